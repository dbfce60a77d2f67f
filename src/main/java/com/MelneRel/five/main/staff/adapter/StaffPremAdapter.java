/*
 * Renders a three-level permission tree as nested lists. Each top-level row shows a group name and
 * hosts a StaffPremItemAdapter over that group's children. Each second-level row shows a name plus
 * a flow of tag labels built from the levels below it. Rows are inflated once and their holders
 * are kept in the view tag, so getView only rebinds text and rebuilds the inner adapter or tags
 * for the current bean.
 */
package com.MelneRel.five.main.staff.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.main.staff.model.StaffPremStrBean;
import com.MelneRel.five.widget.MeasHeightListView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.nex3z.flowlayout.FlowLayout;

import java.util.List;

/**
 * 员工管理/权限设置_界面Adapter_StaffPremAdapter<br>
 */
public class StaffPremAdapter extends AdapterBase {

    public StaffPremAdapter(Context context, List list) {
        super(context, list);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available; the new holder is stored as the
        // tag so later calls with this row can skip the view lookups.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_staff_prem, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Items are cast to StaffPremStrBean, so the list passed to the constructor must hold only
        // that type.
        StaffPremStrBean bean = (StaffPremStrBean) getItem(position);

        viewHolder.tvItemStaffPremParent.setText(bean.getName());
        // A fresh child adapter is created on every bind, so a recycled row never keeps the
        // previous bean's children.
        viewHolder.lvItemStaffPrem.setAdapter(new StaffPremItemAdapter(getContext(), bean.getChildren()));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tvItemStaffPremParent)
        TextView tvItemStaffPremParent;
        @BindView(R.id.lvItemStaffPrem)
        MeasHeightListView lvItemStaffPrem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 二级列表Adapter_StaffPremItemAdapter
     */
    class StaffPremItemAdapter extends AdapterBase {

        StaffPremItemAdapter(Context context, List list) {
            super(context, list);
        }

        @SuppressLint("InflateParams")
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

            StaffPremStrBean bean = (StaffPremStrBean) getItem(position);

            viewHolder.tvItemStaffPremName.setText(bean.getName());
            buildFlowLayout(viewHolder.flowItemStaffPrem, bean.getChildren());

            return convertView;
        }

        /**
         * 构建流式布局
         *
         * @param flowLayout 流式布局
         * @param datas      对应数据
         */
        private void buildFlowLayout(FlowLayout flowLayout, List<StaffPremStrBean> datas) {
            // Recycled rows still carry the previous bean's tags, so they are removed first; with
            // null or empty data the layout is then left empty.
            flowLayout.removeAllViews();
            if (EmptyUtils.isEmpty(datas)) {
                return;
            }
            // A bean without children becomes one tag with its own name; otherwise each child
            // becomes a tag prefixed by the parent's name, e.g. parent "Order" with children
            // "View" and "Edit" gives the tags "OrderView" and "OrderEdit".
            for (StaffPremStrBean bean : datas) {
                if (EmptyUtils.isEmpty(bean.getChildren())) {
                    flowLayout.addView(buildTextView(bean.getName()));
                } else {
                    for (StaffPremStrBean child : bean.getChildren()) {
                        flowLayout.addView(buildTextView(bean.getName() + child.getName()));
                    }
                }
            }
        }

        /**
         * 构建TextView
         *
         * @param text 文字
         * @return TextView
         */
        private TextView buildTextView(String text) {
            TextView textView = new TextView(getContext());

            textView.setBackgroundResource(R.drawable.filter_bg_unclick);
            // Padding is given as 5dp and converted to pixels for the current screen density;
            // setTextSize(12f) is read as 12sp.
            int dp5 = SizeUtils.dp2px(5f);
            textView.setPadding(dp5, dp5, dp5, dp5);
            textView.setTextSize(12f);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_6));
            textView.setText(text);

            return textView;
        }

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
}
