/*
 * Shows each map in the list as a row that pairs its "CardName" value with its "StoreTimes" value,
 * with 次 appended. Views are inflated once and then reused through a tag-held ViewHolder.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;

import java.util.List;
import java.util.Map;

public class SalesTimesAdapter extends BaseAdapter {

	public List<Map<String, String>> list;

	public Context context;

    private LayoutInflater mInflater;

	public SalesTimesAdapter(Context context, List<Map<String, String>> list) {
		super();
		this.context = context;
		this.list = list;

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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is fetched again on every getView call.
        mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = null;

		if (getCount() == 0) {
			return view;
		} else {

			ViewHolder holder;

			if (convertView == null) {

				// The holder is tagged after each lookup, and it is the same object each time, so
				// the final tag has both views.
				convertView = mInflater.inflate(R.layout.sales_time_items, null);

				holder = new ViewHolder();

				holder.timecard_name = (TextView) convertView.findViewById(R.id.timecard_name);

				convertView.setTag(holder);

				holder.time_card_times = (TextView) convertView.findViewById(R.id.time_card_times);

				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.timecard_name.setText(list.get(position).get("CardName"));

			// Map values are used as they are. A missing "StoreTimes" key gives null, which shows
			// as null次.
			holder.time_card_times.setText(list.get(position).get("StoreTimes")+"次");


		}
		return convertView;
	}

	public static class ViewHolder {

		private TextView timecard_name;

		private TextView time_card_times;


	}
}
