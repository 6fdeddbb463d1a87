/*
 * Tests FontChnager, which turns the text in its static input field into decorated strings and
 * into letter-style lists. Tapping an item copies it to the clipboard with a toast. Its share
 * button is checked through Host: a WhatsApp chooser, a Business send link, or an overlay when
 * both apps are installed.
 */
package com.jallavo.messaging.barbos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FontChnagerTest {
    /**
     * The expected text of d1 for the input "abc": the input framed by the same ornament on both
     * sides.
     */
    private static final String D1 = "★·.·´¯`·.·★abc★·.·´¯`·.·★";
    private FontChnager screen;

    @Before
    public void typeAbc() {
        screen = Robolectric.buildActivity(FontChnager.class).setup().get();
        // textchanger is static, so the text is set through the class after setup and the views
        // update from it.
        FontChnager.textchanger.setText("abc");
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, and throws if nothing was copied.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void decorationsShowTheInputAndATapCopiesOne() {
        assertEquals(D1, ((TextView) screen.findViewById(R.id.d1)).getText().toString());
        screen.findViewById(R.id.d8).performClick();
        assertEquals("*•.¸♡ abc ♡¸.•*", clipboard());
        assertEquals("Text Copied!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void letterStylesShowTheInputAndATapCopiesOne() {
        // The mixed input covers a lowercase letter, an uppercase letter, a digit and punctuation,
        // so each style shows how it handles each kind.
        FontChnager.textchanger.setText("aZ1!");
        ListView styles = (ListView) screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":0").getView();
        assertEquals(5, styles.getAdapter().getCount());
        // Style 0 maps a, Z and 1 each to a surrogate pair and leaves "!" unchanged.
        assertEquals("\uD835\uDC1A\uD835\uDC19\uD835\uDFCF!", styles.getAdapter().getItem(0));
        // A style without digits keeps them.
        assertEquals("\uD835\uDC82\uD835\uDC81" + "1!", styles.getAdapter().getItem(1));
        shadowOf(styles).performItemClick(3);
        // The copied text is exactly the adapter's item 3, not the row's view text.
        assertEquals(styles.getAdapter().getItem(3), clipboard());
        assertEquals("Text Copied!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Tapping w1 shares the d1 text; this returns null when the overlay is shown instead.
     */
    private Intent shareD1() {
        screen.findViewById(R.id.w1).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void shareWithOnlyWhatsAppUsesItsChooser() {
        Host.install("com.whatsapp");
        Host.assertSharedWithWhatsApp(shareD1(), D1);
    }

    @Test
    public void shareWithOnlyBusinessOpensItsLink() {
        Host.install("com.whatsapp.w4b");
        Host.assertLinkedToBusiness(shareD1(), D1);
    }

    @Test
    public void shareWithBothLetsTheOverlayPick() {
        Host.install("com.whatsapp");
        Host.install("com.whatsapp.w4b");
        assertNull(shareD1());
        Host.assertOverlaySendsToEitherApp(screen, D1);
    }
}
