/*
 * Connects a RechargeActivity to its layout: it looks up each required view under a root view,
 * stores it in the activity's matching field, and attaches a click listener that forwards to the
 * activity's onViewClicked(View). The constructor does all lookups and listener wiring in one
 * pass, keeping a private reference to every view that received a listener. unbind() later uses
 * those references to detach the listeners and clears the activity's view fields. The binding is
 * single-use: after unbind() the target is null, and a second call throws.
 */
package com.MelneRel.five.main.recharge.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechargeActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set in the constructor and nulled by unbind(), so a null value
     * means the bindings were already cleared.
     */
    private RechargeActivity target;

    /**
     * Raw references to each view that got a click listener, including two that have no activity
     * field; unbind() needs them to detach the listeners after the activity's fields are nulled.
     */
    private View viewBtnAddTimes;
    private View viewBtnTopLeft;
    private View viewTvSalesListDate;
    private View viewTvRechargeAdd;
    private View viewRlSwitch;
    private View viewRbDateSelectToday;
    private View viewRbDateSelectYesterday;
    private View viewRbDateSelectMonth;
    private View viewRbDateSelectOther;
    private View viewRlCreat;
    private View viewRlRecharge;

    /**
     * Uses the window's decor view as the lookup root, so every id is searched across the whole
     * activity window. The content view must already be set, or the required lookups below throw.
     */
    public RechargeActivity_ViewBinding(RechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        // Scratch holder reused for each clickable view, so the listener is attached to the same
        // instance that gets stored and later released.
        View view;
        // Each required lookup throws if the id is absent under source or the view is not of the
        // given class. The quoted description only feeds that error message.
        target.ListRecharge = Utils.findRequiredViewAsType(source, R.id.ListRecharge, "field 'ListRecharge'", ListView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
        target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        target.btnOpenCard = Utils.findRequiredViewAsType(source, R.id.btnOpenCard, "field 'btnOpenCard'", Button.class);
        // Clickable views take two steps. findRequiredView fetches the plain View so it can be
        // kept for unbind(), then castView checks its type and casts it for the activity field.
        view = Utils.findRequiredView(source, R.id.btnAddTimes, "field 'btnAddTimes' and method 'onViewClicked'");
        target.btnAddTimes = Utils.castView(view, R.id.btnAddTimes, "field 'btnAddTimes'", Button.class);
        viewBtnAddTimes = view;
        // Butter Knife's debouncing listener ignores further clicks until the main thread has run
        // its pending re-enable, so a rapid double tap reaches onViewClicked once. Every handler
        // in this constructor passes the clicked view to that same method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
        target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
        viewBtnTopLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Non-clickable views need only the typed lookup and get no listener, so unbind() only has
        // to null their activity fields.
        target.rlTopBan = Utils.findRequiredViewAsType(source, R.id.rlTopBan, "field 'rlTopBan'", RelativeLayout.class);
        target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", ExtraBoldTextView.class);
        target.tvMemberDetailIntegral = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailIntegral, "field 'tvMemberDetailIntegral'", ExtraBoldTextView.class);
        target.tvMemintegralTit = Utils.findRequiredViewAsType(source, R.id.tvMemintegralTit, "field 'tvMemintegralTit'", TextView.class);
        target.tvMemberDate = Utils.findRequiredViewAsType(source, R.id.tvMemberDate, "field 'tvMemberDate'", ExtraBoldTextView.class);
        target.tvDateMember = Utils.findRequiredViewAsType(source, R.id.tvDateMember, "field 'tvDateMember'", TextView.class);
        target.pdtvMemberDetailBalance = Utils.findRequiredViewAsType(source, R.id.pdtvMemberDetailBalance, "field 'pdtvMemberDetailBalance'", TextView.class);
        target.tvBalanceTit = Utils.findRequiredViewAsType(source, R.id.tvBalanceTit, "field 'tvBalanceTit'", TextView.class);
        target.tvMemberDetailBalance = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailBalance, "field 'tvMemberDetailBalance'", ExtraBoldTextView.class);
        target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rvStoreList, "field 'rvStoreList'", RecyclerView.class);
        // The refreshQueryList field is filled from the view with id refreshSalesList. Renaming
        // either side must keep this pairing in step with the layout.
        target.refreshQueryList = Utils.findRequiredViewAsType(source, R.id.refreshSalesList, "field 'refreshQueryList'", SmartRefreshLayout.class);
        target.rlpdtvMemberDetailBalance = Utils.findRequiredViewAsType(source, R.id.rlpdtvMemberDetailBalance, "field 'rlpdtvMemberDetailBalance'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvSalesListDate, "field 'tvSalesListDate' and method 'onViewClicked'");
        target.tvSalesListDate = Utils.castView(view, R.id.tvSalesListDate, "field 'tvSalesListDate'", TextView.class);
        viewTvSalesListDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRechargeAdd, "field 'tvRechargeAdd' and method 'onViewClicked'");
        target.tvRechargeAdd = Utils.castView(view, R.id.tvRechargeAdd, "field 'tvRechargeAdd'", TextView.class);
        viewTvRechargeAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The switch row is both stored and clickable, so it keeps a raw reference for listener
        // removal like the buttons above.
        view = Utils.findRequiredView(source, R.id.rlSwitch, "field 'rlSwitch' and method 'onViewClicked'");
        target.rlSwitch = Utils.castView(view, R.id.rlSwitch, "field 'rlSwitch'", RelativeLayout.class);
        viewRlSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
        target.rlTopSummary = Utils.findRequiredViewAsType(source, R.id.rlTopSummary, "field 'rlTopSummary'", RelativeLayout.class);
        // The four date-range radio buttons are each wired to onViewClicked individually, so a
        // selection reaches the activity as a click on that specific button.
        view = Utils.findRequiredView(source, R.id.rbDateSelectToday, "field 'rbDateSelectToday' and method 'onViewClicked'");
        target.rbDateSelectToday = Utils.castView(view, R.id.rbDateSelectToday, "field 'rbDateSelectToday'", RadioButton.class);
        viewRbDateSelectToday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbDateSelectYesterday, "field 'rbDateSelectYesterday' and method 'onViewClicked'");
        target.rbDateSelectYesterday = Utils.castView(view, R.id.rbDateSelectYesterday, "field 'rbDateSelectYesterday'", RadioButton.class);
        viewRbDateSelectYesterday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbDateSelectMonth, "field 'rbDateSelectMonth' and method 'onViewClicked'");
        target.rbDateSelectMonth = Utils.castView(view, R.id.rbDateSelectMonth, "field 'rbDateSelectMonth'", RadioButton.class);
        viewRbDateSelectMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbDateSelectOther, "field 'rbDateSelectOther' and method 'onViewClicked'");
        target.rbDateSelectOther = Utils.castView(view, R.id.rbDateSelectOther, "field 'rbDateSelectOther'", RadioButton.class);
        viewRbDateSelectOther = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvRechargeCreat = Utils.findRequiredViewAsType(source, R.id.tvRechargeCreat, "field 'tvRechargeCreat'", TextView.class);
        // rlCreat and rlRecharge have no activity field. They are looked up only to receive a
        // click listener, which is why the error description names just the method.
        view = Utils.findRequiredView(source, R.id.rlCreat, "method 'onViewClicked'");
        viewRlCreat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlRecharge, "method 'onViewClicked'");
        viewRlRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local first so the instance field can be cleared right away. A
        // second call then finds null and throws instead of touching the activity again.
        RechargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field assigned in the constructor, so the activity holds no views
        // after unbinding.
        target.ListRecharge = null;
        target.rlTop = null;
        target.txtTitleName = null;
        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.btnOpenCard = null;
        target.btnAddTimes = null;
        target.btnTopLeft = null;
        target.rlTopBan = null;
        target.tvRecharge = null;
        target.tvMemberDetailIntegral = null;
        target.tvMemintegralTit = null;
        target.tvMemberDate = null;
        target.tvDateMember = null;
        target.pdtvMemberDetailBalance = null;
        target.tvBalanceTit = null;
        target.tvMemberDetailBalance = null;
        target.rvStoreList = null;
        target.refreshQueryList = null;
        target.rlpdtvMemberDetailBalance = null;
        target.llEmpty = null;
        target.tvSalesListDate = null;
        target.tvRechargeAdd = null;
        target.rlSwitch = null;
        target.btnTopLeftImg = null;
        target.rlTopSummary = null;
        target.rbDateSelectToday = null;
        target.rbDateSelectYesterday = null;
        target.rbDateSelectMonth = null;
        target.rbDateSelectOther = null;
        target.tvRechargeCreat = null;

        // Each stored listener is detached before its reference is dropped. The listeners capture
        // the activity, so removing them stops the views from calling back into it after
        // unbinding.
        viewBtnAddTimes.setOnClickListener(null);
        viewBtnAddTimes = null;
        viewBtnTopLeft.setOnClickListener(null);
        viewBtnTopLeft = null;
        viewTvSalesListDate.setOnClickListener(null);
        viewTvSalesListDate = null;
        viewTvRechargeAdd.setOnClickListener(null);
        viewTvRechargeAdd = null;
        viewRlSwitch.setOnClickListener(null);
        viewRlSwitch = null;
        viewRbDateSelectToday.setOnClickListener(null);
        viewRbDateSelectToday = null;
        viewRbDateSelectYesterday.setOnClickListener(null);
        viewRbDateSelectYesterday = null;
        viewRbDateSelectMonth.setOnClickListener(null);
        viewRbDateSelectMonth = null;
        viewRbDateSelectOther.setOnClickListener(null);
        viewRbDateSelectOther = null;
        viewRlCreat.setOnClickListener(null);
        viewRlCreat = null;
        viewRlRecharge.setOnClickListener(null);
        viewRlRecharge = null;
    }
}
