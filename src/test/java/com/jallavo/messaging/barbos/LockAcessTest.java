/*
 * Tests LockAcess, an accessibility service that reads the contact name of the open WhatsApp chat.
 * When the name matches, it toasts and starts ChatLocker_WABox after a 100 ms delay. Events are
 * fed by hand with a fake window from Host, and the looper is stepped to check the delay.
 */
package com.jallavo.messaging.barbos;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LockAcessTest {
    private static void chatWith(LockAcess lock, String name) {
        // A null name means there is no active window, covering a root that isn't there.
        shadowOf(lock).setRootInActiveWindow(name == null ? null : Host.window("com.whatsapp:id/conversation_contact_name", name));
        lock.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED));
    }

    @Test
    public void aChatWithATechGuyOpensTheLockScreenAfter100Ms() {
        LockAcess lock = Robolectric.setupService(LockAcess.class);
        // "Ravi TechGuy" locks while "TechGuy Ravi" in the other test does not, so where the word
        // falls in the name matters.
        chatWith(lock, "Ravi TechGuy");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(99));
        // Nothing has started at 99 ms; the start comes at exactly 100.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatLocker_WABox.class.getName(), started.getComponent().getClassName());
        assertEquals("Matched", ShadowToast.getTextOfLatestToast());
        // The lock screen must start from that intent without error.
        Robolectric.buildActivity(ChatLocker_WABox.class, started).setup();
    }

    @Test
    public void otherChatsAndNoWindowLockNothing() {
        LockAcess lock = Robolectric.setupService(LockAcess.class);
        chatWith(lock, "TechGuy Ravi");
        chatWith(lock, null);
        // A full second covers the 100 ms delay, so any posted start would already have run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
