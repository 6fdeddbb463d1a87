package com.jallavo.messaging.barbos;

/**
 * Status videos of WhatsApp Business.
 */
public class VidBus extends StatusFrag {
    /**
     * Kept public and argument-free so it can be recreated after a configuration change.
     */
    public VidBus() {
        super(BUSINESS_STATUSES, VIDEOS);
    }
}
