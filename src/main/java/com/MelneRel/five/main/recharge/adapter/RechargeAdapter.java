/*
 * Lists recharge cards in a classic list adapter. Each row shows the remaining count, bound goods
 * name, close date and card name, and has recharge and sales-setting buttons. getView recycles
 * rows through a tagged holder and attaches both buttons' listeners every time. Each listener
 * reports the row position to the callbacks stored by the setters.
 */
package com.MelneRel.five.main.recharge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.recharge.model.Recharge;

import java.util.List;

public class RechargeAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<Recharge> list;
	/**
	 * The recharge button calls this directly, so it must be set before any recharge button is
	 * tapped.
	 */
	public AdapterListener onclick;
	//营销设置按钮
	public AdapterListener onSalesClick;
	public void setOnclick(AdapterListener onclick){
		this.onclick=onclick;
	}
	public void setOnSalesClick(AdapterListener onSalesClick){
		this.onSalesClick=onSalesClick;
	}
	public RechargeAdapter(Context context, List<Recharge> list) {
		mInflater = LayoutInflater.from(context);
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();

	}

	@Override
	public Object getItem(int pos) {
		return list.get(pos);

	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View Items, ViewGroup parent) {
		if (getCount() == 0) {
			return null;
		}
		ViewHolders holder;
		// The holder is created only for a newly inflated row; a reused row gets it back from the
		// tag.
		if (Items == null) {
			Items = mInflater.inflate(R.layout.item_recharge, null);
			holder = new ViewHolders();
			holder.TxtNumbervalidity = (TextView) Items
					.findViewById(R.id.TxtNumbervalidity);
			holder.TxtSubjectName = (TextView) Items
					.findViewById(R.id.TxtSubjectName);
			holder.TxtTimes = (TextView) Items.findViewById(R.id.TxtTimes);
			holder.TxtName = (TextView) Items.findViewById(R.id.TxtName);
			Items.setTag(holder);
		} else {
			holder = (ViewHolders) Items.getTag();
		}

		holder.TxtNumbervalidity.setText(list.get(pos).getStoreTimes()
				+ "");
		String bindGoodsName = list.get(pos).getBindGoodsName();
		// A null name and the literal text "null" both show the fixed no-restriction label.
		if(bindGoodsName!=null&&!bindGoodsName.equals("null")){
			holder.TxtSubjectName.setText(bindGoodsName);
		}else {
			holder.TxtSubjectName.setText("无限制");
		}
		holder.TxtTimes.setText((list.get(pos).getCloseDateDisplay()));
		holder.TxtName.setText((list.get(pos).getCardName()));
		// Listeners are reattached on each call so a recycled row reports its current position.
		addListener(Items, pos);
		addOnSalesListener(Items,pos);
		return Items;
	}
	
	public static class ViewHolders {
		private TextView TxtNumbervalidity, TxtSubjectName, TxtTimes,
				TxtName, TxtRecharge;
	}
	//充值按钮
	public void addListener(View item, final int position) {
		// The button is found by id on each call instead of through the holder.
		TextView TxtRecharge = (TextView) item.findViewById(R.id.TxtRecharge);
		TxtRecharge.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Only the position is passed, so the callback must look the card up in the same
				// list.
				onclick.onListener(position);
			}
		});
	}
	//营销设置
	public void addOnSalesListener(View item, final int position) {
		TextView TxtSales = (TextView) item.findViewById(R.id.TxtSales);
		TxtSales.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Like the recharge button, this calls its listener directly, so onSalesClick must
				// be set first.
				onSalesClick.onSalesListener(position);
			}
		});
	}
/**
 * One implementation handles both buttons, and the two are told apart by which method is called.
 */
public interface AdapterListener{
	void onListener(int pos);
	void onSalesListener(int position);
}
}
