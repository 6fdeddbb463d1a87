package com.jallavo.messaging.barbos;

/**
 * The WhatsApp Business counterpart of ShakeService: a shake opens com.whatsapp.w4b.
 */
public class WhatsShake extends ShakeService {
    @Override
    String shakeOpens() {
        // A package name, which must match WhatsApp Business's installed package.
        return "com.whatsapp.w4b";
    }
}
