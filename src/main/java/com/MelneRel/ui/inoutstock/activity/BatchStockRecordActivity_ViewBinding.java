/*
 * Looks up the views of the batch stock record screen and stores them in fields of
 * BatchStockRecordActivity, and sends clicks on six views to that activity's single onViewClicked
 * method. The constructor fills the fields and attaches the listeners. unbind reverses this: it
 * nulls the fields, detaches the listeners and drops the activity reference. Each lookup is
 * required, so a layout missing one of these ids makes the constructor throw rather than leave a
 * field null. unbind may run only once per binding; a second call throws.
 */
package com.MelneRel.ui.inoutstock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BatchStockRecordActivity_ViewBinding implements Unbinder {
  private BatchStockRecordActivity target;

  /**
   * These six view references are kept only so unbind can detach the click listeners attached in
   * the constructor.
   */
  private View txtTitleRightNameView;

  private View tvBatchStockRecordDateView;

  private View ivCancleView;

  private View btnTopLeftView;

  private View tvBatchStockRecordOutView;

  private View tvBatchStockRecordInView;

  @UiThread
  public BatchStockRecordActivity_ViewBinding(BatchStockRecordActivity target) {
    // The window's decor view is the lookup root, so any id anywhere in the activity's window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchStockRecordActivity_ViewBinding(final BatchStockRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    // The description string only appears in the exception message when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and fails with the field name if it is
    // another type.
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    // Every listener here forwards to the same onViewClicked, so that method must tell the six
    // sources apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBatchStockRecordDate, "field 'tvBatchStockRecordDate' and method 'onViewClicked'");
    target.tvBatchStockRecordDate = Utils.castView(view, R.id.tvBatchStockRecordDate, "field 'tvBatchStockRecordDate'", TextView.class);
    tvBatchStockRecordDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBatchStockRecordSum = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordSum, "field 'tvBatchStockRecordSum'", ParfoisDecimalTextView.class);
    target.tvBatchStockRecordOutput = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordOutput, "field 'tvBatchStockRecordOutput'", ParfoisDecimalTextView.class);
    target.tvBatchStockRecordInput = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordInput, "field 'tvBatchStockRecordInput'", ParfoisDecimalTextView.class);
    target.refreshBatchStockRecordList = Utils.findRequiredViewAsType(source, R.id.refreshBatchStockRecordList, "field 'refreshBatchStockRecordList'", SmartRefreshLayout.class);
    target.rvBatchStockRecord = Utils.findRequiredViewAsType(source, R.id.rvBatchStockRecord, "field 'rvBatchStockRecord'", RecyclerView.class);
    target.rlVariable = Utils.findRequiredViewAsType(source, R.id.rlVariable, "field 'rlVariable'", RelativeLayout.class);
    target.tvBatchStockRecordChange = Utils.findRequiredViewAsType(source, R.id.tvBatchStockRecordChange, "field 'tvBatchStockRecordChange'", ParfoisDecimalTextView.class);
    view = Utils.findRequiredView(source, R.id.ivCancle, "field 'ivCancle' and method 'onViewClicked'");
    target.ivCancle = Utils.castView(view, R.id.ivCancle, "field 'ivCancle'", ImageView.class);
    ivCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vwBottom is stored as a plain View, so no type check is made for it.
    target.vwBottom = Utils.findRequiredView(source, R.id.vwBottom, "field 'vwBottom'");
    // btnTopLeft, tvBatchStockRecordOut and tvBatchStockRecordIn only get click listeners and have
    // no field on the activity.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBatchStockRecordOut, "method 'onViewClicked'");
    tvBatchStockRecordOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBatchStockRecordIn, "method 'onViewClicked'");
    tvBatchStockRecordInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchStockRecordActivity target = this.target;
    // A null target means unbind already ran, which is treated as a caller error rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any other cleanup, so a repeated call fails at the check
    // above.
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleName = null;
    target.txtTitleRightName = null;
    target.tvBatchStockRecordDate = null;
    target.tvBatchStockRecordSum = null;
    target.tvBatchStockRecordOutput = null;
    target.tvBatchStockRecordInput = null;
    target.refreshBatchStockRecordList = null;
    target.rvBatchStockRecord = null;
    target.rlVariable = null;
    target.tvBatchStockRecordChange = null;
    target.ivCancle = null;
    target.vwBottom = null;

    // Clearing the listeners removes the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    tvBatchStockRecordDateView.setOnClickListener(null);
    tvBatchStockRecordDateView = null;
    ivCancleView.setOnClickListener(null);
    ivCancleView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    tvBatchStockRecordOutView.setOnClickListener(null);
    tvBatchStockRecordOutView = null;
    tvBatchStockRecordInView.setOnClickListener(null);
    tvBatchStockRecordInView = null;
  }
}
