/*
 * Backs a list of color backgrounds, and each row shows a ColorBack's color_text and its image
 * loaded through GlideUtils. setBack stores the chosen row index in posions and redraws the list,
 * and getView gives only that row the selected background.
 */
package com.AlriTec.weixinCard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.RoundImageView;

import java.util.List;

public class WechatColorBackAdapter extends BaseAdapter {
	List<ColorBack> Sources;
	Context context;
	String flag;
	/**
	 * -1 matches no position, so no row is highlighted until setBack is called.
	 */
	int posions = -1;
	private LayoutInflater mInflater;

	public WechatColorBackAdapter(Context context, List<ColorBack> Sources) {
		this.Sources = Sources;
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return Sources.size();
	}
	@Override
	public Object getItem(int position) {
		return Sources.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view=null;
		if (getCount() == 0)
			return view;
		ViewHolder holder=null;
		// Rows are inflated once and their child views cached in a ViewHolder tag, which recycled
		// rows reuse.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.wechat_adapter, null);
			holder=new ViewHolder();
			holder.ImgView=(RoundImageView)convertView.findViewById(R.id.ImgView);
			holder.tvName=(TextView)convertView.findViewById(R.id.tvName);
			convertView.setTag(holder);
		}else {
			holder=(ViewHolder)convertView.getTag();
		}
		
		holder.tvName.setText(Sources.get(position).color_text);
		GlideUtils.loadImage(context, Sources.get(position).imgurl, holder.ImgView, null, null);
		// The background is set in both branches because a recycled row may still carry the
		// highlight from the row it showed before.
		if (position == posions) {
			convertView
					.setBackground(context.getResources().getDrawable(R.drawable.wechat_bg_select));
		} else {
			convertView.setBackground(null);
		}
		return convertView;
	}

	class ViewHolder {

		private RoundImageView ImgView;
		TextView tvName;
	}

	public void setBack(int i) {
		posions = i;
		notifyDataSetChanged();

	}

}
