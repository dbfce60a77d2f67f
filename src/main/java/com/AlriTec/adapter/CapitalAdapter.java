/*
 * Binds a list of CapitalObject records to rows of the text_capital_item layout. Each row shows an
 * image, a name, a time and a signed, colored amount. The list passed in is kept by reference, so
 * addItem and any outside change to it alter what getCount and getView see. The view holder made
 * on first inflation is stored as the row's tag and reused when the list view recycles the row.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;
import com.com.AlriTec.Dev.Helper.CapitalObject;
import com.MelneRel.five.widget.ImageType;

import java.util.List;

public class CapitalAdapter extends BaseAdapter {

	public Context context;
	public List<CapitalObject> list;
	private String activity;

	public CapitalAdapter(Context context, List<CapitalObject> list, String activity) {
		this.context = context;
		this.list = list;
		this.activity = activity;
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

    private LayoutInflater mInflater;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    mInflater = (LayoutInflater) context
	            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewHolder holder;
		// With an empty list no row is built and null is returned.
		if (getCount() == 0) {
			return null;
		} else {

			// A new row is inflated only when the list view has no recycled view to offer. Its
			// child views are cached in a ViewHolder tag so later calls skip findViewById.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.text_capital_item, null);
				holder =new ViewHolder();
				holder.time_capital= (TextView) convertView
						.findViewById(R.id.time_capital);
				holder.name_txt = (TextView) convertView
						.findViewById(R.id.name_txt);
				holder.rela_month = (RelativeLayout) convertView.findViewById(R.id.rela_month);
				holder.rela_newsales = (RelativeLayout) convertView.findViewById(R.id.rela_newsales);
				holder.txt_money = (BrandTextView) convertView
						.findViewById(R.id.txt_money_capital);
			    holder.image_roundm = (ImageType) convertView.findViewById(R.id.image_roundm);
			    holder.txt_month_all = (TextView) convertView.findViewById(R.id.txt_month_all);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
				holder.image_roundm.setImageBitmap(list.get(position).getBitmap());
				holder.name_txt.setText(list.get(position).getName());
				holder.time_capital.setText(list.get(position).getTime());
				// getTotalMoney must parse as a double, otherwise NumberFormatException escapes
				// getView. Positive amounts get a full-width plus sign and the warm color, zero
				// keeps the warm color with no sign, and negatives turn green. The text is the
				// original string, so "12.50" shows as "＋12.50" and "-3" as "-3".
				if (Double.parseDouble(list.get(position).getTotalMoney()) > 0){
					holder.txt_money.setTextColor(Color.rgb(255, 106, 60));
					holder.txt_money.setText("＋" + list.get(position).getTotalMoney());
				}else if (Double.parseDouble(list.get(position).getTotalMoney()) == 0){
					holder.txt_money.setTextColor(Color.rgb(255, 106, 60));
					holder.txt_money.setText(list.get(position).getTotalMoney());
				}else{
					holder.txt_money.setTextColor(Color.rgb(112, 186, 85));
					holder.txt_money.setText(list.get(position).getTotalMoney());
				}


			return convertView;
		}
	}

	public static class ViewHolder {
		private TextView time_capital;
		private TextView name_txt;
		private RelativeLayout rela_month;
	    private RelativeLayout rela_newsales;
	    private BrandTextView txt_money;
	    private ImageType image_roundm;
	    TextView txt_month_all;
	}

	/**
	 * Appends to the same list the adapter reads from; the list view shows the new row only after
	 * the caller triggers notifyDataSetChanged.
	 */
	public void addItem(CapitalObject list2) {
		list.add(list2);
	}


}
