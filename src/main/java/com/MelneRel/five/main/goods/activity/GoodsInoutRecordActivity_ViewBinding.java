/*
 * Looks up views in the activity's layout by resource id, stores them in fields of
 * GoodsInoutRecordActivity, and routes clicks on six of those views to the activity's single
 * onViewClicked method through ButterKnife's Unbinder contract. The constructor does all binding
 * at once, searching a root view for each id and casting the result to the field's type. Each
 * clickable view is also kept in a field of this object so that unbind can detach its listener
 * later. Call unbind at most once: it clears the activity's view fields and the listeners, and a
 * second call throws.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsInoutRecordActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity's fields; set to null in unbind, which also marks the
     * bindings as cleared.
     */
    private GoodsInoutRecordActivity target;
    /**
     * These six fields keep every view that received a click listener, so unbind can remove the
     * listeners without looking the views up again.
     */
    private View stockRecordDateView;
    private View dateSelectTodayView;
    private View dateSelectYesterdayView;
    private View dateSelectMonthView;
    private View detailCancelView;
    /**
     * btnTopLeft has no matching field on the activity, so this is the only reference to it that
     * this binding keeps.
     */
    private View btnTopLeftView;

    /**
     * Uses the window's decor view as the search root, so ids are found anywhere in the window.
     * The activity's content view must already be set, or the required lookups below fail.
     */
    public GoodsInoutRecordActivity_ViewBinding(GoodsInoutRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with an exception whose message uses the quoted description
     * string, so a layout missing any of these ids stops binding at that id.
     */
    public GoodsInoutRecordActivity_ViewBinding(final GoodsInoutRecordActivity target, View source) {
        this.target = target;

        // Reused as a scratch reference for each clickable view, which is needed both as the typed
        // field and as the raw View that gets the listener.
        View view;
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        // Found as a plain View first so the same object can be cast for the field, stored for
        // unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.tvStockRecordDate, "field 'tvStockRecordDate' and method 'onViewClicked'");
        target.tvStockRecordDate = Utils.castView(view, R.id.tvStockRecordDate, "field 'tvStockRecordDate'", TextView.class);
        stockRecordDateView = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
        // does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls this same method with itself as the argument, which
                // is the handler's only way to tell the six sources apart.
                target.onViewClicked(v);
            }
        });
        target.tvStockRecordSum = Utils.findRequiredViewAsType(source, R.id.tvStockRecordSum, "field 'tvStockRecordSum'", BrandTextView.class);
        target.tvStockRecordOutput = Utils.findRequiredViewAsType(source, R.id.tvStockRecordOutput, "field 'tvStockRecordOutput'", BrandTextView.class);
        target.tvStockRecordInput = Utils.findRequiredViewAsType(source, R.id.tvStockRecordInput, "field 'tvStockRecordInput'", BrandTextView.class);
        // The field name need not match the id: here the field loading is bound to
        // R.id.animal_loading.
        target.loading = Utils.findRequiredViewAsType(source, R.id.animal_loading, "field 'loading'", LinearLayout.class);
        target.lvStockRecord = Utils.findRequiredViewAsType(source, R.id.lvStockRecord, "field 'lvStockRecord'", ListView.class);
        target.llStockRecordEmpty = Utils.findRequiredViewAsType(source, R.id.llStockRecordEmpty, "field 'llStockRecordEmpty'", LinearLayout.class);
        target.llStockRecordDetail = Utils.findRequiredViewAsType(source, R.id.llStockRecordDetail, "field 'llStockRecordDetail'", LinearLayout.class);
        target.tvStockRecordDetailName = Utils.findRequiredViewAsType(source, R.id.tvStockRecordDetailName, "field 'tvStockRecordDetailName'", TextView.class);
        target.tvStockRecordDetailNum = Utils.findRequiredViewAsType(source, R.id.tvStockRecordDetailNum, "field 'tvStockRecordDetailNum'", TextView.class);
        target.tvStockRecordDetailNow = Utils.findRequiredViewAsType(source, R.id.tvStockRecordDetailNow, "field 'tvStockRecordDetailNow'", TextView.class);
        target.tvStockRecordDetailMen = Utils.findRequiredViewAsType(source, R.id.tvStockRecordDetailMen, "field 'tvStockRecordDetailMen'", TextView.class);
        target.tvStockRecordDetailRemark = Utils.findRequiredViewAsType(source, R.id.tvStockRecordDetailRemark, "field 'tvStockRecordDetailRemark'", TextView.class);
        target.refreshBatchStockRecordList = Utils.findRequiredViewAsType(source, R.id.refreshBatchStockRecordList, "field 'refreshBatchStockRecordList'", SmartRefreshLayout.class);
        target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
        // The today, yesterday and month radio buttons are wired the same way as the date text
        // view, each stored separately for unbind.
        view = Utils.findRequiredView(source, R.id.rbDateSelectToday, "field 'rbDateSelectToday' and method 'onViewClicked'");
        target.rbDateSelectToday = Utils.castView(view, R.id.rbDateSelectToday, "field 'rbDateSelectToday'", RadioButton.class);
        dateSelectTodayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbDateSelectYesterday, "field 'rbDateSelectYesterday' and method 'onViewClicked'");
        target.rbDateSelectYesterday = Utils.castView(view, R.id.rbDateSelectYesterday, "field 'rbDateSelectYesterday'", RadioButton.class);
        dateSelectYesterdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbDateSelectMonth, "field 'rbDateSelectMonth' and method 'onViewClicked'");
        target.rbDateSelectMonth = Utils.castView(view, R.id.rbDateSelectMonth, "field 'rbDateSelectMonth'", RadioButton.class);
        dateSelectMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_goodsinoutre_nomessage = Utils.findRequiredViewAsType(source, R.id.tv_goodsinoutre_nomessage, "field 'tv_goodsinoutre_nomessage'", TextView.class);
        target.tv_goods_inoutre_deatil = Utils.findRequiredViewAsType(source, R.id.tv_goods_inoutre_deatil, "field 'tv_goods_inoutre_deatil'", TextView.class);
        // The cancel control in the detail panel also goes to onViewClicked rather than to a
        // handler of its own.
        view = Utils.findRequiredView(source, R.id.tvStockRecordDetailCancel, "field 'tvStockRecordDetailCancel' and method 'onViewClicked'");
        target.tvStockRecordDetailCancel = Utils.castView(view, R.id.tvStockRecordDetailCancel, "field 'tvStockRecordDetailCancel'", TextView.class);
        detailCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_goodsinoutre_thisout = Utils.findRequiredViewAsType(source, R.id.tv_goodsinoutre_thisout, "field 'tv_goodsinoutre_thisout'", TextView.class);
        target.tv_goodsinoutre_thisin = Utils.findRequiredViewAsType(source, R.id.tv_goodsinoutre_thisin, "field 'tv_goodsinoutre_thisin'", TextView.class);
        target.tv_goodsinoutre_Quantity = Utils.findRequiredViewAsType(source, R.id.tv_goodsinoutre_Quantity, "field 'tv_goodsinoutre_Quantity'", TextView.class);
        target.tv_goodsinoutre_people = Utils.findRequiredViewAsType(source, R.id.tv_goodsinoutre_people, "field 'tv_goodsinoutre_people'", TextView.class);
        target.tvRelative = Utils.findRequiredViewAsType(source, R.id.tvRelative, "field 'tvRelative'", TextView.class);
        target.tv_goodsinoutre_all = Utils.findRequiredViewAsType(source, R.id.tv_goodsinoutre_all, "field 'tv_goodsinoutre_all'", TextView.class);
        // Only a listener is bound here; the description names no field because nothing on the
        // activity receives this view.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local before the check so the field can be nulled first; a second unbind
        // finds null and throws IllegalStateException.
        GoodsInoutRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to its views, so any activity code
        // that uses them after unbind will get null.
        target.txtTopTitleCenterName = null;
        target.txtTitleName = null;
        target.txtTitleRightName = null;
        target.tvStockRecordDate = null;
        target.tvStockRecordSum = null;
        target.tvStockRecordOutput = null;
        target.tvStockRecordInput = null;
        target.loading = null;
        target.lvStockRecord = null;
        target.llStockRecordEmpty = null;
        target.llStockRecordDetail = null;
        target.tvStockRecordDetailName = null;
        target.tvStockRecordDetailNum = null;
        target.tvStockRecordDetailNow = null;
        target.tvStockRecordDetailMen = null;
        target.tvStockRecordDetailRemark = null;
        target.refreshBatchStockRecordList = null;
        target.btnTopLeftImg = null;
        target.rlTop = null;
        target.rbDateSelectToday = null;
        target.rbDateSelectYesterday = null;
        target.rbDateSelectMonth = null;
        target.tv_goodsinoutre_nomessage = null;
        target.tv_goods_inoutre_deatil = null;
        target.tvStockRecordDetailCancel = null;
        target.tv_goodsinoutre_thisout = null;
        target.tv_goodsinoutre_thisin = null;
        target.tv_goodsinoutre_Quantity = null;
        target.tv_goodsinoutre_people = null;
        target.tvRelative = null;
        target.tv_goodsinoutre_all = null;

        // Each anonymous listener holds a reference to the activity, so removing it keeps a view
        // that outlives the binding from holding the activity as well.
        stockRecordDateView.setOnClickListener(null);
        stockRecordDateView = null;
        dateSelectTodayView.setOnClickListener(null);
        dateSelectTodayView = null;
        dateSelectYesterdayView.setOnClickListener(null);
        dateSelectYesterdayView = null;
        dateSelectMonthView.setOnClickListener(null);
        dateSelectMonthView = null;
        detailCancelView.setOnClickListener(null);
        detailCancelView = null;
        // btnTopLeft is cleared last like the others, and its reference is then dropped since
        // nothing else in this binding points to that view.
        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
    }
}
