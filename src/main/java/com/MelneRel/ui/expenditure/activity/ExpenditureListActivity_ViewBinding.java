/*
 * Connects the activity's annotated fields and its click handler to the views in the layout. The
 * constructor looks up each view by id under a root view, stores it in the activity's field, and
 * attaches a click listener that forwards to onViewClicked for the five clickable views. Those
 * views are also kept here so that unbind can remove their listeners, and unbind also clears all
 * the activity's view fields.
 */
package com.MelneRel.ui.expenditure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpenditureListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its being null marks the bindings as already released.
   */
  private ExpenditureListActivity target;

  /**
   * Each View field below holds one clickable view, kept only so that unbind can detach its
   * listener.
   */
  private View view2131758852;

  private View view2131756943;

  private View view2131756890;

  private View view2131756950;

  private View view2131758833;

  @UiThread
  public ExpenditureListActivity_ViewBinding(ExpenditureListActivity target) {
    // With only the activity given, the window's decor view is the root that all ids are searched
    // under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpenditureListActivity_ViewBinding(final ExpenditureListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error naming the field when the id is missing or the view has
    // the wrong type, so the layout must contain every bound id.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // For the clickable views, the view is found once and then used for the field, the stored
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view2131758852 = view;
    // The debouncing listener drops clicks that come too quickly after another one, so a double
    // tap cannot open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExpenditureListTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvExpenditureListTotalAmount, "field 'tvExpenditureListTotalAmount'", ParfoisDecimalTextView.class);
    target.tvExpenditureListTotalNumber = Utils.findRequiredViewAsType(source, R.id.tvExpenditureListTotalNumber, "field 'tvExpenditureListTotalNumber'", ParfoisDecimalTextView.class);
    view = Utils.findRequiredView(source, R.id.tvExpenditureListDate, "field 'tvExpenditureListDate' and method 'onViewClicked'");
    target.tvExpenditureListDate = Utils.castView(view, R.id.tvExpenditureListDate, "field 'tvExpenditureListDate'", TextView.class);
    view2131756943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshExpenditureList = Utils.findRequiredViewAsType(source, R.id.refreshExpenditureList, "field 'refreshExpenditureList'", SmartRefreshLayout.class);
    target.rvExpenditureList = Utils.findRequiredViewAsType(source, R.id.rvExpenditureList, "field 'rvExpenditureList'", RecyclerView.class);
    target.llExpenditureListEmpty = Utils.findRequiredViewAsType(source, R.id.llExpenditureListEmpty, "field 'llExpenditureListEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_expenditure, "field 'add_expenditure' and method 'onViewClicked'");
    target.add_expenditure = Utils.castView(view, R.id.add_expenditure, "field 'add_expenditure'", RelativeLayout.class);
    view2131756890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAddExpend, "field 'txtAddExpend' and method 'onViewClicked'");
    target.txtAddExpend = Utils.castView(view, R.id.txtAddExpend, "field 'txtAddExpend'", TextView.class);
    view2131756950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view2131758833 = view;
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
    ExpenditureListActivity target = this.target;
    // A second unbind throws instead of doing nothing, so it must be called at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.tvExpenditureListTotalAmount = null;
    target.tvExpenditureListTotalNumber = null;
    target.tvExpenditureListDate = null;
    target.refreshExpenditureList = null;
    target.rvExpenditureList = null;
    target.llExpenditureListEmpty = null;
    target.add_expenditure = null;
    target.txtAddExpend = null;

    // Removing the listeners breaks the views' references back to the activity, and the stored
    // views are then cleared as well.
    view2131758852.setOnClickListener(null);
    view2131758852 = null;
    view2131756943.setOnClickListener(null);
    view2131756943 = null;
    view2131756890.setOnClickListener(null);
    view2131756890 = null;
    view2131756950.setOnClickListener(null);
    view2131756950 = null;
    view2131758833.setOnClickListener(null);
    view2131758833 = null;
  }
}
