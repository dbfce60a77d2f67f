/*
 * ListView adapter for choosing serial codes: each row shows a code and a check box, and the
 * chosen codes are kept in checkedList. Clicking the row or its box flips the box, toggles the
 * code in checkedList and refreshes the list. getView then restores each box from that list, so
 * the list, not the widget, holds the selection. checkAll and clearCheck replace the selection as
 * a whole, and getCheckedMemberIdList reads it.
 */
package com.MelneRel.five.main.goods.newadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.widget.SmoothCheckBox;

import java.util.ArrayList;
import java.util.List;

public class SerialOutAdapter extends AdapterBase {
    private CallbackListener callbackListener;
    /**
     * Shared by the row and its box. The row's tag holds the box and the box's tag holds the code,
     * both set in getView, so either click source reaches the same code.
     */
    private View.OnClickListener checkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SmoothCheckBox cbx;
            if (v instanceof SmoothCheckBox) {
                cbx = (SmoothCheckBox) v;
            } else {
                cbx = (SmoothCheckBox) v.getTag();
            }
            cbx.setChecked(!cbx.isChecked(), true);
            String SerialCode = (String) cbx.getTag();
            if (checkedList == null) {
                checkedList = new ArrayList<>();
            }
            // Membership uses String equality, so duplicate codes in the data toggle together:
            // with rows "A1" and "A1", ticking either one marks both.
            if (!checkedList.contains(SerialCode)) {
                checkedList.add(SerialCode);
            } else {
                checkedList.remove(SerialCode);
            }
            notifyDataSetChanged();
        }
    };
    private boolean alwaysShowCbx = false;
    private List<String> checkedList = new ArrayList<>();

    //获取选中的串码
    public ArrayList<String> getCheckedMemberIdList() {
        // Returns a copy in insertion order, so callers can change it without touching the
        // selection.
        ArrayList<String> memberIdList = new ArrayList<>();
        for (String memberId : checkedList) {
            memberIdList.add(memberId);
        }
        return memberIdList;
    }

    public SerialOutAdapter(Context context, List list) {
        super(context, list);
    }

    public interface CallbackListener {
        void onCallback();
    }

    public void setCallbackListener(CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_serial_pop, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String SerialCode = getItem(position).toString();
        holder.tvSerialCode.setText(SerialCode);

        holder.cbxItemMemberListSelect.setVisibility(View.VISIBLE);

        if (holder.rlItemMemberListSelect.getVisibility() == View.VISIBLE) {
            // The box state is read from checkedList on each bind, so a recycled row never shows
            // the previous code's state.
            holder.cbxItemMemberListSelect.setChecked(checkedList.contains(SerialCode));
            holder.cbxItemMemberListSelect.setTag(SerialCode);
            holder.rlItemMemberListSelect.setTag(holder.cbxItemMemberListSelect);
            holder.rlItemMemberListSelect.setOnClickListener(checkClickListener);
            holder.cbxItemMemberListSelect.setOnClickListener(checkClickListener);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.rlItemMemberListSelect)
        RelativeLayout rlItemMemberListSelect;
        @BindView(R.id.cbxItemMemberListSelect)
        SmoothCheckBox cbxItemMemberListSelect;
        @BindView(R.id.tvSerialCode)
        TextView tvSerialCode;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void checkAll() {
        checkedList.clear();
        // Replaces the selection with every current entry, so codes chosen earlier but no longer
        // in the data are dropped.
        checkedList.addAll(getList());
        notifyDataSetChanged();
    }

    public void clearCheck() {
        checkedList.clear();
        notifyDataSetChanged();
    }
}
