package com.jallavo.messaging.barbos;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Status saver: the Images, Videos and Saved tabs of WhatsApp's statuses (PagerAdapter), or of
 * WhatsApp Business's when started with the boolean extra "business" (PageAdapter2).
 */
public class StorySaverActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_saver);

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // A missing extra means WhatsApp. tab2 sets the extra to true for WhatsApp Business.
        if (getIntent().getBooleanExtra("business", false)) {
            // Both adapters get the layout's tab count, so the layout decides how many pages there
            // are.
            viewPager.setAdapter(new PageAdapter2(getSupportFragmentManager(), tabLayout.getTabCount()));
        } else {
            viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        }
        MainActivity.showTabs(tabLayout, viewPager);
    }
}
