/*
 * Renders a permission tree as nested lists. Each top-level row shows a parent name and fills an
 * embedded list with a fresh second-level adapter for that parent's children. Each second-level
 * row shows its own name and turns the next levels down into text tags inside a flow layout. Both
 * levels recycle row views and keep a holder in the view tag, so findViewById-style binding
 * happens only when a row is first inflated.
 */
package com.MelneRel.ui.staff.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.R;
import com.MelneRel.five.main.staff.model.StaffPremStrBean;
import com.MelneRel.five.widget.MeasHeightListView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.nex3z.flowlayout.FlowLayout;

import java.util.List;

/**
 * Items are read back from the base adapter's data and cast, so every element of the list given
 * here must be a StaffPremStrBean.
 */
public class StaffPremAdapter extends AdapterBase {


    public StaffPremAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is available for reuse. The layout is inflated and bound
        // once, and the holder is stored in the tag for later reuse.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_staff_prem, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        StaffPremStrBean premStrBean = (StaffPremStrBean) getItem(position);
        viewHolder.tvItemStaffPremParent.setText(premStrBean.getName());
        // A new child adapter is set on every bind, including recycled rows, so the embedded list
        // always shows the current parent's children rather than those of the row's previous item.
        viewHolder.lvItemStaffPrem.setAdapter(new StaffPremItemAdapter(getContext(), premStrBean.getChildren()));

        return convertView;
    }

    /**
     * 二级菜单
     */
    class StaffPremItemAdapter extends AdapterBase {

        StaffPremItemAdapter(Context context, List data) {
            super(context, data);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder viewHolder;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_staff_prem_second, null);
                viewHolder = new ItemViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ItemViewHolder) convertView.getTag();
            }

            StaffPremStrBean premStrBean = (StaffPremStrBean) getItem(position);
            viewHolder.tvItemStaffPremName.setText(premStrBean.getName());
            buildFlowLayout(viewHolder.flowItemStaffPrem, premStrBean.getChildren());

            return convertView;
        }

        /**
         * Removes all tags before adding new ones, because a recycled row still holds the previous
         * item's tags. For children [A with no children, B with children x and y] it adds the tags
         * "A", "Bx" and "By". A null or empty list leaves the layout empty.
         */
        private void buildFlowLayout(FlowLayout flowLayout, List<StaffPremStrBean> list) {
            flowLayout.removeAllViews();
            if (EmptyUtils.isNotEmpty(list)) {
                for (StaffPremStrBean strBean : list) {
                    if (EmptyUtils.isEmpty(strBean.getChildren())) {
                        flowLayout.addView(buildTextView(strBean.getName()));
                    } else {
                        for (StaffPremStrBean child : strBean.getChildren()) {
                            // The parent and child names are joined with no separator between
                            // them.
                            flowLayout.addView(buildTextView(strBean.getName() + child.getName()));
                        }
                    }
                }
            }
        }

        /**
         * 组建文本
         */
        private TextView buildTextView(String name) {
            TextView tv = new TextView(getContext());
            tv.setBackgroundResource(R.drawable.filter_bg_unclick);
            // The padding of 5 dp is converted to pixels for the device; at a density of 2 that is
            // 10 px on each side.
            int p = SizeUtils.dp2px(5);
            tv.setPadding(p, p, p, p);
            // The single-argument setTextSize takes scaled pixels, so the text follows the user's
            // font size setting.
            tv.setTextSize(12);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.black_light6));
            tv.setText(name);
            return tv;
        }

        /**
         * Declared as an inner class of the second-level adapter, whose fields are filled by the
         * matching view binding when it is constructed.
         */
        class ItemViewHolder {
            @BindView(R.id.tvItemStaffPremName)
            TextView tvItemStaffPremName;
            @BindView(R.id.flowItemStaffPrem)
            FlowLayout flowItemStaffPrem;

            ItemViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Filled by its matching view binding from the inflated top-level row layout.
     */
    static class ViewHolder {
        @BindView(R.id.tvItemStaffPremParent)
        TextView tvItemStaffPremParent;
        @BindView(R.id.lvItemStaffPrem)
        MeasHeightListView lvItemStaffPrem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
