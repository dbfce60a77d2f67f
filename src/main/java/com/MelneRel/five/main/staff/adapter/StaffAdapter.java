/*
 * Shows staff members in a list, each row with a name, an account line and a divider above it.
 * getView reuses row views through the holder kept in each view's tag. It chooses which contact
 * value goes on the account line from the member's grade.
 */
package com.MelneRel.five.main.staff.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.main.staff.model.StaffBean;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class StaffAdapter extends AdapterBase {
    /**
     * The list is untyped. getView casts every item to StaffBean.StaffBeanItem, so an element of
     * any other type throws a ClassCastException there.
     */
    public StaffAdapter(Context context, List result) {
        super(context, result);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_shopassistant, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        StaffBean.StaffBeanItem item = (StaffBean.StaffBeanItem) getItem(position);
        holder.tvItemShopAssistantName.setText(item.getName());
        String account="";
        // For the grade "管理员" the row shows the phone number, or the email when
        // StringUtils.isEmpty finds the phone empty. Every other grade shows the account field.
        if ("管理员".equals(item.getGrade())){
            if (!StringUtils.isEmpty(item.getPhoneNumber())){
                account=item.getPhoneNumber();
            }else{
                account=item.getUserEmail();
            }
        }else{
            account=item.getAccount();
        }
        holder.tvItemShopAssistantAccount.setText(account);
        // The divider is hidden only on the first row. Both branches set its visibility, because a
        // reused view may still have the other state.
        if (position==0){
            holder.ViewTop.setVisibility(View.GONE);
        }else{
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
