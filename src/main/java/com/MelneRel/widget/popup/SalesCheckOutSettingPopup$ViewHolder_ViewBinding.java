/*
 * Binds each view field of the popup's ViewHolder to the view with the matching id inside the
 * popup's root view, and later releases those links. The constructor runs from ButterKnife.bind in
 * the ViewHolder's constructor. It keeps the holder as target so that unbind can null every field
 * again. Both methods cover the same nineteen fields, so a field added to one must also be added
 * to the other.
 */
package com.MelneRel.widget.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SalesCheckOutSettingPopup$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that is being filled. unbind sets it to null, and that null is how a second unbind call
   * is detected.
   */
  private SalesCheckOutSettingPopup.ViewHolder target;

  /**
   * source must be the popup's root view. Each lookup searches source for the id and casts the
   * view to the given type. A missing id, or a view of another type, makes
   * Utils.findRequiredViewAsType throw with the quoted field name in the message, so the popup
   * layout must contain all nineteen ids.
   */
  @UiThread
  public SalesCheckOutSettingPopup$ViewHolder_ViewBinding(SalesCheckOutSettingPopup.ViewHolder target,
      View source) {
    this.target = target;

    target.rlPopSalesCheckOutSettingPriceLayout = Utils.findRequiredViewAsType(source, R.id.rlPopSalesCheckOutSettingPriceLayout, "field 'rlPopSalesCheckOutSettingPriceLayout'", RelativeLayout.class);
    target.etPopSalesCheckOutSettingPriceTitle = Utils.findRequiredViewAsType(source, R.id.etPopSalesCheckOutSettingPriceTitle, "field 'etPopSalesCheckOutSettingPriceTitle'", EditText.class);
    target.tvPopSalesCheckOutSettingPriceCancel = Utils.findRequiredViewAsType(source, R.id.tvPopSalesCheckOutSettingPriceCancel, "field 'tvPopSalesCheckOutSettingPriceCancel'", TextView.class);
    target.tvPopSalesCheckOutSettingPriceSure = Utils.findRequiredViewAsType(source, R.id.tvPopSalesCheckOutSettingPriceSure, "field 'tvPopSalesCheckOutSettingPriceSure'", TextView.class);
    target.llPopSalesCheckOutSettingDateLayout = Utils.findRequiredViewAsType(source, R.id.llPopSalesCheckOutSettingDateLayout, "field 'llPopSalesCheckOutSettingDateLayout'", LinearLayout.class);
    target.tvPopSalesCheckOutSettingDateTitle = Utils.findRequiredViewAsType(source, R.id.tvPopSalesCheckOutSettingDateTitle, "field 'tvPopSalesCheckOutSettingDateTitle'", TextView.class);
    target.tvPopSalesCheckOutSettingDateCancel = Utils.findRequiredViewAsType(source, R.id.tvPopSalesCheckOutSettingDateCancel, "field 'tvPopSalesCheckOutSettingDateCancel'", TextView.class);
    target.tvPopSalesCheckOutSettingDateSure = Utils.findRequiredViewAsType(source, R.id.tvPopSalesCheckOutSettingDateSure, "field 'tvPopSalesCheckOutSettingDateSure'", TextView.class);
    target.dpPopSalesCheckOutSettingDatePicker = Utils.findRequiredViewAsType(source, R.id.dpPopSalesCheckOutSettingDatePicker, "field 'dpPopSalesCheckOutSettingDatePicker'", DatePicker.class);
    target.llPopSalesCheckOutSettingRemarkLayout = Utils.findRequiredViewAsType(source, R.id.llPopSalesCheckOutSettingRemarkLayout, "field 'llPopSalesCheckOutSettingRemarkLayout'", LinearLayout.class);
    target.tvPopSalesCheckOutSettingRemarkCancel = Utils.findRequiredViewAsType(source, R.id.tvPopSalesCheckOutSettingRemarkCancel, "field 'tvPopSalesCheckOutSettingRemarkCancel'", TextView.class);
    target.tvPopSalesCheckOutSettingRemarkSure = Utils.findRequiredViewAsType(source, R.id.tvPopSalesCheckOutSettingRemarkSure, "field 'tvPopSalesCheckOutSettingRemarkSure'", TextView.class);
    target.etPopSalesCheckOutSettingRemark = Utils.findRequiredViewAsType(source, R.id.etPopSalesCheckOutSettingRemark, "field 'etPopSalesCheckOutSettingRemark'", EditText.class);
    target.llPopSalesCheckOutSettingOperatorLayout = Utils.findRequiredViewAsType(source, R.id.llPopSalesCheckOutSettingOperatorLayout, "field 'llPopSalesCheckOutSettingOperatorLayout'", LinearLayout.class);
    target.tvPopSalesCheckOutSettingOperatorCancel = Utils.findRequiredViewAsType(source, R.id.tvPopSalesCheckOutSettingOperatorCancel, "field 'tvPopSalesCheckOutSettingOperatorCancel'", TextView.class);
    target.rvPopSalesCheckOutSettingOperator = Utils.findRequiredViewAsType(source, R.id.rvPopSalesCheckOutSettingOperator, "field 'rvPopSalesCheckOutSettingOperator'", RecyclerView.class);
    // The desk section is bound the same way as the checkout setting sections, even though its ids
    // follow a different naming pattern. lvGoodsList is the list that later shows the desk group
    // rows.
    target.llPopSalesDesk = Utils.findRequiredViewAsType(source, R.id.llPopSalesDesk, "field 'llPopSalesDesk'", LinearLayout.class);
    target.tvPopDeskCancel = Utils.findRequiredViewAsType(source, R.id.tvPopDeskCancel, "field 'tvPopDeskCancel'", TextView.class);
    target.lvGoodsList = Utils.findRequiredViewAsType(source, R.id.lvGoodsList, "field 'lvGoodsList'", ListView.class);
  }

  /**
   * Can run only once. The target is read and cleared before any field is touched, so a second
   * call finds null and throws IllegalStateException instead of clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    SalesCheckOutSettingPopup.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the holder no longer keeps the popup's views alive. After
    // this, the holder's fields stay null and must not be used.
    target.rlPopSalesCheckOutSettingPriceLayout = null;
    target.etPopSalesCheckOutSettingPriceTitle = null;
    target.tvPopSalesCheckOutSettingPriceCancel = null;
    target.tvPopSalesCheckOutSettingPriceSure = null;
    target.llPopSalesCheckOutSettingDateLayout = null;
    target.tvPopSalesCheckOutSettingDateTitle = null;
    target.tvPopSalesCheckOutSettingDateCancel = null;
    target.tvPopSalesCheckOutSettingDateSure = null;
    target.dpPopSalesCheckOutSettingDatePicker = null;
    target.llPopSalesCheckOutSettingRemarkLayout = null;
    target.tvPopSalesCheckOutSettingRemarkCancel = null;
    target.tvPopSalesCheckOutSettingRemarkSure = null;
    target.etPopSalesCheckOutSettingRemark = null;
    target.llPopSalesCheckOutSettingOperatorLayout = null;
    target.tvPopSalesCheckOutSettingOperatorCancel = null;
    target.rvPopSalesCheckOutSettingOperator = null;
    target.llPopSalesDesk = null;
    target.tvPopDeskCancel = null;
    target.lvGoodsList = null;
  }
}
