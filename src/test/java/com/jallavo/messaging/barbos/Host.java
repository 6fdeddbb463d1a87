package com.jallavo.messaging.barbos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Collections;
import java.util.List;

/**
 * What the tests set up around the app: other apps as the package manager reports them, and the
 * windows of other apps as an accessibility service reads them; and what the app hands to
 * WhatsApp and WhatsApp Business.
 */
final class Host {
    private Host() {
    }

    /**
     * Installs a package with one activity: its launcher entry, which also opens https links.
     */
    static void install(String packageName) {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        packages.installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        IntentFilter link = new IntentFilter(view);
        link.addDataScheme("https");
        try {
            packages.addIntentFilterForActivity(main, launcher);
            packages.addIntentFilterForActivity(main, view);
            packages.addIntentFilterForActivity(main, link);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Ends the refresh threads of the Cleaner screens that a test started and did not destroy:
     * they would go on posting into later tests.
     */
    static void endCleanerRefresh() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith(Cleaner.class.getName() + "$")) {
                thread.interrupt();
            }
        }
    }

    /**
     * The root of a window that holds one view with the given id and text.
     */
    static AccessibilityNodeInfo window(final String viewId, String text) {
        final AccessibilityNodeInfo view = AccessibilityNodeInfo.obtain();
        view.setViewIdResourceName(viewId);
        view.setText(text);
        return new AccessibilityNodeInfo() {
            @Override
            public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByViewId(String id) {
                return id.equals(viewId) ? Collections.singletonList(view) : Collections.<AccessibilityNodeInfo>emptyList();
            }
        };
    }

    /**
     * The view with the given id in a window made by window().
     */
    static AccessibilityNodeInfo view(AccessibilityNodeInfo window, String viewId) {
        return window.findAccessibilityNodeInfosByViewId(viewId).get(0);
    }

    /**
     * A chooser limited to WhatsApp's targets, sending the text.
     */
    static void assertSharedWithWhatsApp(Intent chooser, String text) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * WhatsApp Business's send link for the text.
     */
    static void assertLinkedToBusiness(Intent view, String text) {
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.whatsapp.w4b", view.getPackage());
        assertEquals("https://api.whatsapp.com/send?phone=&text=" + text, view.getDataString());
    }

    /**
     * The app-choice overlay is up; each of its buttons sends the text to its app, and a tap on
     * the overlay hides it.
     */
    static void assertOverlaySendsToEitherApp(Activity screen, String text) {
        View overlay = screen.findViewById(R.id.clean_lay);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        screen.findViewById(R.id.wappbtn).performClick();
        assertSharedWithWhatsApp(shadowOf(screen).getNextStartedActivity(), text);
        screen.findViewById(R.id.wabuss_btn).performClick();
        assertLinkedToBusiness(shadowOf(screen).getNextStartedActivity(), text);
        overlay.performClick();
        assertEquals(View.GONE, overlay.getVisibility());
    }
}
