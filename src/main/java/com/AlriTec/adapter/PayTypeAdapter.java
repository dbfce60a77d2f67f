/*
 * Turns a list of SelectPayObject entries into tappable cells that show each payment type's name
 * and icon. The cell whose position was last passed to setSeclection gets a highlighted
 * background. The highlight only appears when getView runs again for that cell. Each cell's touch
 * listener darkens the icon while it is pressed and restores it on release or cancel. On release
 * it also reports the cell's position to the AdapterListener set through setOnclick, so that
 * listener has to be set before the first tap ends.
 */
package com.AlriTec.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.com.AlriTec.Dev.Helper.SelectPayObject;
import com.com.AlriTec.Dev.Helper.TimeCard;

import java.util.List;

public class PayTypeAdapter extends BaseAdapter {
	List<SelectPayObject> list;
	Context context;
	private LayoutInflater mInflater;
	/**
	 * Holds the position chosen through setSeclection; -1 matches no position, because positions
	 * start at 0, so no cell is highlighted.
	 */
	private int clickTemp = -1;
	public PayTypeAdapter(Context context, List<SelectPayObject> list) {
		super();
		this.list = list;
		this.context = context;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	/**
	 * Called from the cell touch listener on ACTION_UP with the tapped position.
	 */
	public AdapterListener onclick;

	public void setOnclick(AdapterListener onclick) {
		this.onclick = onclick;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = null;
		if (getCount() == 0) {
			return view;
		} else {

            ViewHolder holder;

			// A new cell is inflated once and its child views are cached in a holder kept as the
			// view's tag, so a recycled convertView skips the findViewById lookups.
			if (convertView == null) {

				convertView = mInflater.inflate(R.layout.pay_item, null);

				holder = new ViewHolder();

				holder.add_sales = (ImageView) convertView.findViewById(R.id.add_sales);

				holder.onNew_salesss = (RelativeLayout) convertView.findViewById(R.id.onNew_salesss);

				holder.name_main = (TextView) convertView.findViewById(R.id.name_main);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.name_main.setText(list.get(position).getPayTypeName());
			String payType=list.get(position).getPayType();
            // Checks run in order. Type "3" gets a fixed drawable when the store balance is not
            // shown, and type "4" gets one when fewer than one stored use remains. Every other
            // case uses the object's own bitmap.
            if ("3".equals(payType)&&!TimeCard.tongJi().isShowStoreMoney()) {//是否显示储值金额
                holder.add_sales.setImageResource(R.drawable.new_givemoneyselect);
            } else if ("4".equals(payType)&&TimeCard.tongJi().getStoreTimes()<1) {
                holder.add_sales.setImageResource(R.drawable.new_timescardsselect);
            }else{
                holder.add_sales.setImageBitmap(list.get(position).getPayIcon());
            }

			// Both branches set a background because recycled cells keep whatever background they
			// had before.
			if(clickTemp==position) {
				holder.onNew_salesss.setBackgroundResource(R.drawable.gridview_shape);
			}else {
				holder.onNew_salesss.setBackgroundResource(R.drawable.pay_item_shape);
			}

			// The listener is replaced on every bind so that it captures this row's position and
			// not the position the recycled view last showed. Returning true consumes every touch
			// event.
			holder.onNew_salesss.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN:
							changeLight(holder.add_sales,-80);
							break;
						case MotionEvent.ACTION_UP:
							changeLight(holder.add_sales,0);
							onclick.onListener(position);
							break;
						case MotionEvent.ACTION_CANCEL:
							changeLight(holder.add_sales,0);
							break;
						default:
							break;
					}
					return true;
				}
			});
		}
		return convertView;
	}

	class ViewHolder {
		
		private ImageView add_sales;

		private RelativeLayout onNew_salesss;

		private TextView name_main;

	}
	public void setSeclection(int position) {
		clickTemp = position;
	}

	public interface AdapterListener {void onListener(int position);}
	/**
	 * Adds brightness to the red, green and blue channels while leaving alpha unchanged. With -80,
	 * a channel value of 200 becomes 120; with 0, the matrix is identity and the original colours
	 * come back.
	 */
	private void changeLight(ImageView imageview, int brightness) {
		ColorMatrix matrix = new ColorMatrix();
		matrix.set(new float[] { 1, 0, 0, 0, brightness, 0, 1, 0, 0, brightness,
				0, 0, 1, 0, brightness, 0, 0, 0, 1, 0 });
		ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
		imageview.setColorFilter(filter);
	}
	/**
	 * Gives the same press feedback without calling any listener; it casts its view, so it may
	 * only be attached to an ImageView.
	 */
	public View.OnTouchListener onTouchListener = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					changeLight((ImageView)v, -80);
					break;
				case MotionEvent.ACTION_UP:
					changeLight((ImageView)v, 0);

					break;
				case MotionEvent.ACTION_CANCEL:
					changeLight((ImageView)v, 0);
					break;
			}
			return true;
		}
	};

}
