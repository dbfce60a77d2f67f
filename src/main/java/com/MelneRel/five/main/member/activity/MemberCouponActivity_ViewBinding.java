/*
 * Attaches the member coupon screen's title bar, refresh layout, list and empty-state views to
 * fields of a MemberCouponActivity, and sends clicks on the btnTopLeft view to its onViewClicked.
 * unbind clears those fields and the one listener, and throws if it is called a second time.
 */
package com.MelneRel.five.main.member.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberCouponActivity_ViewBinding implements Unbinder {
    private MemberCouponActivity target;

    /**
     * Only the left title button gets a listener; it has no activity field, so this reference is
     * what unbind uses to remove it.
     */
    private View btnTopLeftView;

    public MemberCouponActivity_ViewBinding(MemberCouponActivity target) {
        // Uses the window's decor view as root, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public MemberCouponActivity_ViewBinding(final MemberCouponActivity target, View source) {
        this.target = target;

        View view;
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
        // The field refreshQueryList is bound to id refreshSalesList; the names differ, so the
        // layout must keep that id.
        target.refreshQueryList = Utils.findRequiredViewAsType(source, R.id.refreshSalesList, "field 'refreshQueryList'", SmartRefreshLayout.class);
        target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rvStoreList, "field 'rvStoreList'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        // btnTopLeft is the clickable container, separate from btnTopLeftImg bound above; only the
        // container receives the debounced click.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets fields be cleared after target is reset; a null target means
        // bindings were already cleared.
        MemberCouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.btnTopLeftImg = null;
        target.rlTop = null;
        target.refreshQueryList = null;
        target.rvStoreList = null;
        target.llEmpty = null;

        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
    }
}
