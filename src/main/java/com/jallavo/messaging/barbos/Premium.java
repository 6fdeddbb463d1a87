package com.jallavo.messaging.barbos;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the pro offer. There is no purchase flow, and nothing in the app checks a purchase.
 */
public class Premium extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        // Shows the layout only and reads no extras.
        super.onCreate(bundle);
        setContentView(R.layout.activity_premium);
    }
}
