package com.jallavo.messaging.barbos;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The lock screen that LockAcess starts over a locked chat. It shows its lock layout.
 */
public class ChatLocker_WABox extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        // The superclass must run first so that the activity's window exists before
        // setContentView.
        super.onCreate(bundle);
        setContentView(R.layout.activity_chat_locker);
    }
}
