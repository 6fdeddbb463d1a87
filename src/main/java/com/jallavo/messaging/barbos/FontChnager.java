package com.jallavo.messaging.barbos;

import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Text styles: one input, shown in letter styles (FontFrag) and in decorations (DecFrag), two tabs
 * through PageAdapter3.
 */
public class FontChnager extends AppCompatActivity implements DecFrag.OnFragmentInteractionListener {
    /**
     * The input that both fragments read and watch. It is set before the pager creates them.
     */
    public static EditText textchanger;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_chnager);
        // Set before the pager gets its adapter, because FontFrag adds its watcher to this field
        // when it is created.
        textchanger = findViewById(R.id.textchanger);

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // The page count 2 must match the tabs that showTabs ties to this pager.
        viewPager.setAdapter(new PageAdapter3(getSupportFragmentManager(), 2));
        MainActivity.showTabs(tabLayout, viewPager);
    }

    /**
     * This is DecFrag's callback, and nothing in the activity reacts to it.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
