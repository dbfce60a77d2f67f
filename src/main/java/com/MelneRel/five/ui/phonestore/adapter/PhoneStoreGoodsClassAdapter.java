/*
 * List adapter over PhoneStoreGoodsClassBean items that builds each row in code as a padded,
 * centred TextView showing the class name. index picks the highlighted row, and setIndex changes
 * it and redraws every row.
 */
package com.MelneRel.five.ui.phonestore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.ui.phonestore.model.PhoneStoreGoodsClassBean;

import java.util.List;

/**
 * Class list of the phone store goods screen; the row at index is the selected class and is
 * drawn on white, the others on grey.
 */
public class PhoneStoreGoodsClassAdapter extends AdapterBase {
    /**
     * Defaults to 0, so the first class is highlighted until setIndex is called.
     */
    private int index;

    public PhoneStoreGoodsClassAdapter(Context context, List<PhoneStoreGoodsClassBean> list) {
        super(context, list);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView only when it is already a TextView; padding, gravity, text and colour
        // are reset on every call.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
        // Converts 12 dp to pixels, truncated: at density 2.0 this is 24 px, and at 1.5 it is 18
        // px.
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setText(((PhoneStoreGoodsClassBean) getList().get(position)).getName());
        tv.setBackgroundColor(position == index ? Color.WHITE : Color.parseColor("#F2F2F2"));
        return tv;
    }
}
