package com.jallavo.messaging.barbos;

/**
 * Status images of WhatsApp Business.
 */
public class ImagBus extends StatusFrag {
    /**
     * Fragments need a public no-argument constructor so that the system can recreate them.
     */
    public ImagBus() {
        super(BUSINESS_STATUSES, IMAGES);
    }
}
