/*
 * Binds Bluetooth device rows to the bluetooth_item layout, one row per map with the keys
 * deviceName, deviceAddress and flag. getView reuses row views through a ViewHolder kept in the
 * view tag and shows the name, or the address when there is no name. It then picks the selected or
 * unselected icon from the position last passed to setSeclection, or from the row's flag.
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

public class BlueAdapter extends BaseAdapter {

	/**
	 * Rows are held by reference, so flag changes the caller makes to these maps show up on the
	 * next getView.
	 */
	ArrayList<HashMap<String, Object>> data;
	private int clickTemp = -1;
	private int clickTempd = -1;
	private LayoutInflater mInflater;
	public Context context;

	public BlueAdapter(Context c, ArrayList<HashMap<String, Object>> data) {
		this.context = c;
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
		// On first use the children are looked up once and stored in the holder; a recycled
		// convertView gets them back from its tag.
		if (convertView == null) {

			convertView = mInflater.inflate(R.layout.bluetooth_item, null);
			holder = new ViewHolder();
			holder.name_bluetooth = (TextView) convertView
					.findViewById(R.id.name_bluetooth);
			holder.tvBluetoothConnState = (TextView) convertView.findViewById(R.id.tvBluetoothConnState);
			holder.image_toothselete=(ImageView)convertView.findViewById(R.id.image_toothselete);
	       holder.imageView=(ImageView)convertView.findViewById(R.id.image_tooths);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A name stored as the text "null" is how loadBondedDevices marks an unnamed device, so
		// the address is shown instead.
		if (data.get(position).get("deviceName")==null||data.get(position).get("deviceName").equals("null")) {
			holder.name_bluetooth.setText(data.get(position).get("deviceAddress").toString());//没有名称时显示地址
		} else {
			holder.name_bluetooth.setText(data.get(position).get("deviceName").toString());
		}
		// The clicked position wins over the flag. While clickTemp is -1 no row matches, so every
		// row goes to the flag check, where flag "1" shows the selected icon and the state label.
		// Each row must carry a flag value, since equals is called on it.
		if (clickTemp == position) {
			holder.image_toothselete.setVisibility(View.GONE);
			holder.imageView.setVisibility(View.VISIBLE);
		} else {
			if (data.get(position).get("flag").equals("1")){
				holder.image_toothselete.setVisibility(View.GONE);
				holder.imageView.setVisibility(View.VISIBLE);
				holder.tvBluetoothConnState.setVisibility(View.VISIBLE);
			}else {
				holder.image_toothselete.setVisibility(View.VISIBLE);
				holder.imageView.setVisibility(View.GONE);
				holder.tvBluetoothConnState.setVisibility(View.GONE);
			}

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
		private TextView tvBluetoothConnState;
        ImageView imageView;
		ImageView image_toothselete;

	}
}
