/*
 * Binds the views of a member detail screen to fields on MemberDetailActivity and routes their
 * clicks back to it. The two-argument constructor looks up each view by resource id inside a
 * source view, writes 33 typed references into the activity's fields and hooks twelve views to a
 * debouncing listener that calls the activity's onViewClicked. Twelve of those views are also kept
 * here so unbind can detach their listeners later. A binding is meant to be built once, after the
 * layout is in place, and cleared once with unbind; the activity fields are only usable between
 * those two points.
 */
package com.MelneRel.five.ui.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.verticalslide.VerticalScrollView;
import com.MelneRel.five.widget.verticalslide.VerticalSlide;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

/**
 * Acts as the Unbinder for one activity instance: the constructor fills the activity's view fields
 * and click wiring, and unbind undoes both. The target field is the only state that tells whether
 * the binding is still live.
 */
public class MemberDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; unbind uses its null value to detect a second
     * call.
     */
    private MemberDetailActivity target;

    /**
     * Each of these twelve fields holds a view that received a click listener, kept so unbind can
     * clear that listener. Five of them (phone, sale, modify, delete, set) are also exposed on the
     * activity, while the other seven are reachable only through these fields.
     */
    private View tvMemberDetailInfoPhoneView;
    private View tvMemberDetailSaleView;
    private View tvMemberDetailModifyView;
    private View tvMemberDetailDeleteView;
    private View tvMemberDetailSetView;
    private View btnTopLeftView;
    private View tvMemberDetailToView;
    private View llMemberDetailSalesView;
    private View llMemberDetailBalanceView;
    private View llMemberDetailIntegralView;
    private View llMemberDetailDeptView;
    private View llMemberDetailTimeCardView;

    /**
     * Uses the window's decor view as the search root, so every id is looked up in the whole
     * window hierarchy. The layout must already be set on the activity, or the first required
     * lookup fails.
     */
    @UiThread
    public MemberDetailActivity_ViewBinding(MemberDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs all lookups and listener wiring in one pass on the UI thread. If any id is missing from
     * source, or resolves to a view of the wrong type, the lookup throws and the constructor stops
     * partway. Fields assigned before that point stay set on the activity.
     */
    @UiThread
    public MemberDetailActivity_ViewBinding(final MemberDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it to the given class, failing
        // instead of returning null when the view is absent. The quoted string only names the
        // field in that failure message.
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        target.vsMemberDetail = Utils.findRequiredViewAsType(source, R.id.vsMemberDetail, "field 'vsMemberDetail'", VerticalSlide.class);
        target.vsvMemberDetailOne = Utils.findRequiredViewAsType(source, R.id.vsvMemberDetailOne, "field 'vsvMemberDetailOne'", VerticalScrollView.class);
        target.llMemberDetailOne = Utils.findRequiredViewAsType(source, R.id.llMemberDetailOne, "field 'llMemberDetailOne'", LinearLayout.class);
        target.ivMemberDetailIcon = Utils.findRequiredViewAsType(source, R.id.ivMemberDetailIcon, "field 'ivMemberDetailIcon'", ImageType.class);
        target.tvMemberDetailName = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailName, "field 'tvMemberDetailName'", TextView.class);
        target.tvMemberDetailRank = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailRank, "field 'tvMemberDetailRank'", TextView.class);
        target.pdtvMemberDetailSales = Utils.findRequiredViewAsType(source, R.id.pdtvMemberDetailSales, "field 'pdtvMemberDetailSales'", ParfoisDecimalTextView.class);
        target.pdtvMemberDetailBalance = Utils.findRequiredViewAsType(source, R.id.pdtvMemberDetailBalance, "field 'pdtvMemberDetailBalance'", ParfoisDecimalTextView.class);
        target.tvMemberDetailIntegral = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailIntegral, "field 'tvMemberDetailIntegral'", TextView.class);
        target.pdtvMemberDetailDebt = Utils.findRequiredViewAsType(source, R.id.pdtvMemberDetailDebt, "field 'pdtvMemberDetailDebt'", ParfoisDecimalTextView.class);
        target.tvMemberDetailTimeCard = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailTimeCard, "field 'tvMemberDetailTimeCard'", TextView.class);
        target.tvMemberDetailOneFooter = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailOneFooter, "field 'tvMemberDetailOneFooter'", TextView.class);
        target.vsvMemberDetailTow = Utils.findRequiredViewAsType(source, R.id.vsvMemberDetailTow, "field 'vsvMemberDetailTow'", VerticalScrollView.class);
        target.tvMemberDetailInfoCardNo = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoCardNo, "field 'tvMemberDetailInfoCardNo'", TextView.class);
        target.tvMemberDetailInfoName = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoName, "field 'tvMemberDetailInfoName'", TextView.class);
        // Views that need both a field and a click handler are found first as plain View, then
        // cast in a separate step. This keeps the untyped reference for the listener and for the
        // field kept here.
        View tvMemberDetailInfoPhone = Utils.findRequiredView(source, R.id.tvMemberDetailInfoPhone, "field 'tvMemberDetailInfoPhone' and method 'onViewClicked'");
        // castView checks the already-found view against TextView. A layout that puts another
        // widget type at this id fails here, after the lookup itself has succeeded.
        target.tvMemberDetailInfoPhone = Utils.castView(tvMemberDetailInfoPhone, R.id.tvMemberDetailInfoPhone, "field 'tvMemberDetailInfoPhone'", TextView.class);
        // Stored so unbind can later call setOnClickListener(null) on this exact view, even after
        // the activity field has been nulled.
        tvMemberDetailInfoPhoneView = tvMemberDetailInfoPhone;
        // The debouncing listener drops a click that arrives while a previous one is still being
        // handed off, so a fast double tap reaches onViewClicked once. Every listener in this
        // constructor forwards the clicked view to the same onViewClicked, so any difference in
        // behaviour has to come from the view passed in.
        tvMemberDetailInfoPhone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMemberDetailInfoSex = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoSex, "field 'tvMemberDetailInfoSex'", TextView.class);
        target.tvMemberDetailInfoBirth = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoBirth, "field 'tvMemberDetailInfoBirth'", TextView.class);
        target.tvMemberDetailInfoAddress = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoAddress, "field 'tvMemberDetailInfoAddress'", TextView.class);
        target.tvMemberDetailInfoRemark = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoRemark, "field 'tvMemberDetailInfoRemark'", TextView.class);
        target.tvMemberDetailInfoTel = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoTel, "field 'tvMemberDetailInfoTel'", TextView.class);
        target.tvMemberDetailInfoQQ = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoQQ, "field 'tvMemberDetailInfoQQ'", TextView.class);
        target.tvMemberDetailInfoWeChat = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoWeChat, "field 'tvMemberDetailInfoWeChat'", TextView.class);
        target.tvMemberDetailInfoEmail = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoEmail, "field 'tvMemberDetailInfoEmail'", TextView.class);
        View tvMemberDetailSale = Utils.findRequiredView(source, R.id.tvMemberDetailSale, "field 'tvMemberDetailSale' and method 'onViewClicked'");
        target.tvMemberDetailSale = Utils.castView(tvMemberDetailSale, R.id.tvMemberDetailSale, "field 'tvMemberDetailSale'", TextView.class);
        tvMemberDetailSaleView = tvMemberDetailSale;
        tvMemberDetailSale.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tvMemberDetailModify = Utils.findRequiredView(source, R.id.tvMemberDetailModify, "field 'tvMemberDetailModify' and method 'onViewClicked'");
        target.tvMemberDetailModify = Utils.castView(tvMemberDetailModify, R.id.tvMemberDetailModify, "field 'tvMemberDetailModify'", TextView.class);
        tvMemberDetailModifyView = tvMemberDetailModify;
        tvMemberDetailModify.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tvMemberDetailDelete = Utils.findRequiredView(source, R.id.tvMemberDetailDelete, "field 'tvMemberDetailDelete' and method 'onViewClicked'");
        target.tvMemberDetailDelete = Utils.castView(tvMemberDetailDelete, R.id.tvMemberDetailDelete, "field 'tvMemberDetailDelete'", TextView.class);
        tvMemberDetailDeleteView = tvMemberDetailDelete;
        tvMemberDetailDelete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llMemberDetailFrom = Utils.findRequiredViewAsType(source, R.id.llMemberDetailFrom, "field 'llMemberDetailFrom'", LinearLayout.class);
        // viewFrom is bound as a plain View with no cast, so any widget type at this id is
        // accepted.
        target.viewFrom = Utils.findRequiredView(source, R.id.viewFrom, "field 'viewFrom'");
        target.tvMemberDetailFrom = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailFrom, "field 'tvMemberDetailFrom'", TextView.class);
        View tvMemberDetailSet = Utils.findRequiredView(source, R.id.tvMemberDetailSet, "field 'tvMemberDetailSet' and method 'onViewClicked'");
        target.tvMemberDetailSet = Utils.castView(tvMemberDetailSet, R.id.tvMemberDetailSet, "field 'tvMemberDetailSet'", TextView.class);
        tvMemberDetailSetView = tvMemberDetailSet;
        tvMemberDetailSet.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views are bound only for clicks: the message names just the method, and
        // no activity field receives them. Their only references live in the binding's fields.
        View btnTopLeft = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftView = btnTopLeft;
        btnTopLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like the views above, this one is required; a layout without it throws even though the
        // activity never reads it directly.
        View tvMemberDetailTo = Utils.findRequiredView(source, R.id.tvMemberDetailTo, "method 'onViewClicked'");
        tvMemberDetailToView = tvMemberDetailTo;
        tvMemberDetailTo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llMemberDetailSales = Utils.findRequiredView(source, R.id.llMemberDetailSales, "method 'onViewClicked'");
        llMemberDetailSalesView = llMemberDetailSales;
        llMemberDetailSales.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llMemberDetailBalance = Utils.findRequiredView(source, R.id.llMemberDetailBalance, "method 'onViewClicked'");
        llMemberDetailBalanceView = llMemberDetailBalance;
        llMemberDetailBalance.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llMemberDetailIntegral = Utils.findRequiredView(source, R.id.llMemberDetailIntegral, "method 'onViewClicked'");
        llMemberDetailIntegralView = llMemberDetailIntegral;
        llMemberDetailIntegral.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llMemberDetailDept = Utils.findRequiredView(source, R.id.llMemberDetailDept, "method 'onViewClicked'");
        llMemberDetailDeptView = llMemberDetailDept;
        llMemberDetailDept.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llMemberDetailTimeCard = Utils.findRequiredView(source, R.id.llMemberDetailTimeCard, "method 'onViewClicked'");
        llMemberDetailTimeCardView = llMemberDetailTimeCard;
        llMemberDetailTimeCard.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before nulling the field, so the rest of the method can still
        // reach the activity.
        MemberDetailActivity target = this.target;
        // Example: calling unbind twice makes the second call find target already null and throw
        // IllegalStateException with this message. Nothing is cleared again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first marks the binding as cleared. If a later step throws, a retry is
        // still refused rather than run over a half-cleared state.
        this.target = null;

        // Sets each of the 33 activity view fields back to null. Activity code that runs after
        // unbind must therefore expect null instead of a detached view.
        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.vsMemberDetail = null;
        target.vsvMemberDetailOne = null;
        target.llMemberDetailOne = null;
        target.ivMemberDetailIcon = null;
        target.tvMemberDetailName = null;
        target.tvMemberDetailRank = null;
        target.pdtvMemberDetailSales = null;
        target.pdtvMemberDetailBalance = null;
        target.tvMemberDetailIntegral = null;
        target.pdtvMemberDetailDebt = null;
        target.tvMemberDetailTimeCard = null;
        target.tvMemberDetailOneFooter = null;
        target.vsvMemberDetailTow = null;
        target.tvMemberDetailInfoCardNo = null;
        target.tvMemberDetailInfoName = null;
        target.tvMemberDetailInfoPhone = null;
        target.tvMemberDetailInfoSex = null;
        target.tvMemberDetailInfoBirth = null;
        target.tvMemberDetailInfoAddress = null;
        target.tvMemberDetailInfoRemark = null;
        target.tvMemberDetailInfoTel = null;
        target.tvMemberDetailInfoQQ = null;
        target.tvMemberDetailInfoWeChat = null;
        target.tvMemberDetailInfoEmail = null;
        target.tvMemberDetailSale = null;
        target.tvMemberDetailModify = null;
        target.tvMemberDetailDelete = null;
        target.llMemberDetailFrom = null;
        target.viewFrom = null;
        target.tvMemberDetailFrom = null;
        target.tvMemberDetailSet = null;

        // The listeners capture the activity through the final target parameter, so removing them
        // drops the views' path back to the activity. Each call relies on the constructor having
        // completed, since a null stored view would throw here.
        tvMemberDetailInfoPhoneView.setOnClickListener(null);
        tvMemberDetailInfoPhoneView = null;
        tvMemberDetailSaleView.setOnClickListener(null);
        tvMemberDetailSaleView = null;
        tvMemberDetailModifyView.setOnClickListener(null);
        tvMemberDetailModifyView = null;
        tvMemberDetailDeleteView.setOnClickListener(null);
        tvMemberDetailDeleteView = null;
        tvMemberDetailSetView.setOnClickListener(null);
        tvMemberDetailSetView = null;
        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
        tvMemberDetailToView.setOnClickListener(null);
        tvMemberDetailToView = null;
        llMemberDetailSalesView.setOnClickListener(null);
        llMemberDetailSalesView = null;
        llMemberDetailBalanceView.setOnClickListener(null);
        llMemberDetailBalanceView = null;
        llMemberDetailIntegralView.setOnClickListener(null);
        llMemberDetailIntegralView = null;
        llMemberDetailDeptView.setOnClickListener(null);
        llMemberDetailDeptView = null;
        llMemberDetailTimeCardView.setOnClickListener(null);
        llMemberDetailTimeCardView = null;
    }
}
