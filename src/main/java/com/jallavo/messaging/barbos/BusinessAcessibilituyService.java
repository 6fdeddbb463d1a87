package com.jallavo.messaging.barbos;

/**
 * WhatsappAccessibilityService for WhatsApp Business: it clicks com.whatsapp.w4b's send button.
 */
public class BusinessAcessibilituyService extends WhatsappAccessibilityService {
    /**
     * The base class looks this id up in the active window on every event.
     */
    @Override
    String sendButtonId() {
        return "com.whatsapp.w4b:id/send";
    }
}
