/*
 * Connects InventoryDetailActivity's annotated fields to their views in a given view tree and
 * routes clicks on the check-all box, tvInventory and btnTopLeft to its onViewClicked. The
 * constructor fills the fields and keeps the three clickable views. unbind later clears the fields
 * and detaches the click listeners, and it can run only once.
 */
package com.MelneRel.ui.inventory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InventoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also marks whether the bindings are still live.
   */
  private InventoryDetailActivity target;

  /**
   * Together with the two fields below, this keeps the clickable views (check-all box, tvInventory
   * and btnTopLeft, in that order) so that unbind can detach their listeners.
   */
  private View view2131755489;

  private View view2131755490;

  private View view2131758833;

  @UiThread
  public InventoryDetailActivity_ViewBinding(InventoryDetailActivity target) {
    // The activity form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryDetailActivity_ViewBinding(final InventoryDetailActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is missing or the view has the wrong type, and the
    // field name given is used in the error message.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.llZero = Utils.findRequiredViewAsType(source, R.id.llZero, "field 'llZero'", LinearLayout.class);
    target.cbZero = Utils.findRequiredViewAsType(source, R.id.cbZero, "field 'cbZero'", CheckBox.class);
    target.cbZeroNo = Utils.findRequiredViewAsType(source, R.id.cbZeroNo, "field 'cbZeroNo'", CheckBox.class);
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lvDetail, "field 'lvDetail'", ListView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.refreshDetailList = Utils.findRequiredViewAsType(source, R.id.refreshDetailList, "field 'refreshDetailList'", SmartRefreshLayout.class);
    target.rlInventoryListChoose = Utils.findRequiredViewAsType(source, R.id.rlInventoryListChoose, "field 'rlInventoryListChoose'", RelativeLayout.class);
    // The check-all box is both a field and a click target, so it is found once with
    // findRequiredView and then cast for the field.
    view = Utils.findRequiredView(source, R.id.cbxInventoryCheckAll, "field 'cbxInventoryCheckAll' and method 'onViewClicked'");
    target.cbxInventoryCheckAll = Utils.castView(view, R.id.cbxInventoryCheckAll, "field 'cbxInventoryCheckAll'", SmoothCheckBox.class);
    view2131755489 = view;
    // The debouncing listener drops rapid repeat clicks and passes the rest to onViewClicked,
    // which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInventory, "field 'tvInventory' and method 'onViewClicked'");
    target.tvInventory = Utils.castView(view, R.id.tvInventory, "field 'tvInventory'", TextView.class);
    view2131755490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnTopLeft has no field of its own and is wired only for clicks.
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
    InventoryDetailActivity target = this.target;
    // Calling unbind a second time throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.llZero = null;
    target.cbZero = null;
    target.cbZeroNo = null;
    target.lvDetail = null;
    target.tvQuantity = null;
    target.refreshDetailList = null;
    target.rlInventoryListChoose = null;
    target.cbxInventoryCheckAll = null;
    target.tvInventory = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // click callbacks.
    view2131755489.setOnClickListener(null);
    view2131755489 = null;
    view2131755490.setOnClickListener(null);
    view2131755490 = null;
    view2131758833.setOnClickListener(null);
    view2131758833 = null;
  }
}
