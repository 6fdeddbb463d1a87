package com.jallavo.messaging.barbos;

/**
 * Status images of WhatsApp.
 */
public class ImageFrag extends StatusFrag {
    /**
     * Lists only .jpg, .jpeg and .png files in WhatsApp/Media/.Statuses/, case-sensitively.
     */
    public ImageFrag() {
        super(STATUSES, IMAGES);
    }
}
