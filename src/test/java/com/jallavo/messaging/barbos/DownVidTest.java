/*
 * Robolectric tests of the DownVid video screen's repost button. The button shares the path given
 * in the "video" extra as an ACTION_SEND video to whichever WhatsApp package is installed. Each
 * test installs packages through Host before the click, because the screen picks its target from
 * the package manager. With both packages installed, no intent starts until one of the overlay's
 * buttons is tapped.
 */
package com.jallavo.messaging.barbos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownVidTest {
    /**
     * The same path goes in as the extra and must come back unchanged as the EXTRA_STREAM Uri.
     */
    private static final String VIDEO = "/sdcard/StorySaver/e.mp4";
    private DownVid player;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners are ready.
        player = Robolectric.buildActivity(DownVid.class, new Intent().putExtra("video", VIDEO)).setup().get();
    }

    /**
     * Checks every field the target app needs: the action, the package it is limited to, the MIME
     * type and the stream Uri.
     */
    private static void assertSentTo(String app, Intent share) {
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(app, share.getPackage());
        assertEquals("video/*", share.getType());
        assertEquals(Uri.parse(VIDEO), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * Returns null when the click started nothing, which the two-app test relies on.
     */
    private Intent share() {
        player.findViewById(R.id.repost).performClick();
        return shadowOf(player).getNextStartedActivity();
    }

    @Test
    public void shareGoesToTheOnlyInstalledApp() {
        Host.install("com.whatsapp");
        assertSentTo("com.whatsapp", share());
    }

    @Test
    public void shareGoesToBusinessWhenOnlyItIsInstalled() {
        Host.install("com.whatsapp.w4b");
        assertSentTo("com.whatsapp.w4b", share());
    }

    @Test
    public void shareWithBothLetsTheOverlayPick() {
        Host.install("com.whatsapp");
        Host.install("com.whatsapp.w4b");
        // With both apps installed the click only raises the overlay, so no activity has started
        // yet.
        assertNull(share());
        assertEquals(View.VISIBLE, player.chooser.getVisibility());
        // Each overlay button shares on its own, and the overlay stays up between the two taps; a
        // tap on the overlay itself then hides it.
        player.wapp.performClick();
        assertSentTo("com.whatsapp", shadowOf(player).getNextStartedActivity());
        player.wapp_buss.performClick();
        assertSentTo("com.whatsapp.w4b", shadowOf(player).getNextStartedActivity());
        player.chooser.performClick();
        assertEquals(View.GONE, player.chooser.getVisibility());
    }
}
