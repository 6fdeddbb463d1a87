package com.jallavo.messaging.barbos;

/**
 * Status videos of WhatsApp.
 */
public class VideoFrag extends StatusFrag {
    /**
     * Only names ending in .mp4 are listed, so other video types are left out.
     */
    public VideoFrag() {
        super(STATUSES, VIDEOS);
    }
}
