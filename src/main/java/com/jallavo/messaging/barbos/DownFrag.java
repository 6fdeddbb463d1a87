package com.jallavo.messaging.barbos;

import android.content.Intent;

import java.io.File;

/**
 * The saved statuses, in StorySaver/. A tap on a video plays it in DownVid.
 */
public class DownFrag extends StatusFrag {
    /**
     * Lists images and videos together, since StorySaver/ holds copies of both kinds.
     */
    public DownFrag() {
        super(SAVED, ".jpg", ".jpeg", ".png", ".mp4");
    }

    @Override
    void open(File file) {
        // A tapped saved image does nothing. StatusFrag's copy would write a file onto itself in
        // StorySaver/.
        if (file.getName().endsWith(".mp4")) {
            startActivity(new Intent(getActivity(), DownVid.class).putExtra("video", file.getAbsolutePath()));
        }
    }
}
