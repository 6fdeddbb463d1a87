/*
 * Maps ViewPager positions to fragments: 0 to 3 each return a new tab1, tab2, tab3 or tab4, and
 * any other position returns null. getCount reports the tab count given to the constructor, so
 * with a count above 4 the pager would ask for a position that returns null.
 */
package com.jallavo.messaging.barbos;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class PageAdapter1 extends FragmentPagerAdapter {
    int mNoOfTabs;

    public PageAdapter1(FragmentManager fragmentManager, int mNoOfTabs) {
        super(fragmentManager);
        this.mNoOfTabs = mNoOfTabs;
    }

    @Override
    public Fragment getItem(int i) {
        if (i == 0) {
            return new tab1();
        }
        if (i == 1) {
            return new tab2();
        }
        if (i == 2) {
            return new tab3();
        }
        if (i != 3) {
            return null;
        }
        return new tab4();
    }

    @Override
    public int getCount() {
        return this.mNoOfTabs;
    }
}
