/*
 * Adapter that shows each ColorBack as its color_text and an image loaded through GlideUtils, and
 * highlights at most one row. setBack stores the highlighted position in posions and calls
 * notifyDataSetChanged, so the visible rows redraw with the new highlight.
 */
package com.MelneRel.five.main.weixinCard;

import android.annotation.SuppressLint;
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
    private LayoutInflater mInflater;
    Context context;
    List<ColorBack> Sources;
    String flag;
    /**
     * Row drawn with the selection background. The start value of -1 matches no position, so
     * nothing is highlighted until setBack is called.
     */
    int posions = -1;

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

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (getCount() == 0) {
            return null;
        }
        // Rows are recycled with a ViewHolder kept in the view's tag, so the findViewById lookups
        // run only when a new row is inflated.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_wechat_color_back,
                    null);
            holder = new ViewHolder();
            holder.ImgView = (RoundImageView) convertView.findViewById(R.id.ImgView);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(Sources.get(position).color_text);
        GlideUtils.loadImage(context, Sources.get(position).imgurl, holder.ImgView, null, null);
        // The background is set in both branches because a recycled view may still carry the
        // highlight of the row it showed before.
        if (position != posions) {
            convertView.setBackground(null);
        } else {
            convertView.setBackground(context.getResources().getDrawable(R.drawable.wechat_bg_select));
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvName;
        private RoundImageView ImgView;
    }

    public void setBack(int posions) {
        this.posions = posions;
        notifyDataSetChanged();
    }
}
