/*
 * Supplies list rows for SMS template texts, one row per StringObject. Each row shows the object's
 * text, plus a marker image when its flage is 1. Rows are reused through the ViewHolder stored in
 * each row's tag.
 */
package com.MelneRel.five.main.sendmessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.FileUtils_v2;

import java.util.List;

/**
 * 修改短信模板适配器
 *
 */

public class ModifyTextAdapter extends BaseAdapter
{


	private LayoutInflater mInflater;
	private RelativeLayout relativeLayout;
	String flag;
	private List<StringObject> stringList;
	public Context context;
	String finame;
	FileUtils_v2 fileUtils;
	/**
	 * The caller's list is kept by reference, so changes made to it appear after
	 * notifyDataSetChanged.
	 */
	public ModifyTextAdapter(Context context, List<StringObject> stringList )
	{
		this.context = context;
		this.stringList = stringList;
		this.fileUtils = new FileUtils_v2(context);
		
	}

	@Override
	public int getCount()
	{
		return stringList.size();
	}

	@Override
	public Object getItem(int position)
	{
		return stringList.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{

		View view = null;
		ViewHolder holder = null;
		
		// An empty list makes getView return null.
		if (getCount() != 0)
		{
			// 如果缓存convertView为空，则需要创建View
			if (convertView == null)
			{
				// Inflating with a null parent drops the root layout params of modify_item; the
				// holder caches both child views, so reused rows skip findViewById.
				convertView = LayoutInflater.from(context).inflate(
						R.layout.modify_item, null);
				holder = new ViewHolder();
				holder.string = (TextView) convertView
						.findViewById(R.id.txt_string);
				holder.image_string = (ImageView) convertView
						.findViewById(R.id.image_string);
				// 将设置好的布局保存到缓存中，并将其设置在Tag里，以便后面方便取出Tag
				convertView.setTag(holder);
			} else
			{
				holder = (ViewHolder) convertView.getTag();
			}

			// Visibility is set in both branches because a recycled row may still show the marker
			// from another position.
			if (stringList.get(position).getFlage() == 1)
			{
				holder.image_string.setVisibility(View.VISIBLE);
			} else
			{
				holder.image_string.setVisibility(View.GONE);
			}
			holder.string
					.setText(stringList.get(position).getTxt_string());
			view = convertView;

		}
		return view;

	}

	public static class ViewHolder
	{

		private TextView string;
		private ImageView image_string;

	}
}
