/*
 * Lists template groups in a ListView. stemplate_item is inflated once per recycled row, and its
 * name TextView is cached in a ViewHolder kept as the view's tag. Each call then writes getNameSMS
 * of the entry at that position.
 */
package com.MelneRel.five.main.sendmessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.MelneRel.five.R;

import java.util.List;

/**
 * 短信模板分类适配器: one row per template group, showing the group name.
 */
public class STAdapter extends BaseAdapter
{
	private List<StemPlateList> lists;
	public Context context;

	public STAdapter(Context context, List<StemPlateList> lists)
	{
		this.context = context;
		this.lists = lists;
	}

	@Override
	public int getCount()
	{
		return lists.size();
	}

	@Override
	public Object getItem(int position)
	{
		return lists.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The id is simply the position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder;
		// A recycled row already carries its holder, so inflation and the lookup are skipped.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.stemplate_item, null);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.txt_stemplate_name);
			convertView.setTag(holder);
		} else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		// The name is rewritten on every call because a recycled row still holds the previous
		// group's name.
		holder.name.setText(lists.get(position).getNameSMS());
		return convertView;
	}

	public static class ViewHolder
	{
		private TextView name;
	}
}
