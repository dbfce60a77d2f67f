/*
 * Connects a PhoneStoreGoodsActivity to its layout. The constructor finds the title texts, the
 * refresh layout, both list views and the empty-state container inside a source view and assigns
 * them to the activity's fields. It then sends back-button clicks to onViewClicked. unbind nulls
 * those fields and removes the click listener; it works once per binding and throws on a second
 * call.
 */
package com.MelneRel.five.ui.phonestore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PhoneStoreGoodsActivity_ViewBinding implements Unbinder {
  private PhoneStoreGoodsActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity has no field for this button.
   */
  private View btnTopLeftView;

  @UiThread
  public PhoneStoreGoodsActivity_ViewBinding(PhoneStoreGoodsActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneStoreGoodsActivity_ViewBinding(final PhoneStoreGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not of the given class, so a layout
    // change fails here at bind time.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.refreshPhoneStoreGoodsList = Utils.findRequiredViewAsType(source, R.id.refreshPhoneStoreGoodsList, "field 'refreshPhoneStoreGoodsList'", SmartRefreshLayout.class);
    target.lvPhoneStoreGoodsClass = Utils.findRequiredViewAsType(source, R.id.lvPhoneStoreGoodsClass, "field 'lvPhoneStoreGoodsClass'", ListView.class);
    target.lvPhoneStoreGoods = Utils.findRequiredViewAsType(source, R.id.lvPhoneStoreGoods, "field 'lvPhoneStoreGoods'", ListView.class);
    target.llPhoneStoreGoodsEmpty = Utils.findRequiredViewAsType(source, R.id.llPhoneStoreGoodsEmpty, "field 'llPhoneStoreGoodsEmpty'", LinearLayout.class);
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
  @CallSuper
  public void unbind() {
    PhoneStoreGoodsActivity target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.refreshPhoneStoreGoodsList = null;
    target.lvPhoneStoreGoodsClass = null;
    target.lvPhoneStoreGoods = null;
    target.llPhoneStoreGoodsEmpty = null;

    // Clearing the listener releases the anonymous class that still references the activity.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
