/*
 * Shows a list of JSON objects as rows, each labelled with its "MaxName" value. The row whose
 * position equals clickPosition is marked with a visible left image and its own background.
 * Callers set the public clickPosition and refresh the list to move the mark; the default of -1
 * marks no row.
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

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesClassTypeAdapter extends BaseAdapter{
	
	List<JSONObject> Sources;
	private LayoutInflater mInflater;
	/**
	 * -1 matches no position because positions start at 0.
	 */
	public int clickPosition = -1;
	
	public SalesClassTypeAdapter(Context context,List<JSONObject> Sources) {
		this.Sources = Sources;
		mInflater = LayoutInflater.from(context);
	}
	
	public int getCount() {
		return Sources.size();
	}

	public Object getItem(int position) {
		return Sources.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("deprecation")
	public View getView(int position, View convertView, ViewGroup parent) {
		
		if(this.getCount() == 0)
			return null;
			
		else{
			ViewHolder vh;
			if(convertView == null){
				convertView = mInflater.inflate(R.layout.selete_item_number, null);
				vh = new ViewHolder();
				vh.textView = (TextView)convertView.findViewById(R.id.txt_select);
				vh.ImgLeft = (ImageView)convertView.findViewById(R.id.ImgLeft);
				vh.class_number = (TextView)convertView.findViewById(R.id.class_number);
				convertView.setTag(vh);
			}else{
				vh = (ViewHolder)convertView.getTag();
			}
		
			// Both branches set the image visibility and the background, so a recycled row never
			// keeps the mark of the position it showed before.
			if(position == clickPosition){
				vh.ImgLeft.setVisibility(View.VISIBLE);
				convertView.setBackgroundResource(R.drawable.wright_back);
			}else{
				vh.ImgLeft.setVisibility(View.GONE);
				convertView.setBackgroundResource(R.drawable.right_line);
			}

			// getString throws JSONException when "MaxName" is missing; the exception is printed
			// and the row keeps whatever text the view already had.
			try {
				vh.textView.setText(Sources.get(position).getString("MaxName").toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return convertView;
	}
	
	/**
	 * Caches the views looked up when a row is inflated, stored as the row's tag for reuse.
	 */
	public static class ViewHolder{
		private TextView textView,class_number;
		private ImageView ImgLeft;
	}
}
