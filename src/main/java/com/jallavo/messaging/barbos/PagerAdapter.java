/*
 * Maps pager positions to fragments: 0 returns a new ImageFrag, 1 a new VideoFrag and 2 a new
 * DownFrag, and any other position returns null. getCount returns the count passed to the
 * constructor.
 */
package com.jallavo.messaging.barbos;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class PagerAdapter extends FragmentPagerAdapter {
    int mNoOfTabs;

    public PagerAdapter(FragmentManager fragmentManager, int mNoOfTabs) {
        super(fragmentManager);
        this.mNoOfTabs = mNoOfTabs;
    }

    @Override
    public Fragment getItem(int i) {
        if (i == 0) {
            return new ImageFrag();
        }
        if (i == 1) {
            return new VideoFrag();
        }
        if (i != 2) {
            return null;
        }
        return new DownFrag();
    }

    @Override
    public int getCount() {
        return this.mNoOfTabs;
    }
}
