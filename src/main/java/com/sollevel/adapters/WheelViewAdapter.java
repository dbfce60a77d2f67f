/*
 * Contract for a wheel widget's data source: it reports an item count, builds or reuses a view for
 * each index or for an empty slot, and registers observers for data changes.
 */
package com.sollevel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel adapters interface
 */
public interface WheelViewAdapter {
	
	View getItem(int index, View cachedView, ViewGroup parent);
	
	View getEmptyItem(View cachedView, ViewGroup parent);
	
	int getItemsCount();
	
	void registerDataSetObserver(DataSetObserver observer);
	
	void unregisterDataSetObserver(DataSetObserver observer);
	
}
