/*
 * Shows the activity_prank layout and adds no behaviour of its own.
 */
package com.jallavo.messaging.barbos;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Prank extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_prank);
    }
}
