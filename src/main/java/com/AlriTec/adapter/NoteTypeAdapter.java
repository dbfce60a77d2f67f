/*
 * Lists NoteTypeObject entries as rows of the note_pay_type layout with a name, an optional left
 * icon and a selected or unselected marker. Each row's look comes from its object's getFlage and
 * getType_number values at bind time. Changes to those values show only after the list view is
 * refreshed.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.com.AlriTec.Dev.Helper.NoteTypeObject;

import java.util.List;

public class NoteTypeAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    List<NoteTypeObject> Sources;
    Context context;

    public NoteTypeAdapter(Context context, List<NoteTypeObject> Sources) {
        this.Sources = Sources;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return Sources.size();
    }

    @Override
    public Object getItem(int position) {
        return Sources.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        private TextView note_name;
        private ImageView image_left_note;
        private ImageView image_note_select, image_note_unselect;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (getCount() == 0) {
            return null;
        } else {
            // Inflated rows keep their four child views in a ViewHolder tag so recycled rows reuse
            // them.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.note_pay_type, null);
                holder = new ViewHolder();
                holder.note_name = (TextView) convertView.findViewById(R.id.note_name);
                holder.image_left_note = (ImageView) convertView.findViewById(R.id.image_left_note);
                holder.image_note_select = (ImageView) convertView.findViewById(R.id.image_note_select);
                holder.image_note_unselect = (ImageView) convertView.findViewById(R.id.image_note_unselect);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Only a flag value of exactly 1 shows the icon, filled from the object's bitmap; any
            // other value hides it.
            if (Sources.get(position).getFlage() == 1) {
                holder.image_left_note.setVisibility(View.VISIBLE);
                holder.image_left_note.setImageBitmap(Sources.get(position)
                        .getBitmap());
            } else {
                holder.image_left_note.setVisibility(View.GONE);
            }
            holder.note_name.setText(Sources.get(position).getName());
            // A type number of 0 shows only the unselected marker; any other value, negatives
            // included, shows only the selected one. Setting both visibilities in each branch
            // keeps recycled rows from mixing states.
            if (Sources.get(position).getType_number() == 0) {
                holder.image_note_select.setVisibility(View.GONE);
                holder.image_note_unselect.setVisibility(View.VISIBLE);
            } else {
                holder.image_note_select.setVisibility(View.VISIBLE);
                holder.image_note_unselect.setVisibility(View.GONE);
            }
            return convertView;
        }

    }
}
