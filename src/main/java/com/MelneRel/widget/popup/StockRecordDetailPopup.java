/*
 * Shows a full-screen popup with the details of one batch stock change record. The constructor
 * binds a ViewHolder to the popup view. setStockDetailData then copies a BatchStockRecordModel
 * into the labels, choosing the title suffix, the quantity sign and the quantity color from the
 * record's operate type. The cancel view is the dismiss target, and the llBatchStockRecordDetail
 * container slides and fades in and out.
 */
package com.MelneRel.widget.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.ui.inoutstock.model.BatchStockRecordModel;
import com.MelneRel.utils.StringFormatUtils;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import razerdp.basepopup.BasePopupWindow;

/**
 * 批次库存详情-库存变动明细详情
 */

public class StockRecordDetailPopup extends BasePopupWindow {

    private ViewHolder holder;

    public StockRecordDetailPopup(Context context) {
        super((Activity) context);
        setPopupWindowFullScreen(true);
        // Binding once here means setStockDetailData can be called any time after construction.
        holder = new ViewHolder(getPopupWindowView());
    }

    /**
     * Every label is overwritten on each call, so the same popup can be reused for another record.
     */
    public void setStockDetailData(BatchStockRecordModel recordModel) {
        // After the batch number, operate type 1 appends the inbound-detail text, type 2 the
        // outbound-detail text, and any other value the text for "other".
        holder.tvBatchStockRecordDetailTitle.setText(
                StringFormatUtils.appendStringWith(recordModel.getBatchNo(), " ", "",
                        recordModel.getOperateType() == 1 ? "入库详情" :
                                recordModel.getOperateType() == 2 ? "出库详情" : "其他")
        );
        holder.tvBatchStockRecordDetailTime.setText(recordModel.getOperateDate());
        holder.tvBatchStockRecordDetailName.setText(recordModel.getOperateDescription());
        holder.tvBatchStockRecordDetailNum.setDecimalValue(recordModel.getEditValue());
        // Only type 1 counts as an increase and gets "+" and the first color; type 2 and every
        // other value get "-" and the second color, so type 3 shows as a decrease even though its
        // title says other.
        holder.tvBatchStockRecordDetailNum.setSymbol(recordModel.getOperateType() == 1 ? "+" : "-");
        holder.tvBatchStockRecordDetailNum.setTextColor(recordModel.getOperateType() == 1 ? Color.parseColor("#ff6a3c") : Color.parseColor("#417505"));
        // This is the stock after the change, shown without a sign.
        holder.tvBatchStockRecordDetailStock.setDecimalValue(recordModel.getFinalValue());
        holder.tvStockRecordDetailOperator.setText(recordModel.getOperatorName());
        holder.tvStockRecordDetailRemark.setText(recordModel.getRemark());
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        // Tapping the cancel view dismisses the popup.
        return findViewById(R.id.tvBatchStockRecordDetailCancel);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llBatchStockRecordDetail);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_stock_detail);
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Slides up 250 px in 400 ms through an overshoot interpolator built with 2.0, while
        // fading in over 600 ms.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(400);
        transAnimator.setInterpolator(new OverShootInterpolator(2.0f));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f).setDuration(600);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // The exit is quicker than the show: a 300 ms slide down and a 400 ms fade out.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(300);
        transAnimator.setInterpolator(new OverShootInterpolator());
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f).setDuration(400);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    static class ViewHolder {
        @BindView(R.id.tvBatchStockRecordDetailTitle)
        TextView tvBatchStockRecordDetailTitle;
        @BindView(R.id.tvBatchStockRecordDetailTime)
        TextView tvBatchStockRecordDetailTime;
        @BindView(R.id.tvBatchStockRecordDetailName)
        TextView tvBatchStockRecordDetailName;
        @BindView(R.id.tvBatchStockRecordDetailNum)
        ParfoisDecimalTextView tvBatchStockRecordDetailNum;
        @BindView(R.id.tvBatchStockRecordDetailStock)
        ParfoisDecimalTextView tvBatchStockRecordDetailStock;
        @BindView(R.id.tvStockRecordDetailOperator)
        TextView tvStockRecordDetailOperator;
        @BindView(R.id.tvStockRecordDetailRemark)
        TextView tvStockRecordDetailRemark;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
