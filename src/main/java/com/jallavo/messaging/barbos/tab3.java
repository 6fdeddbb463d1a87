package com.jallavo.messaging.barbos;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Third tab of the home screen: text styles.
 */
public class tab3 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab3, container, false);
        // fontBtn must be in R.layout.tab3, or opens throws on a null view.
        MainActivity.opens(view, R.id.fontBtn, new Intent(getActivity(), FontChnager.class));
        return view;
    }
}
