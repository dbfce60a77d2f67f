package com.MelneRel.five.ui.msg.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.main.message.model.MessageDetailModel;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

/**
 * Message list adapter. Position 0 shows the larger top layout held in a ViewStub; every other
 * position shows the plain llItemMsg row.
 */
public class MessageAdapter extends AdapterBase {

    public MessageAdapter(Context context, List models) {
        super(context, models);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Rows are recycled. The ViewHolder is made only on fresh inflation, while the stub is
        // still in the layout, so binding vsItemMsgTop succeeds.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_msg, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MessageDetailModel model = (MessageDetailModel) getItem(position);
        // A recycled view can move between position 0 and other positions, so both branches set
        // the visibility of both layouts.
        if (position == 0) {
            holder.llItemMsg.setVisibility(View.GONE);
            holder.vsItemMsgTop.setVisibility(View.VISIBLE);
            ViewHolderWithImg holderTop = new ViewHolderWithImg(convertView);
            holderTop.ivMsgListTopImg.setVisibility(StringUtils.isEmpty(model.getMainPicture()) ? View.GONE : View.VISIBLE);
            GlideUtils.loadImage(getContext(), StringFormatUtils.formatImageUrl(model.getMainPicture()), holderTop.ivMsgListTopImg, null);
            GlideUtils.loadImage(getContext(), StringFormatUtils.formatImageUrl(model.getTopicIcon()), holderTop.ivMsgListTopType, null, R.drawable.ic_msg_topic);
            holderTop.tvMsgListTopType.setText(model.getTopicName());
            holderTop.tvMsgListTopTitle.setText(model.getMsgTitle());
            holderTop.tvMsgListTopDesc.setText(model.getMsgContent());
            holderTop.tvMsgListTopTime.setText(model.getCreateTime());
            // isRead 0 means unread. The top row marks it with the badge only and does not change
            // the title colour.
            holderTop.ivMsgListTopTitleBadge.setVisibility(model.getIsRead() == 0 ? View.VISIBLE : View.GONE);

        } else {
            holder.llItemMsg.setVisibility(View.VISIBLE);
            holder.vsItemMsgTop.setVisibility(View.GONE);
            GlideUtils.loadImage(getContext(), StringFormatUtils.formatImageUrl(model.getTopicIcon()), holder.ivItemMsgType, null, R.drawable.ic_msg_topic);
            holder.tvItemMsgType.setText(model.getTopicName());
            holder.tvItemMsgTitle.setText(model.getMsgTitle());
            holder.tvItemMsgDesc.setText(model.getMsgContent());
            holder.tvItemMsgTime.setText(model.getCreateTime());
            // Unread rows get a dark title and the badge; read rows get a grey title and no badge.
            // Both states are set so a reused row keeps neither from its last item.
            if (model.getIsRead() == 0) {
                holder.tvItemMsgTitle.setTextColor(Color.parseColor("#333333"));
                holder.ivItemMsgTitleBadge.setVisibility(View.VISIBLE);
            } else {
                holder.tvItemMsgTitle.setTextColor(Color.parseColor("#999999"));
                holder.ivItemMsgTitleBadge.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.vsItemMsgTop)
        ViewStub vsItemMsgTop;
        @BindView(R.id.llItemMsg)
        LinearLayout llItemMsg;
        @BindView(R.id.ivItemMsgType)
        ImageView ivItemMsgType;
        @BindView(R.id.tvItemMsgType)
        TextView tvItemMsgType;
        @BindView(R.id.tvItemMsgTitle)
        TextView tvItemMsgTitle;
        @BindView(R.id.ivItemMsgTitleBadge)
        ImageView ivItemMsgTitleBadge;
        @BindView(R.id.tvItemMsgDesc)
        TextView tvItemMsgDesc;
        @BindView(R.id.tvItemMsgTime)
        TextView tvItemMsgTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderWithImg {
        @BindView(R.id.ivMsgListTopType)
        ImageView ivMsgListTopType;
        @BindView(R.id.tvMsgListTopType)
        TextView tvMsgListTopType;
        @BindView(R.id.ivMsgListTopImg)
        ImageView ivMsgListTopImg;
        @BindView(R.id.tvMsgListTopTitle)
        TextView tvMsgListTopTitle;
        @BindView(R.id.ivMsgListTopTitleBadge)
        ImageView ivMsgListTopTitleBadge;
        @BindView(R.id.tvMsgListTopDesc)
        TextView tvMsgListTopDesc;
        @BindView(R.id.tvMsgListTopTime)
        TextView tvMsgListTopTime;

        ViewHolderWithImg(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
