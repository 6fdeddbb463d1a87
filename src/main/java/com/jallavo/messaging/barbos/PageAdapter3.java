/*
 * Maps pager positions to fragments: 0 returns a new FontFrag and 1 a new DecFrag, and any other
 * position returns null. getCount returns the tab count passed to the constructor.
 */
package com.jallavo.messaging.barbos;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class PageAdapter3 extends FragmentPagerAdapter {
    int tabcount;

    public PageAdapter3(FragmentManager fragmentManager, int tabcount) {
        super(fragmentManager);
        this.tabcount = tabcount;
    }

    @Override
    public Fragment getItem(int i) {
        if (i == 0) {
            return new FontFrag();
        }
        if (i != 1) {
            return null;
        }
        return new DecFrag();
    }

    @Override
    public int getCount() {
        return this.tabcount;
    }
}
