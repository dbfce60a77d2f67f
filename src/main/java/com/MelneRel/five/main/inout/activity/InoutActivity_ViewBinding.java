/*
 * Connects an InoutActivity's view fields to the views in its layout and routes taps on ten views
 * to the activity's single onViewClicked method. The constructor looks up each view by resource id
 * in the given root, casts it to the field's type and stores it on the activity. Views that take
 * clicks are also kept here so that unbind can detach their listeners. unbind clears every field
 * and listener and may run only once; a second call throws IllegalStateException. Binding must
 * happen after the activity's content view is set, because the lookups fail on a layout without
 * these ids.
 */
package com.MelneRel.five.main.inout.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.MyClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds InoutActivity's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class InoutActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind call is detected.
   */
  private InoutActivity target;

  /**
   * These clicked views are kept only so that unbind can remove their listeners; ivGoodsListBack
   * is held here even though the activity has no field for it.
   */
  private View view_ivGoodsListBack;
  private View view_ivGoodsListSearchScan;
  private View view_rbDateSelectYesterday;
  private View view_rbDateSelectMonth;
  private View view_rbDateSelectToday;
  private View view_tvBatchStockRecordOut;
  private View view_tvBatchStockRecordIn;
  private View view_tvBatchStockRecordDate;
  private View view_tvGoodsInputFilter;
  private View view_tvCustom;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set;
   * otherwise the first required lookup fails with an exception that names the missing view.
   */
  public InoutActivity_ViewBinding(InoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InoutActivity_ViewBinding(final InoutActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; each one is copied to its own field before the next
    // lookup overwrites this variable.
    View view;
    // Each findRequiredViewAsType call finds the view by id and casts it, and fails with an error
    // quoting the description string if the id is missing or the type does not match.
    target.refreshBatchStockRecordList = Utils.findRequiredViewAsType(source, R.id.refreshBatchStockRecordList, "field 'refreshBatchStockRecordList'", SmartRefreshLayout.class);
    target.vwBottom = Utils.findRequiredViewAsType(source, R.id.vwBottom, "field 'vwBottom'", View.class);
    target.tvBatchStockRecordSum = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordSum, "field 'tvBatchStockRecordSum'", BrandTextView.class);
    target.tvBatchStockRecordOutput = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordOutput, "field 'tvBatchStockRecordOutput'", BrandTextView.class);
    target.tvBatchStockRecordInput = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordInput, "field 'tvBatchStockRecordInput'", BrandTextView.class);
    target.tvBatchStockRecordChange = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordChange, "field 'tvBatchStockRecordChange'", BrandTextView.class);
    target.rvBatchStockRecord = Utils.findRequiredViewAsType(source, R.id.rvBatchStockRecord, "field 'rvBatchStockRecord'", RecyclerView.class);
    target.etGoodsListSearch = Utils.findRequiredViewAsType(source, R.id.etGoodsListSearch, "field 'etGoodsListSearch'", MyClearEditText.class);
    // Clickable views are first found as plain Views so the listener can be set on them, then cast
    // for the activity's typed field.
    view = Utils.findRequiredView(source, R.id.ivGoodsListSearchScan, "field 'ivGoodsListSearchScan' and method 'onViewClicked'");
    target.ivGoodsListSearchScan = Utils.castView(view, R.id.ivGoodsListSearchScan, "field 'ivGoodsListSearchScan'", ImageView.class);
    view_ivGoodsListSearchScan = view;
    // DebouncingOnClickListener drops a quick repeat click, so a double tap runs onViewClicked
    // only once. Every clickable view here shares that one handler, which must tell the views
    // apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three date radio buttons also route to onViewClicked, so choosing yesterday, today or
    // month all goes through the same handler.
    view = Utils.findRequiredView(source, R.id.rbDateSelectYesterday, "field 'rbDateSelectYesterday' and method 'onViewClicked'");
    target.rbDateSelectYesterday = Utils.castView(view, R.id.rbDateSelectYesterday, "field 'rbDateSelectYesterday'", RadioButton.class);
    view_rbDateSelectYesterday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDateSelectMonth, "field 'rbDateSelectMonth' and method 'onViewClicked'");
    target.rbDateSelectMonth = Utils.castView(view, R.id.rbDateSelectMonth, "field 'rbDateSelectMonth'", RadioButton.class);
    view_rbDateSelectMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbDateSelectToday, "field 'rbDateSelectToday' and method 'onViewClicked'");
    target.rbDateSelectToday = Utils.castView(view, R.id.rbDateSelectToday, "field 'rbDateSelectToday'", RadioButton.class);
    view_rbDateSelectToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBatchStockRecordDate, "field 'tvBatchStockRecordDate' and method 'onViewClicked'");
    target.tvBatchStockRecordDate = Utils.castView(view, R.id.tvBatchStockRecordDate, "field 'tvBatchStockRecordDate'", TextView.class);
    view_tvBatchStockRecordDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoodsInputFilter, "field 'tvGoodsInputFilter' and method 'onViewClicked'");
    target.tvGoodsInputFilter = Utils.castView(view, R.id.tvGoodsInputFilter, "field 'tvGoodsInputFilter'", TextView.class);
    view_tvGoodsInputFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields, bound without listeners.
    target.tv_inout_quantity = Utils.findRequiredViewAsType(source, R.id.tv_inout_quantity, "field 'tv_inout_quantity'", TextView.class);
    target.tv_inout_in_quantity = Utils.findRequiredViewAsType(source, R.id.tv_inout_in_quantity, "field 'tv_inout_in_quantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBatchStockRecordOut, "field 'tvBatchStockRecordOut' and method 'onViewClicked'");
    target.tvBatchStockRecordOut = Utils.castView(view, R.id.tvBatchStockRecordOut, "field 'tvBatchStockRecordOut'", TextView.class);
    view_tvBatchStockRecordOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBatchStockRecordIn, "field 'tvBatchStockRecordIn' and method 'onViewClicked'");
    target.tvBatchStockRecordIn = Utils.castView(view, R.id.tvBatchStockRecordIn, "field 'tvBatchStockRecordIn'", TextView.class);
    view_tvBatchStockRecordIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tt is bound as a plain TextView with no listener.
    target.tt = Utils.findRequiredViewAsType(source, R.id.tt, "field 'tt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCustom, "field 'tvCustom' and method 'onViewClicked'");
    target.tvCustom = Utils.castView(view, R.id.tvCustom, "field 'tvCustom'", TextView.class);
    view_tvCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up only to attach the click handler; the activity has no field for this view, so
    // nothing is cast.
    view = Utils.findRequiredView(source, R.id.ivGoodsListBack, "method 'onViewClicked'");
    view_ivGoodsListBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local so the field can be cleared first; a second call then sees null
    // and throws instead of touching released views.
    InoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's view fields to null drops its references to the old layout.
    target.refreshBatchStockRecordList = null;
    target.vwBottom = null;
    target.tvBatchStockRecordSum = null;
    target.tvBatchStockRecordOutput = null;
    target.tvBatchStockRecordInput = null;
    target.tvBatchStockRecordChange = null;
    target.rvBatchStockRecord = null;
    target.etGoodsListSearch = null;
    target.ivGoodsListSearchScan = null;
    target.rbDateSelectYesterday = null;
    target.rbDateSelectMonth = null;
    target.rbDateSelectToday = null;
    target.tvBatchStockRecordDate = null;
    target.tvGoodsInputFilter = null;
    target.tv_inout_quantity = null;
    target.tv_inout_in_quantity = null;
    target.tvBatchStockRecordOut = null;
    target.tvBatchStockRecordIn = null;
    target.tt = null;
    target.tvCustom = null;
    // Listeners are removed before the stored views are dropped. Each anonymous listener holds the
    // activity, so a listener left attached would keep the activity reachable from its view.
    view_ivGoodsListBack.setOnClickListener(null);
    view_ivGoodsListBack = null;
    view_ivGoodsListSearchScan.setOnClickListener(null);
    view_ivGoodsListSearchScan = null;
    view_rbDateSelectYesterday.setOnClickListener(null);
    view_rbDateSelectYesterday = null;
    view_rbDateSelectMonth.setOnClickListener(null);
    view_rbDateSelectMonth = null;
    view_rbDateSelectToday.setOnClickListener(null);
    view_rbDateSelectToday = null;
    view_tvBatchStockRecordOut.setOnClickListener(null);
    view_tvBatchStockRecordOut = null;
    view_tvBatchStockRecordIn.setOnClickListener(null);
    view_tvBatchStockRecordIn = null;
    view_tvBatchStockRecordDate.setOnClickListener(null);
    view_tvBatchStockRecordDate = null;
    view_tvGoodsInputFilter.setOnClickListener(null);
    view_tvGoodsInputFilter = null;
    view_tvCustom.setOnClickListener(null);
    view_tvCustom = null;
  }
}
