/*
 * Shows the details of one stock record in a dialog anchored to the bottom of the screen. The
 * record can be passed before or after the dialog is created. setStockDetailData always stores the
 * record in pendingModel but fills the views only once onCreate has built the holder. onCreate
 * then binds any stored record, so calling setStockDetailData before showPopupWindow still shows
 * the data. The mapping from log type to titles, sign and colour lives in bindStockDetailData.
 */
package com.MelneRel.five.main.inout.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.StockRecordBean;
import com.blankj.utilcode.util.EmptyUtils;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class InoutDetailPopup extends Dialog {

    /**
     * Stays null until onCreate; setStockDetailData uses this to tell whether the views exist yet.
     */
    private ViewHolder holder;
    /**
     * The most recent record passed in. It is never cleared, so onCreate binds it again if the
     * dialog is created again.
     */
    private StockRecordBean.StockListBean pendingModel;

    public InoutDetailPopup(Context context) {
        super(context, R.style.BottomSheetDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the holder is built, because the binding searches
        // the decor view for the layout's ids.
        setContentView(R.layout.pop_stock_detail);
        holder = new ViewHolder(getWindow().getDecorView());
        initView();
        setupWindow();
        // This handles the case where the record was supplied before the dialog was first shown.
        if (pendingModel != null) {
            bindStockDetailData(pendingModel);
        }
    }

    private void initView() {
        holder.tvBatchStockRecordDetailCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            // Sets full width and wrap-content height at the bottom. Zero decor padding lets the
            // sheet reach both screen edges.
            window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomSheetAnimation);
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
    }

    public void setStockDetailData(StockRecordBean.StockListBean data) {
        this.pendingModel = data;
        // Before onCreate, the record is only stored; onCreate binds it later.
        if (holder == null) {
            return;
        }
        bindStockDetailData(data);
    }

    /**
     * logType 1 gives inbound texts, a "+" sign and colour #ff6a3c. logType 2 gives outbound
     * texts. Any other value gets the "other" title and name. Note that the sign and colour checks
     * test only for 1, so a record with logType 3 shows "-" in #417505 just like type 2.
     */
    private void bindStockDetailData(StockRecordBean.StockListBean model) {
        holder.tvBatchStockRecordDetailTitle.setText((model.getLogType() == 1 ?
                TranslationConfig.Inbounddetails() : model.getLogType() == 2 ? TranslationConfig.Outbounddetails() : TranslationConfig.other()));
        holder.tvBatchStockRecordDetailTime.setText(model.getOperatorDate());
        holder.tvBatchStockRecordDetailName.setText(model.getLogType() == 1 ?
                TranslationConfig.Productreceipt() : model.getLogType() == 2 ? TranslationConfig.Productshipment() : TranslationConfig.other());
        holder.tvBatchStockRecordDetailNum.setDecimalValue(model.getEditVal());
        holder.tvBatchStockRecordDetailNum.setSymbol(model.getLogType() == 1 ? "+" : "-");
        holder.tvBatchStockRecordDetailNum.setTextColor(Color.parseColor(model.getLogType() == 1 ? "#ff6a3c" : "#417505"));
        holder.tvBatchStockRecordDetailStock.setDecimalValue(model.getFinalVal());
        // An empty operator name or remark is shown as "-", so the row is never blank.
        holder.tvStockRecordDetailOperator.setText(EmptyUtils.isEmpty(model.getOperatorName()) ? "-" : model.getOperatorName());
        holder.tvStockRecordDetailRemark.setText(EmptyUtils.isEmpty(model.getRemark()) ? "-" : model.getRemark());
        // The three label texts are fixed and are rewritten from TranslationConfig on every bind.
        holder.tv_stock_detail_Quantity.setText(TranslationConfig.remainingStock());
        holder.tv_stock_detail_People.setText(TranslationConfig.Staff());
        holder.tvRelative.setText(TranslationConfig.RemakeMessage());
    }

    /**
     * The first show call triggers onCreate, which builds the holder and binds any stored record.
     */
    public void showPopupWindow() {
        show();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the generated binding class,
     * and it fails if any annotated id is missing from the view.
     */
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
        @BindView(R.id.tv_stock_detail_Quantity)
        TextView tv_stock_detail_Quantity;
        @BindView(R.id.tv_stock_detail_People)
        TextView tv_stock_detail_People;
        @BindView(R.id.tvBatchStockRecordDetailCancel)
        ImageView tvBatchStockRecordDetailCancel;
        @BindView(R.id.tvRelative)
        TextView tvRelative;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
