package com.jallavo.messaging.barbos;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The app's start: the tools in four tabs (tab1 to tab4, through PageAdapter1). It asks for the
 * storage permission that the cleaner and the status saver need to read and delete files.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Request code sent with the storage permission request.
     */
    private static final int PERMISSION_REQUEST_STORAGE = 4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // The layout's tabs decide the page count, so PageAdapter1 gets one page per declared tab.
        viewPager.setAdapter(new PageAdapter1(getSupportFragmentManager(), tabLayout.getTabCount()));
        showTabs(tabLayout, viewPager);

        // requestPermissions does not block, so the tabs are usable while the dialog is up.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Only WRITE is checked, but both permissions are requested. If they are denied,
            // StatusFrag's lists stay empty, because an unreadable folder lists nothing.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_STORAGE);
        }
    }

    /**
     * Keeps the tabs and the pages in step: a swipe selects the tab, and a tapped tab shows its
     * page.
     */
    static void showTabs(TabLayout tabLayout, ViewPager viewPager) {
        // Both listeners are needed. With only one of them, swipes and tab taps would get out of
        // step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    /**
     * Makes the button with the given id in a tab's view open a screen.
     */
    static void opens(View tab, int buttonId, final Intent screen) {
        // The button must be in the tab's layout, or findViewById returns null and this throws.
        // The same intent is reused on every click.
        tab.findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked view's context starts the screen, so no reference to the fragment is
                // kept.
                view.getContext().startActivity(screen);
            }
        });
    }
}
