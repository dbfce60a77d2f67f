/*
 * Shows coupon rows and keeps the user's selection of ScenesModel items in checkedList. getView
 * fills each row from its model and, when the row container is visible, wires the row and its
 * checkbox to checkClickListener through view tags. The listener updates checkedList and then
 * calls the registered callback. Callers can preload a selection by id with
 * setCheckedMemberIdList, read it back as ids or as a short joined label, or select and clear
 * everything with checkAll and clearCheck. Membership tests throughout go through
 * ScenesModel.equals.
 */
package com.MelneRel.five.main.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.AdapterBase;
import com.MelneRel.five.main.member.model.SmsBasicModel;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SmsBasicCouponAdapter extends AdapterBase {
    /**
     * Typed as MemCouponAdapter's listener. It is called with no arguments after each click that
     * changes the selection, and is not called by checkAll or clearCheck.
     */
    private MemCouponAdapter.CallbackListener callbackListener;
    private View.OnClickListener checkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A click can come from the checkbox itself or from the row container, whose tag
            // getView set to that row's checkbox. In both cases the checkbox's own tag holds the
            // row's model.
            SmoothCheckBox cbxItemMemberListSelect = null;
            if (view instanceof SmoothCheckBox) {
                cbxItemMemberListSelect = (SmoothCheckBox) view;
            } else {
                cbxItemMemberListSelect = (SmoothCheckBox) view.getTag();
            }
            cbxItemMemberListSelect.setChecked(!cbxItemMemberListSelect.isChecked(), true);
            SmsBasicModel.ScenesModel memberModel = (SmsBasicModel.ScenesModel) cbxItemMemberListSelect.getTag();
            // Checking a row replaces the whole selection with this one model.
            if (cbxItemMemberListSelect.isChecked()) {
                checkedList.clear();
                checkedList.add(memberModel);
            } else {
                checkedList.remove(memberModel);
            }
            if (EmptyUtils.isNotEmpty(callbackListener))
            {
                callbackListener.onCallback();
            }
        }
    };
    private boolean alwaysShowCbx = false;
    /**
     * Holds the selected models in the order they were added. Only this adapter's methods change
     * it.
     */
    private List<SmsBasicModel.ScenesModel> checkedList = new ArrayList<>();

    public SmsBasicCouponAdapter(Context context,List list) {
        super(context,list);
    }

    /**
     * Adds an id-only model for each id string not already selected and keeps any existing
     * selection. Null or empty input does nothing, and a non-numeric id makes Long.parseLong throw
     * part way through.
     */
    public void setCheckedMemberIdList(List<String> memberIdList) {
        if (EmptyUtils.isEmpty(memberIdList)) return;
        for (String memberId : memberIdList) {
            SmsBasicModel.ScenesModel model = new SmsBasicModel.ScenesModel(Long.parseLong(memberId));
            if(!checkedList.contains(model)){
                checkedList.add(new SmsBasicModel.ScenesModel(Long.parseLong(memberId)));
            }
        }
    }

    public ArrayList<Long> getCheckedMemberIdList(){
        ArrayList<Long> list = new ArrayList<>();
        for (SmsBasicModel.ScenesModel s:checkedList){
            list.add(Long.valueOf(s.getId()));
        }
        return list;
    }

    /**
     * Models with an empty description first take it from the equal item in the adapter's list.
     * The first three descriptions are then joined with "、", and "等" is appended when there are
     * more. For A, B, C, D this gives "A、B、C等"; for A, B it gives "A、B"; an empty selection gives
     * "".
     */
    public String getCheckedMemberNameStr(){
        int checkedSize = checkedList.size();
        for (int i = 0; i < checkedSize; i++) {
            if (StringUtils.isEmpty(checkedList.get(i).getDesc())){
                // Assumes every item in the adapter's list is a ScenesModel; any other type fails
                // this cast.
                for(SmsBasicModel.ScenesModel ss:(List<SmsBasicModel.ScenesModel>) getList()){
                    if (ss.equals(checkedList.get(i)))
                        checkedList.get(i).setDesc(ss.getDesc());
                }
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        int size = checkedList.size();
        for (int i = 0; i < size; i++) {
            if (i > 2) {
                stringBuilder.append("等");
                break;
            }
            stringBuilder.append(checkedList.get(i).getDesc());
            // No separator is added after the last item or after the third, so a fourth item only
            // triggers the "等" suffix on the next pass.
            if (i != size - 1 && i < 2) {
                stringBuilder.append("、");
            }
        }
        return stringBuilder.toString();
    }

    public void setCallbackListener(MemCouponAdapter.CallbackListener callbackListener){
        this.callbackListener = callbackListener;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Rows use MemCouponAdapter's holder type, stored in the view's tag so that recycled views
        // skip the id lookups.
        MemCouponAdapter.ViewHolder holder;
        if (view == null) {
            view = View.inflate(getContext(), R.layout.pop_coupon_item,null);
            holder = new MemCouponAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (MemCouponAdapter.ViewHolder) view.getTag();
        }
        SmsBasicModel.ScenesModel model = (SmsBasicModel.ScenesModel) getItem(i);
        holder.etvAmount.setText(StringFormatUtils.formatDouble2(model.getSubjoin().getCouponAmount()));
        holder.tvCouponColse.setText(model.getSubjoin().getCouponTime());
        holder.tvCouponTitle.setText(model.getDesc());
        holder.cbxItemMemberListSelect.setVisibility(View.VISIBLE);
        holder.tvSpec.setText(model.getSubjoin().getNeeded());
        // The checked state, tags and click listeners are set on every bind while the container is
        // visible, so a recycled row always points at its current model.
        if (holder.rlItemMemberListSelect.getVisibility() == View.VISIBLE) {
            holder.cbxItemMemberListSelect.setChecked(checkedList.contains(model));
            holder.cbxItemMemberListSelect.setTag(model);
            holder.rlItemMemberListSelect.setTag(holder.cbxItemMemberListSelect);
            holder.rlItemMemberListSelect.setOnClickListener(checkClickListener);
            holder.cbxItemMemberListSelect.setOnClickListener(checkClickListener);
        }
        return view;
    }

    /**
     * Replaces the selection with every list item and redraws the rows.
     */
    public void checkAll() {
        checkedList.clear();
        checkedList.addAll(getList());
        notifyDataSetChanged();
    }

    public void clearCheck() {
        checkedList.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.rlItemMemberListSelect)
        RelativeLayout rlItemMemberListSelect;
        @BindView(R.id.cbxItemMemberListSelect)
        SmoothCheckBox cbxItemMemberListSelect;
        @BindView(R.id.tvSpec)
        TextView tvSpec;
        @BindView(R.id.tvCouponTitle)
        TextView tvCouponTitle;
        @BindView(R.id.etvAmount)
        TextView etvAmount;
        @BindView(R.id.tvCouponColse)
        TextView tvCouponColse;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface CallbackListener{
        void onCallback();
    }
}
