/*
 * Contract for supplying a wheel's items as views: a count, a view per index that may reuse
 * convertView, a view for empty slots, and registration of data-change observers.
 */
package com.MelneRel.five.widget.cascade.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

    int getItemsCount();


    View getItem(int index, View convertView, ViewGroup parent);

    View getEmptyItem(View convertView, ViewGroup parent);


    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
