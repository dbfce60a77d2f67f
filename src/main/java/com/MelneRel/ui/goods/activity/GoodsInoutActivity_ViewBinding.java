/*
 * Connects a GoodsInoutActivity to its layout by looking up each required view by resource id and
 * storing it in the activity's fields. Clicks from seven views (the title-right text, the price
 * input, the back button, both time rows, the output-type row and the confirm button) all go to
 * the activity's single onViewClicked handler through debouncing listeners. Those seven views are
 * also kept in this object's own fields so that unbind can detach their listeners. Binding must
 * happen once the layout holding these ids is in place. unbind may run only once; a second call
 * throws.
 */
package com.MelneRel.ui.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class GoodsInoutActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings were already cleared.
   */
  private GoodsInoutActivity target;

  /**
   * These references exist only so unbind can remove the click listeners; the activity itself has
   * no fields for the time and type rows or the two buttons.
   */
  private View txtTitleRightNameView;
  private View etInOutStockInputPriceView;
  private View btnTopLeftView;
  private View llInOutStockInputTimeView;
  private View llInOutStockOutputTimeView;
  private View llInOutStockOutputTypeView;
  private View btnInOutStockSureView;

  @UiThread
  public GoodsInoutActivity_ViewBinding(GoodsInoutActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsInoutActivity_ViewBinding(final GoodsInoutActivity target, View source) {
    this.target = target;

    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // The description names both the field and the click method, so a missing view fails with a
    // message saying which binding needed it.
    View view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    // The view is looked up once and cast here, so the same instance serves as both the typed
    // field and the click source.
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgInOutStockSelect = Utils.findRequiredViewAsType(source, R.id.rgInOutStockSelect, "field 'rgInOutStockSelect'", RadioGroup.class);
    target.tvInOutStockNowDesc = Utils.findRequiredViewAsType(source, R.id.tvInOutStockNowDesc, "field 'tvInOutStockNowDesc'", TextView.class);
    target.llInOutStockInput = Utils.findRequiredViewAsType(source, R.id.llInOutStockInput, "field 'llInOutStockInput'", LinearLayout.class);
    target.etInOutStockInputNum = Utils.findRequiredViewAsType(source, R.id.etInOutStockInputNum, "field 'etInOutStockInputNum'", EditText.class);
    // The price input is bound both as an EditText field and as a click target, so taps on it also
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.etInOutStockInputPrice, "field 'etInOutStockInputPrice' and method 'onViewClicked'");
    target.etInOutStockInputPrice = Utils.castView(view, R.id.etInOutStockInputPrice, "field 'etInOutStockInputPrice'", EditText.class);
    etInOutStockInputPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInOutStockInputPriceAvg = Utils.findRequiredViewAsType(source, R.id.tvInOutStockInputPriceAvg, "field 'tvInOutStockInputPriceAvg'", TextView.class);
    target.llInOutStockInputPriceAvg = Utils.findRequiredViewAsType(source, R.id.llInOutStockInputPriceAvg, "field 'llInOutStockInputPriceAvg'", LinearLayout.class);
    target.tvInOutStockInputTime = Utils.findRequiredViewAsType(source, R.id.tvInOutStockInputTime, "field 'tvInOutStockInputTime'", TextView.class);
    target.etInOutStockInputRemark = Utils.findRequiredViewAsType(source, R.id.etInOutStockInputRemark, "field 'etInOutStockInputRemark'", EditText.class);
    target.llInOutStockOutput = Utils.findRequiredViewAsType(source, R.id.llInOutStockOutput, "field 'llInOutStockOutput'", LinearLayout.class);
    target.etInOutStockOutputNum = Utils.findRequiredViewAsType(source, R.id.etInOutStockOutputNum, "field 'etInOutStockOutputNum'", EditText.class);
    target.tvInOutStockOutputType = Utils.findRequiredViewAsType(source, R.id.tvInOutStockOutputType, "field 'tvInOutStockOutputType'", TextView.class);
    target.tvInOutStockOutputTime = Utils.findRequiredViewAsType(source, R.id.tvInOutStockOutputTime, "field 'tvInOutStockOutputTime'", TextView.class);
    target.etInOutStockOutputRemark = Utils.findRequiredViewAsType(source, R.id.etInOutStockOutputRemark, "field 'etInOutStockOutputRemark'", EditText.class);
    // btnTopLeft is bound for clicks only; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInOutStockInputTime, "method 'onViewClicked'");
    llInOutStockInputTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInOutStockOutputTime, "method 'onViewClicked'");
    llInOutStockOutputTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInOutStockOutputType, "method 'onViewClicked'");
    llInOutStockOutputTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInOutStockSure, "method 'onViewClicked'");
    btnInOutStockSureView = view;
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
    GoodsInoutActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the guard above.
    this.target = null;

    // Nulling the activity's view fields drops its references to the views once the bindings are
    // cleared.
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.rgInOutStockSelect = null;
    target.tvInOutStockNowDesc = null;
    target.llInOutStockInput = null;
    target.etInOutStockInputNum = null;
    target.etInOutStockInputPrice = null;
    target.tvInOutStockInputPriceAvg = null;
    target.llInOutStockInputPriceAvg = null;
    target.tvInOutStockInputTime = null;
    target.etInOutStockInputRemark = null;
    target.llInOutStockOutput = null;
    target.etInOutStockOutputNum = null;
    target.tvInOutStockOutputType = null;
    target.tvInOutStockOutputTime = null;
    target.etInOutStockOutputRemark = null;

    // Each listener captures the activity, so removing the listeners stops the views from keeping
    // it reachable.
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    etInOutStockInputPriceView.setOnClickListener(null);
    etInOutStockInputPriceView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    llInOutStockInputTimeView.setOnClickListener(null);
    llInOutStockInputTimeView = null;
    llInOutStockOutputTimeView.setOnClickListener(null);
    llInOutStockOutputTimeView = null;
    llInOutStockOutputTypeView.setOnClickListener(null);
    llInOutStockOutputTypeView = null;
    btnInOutStockSureView.setOnClickListener(null);
    btnInOutStockSureView = null;
  }
}
