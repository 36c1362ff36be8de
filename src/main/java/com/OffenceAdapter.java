/*
 * Shows a list of StatusResponse items in a ListView. Each row shows a message, a status and a
 * code. addOffences appends items to the list and tells the view to redraw.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import ntsa.sebastian.com.ntsaenforcementmodule.application.R;

public class OffenceAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * This field is static, so every new adapter replaces the inflater that all adapters share.
     */
    private static LayoutInflater inflater=null;
    public List<StatusResponse> offences;

    public OffenceAdapter(Activity activity, List<StatusResponse> offences) {
        this.activity = activity;
        // The adapter keeps the caller's list rather than a copy, so changes made through either
        // reference appear in the view.
        this.offences = offences;
        inflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addOffences(List<StatusResponse> newOffences){
        offences.addAll(newOffences);
        // Without this notification the ListView would keep the old row count and would not show
        // the new rows.
        this.notifyDataSetChanged();
    }

    public int getCount() {
        return offences.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;

        StatusResponse item = offences.get(position);

        // A recycled row already has the layout, so it is only inflated when no view is passed in.
        // Its fields are overwritten below.
        if(convertView == null)
            vi = inflater.inflate(R.layout.list_item_offence, null);

        TextView location = vi.findViewById(R.id.location);
        TextView road = vi.findViewById(R.id.road);
        TextView description = vi.findViewById(R.id.description);

        // Concatenating with "" turns a null message into the text "null" instead of failing
        // inside setText.
        location.setText("" + item.getMessage());
        road.setText(item.getStatus());
        description.setText(String.format((item.getCode())));

        return vi;
    }
}
