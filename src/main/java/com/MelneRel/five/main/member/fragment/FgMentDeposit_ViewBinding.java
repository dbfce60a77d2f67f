/*
 * Runs in one pass at construction: it finds each view in the given source view, stores it in
 * FgMentDeposit's fields, and points seven click targets at onViewClicked(View). Some field names
 * differ from their layout ids, so renaming an id means changing the matching lookup here. Every
 * lookup is required and throws if the view is missing or of the wrong type. unbind clears the
 * fields and listeners and may run only once. There is no one-argument constructor, so the caller
 * must pass the root view to search, such as the fragment's inflated view.
 */
package com.MelneRel.five.main.member.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds FgMentDeposit's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class FgMentDeposit_ViewBinding implements Unbinder {
  private FgMentDeposit target;

  /**
   * These keep the click views so unbind can remove their listeners, including vt and rlDismiss,
   * which have no field on target.
   */
  private View view_vt;
  private View view_rlDismiss;
  private View view_rbDateSelectAll;
  private View view_rbDateSelectToday;
  private View view_rbDateSelectYesterday;
  private View view_tvCustom;
  private View view_rbDateSelectMonth;

  public FgMentDeposit_ViewBinding(final FgMentDeposit target, View source) {
    this.target = target;

    View view;
    // Each radio button is both a field and a click target, so it is found once as a View, then
    // cast, and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.rbDateSelectAll, "field 'rbDateSelectAll' and method 'onViewClicked'");
    target.rbDateSelectAll = Utils.castView(view, R.id.rbDateSelectAll, "field 'rbDateSelectAll'", RadioButton.class);
    view_rbDateSelectAll = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances, so
    // a second tap on any of these views in the same frame is dropped.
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
    view = Utils.findRequiredView(source, R.id.tvCustom, "field 'tvCustom' and method 'onViewClicked'");
    target.tvCustom = Utils.castView(view, R.id.tvCustom, "field 'tvCustom'", TextView.class);
    view_tvCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field names say Query while the layout ids say Sales; the id on each line is what the
    // lookup uses.
    target.refreshQueryList = Utils.findRequiredViewAsType(source, R.id.refreshSalesList, "field 'refreshQueryList'", SmartRefreshLayout.class);
    target.rvQueryList = Utils.findRequiredViewAsType(source, R.id.rvSalesList, "field 'rvQueryList'", RecyclerView.class);
    target.llQueryListEmpty = Utils.findRequiredViewAsType(source, R.id.llSalesListEmpty, "field 'llQueryListEmpty'", LinearLayout.class);
    target.tv_No_JiCun_Message = Utils.findRequiredViewAsType(source, R.id.tv_No_JiCun_Message, "field 'tv_No_JiCun_Message'", TextView.class);
    // vt and rlDismiss only handle clicks, so onViewClicked must tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.vt, "method 'onViewClicked'");
    view_vt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDismiss, "method 'onViewClicked'");
    view_rlDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FgMentDeposit target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from keeping views that belong to a destroyed
    // layout.
    target.rbDateSelectAll = null;
    target.rbDateSelectToday = null;
    target.rbDateSelectYesterday = null;
    target.rbDateSelectMonth = null;
    target.tvCustom = null;
    target.refreshQueryList = null;
    target.rvQueryList = null;
    target.llQueryListEmpty = null;
    target.tv_No_JiCun_Message = null;
    // The listeners capture target, so they are removed to break that reference before the stored
    // views are dropped.
    view_vt.setOnClickListener(null);
    view_vt = null;
    view_rlDismiss.setOnClickListener(null);
    view_rlDismiss = null;
    view_rbDateSelectAll.setOnClickListener(null);
    view_rbDateSelectAll = null;
    view_rbDateSelectToday.setOnClickListener(null);
    view_rbDateSelectToday = null;
    view_rbDateSelectYesterday.setOnClickListener(null);
    view_rbDateSelectYesterday = null;
    view_tvCustom.setOnClickListener(null);
    view_tvCustom = null;
    view_rbDateSelectMonth.setOnClickListener(null);
    view_rbDateSelectMonth = null;
  }
}
