/*
 * Adapter that shows each map of a list as one row of a built-in single-line layout, filled with
 * the map's "name" value.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/** List of return reasons: one row per reason, showing its "name". */
public class ResonAdapter extends BaseAdapter {
	/**
	 * The list is used directly, so changes to it show after the list view is notified.
	 */
	List<Map<String, String>> list;
	Context context;
	private LayoutInflater mInflater;

	public ResonAdapter(Context context, List<Map<String, String>> list) {
		super();
		this.list = list;
		this.context = context;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, not a stable id of the reason.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused, and only its text is replaced.
		if (convertView == null) {
			convertView = mInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText(list.get(position).get("name"));
		return convertView;
	}
}
