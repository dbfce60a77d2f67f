/*
 * Feeds a ListView with MemberSms rows. getView inflates member_sms_item only when no recycled row
 * is offered, caches its five child views in a ViewHolder stored as the row's tag, and then
 * rebinds every field from the list entry at that position. The list is held by reference, so a
 * caller that changes it must call notifyDataSetChanged itself.
 */
package com.MelneRel.five.main.sendmessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;

import java.util.List;

/**
 * 本周过生日会员适配器: name, phone, birthday and days to go; flage 1 shows the check image.
 */
public class MemberSmsAdapter extends BaseAdapter
{
	private List<MemberSms> list;
	public Context context;

	public MemberSmsAdapter(Context context, List<MemberSms> list)
	{
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount()
	{
		return list.size();
	}

	@Override
	public Object getItem(int position)
	{
		return list.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The row id is just the position, so ids shift whenever the list is reordered or trimmed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder;
		// A null convertView means there is no row to recycle; otherwise its tag is the ViewHolder
		// built here, which spares the findViewById lookups on every scroll.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.member_sms_item, null);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.txt_sms_name);
			holder.phone = (TextView) convertView.findViewById(R.id.txt_sms_phone);
			holder.birthday = (TextView) convertView.findViewById(R.id.txt_sms_birthday);
			holder.days = (TextView) convertView.findViewById(R.id.txt_sms_days);
			holder.check = (ImageView) convertView.findViewById(R.id.image_sms_check);
			convertView.setTag(holder);
		} else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		MemberSms member = list.get(position);
		holder.name.setText(member.getName());
		holder.phone.setText(member.getPhone());
		// Lunar birthdays get the lunar prefix and a space before the stored date; other birthdays
		// show as stored.
		holder.birthday.setText(member.isLunar() ? "农历 " + member.getBirthday() : member.getBirthday());
		holder.days.setText(member.getBirthdayDayFromNow());
		// Every field, the check image included, is set on each call because a recycled row still
		// shows the previous member's values; only flage 1 shows the image, and any other value
		// uses GONE, so the image takes no space.
		holder.check.setVisibility(member.getFlage() == 1 ? View.VISIBLE : View.GONE);
		return convertView;
	}

	public static class ViewHolder
	{
		private TextView name, phone, birthday, days;
		private ImageView check;
	}
}
