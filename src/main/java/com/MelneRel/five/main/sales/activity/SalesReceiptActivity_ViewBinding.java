/*
 * Finds the views of a SalesReceiptActivity layout, stores them into the activity's fields and
 * sends clicks from twelve views to the activity's one onViewClicked method. Most lookups only
 * fill fields. The member block, the goods list, the amount and coupon displays, and the edit and
 * clear controls are stored for the activity to update, but get no listener here. The constructor
 * resolves every id up front and throws on the first missing or mistyped view. unbind reverses the
 * work once: it nulls each activity field and detaches each stored listener, and throws if called
 * again.
 */
package com.MelneRel.five.main.sales.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class SalesReceiptActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind nulls it, and a null here makes a repeat unbind throw instead
     * of touching the views twice.
     */
    private SalesReceiptActivity target;

    /**
     * Clickable views kept so unbind can detach them. btnTopLeft, rlCoupon, rlIntegral,
     * rlOperator, rlDate and rlRemark have no activity field, so these fields hold this class's
     * only references to them.
     */
    private View view7f090a06;
    private View view7f090789;
    private View view7f0902ae;
    private View view7f09040b;
    private View view7f0907bd;
    private View view7f09017d;
    private View view7f090197;
    private View view7f09077a;
    private View view7f0907ae;
    private View view7f0907d7;
    private View view7f090782;
    private View view7f0907fc;

    /**
     * Uses the window's decor view as the search root, so the activity must have set its layout
     * before binding or every required lookup throws.
     */
    public SalesReceiptActivity_ViewBinding(SalesReceiptActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All lookups search under source, and a view is resolved only when this constructor runs, so
     * later layout changes are not picked up. Click targets that are also fields are found once as
     * a View and cast, so the same object goes into the activity field, the view7f… field and the
     * listener.
     */
    public SalesReceiptActivity_ViewBinding(final SalesReceiptActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws IllegalStateException naming the quoted
        // field if the id is missing or the view is not of the given class.
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        // rvGoods is only stored here; its adapter and layout manager are not set by this class.
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tvAll, "field 'tvAll'", TextView.class);
        view7f090a06 = view;
        // The debouncing listener ignores a click that comes before it re-enables after the last
        // one, so a quick double tap on tvAll calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is passed unchanged, so onViewClicked must tell all twelve
                // sources apart from that view.
                target.onViewClicked(p0);
            }
        });
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        // tvMoney must be an ExtraBoldTextView in the layout; tvCouponPrice and tvIntegral must be
        // ParfoisDecimalTextView, and tvAmount a ParfoisDecimalEditText, or the type check throws.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", ExtraBoldTextView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tvCouponPrice, "field 'tvCouponPrice'", ParfoisDecimalTextView.class);
        target.tvCouponPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvCouponPriceTitle, "field 'tvCouponPriceTitle'", TextView.class);
        // etEditPrice and ivClear are bound as fields only. Unlike ivDiscountClear, ivClear gets
        // no click listener from this class.
        target.etEditPrice = Utils.findRequiredViewAsType(source, R.id.etEditPrice, "field 'etEditPrice'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
        target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tvOperator, "field 'tvOperator'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", ParfoisDecimalEditText.class);
        // rlDiscount, etDiscountPrice and ivDiscountClear are each both a field and a click
        // target, all routed to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.rlDiscount, "field 'rlDiscount' and method 'onViewClicked'");
        target.rlDiscount = Utils.castView(view, R.id.rlDiscount, "field 'rlDiscount'", RelativeLayout.class);
        view7f090789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The check accepts any TextView, so an EditText under etDiscountPrice also passes; it is
        // both stored and made clickable.
        view = Utils.findRequiredView(source, R.id.etDiscountPrice, "field 'etDiscountPrice' and method 'onViewClicked'");
        target.etDiscountPrice = Utils.castView(view, R.id.etDiscountPrice, "field 'etDiscountPrice'", TextView.class);
        view7f0902ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDiscountClear, "field 'ivDiscountClear' and method 'onViewClicked'");
        target.ivDiscountClear = Utils.castView(view, R.id.ivDiscountClear, "field 'ivDiscountClear'", ImageView.class);
        view7f09040b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
        target.ivMemberDetailIcon = Utils.findRequiredViewAsType(source, R.id.ivMemberDetailIcon, "field 'ivMemberDetailIcon'", AvatarImageView.class);
        target.tvMemberDetailName = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailName, "field 'tvMemberDetailName'", TextView.class);
        target.tvMemberDetailRank = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailRank, "field 'tvMemberDetailRank'", TextView.class);
        // pdtvMemberDetailBalance is checked only as a TextView, so the activity sees it through
        // TextView methods alone.
        target.pdtvMemberDetailBalance = Utils.findRequiredViewAsType(source, R.id.pdtvMemberDetailBalance, "field 'pdtvMemberDetailBalance'", TextView.class);
        target.tvMemberDetailIntegral = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailIntegral, "field 'tvMemberDetailIntegral'", TextView.class);
        target.tvMemberDate = Utils.findRequiredViewAsType(source, R.id.tvMemberDate, "field 'tvMemberDate'", TextView.class);
        // The field parfoisDecimalTextView is bound from the id ptSalesMoney, and the quoted text
        // names the field, so a lookup failure reports the field name rather than the id.
        target.parfoisDecimalTextView = Utils.findRequiredViewAsType(source, R.id.ptSalesMoney, "field 'parfoisDecimalTextView'", TextView.class);
        target.tvgrad = Utils.findRequiredViewAsType(source, R.id.tvgrad, "field 'tvgrad'", TextView.class);
        target.tvdis = Utils.findRequiredViewAsType(source, R.id.tvdis, "field 'tvdis'", TextView.class);
        // rlMember is both stored and clickable, while the member detail views above it are stored
        // only.
        view = Utils.findRequiredView(source, R.id.rlMember, "field 'rlMember' and method 'onViewClicked'");
        target.rlMember = Utils.castView(view, R.id.rlMember, "field 'rlMember'", RelativeLayout.class);
        view7f0907bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
        target.llMbMsg = Utils.findRequiredViewAsType(source, R.id.llMbMsg, "field 'llMbMsg'", LinearLayout.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", ParfoisDecimalTextView.class);
        target.tvCouponIntegral = Utils.findRequiredViewAsType(source, R.id.tvCouponIntegral, "field 'tvCouponIntegral'", TextView.class);
        target.rlptSalesMoney = Utils.findRequiredViewAsType(source, R.id.rlptSalesMoney, "field 'rlptSalesMoney'", RelativeLayout.class);
        // ebTimeCard must be a BrandTextView in the layout; a different view class under this id
        // fails the type check.
        target.ebTimeCard = Utils.findRequiredViewAsType(source, R.id.ebTimeCard, "field 'ebTimeCard'", BrandTextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        target.tvMemBalanceTit = Utils.findRequiredViewAsType(source, R.id.tvMemBalanceTit, "field 'tvMemBalanceTit'", TextView.class);
        target.tvMemintegralTit = Utils.findRequiredViewAsType(source, R.id.tvMemintegralTit, "field 'tvMemintegralTit'", TextView.class);
        target.tvDateMember = Utils.findRequiredViewAsType(source, R.id.tvDateMember, "field 'tvDateMember'", TextView.class);
        target.tvTimeCard = Utils.findRequiredViewAsType(source, R.id.tvTimeCard, "field 'tvTimeCard'", TextView.class);
        target.tv_sales_receipt_coupon = Utils.findRequiredViewAsType(source, R.id.tv_sales_receipt_coupon, "field 'tv_sales_receipt_coupon'", TextView.class);
        target.tv_sales_receipt_point = Utils.findRequiredViewAsType(source, R.id.tv_sales_receipt_point, "field 'tv_sales_receipt_point'", TextView.class);
        target.tvDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tvDiscountTitle, "field 'tvDiscountTitle'", TextView.class);
        target.tv_sales_receipt_Peopel = Utils.findRequiredViewAsType(source, R.id.tv_sales_receipt_Peopel, "field 'tv_sales_receipt_Peopel'", TextView.class);
        target.tv_sales_receipt_saledata = Utils.findRequiredViewAsType(source, R.id.tv_sales_receipt_saledata, "field 'tv_sales_receipt_saledata'", TextView.class);
        target.tv_sales_receipt_remake = Utils.findRequiredViewAsType(source, R.id.tv_sales_receipt_remake, "field 'tv_sales_receipt_remake'", TextView.class);
        target.tv_sales_receipt_getmoney = Utils.findRequiredViewAsType(source, R.id.tv_sales_receipt_getmoney, "field 'tv_sales_receipt_getmoney'", TextView.class);
        // btnReceipt is checked as a Button and routed to onViewClicked like every other click
        // target here.
        view = Utils.findRequiredView(source, R.id.btnReceipt, "field 'btnReceipt' and method 'onViewClicked'");
        target.btnReceipt = Utils.castView(view, R.id.btnReceipt, "field 'btnReceipt'", Button.class);
        view7f09017d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btnTopLeft has no activity field; the only reference this class keeps is view7f090197,
        // which unbind needs to detach its listener.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        view7f090197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlCoupon, rlIntegral, rlOperator, rlDate and rlRemark follow the same listener-only
        // pattern as btnTopLeft.
        view = Utils.findRequiredView(source, R.id.rlCoupon, "method 'onViewClicked'");
        view7f09077a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlIntegral, "method 'onViewClicked'");
        view7f0907ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlOperator, "method 'onViewClicked'");
        view7f0907d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlDate, "method 'onViewClicked'");
        view7f090782 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlRemark, "method 'onViewClicked'");
        view7f0907fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Undoes the constructor in two phases, fields and then listeners. A second call throws
     * IllegalStateException, because target was nulled by the first.
     */
    @Override
    public void unbind() {
        // Keeps target in a local so the field clears below still work after this.target is set to
        // null.
        SalesReceiptActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field the constructor set is cleared here, so activity code running after
        // unbind finds these fields null.
        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.rvGoods = null;
        target.tvAll = null;
        target.tvNumber = null;
        target.tvMoney = null;
        target.tvCouponPrice = null;
        target.tvCouponPriceTitle = null;
        target.etEditPrice = null;
        target.ivClear = null;
        target.tvOperator = null;
        target.tvDate = null;
        target.tvRemark = null;
        target.tvAmount = null;
        target.rlDiscount = null;
        target.etDiscountPrice = null;
        target.ivDiscountClear = null;
        target.rlTop = null;
        target.ivMemberDetailIcon = null;
        target.tvMemberDetailName = null;
        target.tvMemberDetailRank = null;
        target.pdtvMemberDetailBalance = null;
        target.tvMemberDetailIntegral = null;
        target.tvMemberDate = null;
        target.parfoisDecimalTextView = null;
        target.tvgrad = null;
        target.tvdis = null;
        target.rlMember = null;
        target.btnTopLeftImg = null;
        target.llMbMsg = null;
        target.tvIntegral = null;
        target.tvCouponIntegral = null;
        target.rlptSalesMoney = null;
        target.ebTimeCard = null;
        target.tvEdit = null;
        target.tvMemBalanceTit = null;
        target.tvMemintegralTit = null;
        target.tvDateMember = null;
        target.tvTimeCard = null;
        target.tv_sales_receipt_coupon = null;
        target.tv_sales_receipt_point = null;
        target.tvDiscountTitle = null;
        target.tv_sales_receipt_Peopel = null;
        target.tv_sales_receipt_saledata = null;
        target.tv_sales_receipt_remake = null;
        target.tv_sales_receipt_getmoney = null;
        target.btnReceipt = null;

        // Detaching the listeners releases the anonymous listeners, which capture target, so the
        // views stop keeping the activity reachable; each view7f… field is then cleared too.
        view7f090a06.setOnClickListener(null);
        view7f090a06 = null;
        view7f090789.setOnClickListener(null);
        view7f090789 = null;
        view7f0902ae.setOnClickListener(null);
        view7f0902ae = null;
        view7f09040b.setOnClickListener(null);
        view7f09040b = null;
        view7f0907bd.setOnClickListener(null);
        view7f0907bd = null;
        view7f09017d.setOnClickListener(null);
        view7f09017d = null;
        view7f090197.setOnClickListener(null);
        view7f090197 = null;
        view7f09077a.setOnClickListener(null);
        view7f09077a = null;
        view7f0907ae.setOnClickListener(null);
        view7f0907ae = null;
        view7f0907d7.setOnClickListener(null);
        view7f0907d7 = null;
        view7f090782.setOnClickListener(null);
        view7f090782 = null;
        view7f0907fc.setOnClickListener(null);
        view7f0907fc = null;
    }
}
