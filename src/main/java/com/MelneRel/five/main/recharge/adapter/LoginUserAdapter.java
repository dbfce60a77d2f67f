/*
 * Shows cashiers by name in a classic list adapter and marks some of them as unavailable. The
 * constructor stores the given cashier list and reads it on every call. setBindGoodsIdList
 * supplies ids to mark, and getView checks each cashier's id against that list. Rows are recycled:
 * a holder is made only when a new row is inflated and is kept in the view's tag.
 */
package com.MelneRel.five.main.recharge.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.store.model.Cashier;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

public class LoginUserAdapter extends BaseAdapter {
	List<Cashier> Sources;
	private LayoutInflater mInflater;
	Context context;
	/**
	 * This stays null until the setter is called, and while it is null or empty every row is drawn
	 * as selectable.
	 */
	private List<String> bindGoodsIdList;

	public LoginUserAdapter(Context context, List<Cashier> Sources) {
		this.Sources = Sources;
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return Sources.size();
	}

	@Override
	public Object getItem(int pos) {
		return Sources.get(pos);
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
		ViewHolder holder;
		// A null view means nothing can be reused, so the row is inflated and its holder is stored
		// as the tag. A reused view gets its holder back from that tag.
		if (Items == null) {
			Items = mInflater.inflate(R.layout.item_login_user, null);
			holder = new ViewHolder();
			holder.note_name = (TextView) Items.findViewById(R.id.note_name);
			holder.tvTimeCardGoodsIsBind = (TextView) Items.findViewById(R.id.tvTimeCardGoodsIsBind);
			holder.ivTimeCardSelectArrow = (ImageView) Items.findViewById(R.id.ivTimeCardSelectArrow);
			Items.setTag(holder);
		} else {
			holder = (ViewHolder) Items.getTag();
		}
		holder.note_name.setText(Sources.get(pos).getManName());
		// For example, with the list ["7"], a cashier whose ManID equals "7" gets grey #CCCCCC
		// text, the bound marker is shown and the arrow is hidden.
		if(EmptyUtils.isNotEmpty(bindGoodsIdList) && bindGoodsIdList.contains(Sources.get(pos).getManID())){
			holder.note_name.setTextColor(Color.parseColor("#CCCCCC"));
			//不可选择
			holder.tvTimeCardGoodsIsBind.setVisibility(View.VISIBLE);
			holder.ivTimeCardSelectArrow.setVisibility(View.GONE);
		}else{
			// Both branches set the colour and both visibilities, so a recycled row never keeps
			// the look of the cashier it showed before.
			holder.note_name.setTextColor(Color.parseColor("#666666"));
			holder.tvTimeCardGoodsIsBind.setVisibility(View.GONE);
			holder.ivTimeCardSelectArrow.setVisibility(View.VISIBLE);
		}
		return Items;
	}
	
	class ViewHolder {
		private TextView note_name,tvTimeCardGoodsIsBind;
		private ImageView ivTimeCardSelectArrow;
	}

	/**
	 * 每个商品已绑定了的该商品ID
	 */
	public void setBindGoodsIdList(List<String> bindGoodsIdList) {
		// This only stores the list. Rows already on screen change only when getView runs for them
		// again.
		this.bindGoodsIdList = bindGoodsIdList;
	}
	
}
