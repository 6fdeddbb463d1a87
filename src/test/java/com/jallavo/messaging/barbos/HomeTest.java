/*
 * Tests MainActivity, a four-tab ViewPager home kept in step with a TabLayout. It checks that each
 * tab's buttons start the right screen and that each started screen comes up from that intent.
 * Cleaner refresh threads started along the way are interrupted after each test so they don't post
 * into later ones.
 */
package com.jallavo.messaging.barbos;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity home;
    private ViewPager pager;

    @After
    public void endRefresh() {
        // Cleaner is started in the button test and leaves its refresh threads running.
        Host.endCleanerRefresh();
    }

    @Before
    public void startHome() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = home.findViewById(R.id.viewPager);
    }

    /**
     * Switches to the tab and idles so the page's fragment and its views exist before
     * findViewById. Returns the intent the click started.
     */
    private Intent tap(int tab, int button) {
        pager.setCurrentItem(tab);
        shadowOf(getMainLooper()).idle();
        home.findViewById(button).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void eachButtonOfEachTabOpensItsScreen() {
        // Each row holds the tab index, the button id and the expected activity class.
        Object[][] buttons = {
                {0, R.id.blankBtn, BlankMessageActivity.class}, {0, R.id.forwardBtn, Forward.class},
                {0, R.id.dpBtn, DpMain.class}, {0, R.id.prankBtn, Prank.class},
                {1, R.id.saverBtn, StorySaverActivity.class}, {1, R.id.businessSaverBtn, StorySaverActivity.class},
                {2, R.id.fontBtn, FontChnager.class},
                {3, R.id.cleanerBtn, Cleaner.class}, {3, R.id.shakeBtn, ShakeActivity.class}};
        for (Object[] button : buttons) {
            Intent started = tap((Integer) button[0], (Integer) button[1]);
            Class<? extends android.app.Activity> screen = ((Class<?>) button[2]).asSubclass(android.app.Activity.class);
            assertEquals(screen.getName(), started.getComponent().getClassName());
            // Only the Business saver button sets the "business" extra to true; every other button
            // leaves it absent, which reads as false.
            assertEquals(button[1].equals(R.id.businessSaverBtn), started.getBooleanExtra("business", false));
            // The screen starts from that intent, its ad calls included, without an error.
            Robolectric.buildActivity(screen, started).setup();
        }
    }

    @Test
    public void swipingAndTappingTabsKeepTabAndPageInStep() {
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        pager.setCurrentItem(3);
        shadowOf(getMainLooper()).idle();
        assertEquals(3, tabs.getSelectedTabPosition());
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>".
        Fragment shown = home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":3");
        assertTrue(shown instanceof tab4);
        // The current page's fragment has its menu visible, showing the adapter marked it as the
        // primary item.
        assertTrue(shown.isMenuVisible());

        // Selecting a tab must move the pager too, not only the reverse.
        tabs.getTabAt(1).select();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void homeAsksForStorage() {
        // Starting home requests storage permission.
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }
}
