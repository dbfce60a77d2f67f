/*
 * Fills one row per PaymentType with a name, an icon chosen by type id and a balance line. Rows
 * may be reused, so every field is set on each call to clear what a previous item left.
 */
package com.MelneRel.ui.mobilepayment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.main.sales.model.PaymentType;
import com.MelneRel.five.utils.PaymentUtils;
import com.MelneRel.utils.StringFormatUtils;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.List;

/**
 * 收款方式: one cell per payment type with its icon, name and, where given, balance.
 */
public class PaymentTypeAdapter extends AdapterBase {

    public PaymentTypeAdapter(Context context, List<PaymentType> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no row is recycled; passing parent with false applies its layout
        // params without attaching the row here.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_payment_type, parent, false);
        }
        PaymentType item = (PaymentType) getItem(position);
        // Prefers the description and falls back to the type name when the description is null or
        // empty.
        String name = EmptyUtils.isNotEmpty(item.getTypeDescription()) ? item.getTypeDescription() : item.getTypeName();
        ((TextView) convertView.findViewById(R.id.tvPaymentName)).setText(name);
        ((ImageView) convertView.findViewById(R.id.ivPaymentIcon)).setImageResource(PaymentUtils.getPaymentIconRes(item.getTypeId()));
        TextView balance = (TextView) convertView.findViewById(R.id.tvPaymentBalance);
        // "12.5" shows ¥ before formatPrice's text; an empty balance, or one like "abc" that
        // throws NumberFormatException, leaves the line blank.
        try {
            balance.setText(EmptyUtils.isNotEmpty(item.getBalance()) ? "¥" + StringFormatUtils.formatPrice(Double.parseDouble(item.getBalance())) : "");
        } catch (NumberFormatException e) {
            balance.setText("");
        }
        return convertView;
    }
}
