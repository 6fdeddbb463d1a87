package com.jallavo.messaging.barbos;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Second tab of the home screen: the status savers of WhatsApp and WhatsApp Business.
 */
public class tab2 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab2, container, false);
        MainActivity.opens(view, R.id.saverBtn, new Intent(getActivity(), StorySaverActivity.class));
        // The same activity, with the boolean extra "business" set to true, shows WhatsApp
        // Business's statuses.
        MainActivity.opens(view, R.id.businessSaverBtn, new Intent(getActivity(), StorySaverActivity.class).putExtra("business", true));
        return view;
    }
}
