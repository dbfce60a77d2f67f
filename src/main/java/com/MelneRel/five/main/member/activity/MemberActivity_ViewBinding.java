/*
 * Binds the member list screen's views into fields of a MemberActivity and routes clicks on
 * fourteen of them to its single onViewClicked handler. The constructor looks up each view by
 * resource id, casts it to the declared widget type and stores it on the activity. Click targets
 * are also kept in this object's own fields so that unbind can detach their listeners later.
 * unbind is the counterpart: it nulls every activity field, removes every listener and may run
 * only once per binding.
 */
package com.MelneRel.five.main.member.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which nulls it first; a null value is how a second
     * unbind call is detected.
     */
    private MemberActivity target;

    /**
     * Views that received a click listener, held here so unbind can remove the listener; four of
     * them (back, check-all row, send message, rlCheck) have no field on the activity, so these
     * references are the only handle to them.
     */
    private View tvMemberListFilterView;
    private View cbxMemberListCheckAllView;
    private View relativeTypeNameView;
    private View ivGoodsListSearchScanView;
    private View tvSeCouponView;
    private View tvSeMgView;
    private View tvSelectView;
    private View cbxMemListSelectView;
    private View ivMemberMenuView;
    private View tvMemberListEmptyAddView;
    private View ivMemberListBackView;
    private View rlMemberListCheckAllView;
    private View tvMemberListSendMsgView;
    private View rlCheckView;

    /**
     * Looks views up from the window's decor view, so the activity's content view must already be
     * set when this runs, or the first required lookup throws.
     */
    public MemberActivity_ViewBinding(MemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs top to bottom with no rollback: if any required view is missing or has the wrong class,
     * an exception stops binding and the fields already set stay assigned.
     */
    public MemberActivity_ViewBinding(final MemberActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent and uses the
        // quoted description in the message, so the text names the field to fix in the layout.
        target.etMemberListSearch = Utils.findRequiredViewAsType(source, R.id.etMemberListSearch, "field 'etMemberListSearch'", EditText.class);
        // Clickable views are fetched as plain View first, then cast separately, so the same
        // uncast reference can be kept for detaching the listener in unbind.
        view = Utils.findRequiredView(source, R.id.tvMemberListFilter, "field 'tvMemberListFilter' and method 'onViewClicked'");
        target.tvMemberListFilter = Utils.castView(view, R.id.tvMemberListFilter, "field 'tvMemberListFilter'", ImageView.class);
        tvMemberListFilterView = view;
        // DebouncingOnClickListener drops a click that arrives before an earlier one has been
        // handed off, preventing double taps from calling the handler twice; every listener in
        // this constructor calls the same onViewClicked, so that method must tell sources apart by
        // p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshMemberList = Utils.findRequiredViewAsType(source, R.id.refreshMemberList, "field 'refreshMemberList'", SmartRefreshLayout.class);
        target.tvMemberListSum = Utils.findRequiredViewAsType(source, R.id.tvMemberListSum, "field 'tvMemberListSum'", BrandTextView.class);
        target.lvMemberList = Utils.findRequiredViewAsType(source, R.id.lvMemberList, "field 'lvMemberList'", ListView.class);
        target.llMemberListEmpty = Utils.findRequiredViewAsType(source, R.id.llMemberListEmpty, "field 'llMemberListEmpty'", LinearLayout.class);
        target.tvMemberListEmptyInfo = Utils.findRequiredViewAsType(source, R.id.tvMemberListEmptyInfo, "field 'tvMemberListEmptyInfo'", TextView.class);
        target.rlMemberListChoose = Utils.findRequiredViewAsType(source, R.id.rlMemberListChoose, "field 'rlMemberListChoose'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.cbxMemberListCheckAll, "field 'cbxMemberListCheckAll' and method 'onViewClicked'");
        target.cbxMemberListCheckAll = Utils.castView(view, R.id.cbxMemberListCheckAll, "field 'cbxMemberListCheckAll'", SmoothCheckBox.class);
        cbxMemberListCheckAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The resource id relative_type_name and the field relativeTypeName are spelled
        // differently, so renaming one in the layout or activity does not rename the other here.
        view = Utils.findRequiredView(source, R.id.relative_type_name, "field 'relativeTypeName' and method 'onViewClicked'");
        target.relativeTypeName = Utils.castView(view, R.id.relative_type_name, "field 'relativeTypeName'", RelativeLayout.class);
        relativeTypeNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivGoodsListSearchScan, "field 'ivGoodsListSearchScan' and method 'onViewClicked'");
        target.ivGoodsListSearchScan = Utils.castView(view, R.id.ivGoodsListSearchScan, "field 'ivGoodsListSearchScan'", ImageView.class);
        ivGoodsListSearchScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Field ttTypeName is filled from id txt_type_name; the names do not match.
        target.ttTypeName = Utils.findRequiredViewAsType(source, R.id.txt_type_name, "field 'ttTypeName'", TextView.class);
        target.ttBuy = Utils.findRequiredViewAsType(source, R.id.ttBuy, "field 'ttBuy'", TextView.class);
        target.tvMemberBr = Utils.findRequiredViewAsType(source, R.id.tvMemberBr, "field 'tvMemberBr'", BrandTextView.class);
        target.tvMemberNew = Utils.findRequiredViewAsType(source, R.id.tvMemberNew, "field 'tvMemberNew'", BrandTextView.class);
        target.rlScreen = Utils.findRequiredViewAsType(source, R.id.rlScreen, "field 'rlScreen'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tvSeCoupon, "field 'tvSeCoupon' and method 'onViewClicked'");
        target.tvSeCoupon = Utils.castView(view, R.id.tvSeCoupon, "field 'tvSeCoupon'", Button.class);
        tvSeCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSeMg, "field 'tvSeMg' and method 'onViewClicked'");
        target.tvSeMg = Utils.castView(view, R.id.tvSeMg, "field 'tvSeMg'", Button.class);
        tvSeMgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCheckNum = Utils.findRequiredViewAsType(source, R.id.tvCheckNum, "field 'tvCheckNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvSelect, "field 'tvSelect' and method 'onViewClicked'");
        target.tvSelect = Utils.castView(view, R.id.tvSelect, "field 'tvSelect'", TextView.class);
        tvSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cbxMemListSelect, "field 'cbxMemListSelect' and method 'onViewClicked'");
        target.cbxMemListSelect = Utils.castView(view, R.id.cbxMemListSelect, "field 'cbxMemListSelect'", SmoothCheckBox.class);
        cbxMemListSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMemberMenu, "field 'ivMemberMenu' and method 'onViewClicked'");
        // castView checks the real class, so the layout element with id ivMemberMenu must be a
        // RelativeLayout or a subclass, even though the field name suggests an image.
        target.ivMemberMenu = Utils.castView(view, R.id.ivMemberMenu, "field 'ivMemberMenu'", RelativeLayout.class);
        ivMemberMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlOperation = Utils.findRequiredViewAsType(source, R.id.rlOperation, "field 'rlOperation'", RelativeLayout.class);
        target.tvMemberNewTitle = Utils.findRequiredViewAsType(source, R.id.tvMemberNewTitle, "field 'tvMemberNewTitle'", TextView.class);
        target.tvMemberBrTitle = Utils.findRequiredViewAsType(source, R.id.tvMemberBrTitle, "field 'tvMemberBrTitle'", TextView.class);
        target.tvMemberNumber = Utils.findRequiredViewAsType(source, R.id.tvMemberNumber, "field 'tvMemberNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvMemberListEmptyAdd, "field 'tvMemberListEmptyAdd' and method 'onViewClicked'");
        target.tvMemberListEmptyAdd = Utils.castView(view, R.id.tvMemberListEmptyAdd, "field 'tvMemberListEmptyAdd'", TextView.class);
        tvMemberListEmptyAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views are bound for clicks only and never assigned to an activity
        // field.
        view = Utils.findRequiredView(source, R.id.ivMemberListBack, "method 'onViewClicked'");
        ivMemberListBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlMemberListCheckAll, "method 'onViewClicked'");
        rlMemberListCheckAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMemberListSendMsg, "method 'onViewClicked'");
        tvMemberListSendMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlCheck, "method 'onViewClicked'");
        rlCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call because target was already nulled; the
     * activity is read into a local first so fields can still be cleared after the member is
     * reset.
     */
    @Override
    public void unbind() {
        MemberActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields lets the views be collected even if the activity object
        // stays reachable.
        target.etMemberListSearch = null;
        target.tvMemberListFilter = null;
        target.refreshMemberList = null;
        target.tvMemberListSum = null;
        target.lvMemberList = null;
        target.llMemberListEmpty = null;
        target.tvMemberListEmptyInfo = null;
        target.rlMemberListChoose = null;
        target.cbxMemberListCheckAll = null;
        target.relativeTypeName = null;
        target.ivGoodsListSearchScan = null;
        target.ttTypeName = null;
        target.ttBuy = null;
        target.tvMemberBr = null;
        target.tvMemberNew = null;
        target.rlScreen = null;
        target.tvSeCoupon = null;
        target.tvSeMg = null;
        target.tvCheckNum = null;
        target.tvSelect = null;
        target.cbxMemListSelect = null;
        target.ivMemberMenu = null;
        target.rlOperation = null;
        target.tvMemberNewTitle = null;
        target.tvMemberBrTitle = null;
        target.tvMemberNumber = null;
        target.tvMemberListEmptyAdd = null;

        // Each anonymous listener captures target, so removing it stops a view that outlives the
        // activity from keeping the activity reachable; both steps are needed for every stored
        // view.
        tvMemberListFilterView.setOnClickListener(null);
        tvMemberListFilterView = null;
        cbxMemberListCheckAllView.setOnClickListener(null);
        cbxMemberListCheckAllView = null;
        relativeTypeNameView.setOnClickListener(null);
        relativeTypeNameView = null;
        ivGoodsListSearchScanView.setOnClickListener(null);
        ivGoodsListSearchScanView = null;
        tvSeCouponView.setOnClickListener(null);
        tvSeCouponView = null;
        tvSeMgView.setOnClickListener(null);
        tvSeMgView = null;
        tvSelectView.setOnClickListener(null);
        tvSelectView = null;
        cbxMemListSelectView.setOnClickListener(null);
        cbxMemListSelectView = null;
        ivMemberMenuView.setOnClickListener(null);
        ivMemberMenuView = null;
        tvMemberListEmptyAddView.setOnClickListener(null);
        tvMemberListEmptyAddView = null;
        ivMemberListBackView.setOnClickListener(null);
        ivMemberListBackView = null;
        rlMemberListCheckAllView.setOnClickListener(null);
        rlMemberListCheckAllView = null;
        tvMemberListSendMsgView.setOnClickListener(null);
        tvMemberListSendMsgView = null;
        rlCheckView.setOnClickListener(null);
        rlCheckView = null;
    }
}
