/*
 * Binds a MemberHistoryActivity to its layout. The constructor looks up ten views by resource id
 * and stores them in the activity's fields. It also attaches debounced click listeners to five
 * views, and all five forward to the activity's single onViewClicked(View) handler. References to
 * the clickable views are kept so unbind() can detach their listeners later. The expected order is
 * to construct the binding once after the content view is set, then call unbind() once when the
 * activity is done; a second unbind() throws.
 */
package com.MelneRel.five.main.member.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyClearEditText;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberHistoryActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind() sets it to null and uses it to detect a
     * repeated call.
     */
    private MemberHistoryActivity target;

    /**
     * Held only so unbind() can remove the click listeners the constructor attached; each one
     * refers to a different clickable view.
     */
    private View view7f090c5e;
    private View view7f090197;
    private View view7f0907eb;
    private View view7f090181;
    private View view7f09041b;

    public MemberHistoryActivity_ViewBinding(MemberHistoryActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public MemberHistoryActivity_ViewBinding(final MemberHistoryActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws IllegalStateException naming the field when the id is
        // absent from the hierarchy, and the AsType variants also check the view class. Several
        // field names differ from their layout ids (etQuerySearch is read from
        // R.id.etSalesListSearch), so renaming an id or a field means editing both sides here.
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        target.etQuerySearch = Utils.findRequiredViewAsType(source, R.id.etSalesListSearch, "field 'etQuerySearch'", MyClearEditText.class);
        // tvSalesListDate is both stored in tvQueryDate and made clickable, so the view is found
        // once and then cast instead of being looked up twice.
        view = Utils.findRequiredView(source, R.id.tvSalesListDate, "field 'tvQueryDate' and method 'onViewClicked'");
        target.tvQueryDate = Utils.castView(view, R.id.tvSalesListDate, "field 'tvQueryDate'", TextView.class);
        view7f090c5e = view;
        // The anonymous listener captures target, which is why unbind() must clear it from the
        // view. All five listeners call the same handler, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSalesListTotal = Utils.findRequiredViewAsType(source, R.id.tvSalesListTotal, "field 'tvSalesListTotal'", ParfoisDecimalTextView.class);
        target.tvSalesListProfit = Utils.findRequiredViewAsType(source, R.id.tvSalesListProfit, "field 'tvSalesListProfit'", ParfoisDecimalTextView.class);
        target.ivProfitHide = Utils.findRequiredViewAsType(source, R.id.ivProfitHide, "field 'ivProfitHide'", ImageView.class);
        target.refreshQueryList = Utils.findRequiredViewAsType(source, R.id.refreshSalesList, "field 'refreshQueryList'", SmartRefreshLayout.class);
        target.rvQueryList = Utils.findRequiredViewAsType(source, R.id.rvSalesList, "field 'rvQueryList'", RecyclerView.class);
        target.llQueryListEmpty = Utils.findRequiredViewAsType(source, R.id.llSalesListEmpty, "field 'llQueryListEmpty'", LinearLayout.class);
        // The remaining clickable views are not stored on the activity; only the reference kept
        // here lets unbind() reach them.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        view7f090197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlProfit, "method 'onViewClicked'");
        view7f0907eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSalesListEmptyAdd, "method 'onViewClicked'");
        view7f090181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivGoodsListSearchScan, "method 'onViewClicked'");
        view7f09041b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MemberHistoryActivity target = this.target;
        // target is cleared before anything else, so a second unbind() stops at this check instead
        // of failing on the already-null view references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.etQuerySearch = null;
        target.tvQueryDate = null;
        target.tvSalesListTotal = null;
        target.tvSalesListProfit = null;
        target.ivProfitHide = null;
        target.refreshQueryList = null;
        target.rvQueryList = null;
        target.llQueryListEmpty = null;

        // Detaching each listener drops the captured activity reference from views that may
        // outlive it; the order of these pairs does not matter.
        view7f090c5e.setOnClickListener(null);
        view7f090c5e = null;
        view7f090197.setOnClickListener(null);
        view7f090197 = null;
        view7f0907eb.setOnClickListener(null);
        view7f0907eb = null;
        view7f090181.setOnClickListener(null);
        view7f090181 = null;
        view7f09041b.setOnClickListener(null);
        view7f09041b = null;
    }
}
