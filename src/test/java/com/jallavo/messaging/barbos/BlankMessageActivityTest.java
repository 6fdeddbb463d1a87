package com.jallavo.messaging.barbos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlankMessageActivityTest {
    private BlankMessageActivity screen;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(BlankMessageActivity.class).setup().get();
    }

    private static String spaces(int count, boolean onePerLine) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            text.append(onePerLine ? "\u00A0\n" : "\u00A0");
        }
        return text.toString();
    }

    private String text() {
        return screen.blank_view.getText().toString();
    }

    @Test
    public void eachSizeGivesItsSpacesOnOneLineOrOnePerLine() {
        Button[] sizes = {screen.blank5, screen.blank10, screen.blank20, screen.blank50, screen.blank100};
        int[] perLine = {5, 10, 20, 50, 100};
        // On one line each size gives four fifths of its spaces: 5 gives 4 and 100 gives 80.
        int[] oneLine = {4, 8, 16, 40, 80};
        for (int i = 0; i < sizes.length; i++) {
            // Unchecked first, so each size starts in one-line mode.
            screen.switch1.setChecked(false);
            sizes[i].performClick();
            assertEquals(spaces(oneLine[i], false), text());
            // Flipping the switch rebuilds the text at the size last picked.
            screen.switch1.setChecked(true);
            assertEquals(spaces(perLine[i], true), text());
            // A second click with the switch on gives the same per-line text.
            sizes[i].performClick();
            assertEquals(spaces(perLine[i], true), text());
        }
    }

    @Test
    public void deleteEmptiesTheText() {
        screen.blank20.performClick();
        screen.findViewById(R.id.del_btn).performClick();
        assertEquals("", text());
    }

    private Intent share() {
        screen.blank5.performClick();
        screen.findViewById(R.id.wapp).performClick();
        // This is null when the tap started no activity.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void shareWithOnlyWhatsAppUsesItsChooser() {
        Host.install("com.whatsapp");
        Host.assertSharedWithWhatsApp(share(), spaces(4, false));
    }

    @Test
    public void shareWithOnlyBusinessOpensItsLink() {
        Host.install("com.whatsapp.w4b");
        Host.assertLinkedToBusiness(share(), spaces(4, false));
    }

    @Test
    public void shareWithNeitherDoesNothing() {
        assertNull(share());
    }

    @Test
    public void shareWithBothLetsTheOverlayPick() {
        Host.install("com.whatsapp");
        Host.install("com.whatsapp.w4b");
        // With both apps installed the tap starts nothing itself. Host then checks the overlay
        // that picks the app.
        assertNull(share());
        Host.assertOverlaySendsToEitherApp(screen, spaces(4, false));
    }
}
