package com.jallavo.messaging.barbos;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fourth tab of the home screen: the cleaner and WhatsShake.
 */
public class tab4 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab4, container, false);
        MainActivity.opens(view, R.id.cleanerBtn, new Intent(getActivity(), Cleaner.class));
        // shakeBtn and cleanerBtn must be in R.layout.tab4, or opens throws on a null view.
        MainActivity.opens(view, R.id.shakeBtn, new Intent(getActivity(), ShakeActivity.class));
        return view;
    }
}
