/*
 * Looks up the views of a BluetoothLabelActivity inside a root view, stores them in the activity's
 * fields, and sends clicks on three of them to the activity's onViewClicked. Every lookup is
 * required, so the activity's layout must already be set when the constructor runs; a missing id
 * makes ButterKnife throw. The three clickable views are also held in this object's own fields, so
 * unbind can detach their listeners after it nulls the activity's fields. unbind works once only;
 * a second call throws IllegalStateException.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MeasHeightListView;

public class BluetoothLabelActivity_ViewBinding implements Unbinder {
  private BluetoothLabelActivity target;

  private View view2131298075;

  private View view2131299920;

  private View view2131296297;

  public BluetoothLabelActivity_ViewBinding(BluetoothLabelActivity target) {
    // With no root view given, the search covers the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BluetoothLabelActivity_ViewBinding(final BluetoothLabelActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // This view becomes both a field on the activity and a click source, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view2131298075 = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives while one is still being
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvConnect = Utils.findRequiredViewAsType(source, R.id.lvConnect, "field 'lvConnect'", MeasHeightListView.class);
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lvSearch, "field 'lvSearch'", MeasHeightListView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvPrint, "field 'tvPrint' and method 'onViewClicked'");
    target.tvPrint = Utils.castView(view, R.id.tvPrint, "field 'tvPrint'", TextView.class);
    view2131299920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_bluelab_aleady = Utils.findRequiredViewAsType(source, R.id.tv_bluelab_aleady, "field 'tv_bluelab_aleady'", TextView.class);
    target.tv_bluelab_search = Utils.findRequiredViewAsType(source, R.id.tv_bluelab_search, "field 'tv_bluelab_search'", TextView.class);
    target.tv_bluelab_goPC = Utils.findRequiredViewAsType(source, R.id.tv_bluelab_goPC, "field 'tv_bluelab_goPC'", TextView.class);
    // This view gets a listener but no activity field, so the reference kept here is the only way
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view2131296297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking target into a local and then nulling the field makes a second unbind hit the null
    // check and throw.
    BluetoothLabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.lvConnect = null;
    target.lvSearch = null;
    target.pbLoading = null;
    target.tvPrint = null;
    target.tv_bluelab_aleady = null;
    target.tv_bluelab_search = null;
    target.tv_bluelab_goPC = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    view2131298075.setOnClickListener(null);
    view2131298075 = null;
    view2131299920.setOnClickListener(null);
    view2131299920 = null;
    view2131296297.setOnClickListener(null);
    view2131296297 = null;
  }
}
