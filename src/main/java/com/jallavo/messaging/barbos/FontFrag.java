package com.jallavo.messaging.barbos;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Shows the text typed into FontChnager.textchanger in a few Unicode letter styles, refreshed on
 * each edit. Tapping a style copies its text.
 */
public class FontFrag extends Fragment {
    /**
     * Code points of 'A', 'a' and '0' in each style: bold, bold italic, bold script, monospace
     * and fullwidth. 0 where a style has no digits; other characters stay as they are.
     */
    static final int[][] STYLES = {
            {0x1D400, 0x1D41A, 0x1D7CE},
            {0x1D468, 0x1D482, 0},
            {0x1D4D0, 0x1D4EA, 0},
            {0x1D670, 0x1D68A, 0x1D7F6},
            {0xFF21, 0xFF41, 0xFF10}};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ArrayAdapter<String> styled = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        ListView list = new ListView(getContext());
        list.setAdapter(styled);
        show(styled);

        // Each created view adds its own watcher to the shared static field.
        FontChnager.textchanger.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every style is rebuilt from the whole text, so an edit anywhere in it is
                // covered.
                show(styled);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", styled.getItem(position)));
                Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
            }
        });
        return list;
    }

    private static void show(ArrayAdapter<String> styled) {
        // Cleared first so there is exactly one row per STYLES entry, in that order. The click
        // position indexes these rows.
        styled.clear();
        for (int[] style : STYLES) {
            styled.add(style(FontChnager.textchanger.getText().toString(), style));
        }
    }

    /**
     * Maps ASCII letters and digits by their offset from the style's base code point. With bold,
     * 'C' becomes 0x1D400 + 2 = 0x1D402, and '1' becomes 0x1D7CE + 1. Code points above 0xFFFF
     * take two chars in the result.
     */
    static String style(String text, int[] style) {
        StringBuilder styled = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c >= 'A' && c <= 'Z') {
                // Each style's 26 letters must be contiguous code points. A style with gaps in
                // Unicode would map some letters to the wrong characters.
                styled.appendCodePoint(style[0] + c - 'A');
            } else if (c >= 'a' && c <= 'z') {
                styled.appendCodePoint(style[1] + c - 'a');
            } else if (c >= '0' && c <= '9' && style[2] != 0) {
                styled.appendCodePoint(style[2] + c - '0');
            } else {
                // Other chars, including each half of a surrogate pair, are appended unchanged, so
                // non-ASCII text stays intact.
                styled.append(c);
            }
        }
        return styled.toString();
    }
}
