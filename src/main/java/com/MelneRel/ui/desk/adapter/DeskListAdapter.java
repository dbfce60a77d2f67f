/*
 * Draws each desk in a DeskListModel item list as a grid cell. The background, price text and
 * visible widgets depend on the item's spaceState and on two adapter flags. The list passed in is
 * kept by reference, so changes the caller makes to it show on the next redraw. setSeclection and
 * setSeclectionManage only store the flags that getView reads, so the caller must redraw the list
 * before a new selection or mode appears.
 */
package com.MelneRel.ui.desk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.ui.desk.model.DeskListModel;
import com.MelneRel.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

/**
 * <p>
 * 功 能：桌台显示
 * </p>
 */

public class DeskListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    List<DeskListModel.DataModel.ItemsModel> Sources;
    Context context;
    /**
     * Position of the highlighted cell; -1 matches no position, so no cell is highlighted until
     * setSeclection stores a real one.
     */
    private int location = -1;
    /**
     * When true, cells show the edit icon instead of the price, and their background ignores
     * spaceState.
     */
    private boolean isManage;

    public DeskListAdapter(Context context, List<DeskListModel.DataModel.ItemsModel> lists) {
        Sources = lists;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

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
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        if (getCount() != 0) {
            final DeskListModel.DataModel.ItemsModel bean = Sources.get(position);
            // A recycled cell already holds its ViewHolder in its tag, so the findViewById lookups
            // run only when a new cell is inflated.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.desk_gridview_layout, null);
                holder = new ViewHolder();
                holder.rlDesk = (RelativeLayout) convertView.findViewById(R.id.rlDesk);
                holder.textView = (TextView) convertView.findViewById(R.id.tvNumber);
                holder.tvSpace = (TextView) convertView.findViewById(R.id.tvSpace);
                holder.tvTimes = (TextView) convertView.findViewById(R.id.tvTimes);
                holder.rlcent = (RelativeLayout) convertView.findViewById(R.id.rlcent);
                holder.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
                holder.ivedit = (ImageView) convertView.findViewById(R.id.ivedit);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // In manage mode every cell gets the plain login_btn background unless it is the
            // selected one.
            if (isManage) {
                holder.ivedit.setVisibility(View.VISIBLE);
                holder.tvPrice.setVisibility(View.GONE);
                if (location == position) {
                    holder.rlDesk.setBackgroundResource(R.drawable.desk_select_shape);
                } else {
                    holder.rlDesk.setBackgroundResource(R.drawable.login_btn);
                }
            } else {
                holder.ivedit.setVisibility(View.GONE);
                holder.tvPrice.setVisibility(View.VISIBLE);
                // A spaceState of 1 is drawn as an occupied desk: red background, the cart amount
                // in red and the seated time. Any other value is drawn as free, with the green 可用
                // (available) label and the time block hidden.
                if (1 == bean.getSpaceState()) {
                    if (location == position) {
                        holder.rlDesk.setBackgroundResource(R.drawable.desk_select_shape);
                    } else {
                        holder.rlDesk.setBackgroundResource(R.drawable.red_desk_shape);
                    }
                    holder.rlcent.setVisibility(View.VISIBLE);
                    holder.tvPrice.setText(StringFormatUtils.formatPrice2(bean.getSaleCartAmount()));
                    holder.tvPrice.setTextColor(Color.rgb(255, 67, 112));
                    // The seated-time text is set only when spaceUsedAt is non-empty;
                    // getDistanceTime turns that timestamp into the elapsed time shown after the
                    // 入座时长 (seated for) prefix.
                    if (EmptyUtils.isNotEmpty(bean) && EmptyUtils.isNotEmpty(bean.getSpaceUsedAt())) {
                        holder.tvTimes.setText("入座时长：" + (EmptyUtils.isNotEmpty(bean.getSpaceUsedAt()) ? StringFormatUtils.getDistanceTime(bean.getSpaceUsedAt()) : "0分"));
                    }
                } else {
                    if (location == position) {
                        holder.rlDesk.setBackgroundResource(R.drawable.desk_select_shape);
                    } else {
                        holder.rlDesk.setBackgroundResource(R.drawable.login_btn);
                    }
                    holder.rlcent.setVisibility(View.GONE);
                    holder.tvPrice.setText("可用");
                    holder.tvPrice.setTextColor(Color.rgb(58, 192, 89));
                }
            }
            // Shows the capacity formatted by StringFormatUtils.formatDouble with a trailing 人
            // (persons).
            holder.tvSpace.setText(StringFormatUtils.formatDouble(bean.getSpaceSize()) + "人");
            // Builds the label as the number, then 号, then the configured spaceUnit if there is
            // one: spaceNo "8" with unit "A" reads "8号A", and with an empty unit just "8号".
            // AppRunCache must already hold a desk config whose data is non-null, since both
            // getters are dereferenced on every bind.
            holder.textView.setText(new StringBuilder().append(bean.getSpaceNo().toString()).append("号").append(EmptyUtils.isNotEmpty(AppRunCache.getDeskConfigModel().getData().getSpaceUnit()) ? AppRunCache.getDeskConfigModel().getData().getSpaceUnit() : "").toString());
            view = convertView;
        }
        return view;
    }

    /**
     * Any value outside 0..getCount()-1, such as -1, leaves every cell unhighlighted.
     */
    public void setSeclection(int position) {
        this.location = position;
    }

    public void setSeclectionManage(boolean isManage) {
        this.isManage = isManage;
    }

    class ViewHolder {
        private RelativeLayout rlDesk;
        private TextView textView;
        private TextView tvSpace;
        private TextView tvTimes;
        private RelativeLayout rlcent;
        private TextView tvPrice;
        private ImageView ivedit;

    }


}
