/*
 * Attaches each view field of MiniProgramDetailActivity.HeaderViewHolder to its view in a layout,
 * and later detaches them. The constructor looks up every view by resource id inside source and
 * casts it to the field's declared type. unbind drops the holder reference and nulls every field,
 * so each binding can be cleared only once.
 */
package com.MelneRel.ui.miniprogram.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class MiniProgramDetailActivity$HeaderViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind; unbind uses the null value to detect a
     * second call.
     */
    private MiniProgramDetailActivity.HeaderViewHolder target;

    /**
     * Must run on the UI thread and after the layout holding all these ids has been inflated into
     * source.
     */
    @UiThread
    public MiniProgramDetailActivity$HeaderViewHolder_ViewBinding(MiniProgramDetailActivity.HeaderViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // missing from source or the view has another type, so each id and type here must match
        // the holder's @BindView declarations.
        target.tvSalesRecordDetailHeadAmount = Utils.findRequiredViewAsType(source, R.id.tvSalesRecordDetailHeadAmount, "field 'tvSalesRecordDetailHeadAmount'", ParfoisDecimalTextView.class);
        target.tvSalesRecordDetailHeadProfit = Utils.findRequiredViewAsType(source, R.id.tvSalesRecordDetailHeadProfit, "field 'tvSalesRecordDetailHeadProfit'", ParfoisDecimalTextView.class);
        target.cbxSalesRecordDetailHeadProfitVisible = Utils.findRequiredViewAsType(source, R.id.cbxSalesRecordDetailHeadProfitVisible, "field 'cbxSalesRecordDetailHeadProfitVisible'", CheckBox.class);
        target.tvSalesRecordDetailHeadSum = Utils.findRequiredViewAsType(source, R.id.tvSalesRecordDetailHeadSum, "field 'tvSalesRecordDetailHeadSum'", ParfoisDecimalTextView.class);
        target.tvSalesRecordDetailHeadPayType = Utils.findRequiredViewAsType(source, R.id.tvSalesRecordDetailHeadPayType, "field 'tvSalesRecordDetailHeadPayType'", TextView.class);
        target.tvSalesRecordDetailHeadTime = Utils.findRequiredViewAsType(source, R.id.tvSalesRecordDetailHeadTime, "field 'tvSalesRecordDetailHeadTime'", TextView.class);
        target.tvSalesRecordDetailHeadTypeOrMember = Utils.findRequiredViewAsType(source, R.id.tvSalesRecordDetailHeadTypeOrMember, "field 'tvSalesRecordDetailHeadTypeOrMember'", TextView.class);
        target.tvSalesRecordDetailHeadCashier = Utils.findRequiredViewAsType(source, R.id.tvSalesRecordDetailHeadCashier, "field 'tvSalesRecordDetailHeadCashier'", TextView.class);
        target.tvSalesRecordDetailHeadSerialNum = Utils.findRequiredViewAsType(source, R.id.tvSalesRecordDetailHeadSerialNum, "field 'tvSalesRecordDetailHeadSerialNum'", TextView.class);
        target.tvSalesRecordDetailHeadRemark = Utils.findRequiredViewAsType(source, R.id.tvSalesRecordDetailHeadRemark, "field 'tvSalesRecordDetailHeadRemark'", TextView.class);
        target.tvSalesRecordDetailaddress = Utils.findRequiredViewAsType(source, R.id.tvSalesRecordDetailaddress, "field 'tvSalesRecordDetailaddress'", TextView.class);
        target.tvSalesRecordRemark = Utils.findRequiredViewAsType(source, R.id.tvSalesRecordRemark, "field 'tvSalesRecordRemark'", TextView.class);
        target.ttCopy = Utils.findRequiredViewAsType(source, R.id.ttCopy, "field 'ttCopy'", TextView.class);
        target.ivReceiving = Utils.findRequiredViewAsType(source, R.id.ivReceiving, "field 'ivReceiving'", ImageView.class);
        target.txtTit = Utils.findRequiredViewAsType(source, R.id.txtTit, "field 'txtTit'", TextView.class);
        target.txtTitAddress = Utils.findRequiredViewAsType(source, R.id.txtTitAddress, "field 'txtTitAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MiniProgramDetailActivity.HeaderViewHolder target = this.target;
        // A second unbind call throws instead of quietly passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder reference is cleared before the fields, so any later call hits the guard
        // above.
        this.target = null;
        // Nulling each field drops the holder's references to the inflated views, so the holder no
        // longer keeps that layout alive.
        target.tvSalesRecordDetailHeadAmount = null;
        target.tvSalesRecordDetailHeadProfit = null;
        target.cbxSalesRecordDetailHeadProfitVisible = null;
        target.tvSalesRecordDetailHeadSum = null;
        target.tvSalesRecordDetailHeadPayType = null;
        target.tvSalesRecordDetailHeadTime = null;
        target.tvSalesRecordDetailHeadTypeOrMember = null;
        target.tvSalesRecordDetailHeadCashier = null;
        target.tvSalesRecordDetailHeadSerialNum = null;
        target.tvSalesRecordDetailHeadRemark = null;
        target.tvSalesRecordDetailaddress = null;
        target.tvSalesRecordRemark = null;
        target.ttCopy = null;
        target.ivReceiving = null;
        target.txtTit = null;
        target.txtTitAddress = null;
    }
}
