/*
 * Binds device rows to the same bluetooth_item layout as the first adapter, but with no state
 * label and no flag. Each row's deviceName is shown as is. The only row drawn with the selected
 * icon is the one whose position was last passed to setSeclection.
 */
package com.MelneRel.five.printbluetooh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;

import java.util.ArrayList;
import java.util.HashMap;

public class BlueTwoAdapter extends BaseAdapter{
	
	ArrayList<HashMap<String, Object>> data;
	private int clickTemp = -1;
	private int clickTempd = -1;
	private LayoutInflater mInflater;
	public Context context;
	public BlueTwoAdapter(Context c, ArrayList<HashMap<String, Object>> data) {
		this.context=c;
		this.data = data;
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (getCount() == 0)
			return null;
		// The holder is stored as the view tag, so a recycled convertView reuses its looked-up
		// children instead of searching again.
		if (convertView == null) {

			convertView = mInflater.inflate(R.layout.bluetooth_item, null);
			holder = new ViewHolder();
			holder.name_bluetooth = (TextView) convertView
					.findViewById(R.id.name_bluetooth);
			convertView.setTag(holder);
			holder.image_toothselete=(ImageView)convertView.findViewById(R.id.image_toothselete);
			convertView.setTag(holder);
			holder.imageView=(ImageView)convertView.findViewById(R.id.image_tooths);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// toString is called on deviceName, so every row must hold a non-null value for that key.
		holder.name_bluetooth.setText(data.get(position).get("deviceName").toString());
		
		// clickTemp starts at -1, so before any selection every row shows the unselected icon.
		if (clickTemp == position) {
			holder.image_toothselete.setVisibility(View.GONE);
			holder.imageView.setVisibility(View.VISIBLE);
		} else {
			
				holder.image_toothselete.setVisibility(View.VISIBLE);
				holder.imageView.setVisibility(View.GONE);
		}

		return convertView;
		
	}
	
	public void setSeclection(int position) {
		clickTemp = position;
	}
	public void setSeclectionss(int position) {
		clickTempd = position;
	}
	public static class ViewHolder {
		private TextView name_bluetooth;
        ImageView imageView;
        ImageView image_toothselete;
	}

}
