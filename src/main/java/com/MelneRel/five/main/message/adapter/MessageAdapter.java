/*
 * Turns each item of the list passed to the constructor into one row view, reusing the rows the
 * list recycles. getView inflates the row layout once for each new view and keeps its child views
 * in a ViewHolder stored as the view's tag. It then fills those views from the item at that
 * position.
 */
package com.MelneRel.five.main.message.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.main.main.model.NotificationModel;

import java.util.List;

/**
 * Message centre list: title, content and time of each notification; unread rows get a dark title
 * and the badge, read rows a grey title.
 */
public class MessageAdapter extends AdapterBase {

    public MessageAdapter(Context context, List models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already holds its ViewHolder tag, so findViewById runs only when a row is
        // first inflated.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_msg, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The list must hold NotificationModel.itemModel objects; any other type throws
        // ClassCastException here.
        NotificationModel.itemModel model = (NotificationModel.itemModel) getItem(position);
        holder.tvItemMsgTitle.setText(model.getTitle());
        holder.tvItemMsgDesc.setText(model.getContent());
        holder.tvItemMsgTime.setText(model.getCreatedAt());
        // Both branches set the colour and the badge visibility, because a recycled row may still
        // show the state of the item it displayed last.
        if (!model.isRead()) {
            holder.tvItemMsgTitle.setTextColor(Color.parseColor("#333333"));
            holder.ivItemMsgTitleBadge.setVisibility(View.VISIBLE);
        } else {
            holder.tvItemMsgTitle.setTextColor(Color.parseColor("#999999"));
            holder.ivItemMsgTitleBadge.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvItemMsgTitle;
        TextView tvItemMsgDesc;
        TextView tvItemMsgTime;
        ImageView ivItemMsgTitleBadge;

        ViewHolder(View view) {
            tvItemMsgTitle = view.findViewById(R.id.tvItemMsgTitle);
            tvItemMsgDesc = view.findViewById(R.id.tvItemMsgDesc);
            tvItemMsgTime = view.findViewById(R.id.tvItemMsgTime);
            ivItemMsgTitleBadge = view.findViewById(R.id.ivItemMsgTitleBadge);
        }
    }
}
