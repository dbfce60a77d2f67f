/*
 * Fills PopOnlineOrder.ViewHolder fields from the popup's views and routes clicks on three views
 * to its onViewClicked handler, following ButterKnife's Unbinder contract. The constructor looks
 * up every bound id in the source view and throws if one is missing or has the wrong type. It then
 * attaches debouncing click listeners to ivReturn, rlType and rlCompany. unbind nulls those
 * fields, detaches the listeners and may be called only once.
 */
package com.MelneRel.five.main.query.popwindow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.SYHEditText;

public class PopOnlineOrder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which later uses null as the already-unbound marker.
   */
  private PopOnlineOrder.ViewHolder target;

  /**
   * These three fields keep the clickable views so unbind can detach their listeners.
   */
  private View ivReturnView;

  private View rlTypeView;

  private View rlCompanyView;

  @UiThread
  public PopOnlineOrder$ViewHolder_ViewBinding(PopOnlineOrder.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.llDismiss = Utils.findRequiredViewAsType(source, R.id.llDismiss, "field 'llDismiss'", RelativeLayout.class);
    target.llSelectExpress = Utils.findRequiredViewAsType(source, R.id.llSelectExpress, "field 'llSelectExpress'", LinearLayout.class);
    target.rlBusiness = Utils.findRequiredViewAsType(source, R.id.rlBusiness, "field 'rlBusiness'", RelativeLayout.class);
    target.tvSeeList = Utils.findRequiredViewAsType(source, R.id.tvSeeList, "field 'tvSeeList'", TextView.class);
    // For a view that is both a field and a click target, it is looked up once, cast for the field
    // and then kept for the listener.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // DebouncingOnClickListener drops further clicks until a task it posts to the main thread
    // re-enables it, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlExType = Utils.findRequiredViewAsType(source, R.id.rlExType, "field 'rlExType'", RelativeLayout.class);
    target.mLvExp = Utils.findRequiredViewAsType(source, R.id.mLvExp, "field 'mLvExp'", ListView.class);
    target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tvExpressName, "field 'tvExpressName'", TextView.class);
    target.mLvDistribution = Utils.findRequiredViewAsType(source, R.id.mLvDistribution, "field 'mLvDistribution'", ListView.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tvDis, "field 'tvDis'", TextView.class);
    target.rlExShipper = Utils.findRequiredViewAsType(source, R.id.rlExShipper, "field 'rlExShipper'", RelativeLayout.class);
    target.llExDeDetail = Utils.findRequiredViewAsType(source, R.id.llExDeDetail, "field 'llExDeDetail'", LinearLayout.class);
    target.tvExShipper = Utils.findRequiredViewAsType(source, R.id.tvExShipper, "field 'tvExShipper'", TextView.class);
    target.btExpressSure = Utils.findRequiredViewAsType(source, R.id.btExpressSure, "field 'btExpressSure'", Button.class);
    target.swPoint = Utils.findRequiredViewAsType(source, R.id.swPoint, "field 'swPoint'", SwitchCompat.class);
    target.trackingNo = Utils.findRequiredViewAsType(source, R.id.trackingNo, "field 'trackingNo'", SYHEditText.class);
    view = Utils.findRequiredView(source, R.id.rlType, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.rlType, "field 'rlType'", RelativeLayout.class);
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlCompany only gets a listener; the holder has no field for it, so rlCompanyView is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.rlCompany, "method 'onViewClicked'");
    rlCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PopOnlineOrder.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDismiss = null;
    target.llSelectExpress = null;
    target.rlBusiness = null;
    target.tvSeeList = null;
    target.ivReturn = null;
    target.rlExType = null;
    target.mLvExp = null;
    target.tvExpressName = null;
    target.mLvDistribution = null;
    target.tvDis = null;
    target.rlExShipper = null;
    target.llExDeDetail = null;
    target.tvExShipper = null;
    target.btExpressSure = null;
    target.swPoint = null;
    target.trackingNo = null;
    target.rlType = null;

    // Detaching the listeners stops the views from keeping a reference back to the holder.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    rlCompanyView.setOnClickListener(null);
    rlCompanyView = null;
  }
}
