/*
 * Watches accessibility events for a chat screen whose contact-name view has the given view id.
 * When the name ends with a fixed suffix and alreadyExecuted is false, it waits 100 ms and then
 * opens this package's ChatLocker_WABox activity through showLock. While alreadyExecuted is true,
 * a name that ends with the suffix but is not exactly equal to it sets the flag back to false.
 */
package com.jallavo.messaging.barbos;

import android.accessibilityservice.AccessibilityService;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Toast;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;

public class LockAcess extends AccessibilityService {
    /**
     * Static, so the flag is shared by every instance of the service and can be set from other
     * classes.
     */
    public static boolean alreadyExecuted = false;

    public void onInterrupt() {
    }

    public void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        // The root is null when no window content is available, so events then have no effect.
        if (getRootInActiveWindow() != null) {
            List<AccessibilityNodeInfoCompat> contactNames = AccessibilityNodeInfoCompat.wrap(getRootInActiveWindow()).findAccessibilityNodeInfosByViewId("com.whatsapp:id/conversation_contact_name");
            if (contactNames != null && !contactNames.isEmpty()) {
                AccessibilityNodeInfoCompat contactName = contactNames.get(0);
                if (contactName.getText() != null && contactName.getText().length() != 0 && contactName.getText().toString().endsWith("TechGuy")) {
                    if (!alreadyExecuted) {
                        // Handler() binds to the thread that delivers the event, so showLock and
                        // the toast run there after the 100 ms delay.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                showLock();
                                Toast.makeText(getApplicationContext(), "Matched", Toast.LENGTH_SHORT).show();
                            }
                        }, 100);
                    } else if (!contactName.getText().toString().equals("TechGuy")) {
                        alreadyExecuted = false;
                        Toast.makeText(getApplicationContext(), "Not", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    public void showLock() {
        // getLaunchIntentForPackage returns null when the package has no launcher entry.
        // setComponent then throws NullPointerException before startActivity.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.jallavo.messaging.barbos");
        // setComponent sends the launcher intent to ChatLocker_WABox instead of the launcher
        // activity, and the launch intent already has FLAG_ACTIVITY_NEW_TASK, which starting an
        // activity from a service requires.
        startActivity(launchIntent.setComponent(new ComponentName("com.jallavo.messaging.barbos", "com.jallavo.messaging.barbos.ChatLocker_WABox")));
    }
}
