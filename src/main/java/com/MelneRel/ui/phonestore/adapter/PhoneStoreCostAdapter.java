/*
 * Shows a list of shipping-cost templates plus one extra "add" row after them. getCount() reports
 * one more than the data size, and getView() chooses the cost row or the add row by comparing the
 * position with the list size. A cost row's value text joins the base freight with whichever
 * free-shipping thresholds are positive. Row views are reused through the ViewHolder kept in each
 * view's tag.
 */
package com.MelneRel.ui.phonestore.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.R;
import com.MelneRel.ui.phonestore.model.ExpensessInfoBean;
import com.MelneRel.utils.StringFormatUtils;

import java.util.List;

public class PhoneStoreCostAdapter extends AdapterBase {

    public PhoneStoreCostAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public int getCount() {
        // The extra position is the add row. With an empty list the count is 1 and only that row
        // appears.
        return super.getCount() + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated and given a holder in its tag. A recycled row must already carry
        // one, since the else branch casts the tag.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_phonestore_cost, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Example with 3 items: positions 0 to 2 are cost rows and position 3 is the add row. Both
        // branches set both visibilities because a recycled view may come from the other kind of
        // row.
        if (position < getList().size()) {
            holder.llItemPhoneStoreCost.setVisibility(View.VISIBLE);
            holder.llItemPhoneStoreCostAdd.setVisibility(View.GONE);

            ExpensessInfoBean.ItemsBean bean = (ExpensessInfoBean.ItemsBean) getItem(position);
            //服务名称
            holder.tvItemPhoneStoreCostName.setText(bean.getExpensesName());
            //服务内容
            StringBuilder valueSb = new StringBuilder("基础运费" + StringFormatUtils.formatDouble(bean.getBaseAmount()) + "元");
            // With amountMin 99 and pieceMin 3, both thresholds are appended as one "or" clause.
            // With only one of them positive, just that clause is added. With neither above 0, the
            // text stays at the base freight alone.
            if (bean.getAmountMin() > 0 && bean.getPieceMin() > 0) {
                valueSb.append("，满" + StringFormatUtils.formatDouble(bean.getAmountMin()) + "元或" + StringFormatUtils.formatDouble(bean.getPieceMin()) + "件包邮");
            } else if (bean.getAmountMin() > 0) {
                valueSb.append("，满" + StringFormatUtils.formatDouble(bean.getAmountMin()) + "元包邮");
            } else if (bean.getPieceMin() > 0) {
                valueSb.append("，满" + StringFormatUtils.formatDouble(bean.getPieceMin()) + "件包邮");
            }
            holder.tvItemPhoneStoreCostValue.setText(valueSb.toString());
        } else {
            holder.llItemPhoneStoreCost.setVisibility(View.GONE);
            holder.llItemPhoneStoreCostAdd.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.llItemPhoneStoreCost)
        LinearLayout llItemPhoneStoreCost;
        @BindView(R.id.llItemPhoneStoreCostAdd)
        LinearLayout llItemPhoneStoreCostAdd;
        @BindView(R.id.tvItemPhoneStoreCostName)
        TextView tvItemPhoneStoreCostName;
        @BindView(R.id.tvItemPhoneStoreCostValue)
        TextView tvItemPhoneStoreCostValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
