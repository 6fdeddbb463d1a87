/*
 * Tests DpMain, a screen that takes a name, a number and a picked picture. After a three-second
 * wait behind a visible timer view, it shows them as a profile page, and empty fields fall back to
 * fixed sample values. The Robolectric main looper is advanced by hand so the delay can be checked
 * at both of its edges. Native graphics mode lets the copied PNG decode into real drawables.
 */
package com.jallavo.messaging.barbos;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DpMainTest {
    private DpMain screen;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(DpMain.class).setup().get();
    }

    private String shown(int id) {
        // Reads the text a profile view shows after the switch.
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void doneShowsTheProfileAfterThreeSeconds() {
        screen.sendName.setText("Ravi");
        screen.sendNo.setText("+91 90000 00001");
        screen.done.performClick();
        assertEquals(View.VISIBLE, screen.time.getVisibility());
        // At 2999 ms the form is still shown, so the profile must not appear early.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertEquals(View.VISIBLE, screen.dpData.getVisibility());

        // One more millisecond reaches the 3000 ms mark, and the profile replaces both the form
        // and the timer.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.GONE, screen.dpData.getVisibility());
        assertEquals(View.VISIBLE, screen.dpShow.getVisibility());
        assertEquals(View.GONE, screen.time.getVisibility());
        assertEquals("Ravi", shown(R.id.getName));
        assertEquals("+91 90000 00001", shown(R.id.getNo));
        // Empty fields show the sample profile.
        assertEquals("online", shown(R.id.getActive));
        assertEquals("Hey there! I am using Yo Toolkit", shown(R.id.getStatus));
        assertEquals("14 Feb 2019", shown(R.id.getDate));

        // again returns to the form without restarting the activity.
        screen.again.performClick();
        assertEquals(View.GONE, screen.dpShow.getVisibility());
        assertEquals(View.VISIBLE, screen.dpData.getVisibility());
    }

    @Test
    public void aPickedPictureShowsInBothImages() throws Exception {
        screen.selectDP.performClick();
        // The pick goes out wrapped in a chooser, so the ACTION_PICK intent is read from its
        // EXTRA_INTENT.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        Intent picker = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals("image/*", picker.getType());

        File picture = new File(screen.getCacheDir(), "me.png");
        // Copies a real drawable from the source tree into the cache directory so the result Uri
        // points at a readable image. The path is relative to the module directory the tests run
        // from.
        Files.copy(new File("src/main/res/drawable/wapro.png").toPath(), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The result is delivered against the wrapper intent that was actually started, so the
        // request code matches.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Both the form's preview and the profile image must get the picture.
        assertNotNull(screen.sendDp.getDrawable());
        assertNotNull(screen.getDp.getDrawable());
    }

    @Test
    public void backWithoutALoadedAdCloses() {
        // No ad loads under Robolectric, so back finishes the activity at once.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
