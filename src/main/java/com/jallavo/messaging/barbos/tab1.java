package com.jallavo.messaging.barbos;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * First tab of the home screen: the chat tools.
 */
public class tab1 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab1, container, false);
        // Each intent is made once here and reused on every tap. Each id must exist in
        // R.layout.tab1.
        MainActivity.opens(view, R.id.blankBtn, new Intent(getActivity(), BlankMessageActivity.class));
        MainActivity.opens(view, R.id.forwardBtn, new Intent(getActivity(), Forward.class));
        MainActivity.opens(view, R.id.dpBtn, new Intent(getActivity(), DpMain.class));
        MainActivity.opens(view, R.id.prankBtn, new Intent(getActivity(), Prank.class));
        return view;
    }
}
