package com.jallavo.messaging.barbos;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Rows of Forward's contact list: name and number (R.id.num, which Forward reads on a tap), on a
 * coloured background while picked.
 */
public class CustomAdapter extends BaseAdapter {
    private final Context context;
    private List<UserModel> users;

    public CustomAdapter(Context context, List<UserModel> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled. A non-null convertView already has the row layout and is only
        // refilled below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_contact, parent, false);
        }
        UserModel user = users.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(user.getUserName());
        ((TextView) convertView.findViewById(R.id.num)).setText(user.getUserNum());
        // Set in both cases, because a recycled row keeps the colour of the user it showed before.
        convertView.setBackgroundColor(user.isSelected ? ContextCompat.getColor(context, R.color.selected) : Color.TRANSPARENT);
        return convertView;
    }

    /**
     * Shows the given list instead, with its current selections.
     */
    public void updateRecords(List<UserModel> users) {
        // The list is held, not copied, so later changes to isSelected show on the next redraw.
        this.users = users;
        notifyDataSetChanged();
    }
}
