/*
 * Adapter for the staff ListView. getView inflates a row only when there is no view to recycle,
 * and keeps a ViewHolder in the view's tag for reuse. It then fills in the name and an account
 * string whose source depends on the staff grade. The top divider is hidden on the first row only.
 */
package com.MelneRel.ui.staff.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.R;
import com.MelneRel.five.main.staff.model.StaffBean;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

/**
 * 員工管理Adapter
 */

public class StaffAdapter extends AdapterBase {

    public StaffAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A recycled convertView already carries its holder in its tag, so inflation and view
        // lookups happen only for new rows.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_shopassistant, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        StaffBean bean = (StaffBean) getItem(position);
        holder.tvItemShopAssistantName.setText(bean.getName());

        // For grade 管理员, the phone number is shown, or the email when the phone is empty; every
        // other grade shows the account. For example, an admin with phone "" and email "a@b" shows
        // "a@b".
        String accountStr = "管理员".equals(bean.getGrade()) ? (StringUtils.isEmpty(bean.getPhoneNumber()) ?
                bean.getUserEmail() : bean.getPhoneNumber()) : bean.getAccount();

        holder.tvItemShopAssistantAccount.setText(accountStr);

        // Both branches set visibility because a recycled row keeps whatever its previous position
        // set.
        if (position==0){
            holder.ViewTop.setVisibility(View.GONE);
        }else {
            holder.ViewTop.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tvItemShopAssistantName)
        TextView tvItemShopAssistantName;
        @BindView(R.id.tvItemShopAssistantAccount)
        TextView tvItemShopAssistantAccount;
        @BindView(R.id.ViewTop)
        View ViewTop;

        /**
         * Fields are filled by ButterKnife from the row view, through the matching ViewBinding
         * class.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
