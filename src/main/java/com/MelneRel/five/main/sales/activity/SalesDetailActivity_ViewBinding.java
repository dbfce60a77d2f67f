/*
 * Binds the sales detail screen's views into fields of SalesDetailActivity and sends the clicks of
 * eleven views to its single onViewClicked method. The constructor finds each view by resource id
 * inside a source view and assigns it to the matching activity field. For each clickable view it
 * also keeps a private reference, so unbind can detach that listener later. unbind reverses the
 * work: it clears the activity fields and every listener, and it may run only once per binding.
 * Required views must exist in the layout when the binding is built, while optional ones may be
 * missing and leave their field null.
 */
package com.MelneRel.five.main.sales.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;
import com.github.chrisbanes.photoview.PhotoView;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class SalesDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as cleared, which makes a second
     * unbind throw.
     */
    private SalesDetailActivity target;

    /**
     * Each ClickView field keeps the view whose listener was set, so unbind can detach all eleven
     * listeners. This includes btnTopLeft, ivSubtract and ivAdd, which have no activity field.
     */
    private View pvIconLagerClickView;
    private View ivIconClickView;
    private View etNumberClickView;
    private View tvRemarkClickView;
    private View etDiscountPriceClickView;
    private View rlDiscountClickView;
    private View rlOperatorClickView;
    private View tvConfirmClickView;
    private View btnTopLeftClickView;
    private View ivSubtractClickView;
    private View ivAddClickView;

    /**
     * Searches the window's decor view, so the activity's content must already be set; otherwise
     * every required lookup throws.
     */
    public SalesDetailActivity_ViewBinding(SalesDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view to search in, for when the views sit under something other than the
     * decor view.
     */
    public SalesDetailActivity_ViewBinding(final SalesDetailActivity target, View source) {
        this.target = target;

        // findOptionalViewAsType leaves the field null when the id is not in the layout. Activity
        // code must therefore null-check both title views, ivClear, tvSalesDiscount, rlTop, tv and
        // the tv_sales_detail labels.
        target.txtTopTitleCenterName = Utils.findOptionalViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleRightName = Utils.findOptionalViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        View view;
        // findRequiredView throws IllegalStateException, with the quoted field and method text in
        // its message, when the id is absent. castView then throws if the view found is not a
        // PhotoView.
        view = Utils.findRequiredView(source, R.id.pvIconLager, "field 'pvIconLager' and method 'onViewClicked'");
        target.pvIconLager = Utils.castView(view, R.id.pvIconLager, "field 'pvIconLager'", PhotoView.class);
        pvIconLagerClickView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled. Every listener here calls the same onViewClicked, so the activity
        // tells the sources apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivIcon, "field 'ivIcon' and method 'onViewClicked'");
        target.ivIcon = Utils.castView(view, R.id.ivIcon, "field 'ivIcon'", ImageType.class);
        ivIconClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These plain required lookups find and cast in one step, and throw on a missing id or a
        // wrong class just as the two-step form above does.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", ParfoisDecimalTextView.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", ParfoisDecimalEditText.class);
        target.ivClear = Utils.findOptionalViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.etNumber, "field 'etNumber' and method 'onViewClicked'");
        // etNumber is cast to ParfoisDecimalTextView despite its prefix, so the layout must
        // declare that class for this id or construction fails here.
        target.etNumber = Utils.castView(view, R.id.etNumber, "field 'etNumber'", ParfoisDecimalTextView.class);
        etNumberClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tvAmount is cast to ParfoisDecimalEditText here, while SalesGroupActivity binds its
        // tvAmount as ParfoisDecimalTextView. Each layout must match its own binding's class.
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", ParfoisDecimalEditText.class);
        target.swPoint = Utils.findRequiredViewAsType(source, R.id.swPoint, "field 'swPoint'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.tvRemark, "field 'tvRemark' and method 'onViewClicked'");
        target.tvRemark = Utils.castView(view, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        tvRemarkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvSalesDiscount = Utils.findOptionalViewAsType(source, R.id.tvSalesDiscount, "field 'tvSalesDiscount'", ParfoisDecimalEditText.class);
        view = Utils.findRequiredView(source, R.id.etDiscountPrice, "field 'etDiscountPrice' and method 'onViewClicked'");
        target.etDiscountPrice = Utils.castView(view, R.id.etDiscountPrice, "field 'etDiscountPrice'", TextView.class);
        etDiscountPriceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlDiscount, "field 'rlDiscount' and method 'onViewClicked'");
        target.rlDiscount = Utils.castView(view, R.id.rlDiscount, "field 'rlDiscount'", LinearLayout.class);
        rlDiscountClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlOperator, "field 'rlOperator' and method 'onViewClicked'");
        target.rlOperator = Utils.castView(view, R.id.rlOperator, "field 'rlOperator'", LinearLayout.class);
        rlOperatorClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // From here through tv_sales_detail_remake only tvOperator and tvSkuName are required. The
        // rest stay null when their ids are absent.
        target.rlTop = Utils.findOptionalViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
        target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tvOperator, "field 'tvOperator'", TextView.class);
        target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tvSkuName, "field 'tvSkuName'", TextView.class);
        target.tv_sales_detail_Price = Utils.findOptionalViewAsType(source, R.id.tv_sales_detail_Price, "field 'tv_sales_detail_Price'", TextView.class);
        target.tvDiscountTitle = Utils.findOptionalViewAsType(source, R.id.tvDiscountTitle, "field 'tvDiscountTitle'", TextView.class);
        target.tv_sales_detail_quantity = Utils.findOptionalViewAsType(source, R.id.tv_sales_detail_quantity, "field 'tv_sales_detail_quantity'", TextView.class);
        target.tv_sales_detail_getmoney = Utils.findOptionalViewAsType(source, R.id.tv_sales_detail_getmoney, "field 'tv_sales_detail_getmoney'", TextView.class);
        target.tv = Utils.findOptionalViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tv_sales_detail_points = Utils.findOptionalViewAsType(source, R.id.tv_sales_detail_points, "field 'tv_sales_detail_points'", TextView.class);
        target.tv_sales_detail_getPoints = Utils.findOptionalViewAsType(source, R.id.tv_sales_detail_getPoints, "field 'tv_sales_detail_getPoints'", TextView.class);
        target.tv_sales_detail_remake = Utils.findOptionalViewAsType(source, R.id.tv_sales_detail_remake, "field 'tv_sales_detail_remake'", TextView.class);
        target.llConfirm = Utils.findRequiredViewAsType(source, R.id.llConfirm, "field 'llConfirm'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        tvConfirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // btnTopLeft, ivSubtract and ivAdd are bound only for clicks. The activity has no field
        // for them and reaches them only through the view passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSubtract, "method 'onViewClicked'");
        ivSubtractClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAdd, "method 'onViewClicked'");
        ivAddClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first means a repeated unbind throws
        // instead of clearing twice.
        SalesDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree. After this, any
        // activity code that touches these fields gets null.
        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.pvIconLager = null;
        target.ivIcon = null;
        target.tvName = null;
        target.tvPrice = null;
        target.etPrice = null;
        target.ivClear = null;
        target.etNumber = null;
        target.tvAmount = null;
        target.swPoint = null;
        target.tvRemark = null;
        target.tvSalesDiscount = null;
        target.etDiscountPrice = null;
        target.rlDiscount = null;
        target.rlOperator = null;
        target.rlTop = null;
        target.tvOperator = null;
        target.tvSkuName = null;
        target.tv_sales_detail_Price = null;
        target.tvDiscountTitle = null;
        target.tv_sales_detail_quantity = null;
        target.tv_sales_detail_getmoney = null;
        target.tv = null;
        target.tv_sales_detail_points = null;
        target.tv_sales_detail_getPoints = null;
        target.tv_sales_detail_remake = null;
        target.llConfirm = null;
        target.tvConfirm = null;

        // Removing each listener breaks the link from the view back to this binding and, through
        // target, to the activity. The stored click views are not null here, because the
        // constructor either set all eleven or threw before the binding existed.
        pvIconLagerClickView.setOnClickListener(null);
        pvIconLagerClickView = null;
        ivIconClickView.setOnClickListener(null);
        ivIconClickView = null;
        etNumberClickView.setOnClickListener(null);
        etNumberClickView = null;
        tvRemarkClickView.setOnClickListener(null);
        tvRemarkClickView = null;
        etDiscountPriceClickView.setOnClickListener(null);
        etDiscountPriceClickView = null;
        rlDiscountClickView.setOnClickListener(null);
        rlDiscountClickView = null;
        rlOperatorClickView.setOnClickListener(null);
        rlOperatorClickView = null;
        tvConfirmClickView.setOnClickListener(null);
        tvConfirmClickView = null;
        btnTopLeftClickView.setOnClickListener(null);
        btnTopLeftClickView = null;
        ivSubtractClickView.setOnClickListener(null);
        ivSubtractClickView = null;
        ivAddClickView.setOnClickListener(null);
        ivAddClickView = null;
    }
}
