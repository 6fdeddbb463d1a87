package com.jallavo.messaging.barbos;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

/**
 * Sends the messages that Forward opens: when the active window shows WhatsApp's send button,
 * it is clicked and the service goes back, so each message goes out by itself.
 */
public class WhatsappAccessibilityService extends AccessibilityService {
    /**
     * The send button's view id in the app that this service serves.
     */
    String sendButtonId() {
        // Subclasses override this, and BusinessAcessibilituyService returns the w4b id.
        return "com.whatsapp:id/send";
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        AccessibilityNodeInfo root = getRootInActiveWindow();
        if (root == null) {
            return;
        }
        // This runs on every event the service receives, so the button is found whenever the
        // window shows it.
        List<AccessibilityNodeInfo> send = root.findAccessibilityNodeInfosByViewId(sendButtonId());
        // The list can be null or empty when the window has no send button. Then nothing is
        // clicked.
        if (send != null && !send.isEmpty()) {
            send.get(0).performAction(AccessibilityNodeInfo.ACTION_CLICK);
            // Going back right after the click leaves the chat, so each message gets its own
            // click.
            performGlobalAction(GLOBAL_ACTION_BACK);
        }
    }

    @Override
    public void onInterrupt() {
    }
}
