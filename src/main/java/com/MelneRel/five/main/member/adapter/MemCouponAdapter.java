/*
 * Shows coupons with a check box per row and tracks which ones are selected in checkedList.
 * getView reads that list to check each box, and the click listener changes it.
 * setCheckedMemberIdList preselects coupons by id, and the getters report the selection as ids or
 * as a joined name string. A tap leaves the tapped coupon as the only selection, or removes it
 * when unchecked, then notifies the listener and redraws every row. checkAll and clearCheck
 * replace the whole selection.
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
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.sales.model.CouponModel;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MemCouponAdapter extends AdapterBase {

    public MemCouponAdapter(Context context, List list) {
        super(context, list);
    }



    /**
     * Optional receiver of selection changes; it is checked before each call.
     */
    private CallbackListener callbackListener;

    /**
     * Shared by the row and its box. A row tap arrives with the row view, whose tag is the box; a
     * box tap arrives with the box itself. The box's tag holds the coupon, and getView sets both
     * tags.
     */
    private View.OnClickListener checkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            SmoothCheckBox cbx;
            if (view instanceof SmoothCheckBox) {
                cbx = (SmoothCheckBox) view;
            } else {
                cbx = (SmoothCheckBox) view.getTag();
            }

            // Toggling first lets the branches below act on the new state.
            cbx.setChecked(!cbx.isChecked(), true);
            CouponModel item = (CouponModel) cbx.getTag();
            if (cbx.isChecked()) {
                checkedList.add(item);
            }

            // After checking, the id list is never empty because the item was just added, so the
            // selection is cut down to this item alone. For example, checking B while A is
            // selected leaves only B. After unchecking, the item is removed.
            if (cbx.isChecked() && EmptyUtils.isNotEmpty(getCheckedMemberIdList()) && getCheckedMemberIdList().size() > 0) {
                checkedList.clear();
                checkedList.add(item);
            } else {
                checkedList.remove(item);
            }
            // Listener runs before the redraw.
            if (EmptyUtils.isNotEmpty(callbackListener)) {
                callbackListener.onCallback();
            }
            // The redraw lets other rows' boxes drop their old checked state.
            notifyDataSetChanged();
        }
    };

    private boolean alwaysShowCbx = false;


    /**
     * Preselects by id string; a null or empty list leaves the selection unchanged. Long.parseLong
     * throws NumberFormatException on a non-numeric id. Duplicates are skipped through contains,
     * which compares with CouponModel.equals.
     */
    public void setCheckedMemberIdList(List<String> ids) {
        if (EmptyUtils.isEmpty(ids)) {
            return;
        }
        for (String id : ids) {
            CouponModel couponModel = new CouponModel(Long.parseLong(id));
            if(!checkedList.contains(couponModel)){
                // Added models carry only an id, which is why getCheckedMemberNameStr fills in
                // names later.
                checkedList.add(new CouponModel(Long.parseLong(id)));
            }
        }
    }

    /**
     * Ids in selection order; the result is an empty list, not null, when nothing is selected.
     */
    public ArrayList<Long> getCheckedMemberIdList() {
        ArrayList<Long> idList = new ArrayList<>();
        for (CouponModel item : checkedList) {
            idList.add(item.getId());
        }
        return idList;
    }

    public String getCheckedMemberNameStr() {
        int len = checkedList.size();

        //选中项缺少名称时,从列表数据中补全
        for (int i = 0; i < len; i++) {
            // The name is copied from any list entry that equals the selected model; with no match
            // the name stays empty.
            if (StringUtils.isEmpty(checkedList.get(i).getName())){
                for (CouponModel model: (List<CouponModel>) getList()){
                    if (model.equals(checkedList.get(i))){
                        checkedList.get(i).setName(model.getName());
                    }
                }
            }
        }

        StringBuilder sb = new StringBuilder();
        int size = checkedList.size();
        // At most three names are shown, joined by "、", with "等" added when there are more.
        // A,B,C,D gives "A、B、C等", A,B gives "A、B", and an empty selection gives "".
        for (int i = 0; i < size; i++) {
            if (i > 2) {
                sb.append("等");
                break;
            } else {
                sb.append(checkedList.get(i).getName());
                if (i != size - 1 && i < 2) {
                    sb.append("、");
                }
            }

        }
        return sb.toString();
    }

    /**
     * Selected coupons; every selection method here clears or refills this same list and never
     * replaces it.
     */
    private List<CouponModel> checkedList = new ArrayList<>();


    public void setCallbackListener(CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates pop_coupon_item and keeps its holder in the view tag; a reused row
        // reads the holder back from that tag.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.pop_coupon_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CouponModel item = (CouponModel) getItem(position);

        holder.etvAmount.setText(StringFormatUtils.formatDouble2(item.getCouponAmount()));//设置优惠卷金额
        // The period reads "start-expire" when a start time exists, otherwise just "-".
        holder.tvCouponColse.setText(EmptyUtils.isNotEmpty(item.getStartTime())?item.getStartTime()+"-"+item.getExpireTime():"-");//使用期限
        holder.tvCouponTitle.setText(item.getName());//优惠卷名称
        holder.cbxItemMemberListSelect.setVisibility(View.VISIBLE);//显示选择框
        // For example, spend 100 with a coupon of 10 shows the threshold text built from 100;
        // spend equal to or below the coupon amount shows the fixed text.
        if (item.getConsumeAmount() > item.getCouponAmount() ) {//消费金额大于优惠金额时显示满额可用
            holder.tvSpec.setText(TranslationConfig.Spend()+StringFormatUtils.formatDouble2(item.getConsumeAmount()) + "可用");
        } else {//否则显示下单立减
            holder.tvSpec.setText("下单立减");
        }

        //如果显示选中按钮,那么设置
        if (holder.rlItemMemberListSelect.getVisibility() == View.VISIBLE) {
            // Set on every bind because rows are reused; contains compares through
            // CouponModel.equals.
            holder.cbxItemMemberListSelect.setChecked(checkedList.contains(item));
            holder.cbxItemMemberListSelect.setTag(item);
            // This tag chain (row to box, box to coupon) is what the click listener follows.
            holder.rlItemMemberListSelect.setTag(holder.cbxItemMemberListSelect);
            holder.rlItemMemberListSelect.setOnClickListener(checkClickListener);
            holder.cbxItemMemberListSelect.setOnClickListener(checkClickListener);
        }
        return convertView;
    }

    /**
     * Called after each tap-driven selection change.
     */
    public interface CallbackListener {
        void onCallback();
    }

    /**
     * Kept in the row view's tag so reused rows skip the lookups.
     */
    static class ViewHolder {
        @BindView(R.id.rlItemMemberListSelect)
        RelativeLayout rlItemMemberListSelect;
        @BindView(R.id.cbxItemMemberListSelect)
        SmoothCheckBox cbxItemMemberListSelect;
        @BindView(R.id.tvSpec)
        TextView tvSpec;
        @BindView(R.id.tvCouponTitle)
        TextView tvCouponTitle;//优惠卷名称
        @BindView(R.id.etvAmount)
        TextView etvAmount;//优惠卷金额
        @BindView(R.id.tvCouponColse)
        TextView tvCouponColse;//优惠时间
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Selects every coupon now in the list data, replacing the previous selection, then redraws.
     */
    public void checkAll() {
        checkedList.clear();
        checkedList.addAll((List<CouponModel>) getList());
        notifyDataSetChanged();
    }
    /**
     * Empties the selection and redraws; the callback is not invoked here, only on taps.
     */
    public void clearCheck() {
        checkedList.clear();
        notifyDataSetChanged();
    }



}
