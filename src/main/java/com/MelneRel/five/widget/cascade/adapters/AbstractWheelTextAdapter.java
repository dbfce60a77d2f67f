/*
 * Supplies wheel rows as single-line, centred TextViews. getItem checks the index against
 * getItemsCount, reuses a TextView convertView or creates one, and fills it from the subclass's
 * getItemText. getEmptyItem gives a blank row for slots past the ends. Observers that a wheel
 * registers are kept in a list and are told of changes through notifyDataChangedEvent.
 */
package com.MelneRel.five.widget.cascade.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the text wheel adapters: each item is a centred TextView showing getItemText(index).
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    protected final Context context;
    private final List<DataSetObserver> observers = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // An out-of-range index returns null; WheelView answers that by asking getEmptyItem for
        // the slot instead.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // Only a TextView is reused; any other view passed in is ignored and a fresh TextView is
        // made.
        TextView view = convertView instanceof TextView ? (TextView) convertView : createTextView();
        CharSequence text = getItemText(index);
        // A null text shows as an empty row.
        view.setText(text == null ? "" : text);
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : createTextView();
        view.setText("");
        return view;
    }

    private TextView createTextView() {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#333333"));
        view.setSingleLine(true);
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    /** Tells the wheels showing this adapter that its data changed. */
    protected void notifyDataChangedEvent() {
        // Observers are called in the order they registered; only onChanged is ever sent from
        // here.
        for (DataSetObserver observer : observers) {
            observer.onChanged();
        }
    }
}
