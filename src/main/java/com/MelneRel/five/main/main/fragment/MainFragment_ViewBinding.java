/*
 * Connects a MainFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each view by resource id in a given root, checks and casts it to the
 * declared type, and stores it in a field of the fragment. Twenty-five of those views get a
 * debouncing click listener that forwards to the fragment's single onViewClicked method, and the
 * binding keeps its own reference to each of them. unbind must be called at most once after
 * construction: it nulls every fragment field it filled, then detaches every click listener it
 * attached.
 */
package com.MelneRel.five.main.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.AutoScrollTextView;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.HorizontalPagingRecyclerView;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.youth.banner.Banner;

/**
 * Holds the fragment being bound plus one reference per clickable view, so unbind can reach those
 * views after the fragment's fields are cleared.
 */
public class MainFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null, so a second unbind call
     * fails.
     */
    private MainFragment target;

    /**
     * Each of these twenty-five fields keeps a view that received a click listener, paired in the
     * constructor and cleared in unbind. Eight of them belong to views with no fragment field, so
     * this is the only reference kept to those views.
     */
    private View view7f09073b;
    private View view7f0907c4;
    private View view7f090850;
    private View view7f0903ed;
    private View view7f0907c6;
    private View view7f090ce2;
    private View view7f090031;
    private View view7f09057c;
    private View view7f090e4b;
    private View view7f090c90;
    private View view7f0906d1;
    private View view7f0906d2;
    private View view7f0906cf;
    private View view7f090762;
    private View view7f0907c9;
    private View view7f090cfe;
    private View view7f0903fe;
    private View view7f0907f4;
    private View view7f090803;
    private View view7f090854;
    private View view7f0907ca;
    private View view7f090809;
    private View view7f090819;
    private View view7f090440;
    private View view7f090ee7;

    /**
     * Binding happens eagerly here: each lookup runs in sequence, and any missing or wrongly typed
     * view throws before later views are bound. The fragment may then be left half-filled. source
     * must be a root whose hierarchy contains every id used below.
     */
    public MainFragment_ViewBinding(final MainFragment target, View source) {
        this.target = target;

        // Reused scratch variable for clickable views. Each one is looked up once and then used
        // for the cast, the stored reference and the listener.
        View view;
        // findRequiredView throws IllegalStateException when the id is absent under source. The
        // description string is only used to build that error message, naming which field and
        // method needed the view.
        view = Utils.findRequiredView(source, R.id.relative_type_name, "field 'relative_type_name' and method 'onViewClicked'");
        // castView checks that the found view is a RelativeLayout and throws with the field name
        // if it is not. This keeps a layout mismatch from surfacing later as a ClassCastException
        // inside the fragment.
        target.relative_type_name = Utils.castView(view, R.id.relative_type_name, "field 'relative_type_name'", RelativeLayout.class);
        // The same view object is kept here so unbind can remove its listener even though the
        // fragment field above is nulled first.
        view7f09073b = view;
        // DebouncingOnClickListener suppresses further clicks arriving before the main thread
        // re-enables it. A rapid double tap therefore reaches onViewClicked once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view routes to this one method, so the fragment must branch on
                // the clicked view's id to tell them apart.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType combines the lookup and the type check in one call. It is used
        // for views that need a field but no click listener.
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.rlContinue1 = Utils.findRequiredViewAsType(source, R.id.rlContinue1, "field 'rlContinue1'", RelativeLayout.class);
        target.rlContinue2 = Utils.findRequiredViewAsType(source, R.id.rlContinue2, "field 'rlContinue2'", RelativeLayout.class);
        // Second clickable view, bound the same way: lookup with a field-and-method message, cast,
        // store, then attach the shared listener.
        view = Utils.findRequiredView(source, R.id.rlMessage, "field 'rlMessage' and method 'onViewClicked'");
        target.rlMessage = Utils.castView(view, R.id.rlMessage, "field 'rlMessage'", RelativeLayout.class);
        view7f0907c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llHomePanelContainer = Utils.findRequiredViewAsType(source, R.id.llHomePanelContainer, "field 'llHomePanelContainer'", LinearLayout.class);
        target.rlDaal = Utils.findRequiredViewAsType(source, R.id.rlDaal, "field 'rlDaal'", LinearLayout.class);
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.llMenu, "field 'llMenu'", LinearLayout.class);
        target.llChat = Utils.findRequiredViewAsType(source, R.id.llChat, "field 'llChat'", LinearLayout.class);
        // The declared class here is a custom type, so the layout entry for this id must be that
        // class or a subclass, or binding throws.
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", AutoScrollTextView.class);
        target.llTools = Utils.findRequiredViewAsType(source, R.id.llTools, "field 'llTools'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rlWeChat, "field 'rlWeChat' and method 'onViewClicked'");
        target.rlWeChat = Utils.castView(view, R.id.rlWeChat, "field 'rlWeChat'", RelativeLayout.class);
        view7f090850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id and the field name differ here; the error message names the field, so a failure
        // points to tvWeixinNum while the layout must use the tvWeixin id.
        target.tvWeixinNum = Utils.findRequiredViewAsType(source, R.id.tvWeixin, "field 'tvWeixinNum'", ExtraBoldTextView.class);
        target.tvMiniProgramNum = Utils.findRequiredViewAsType(source, R.id.tvMiniProgram, "field 'tvMiniProgramNum'", BrandTextView.class);
        target.rlTools = Utils.findRequiredViewAsType(source, R.id.rlTools, "field 'rlTools'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivArrow, "field 'ivArrow' and method 'onViewClicked'");
        target.ivArrow = Utils.castView(view, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        view7f0903ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSalesDate = Utils.findRequiredViewAsType(source, R.id.tvSalesDate, "field 'tvSalesDate'", ExtraBoldTextView.class);
        target.tvMemberDate = Utils.findRequiredViewAsType(source, R.id.tvMemberDate, "field 'tvMemberDate'", ExtraBoldTextView.class);
        target.tvMemberBr = Utils.findRequiredViewAsType(source, R.id.tvMemberBr, "field 'tvMemberBr'", ExtraBoldTextView.class);
        target.tvNumberDate = Utils.findRequiredViewAsType(source, R.id.tvNumberDate, "field 'tvNumberDate'", ExtraBoldTextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvDateMember = Utils.findRequiredViewAsType(source, R.id.tvDateMember, "field 'tvDateMember'", TextView.class);
        target.tvDateNumber = Utils.findRequiredViewAsType(source, R.id.tvDateNumber, "field 'tvDateNumber'", TextView.class);
        target.tvDateBr = Utils.findRequiredViewAsType(source, R.id.tvDateBr, "field 'tvDateBr'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlMessageTop, "field 'rlMessageTop' and method 'onViewClicked'");
        // Despite its prefix, this view is required to be an ImageView. Changing the layout
        // element to a RelativeLayout would make castView throw when the fragment is bound.
        target.rlMessageTop = Utils.castView(view, R.id.rlMessageTop, "field 'rlMessageTop'", ImageView.class);
        view7f0907c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSendMessage = Utils.findRequiredViewAsType(source, R.id.tvSendMessage, "field 'tvSendMessage'", ExtraBoldTextView.class);
        // Bound as a HorizontalPagingRecyclerView, so the layout must declare that class or a
        // subclass for this id.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", HorizontalPagingRecyclerView.class);
        target.llBanner = Utils.findRequiredViewAsType(source, R.id.llBanner, "field 'llBanner'", LinearLayout.class);
        target.flAd = Utils.findRequiredViewAsType(source, R.id.flAd, "field 'flAd'", FrameLayout.class);
        target.llot = Utils.findRequiredViewAsType(source, R.id.llot, "field 'llot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName' and method 'onViewClicked'");
        target.tvStoreName = Utils.castView(view, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
        view7f090ce2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // IvHide is clickable and also kept as a field, so its listener is detached through the
        // binding's own reference in unbind.
        view = Utils.findRequiredView(source, R.id.IvHide, "field 'IvHide' and method 'onViewClicked'");
        target.IvHide = Utils.castView(view, R.id.IvHide, "field 'IvHide'", ImageView.class);
        view7f090031 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvShipped = Utils.findRequiredViewAsType(source, R.id.tvShipped, "field 'tvShipped'", BrandTextView.class);
        target.tvWriteoff = Utils.findRequiredViewAsType(source, R.id.tvWriteoff, "field 'tvWriteoff'", BrandTextView.class);
        view = Utils.findRequiredView(source, R.id.llShopData, "field 'llShopData' and method 'onViewClicked'");
        target.llShopData = Utils.castView(view, R.id.llShopData, "field 'llShopData'", LinearLayout.class);
        view7f09057c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvShopMore = Utils.findRequiredViewAsType(source, R.id.tvShopMore, "field 'tvShopMore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvcService, "field 'tvcService' and method 'onViewClicked'");
        target.tvcService = Utils.castView(view, R.id.tvcService, "field 'tvcService'", ImageView.class);
        view7f090e4b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSendMessagetx = Utils.findRequiredViewAsType(source, R.id.tvSendMessagetx, "field 'tvSendMessagetx'", TextView.class);
        target.tvMemberCard = Utils.findRequiredViewAsType(source, R.id.tvMemberCard, "field 'tvMemberCard'", TextView.class);
        target.tvLineOrder = Utils.findRequiredViewAsType(source, R.id.tvLineOrder, "field 'tvLineOrder'", TextView.class);
        target.todayOrder = Utils.findRequiredViewAsType(source, R.id.todayOrder, "field 'todayOrder'", TextView.class);
        target.PendingShipment = Utils.findRequiredViewAsType(source, R.id.PendingShipment, "field 'PendingShipment'", TextView.class);
        target.PendingVerification = Utils.findRequiredViewAsType(source, R.id.PendingVerification, "field 'PendingVerification'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvSetting, "field 'tvSetting' and method 'onViewClicked'");
        target.tvSetting = Utils.castView(view, R.id.tvSetting, "field 'tvSetting'", ImageView.class);
        view7f090c90 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // For these three radio buttons, a click toggles the checked state before the listener
        // runs. onViewClicked can therefore read the new checked state of whichever one was
        // tapped.
        view = Utils.findRequiredView(source, R.id.rbDateSelectToday, "field 'rbDateSelectToday' and method 'onViewClicked'");
        target.rbDateSelectToday = Utils.castView(view, R.id.rbDateSelectToday, "field 'rbDateSelectToday'", RadioButton.class);
        view7f0906d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbDateSelectYesterday, "field 'rbDateSelectYesterday' and method 'onViewClicked'");
        target.rbDateSelectYesterday = Utils.castView(view, R.id.rbDateSelectYesterday, "field 'rbDateSelectYesterday'", RadioButton.class);
        view7f0906d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last of the three date-choice buttons; all three share the forwarding listener and are
        // distinguished only by id.
        view = Utils.findRequiredView(source, R.id.rbDateSelectMonth, "field 'rbDateSelectMonth' and method 'onViewClicked'");
        target.rbDateSelectMonth = Utils.castView(view, R.id.rbDateSelectMonth, "field 'rbDateSelectMonth'", RadioButton.class);
        view7f0906cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSalesName = Utils.findRequiredViewAsType(source, R.id.tvSalesName, "field 'tvSalesName'", TextView.class);
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
        target.tvAccVerName = Utils.findRequiredViewAsType(source, R.id.tvAccVerName, "field 'tvAccVerName'", TextView.class);
        target.rlAdContent = Utils.findRequiredViewAsType(source, R.id.rlAdContent, "field 'rlAdContent'", RelativeLayout.class);
        target.tvAdName = Utils.findRequiredViewAsType(source, R.id.tvAdName, "field 'tvAdName'", TextView.class);
        target.tvAdConte = Utils.findRequiredViewAsType(source, R.id.tvAdConte, "field 'tvAdConte'", TextView.class);
        target.iTAd = Utils.findRequiredViewAsType(source, R.id.iTAd, "field 'iTAd'", ImageType.class);
        // The banner is bound for direct use by the fragment without any click handling here. Its
        // own item clicks, if any, are set up elsewhere.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rela_free = Utils.findRequiredViewAsType(source, R.id.rela_free, "field 'rela_free'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rlBanner, "field 'rlBanner' and method 'onViewClicked'");
        target.rlBanner = Utils.castView(view, R.id.rlBanner, "field 'rlBanner'", RelativeLayout.class);
        view7f090762 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The refresh container is only stored; its refresh callback is not wired by this binding.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rlReminder = Utils.findRequiredViewAsType(source, R.id.rlReminder, "field 'rlReminder'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rlMiniPm, "field 'rlMiniPm' and method 'onViewClicked'");
        target.rlMiniPm = Utils.castView(view, R.id.rlMiniPm, "field 'rlMiniPm'", RelativeLayout.class);
        view7f0907c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A RecyclerView is bound as a plain field; its adapter and layout manager are not set
        // here.
        target.rvReminder = Utils.findRequiredViewAsType(source, R.id.rvReminder, "field 'rvReminder'", RecyclerView.class);
        target.tvBuyQuantity = Utils.findRequiredViewAsType(source, R.id.tvBuyQuantity, "field 'tvBuyQuantity'", ParfoisDecimalTextView.class);
        // tvToDrag receives a click listener; a drag gesture on it is not handled by this binding.
        view = Utils.findRequiredView(source, R.id.tvToDrag, "field 'tvToDrag' and method 'onViewClicked'");
        target.tvToDrag = Utils.castView(view, R.id.tvToDrag, "field 'tvToDrag'", TextView.class);
        view7f090cfe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        view7f0903fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views only need clicks, so no fragment field is assigned and the
        // message names just the method. The binding field is the sole reference kept to each
        // view.
        view = Utils.findRequiredView(source, R.id.rlReceipt, "method 'onViewClicked'");
        view7f0907f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same click-only pattern; the view is still required, so a layout without this id fails
        // binding.
        view = Utils.findRequiredView(source, R.id.rlSales, "method 'onViewClicked'");
        view7f090803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlWeixin, "method 'onViewClicked'");
        view7f090854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlMiniProgram, "method 'onViewClicked'");
        view7f0907ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlSendMessage, "method 'onViewClicked'");
        view7f090809 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlShop, "method 'onViewClicked'");
        view7f090819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Click-only scan entry point, handled in the shared onViewClicked like all the others.
        view = Utils.findRequiredView(source, R.id.ivMainScan, "method 'onViewClicked'");
        view7f090440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Final click-only view. After this listener is attached, every view the fragment expects
        // has been found, checked and, where needed, wired.
        view = Utils.findRequiredView(source, R.id.vHide, "method 'onViewClicked'");
        view7f090ee7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reverses the constructor. Call it once when the fragment's view hierarchy goes away, since
     * the listeners capture the fragment and would otherwise keep it reachable from the views.
     */
    @Override
    public void unbind() {
        // Copied into a local so the field can be cleared first, which makes any later call hit
        // the check below.
        MainFragment target = this.target;
        // A second unbind, or one after a failed clear, stops here with IllegalStateException
        // rather than dereferencing nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field assigned in the constructor, so the fragment stops holding views that
        // belong to a destroyed hierarchy. Code that touches these fields afterwards sees null.
        target.relative_type_name = null;
        target.tvRemark = null;
        target.rlContinue1 = null;
        target.rlContinue2 = null;
        target.rlMessage = null;
        target.llHomePanelContainer = null;
        target.rlDaal = null;
        target.llMenu = null;
        target.llChat = null;
        target.tvMessage = null;
        target.llTools = null;
        target.rlWeChat = null;
        target.tvWeixinNum = null;
        target.tvMiniProgramNum = null;
        target.rlTools = null;
        target.ivArrow = null;
        target.tvSalesDate = null;
        target.tvMemberDate = null;
        target.tvMemberBr = null;
        target.tvNumberDate = null;
        target.tvDate = null;
        target.tvDateMember = null;
        target.tvDateNumber = null;
        target.tvDateBr = null;
        target.rlMessageTop = null;
        target.tvSendMessage = null;
        target.viewPager = null;
        target.llBanner = null;
        target.flAd = null;
        target.llot = null;
        target.tvStoreName = null;
        target.IvHide = null;
        target.tvShipped = null;
        target.tvWriteoff = null;
        target.llShopData = null;
        target.tvShopMore = null;
        target.tvcService = null;
        target.tvSendMessagetx = null;
        target.tvMemberCard = null;
        target.tvLineOrder = null;
        target.todayOrder = null;
        target.PendingShipment = null;
        target.PendingVerification = null;
        target.tvSetting = null;
        target.rbDateSelectToday = null;
        target.rbDateSelectYesterday = null;
        target.rbDateSelectMonth = null;
        target.tvSalesName = null;
        target.tvMemberName = null;
        target.tvAccVerName = null;
        target.rlAdContent = null;
        target.tvAdName = null;
        target.tvAdConte = null;
        target.iTAd = null;
        target.banner = null;
        target.rela_free = null;
        target.rlBanner = null;
        target.swipeRefreshLayout = null;
        target.rlReminder = null;
        target.rlMiniPm = null;
        target.rvReminder = null;
        target.tvBuyQuantity = null;
        target.tvToDrag = null;
        // Last fragment field. The click-only views had no fragment field, so nothing is cleared
        // for them in this block.
        target.ivClose = null;

        // Detaching the listener drops the anonymous object that captured the fragment. Nulling
        // the binding's field then releases the view itself; the pattern repeats for all
        // twenty-five views.
        view7f09073b.setOnClickListener(null);
        view7f09073b = null;
        view7f0907c4.setOnClickListener(null);
        view7f0907c4 = null;
        view7f090850.setOnClickListener(null);
        view7f090850 = null;
        view7f0903ed.setOnClickListener(null);
        view7f0903ed = null;
        view7f0907c6.setOnClickListener(null);
        view7f0907c6 = null;
        view7f090ce2.setOnClickListener(null);
        view7f090ce2 = null;
        view7f090031.setOnClickListener(null);
        view7f090031 = null;
        view7f09057c.setOnClickListener(null);
        view7f09057c = null;
        view7f090e4b.setOnClickListener(null);
        view7f090e4b = null;
        view7f090c90.setOnClickListener(null);
        view7f090c90 = null;
        view7f0906d1.setOnClickListener(null);
        view7f0906d1 = null;
        view7f0906d2.setOnClickListener(null);
        view7f0906d2 = null;
        view7f0906cf.setOnClickListener(null);
        view7f0906cf = null;
        view7f090762.setOnClickListener(null);
        view7f090762 = null;
        view7f0907c9.setOnClickListener(null);
        view7f0907c9 = null;
        view7f090cfe.setOnClickListener(null);
        view7f090cfe = null;
        view7f0903fe.setOnClickListener(null);
        view7f0903fe = null;
        // These click-only views are reachable only through the binding's fields, so skipping them
        // would leave listeners that still call into the fragment.
        view7f0907f4.setOnClickListener(null);
        view7f0907f4 = null;
        view7f090803.setOnClickListener(null);
        view7f090803 = null;
        view7f090854.setOnClickListener(null);
        view7f090854 = null;
        view7f0907ca.setOnClickListener(null);
        view7f0907ca = null;
        view7f090809.setOnClickListener(null);
        view7f090809 = null;
        view7f090819.setOnClickListener(null);
        view7f090819 = null;
        view7f090440.setOnClickListener(null);
        view7f090440 = null;
        // Last listener removed; after this the binding holds no views and no fragment, and
        // further unbind calls throw.
        view7f090ee7.setOnClickListener(null);
        view7f090ee7 = null;
    }
}
