/*
 * Looks up the views of MiniProgramActivity's layout by resource id, stores them in the activity's
 * fields, and hooks eight of them to the activity's single onViewClicked handler. Construction
 * does all the binding in one pass over the given root view. The raw clickable views are also kept
 * in this object's own fields, so unbind can detach their listeners after it has cleared the
 * activity's fields. The target field serves as the bound/unbound flag that unbind checks before
 * doing anything.
 */
package com.MelneRel.five.ui.miniprogram.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;

public class MiniProgramActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private MiniProgramActivity target;

  /**
   * Holds the same view as target.relaText; it is kept here because unbind clears the target's
   * fields before it removes the listeners.
   */
  private View relaTextView;

  private View txtTitleRightNameView;

  private View btnTopLeftView;

  private View rlpendingShippedNumsView;

  private View rlpendingPaymentNumsView;

  private View rlpendingChekedNumsView;

  private View rlsuccessNumsView;

  private View btBuyminiprogramView;

  @UiThread
  public MiniProgramActivity_ViewBinding(MiniProgramActivity target) {
    // Searches from the window's decor view, so the activity must already have its content view
    // set; otherwise each required lookup throws an IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiniProgramActivity_ViewBinding(final MiniProgramActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted description ends up in that exception's message.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageType.class);
    target.textNameStore = Utils.findRequiredViewAsType(source, R.id.text_name_store, "field 'textNameStore'", TextView.class);
    target.textNameAccname = Utils.findRequiredViewAsType(source, R.id.text_name_accname, "field 'textNameAccname'", TextView.class);
    // Clickable views are looked up and cast in two steps, so the uncast View can be stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rela_text, "field 'relaText' and method 'onViewClicked'");
    target.relaText = Utils.castView(view, R.id.rela_text, "field 'relaText'", RelativeLayout.class);
    relaTextView = view;
    // The debouncing listener suppresses a rapid repeat click before it reaches the handler. Every
    // listener below forwards to the same onViewClicked, which has to tell the sources apart from
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only stored and get no click handling.
    target.rela = Utils.findRequiredViewAsType(source, R.id.rela, "field 'rela'", RelativeLayout.class);
    target.relativeAdd = Utils.findRequiredViewAsType(source, R.id.relative_add, "field 'relativeAdd'", RelativeLayout.class);
    target.orderSending = Utils.findRequiredViewAsType(source, R.id.orderSending, "field 'orderSending'", TextView.class);
    target.orderPaying = Utils.findRequiredViewAsType(source, R.id.orderPaying, "field 'orderPaying'", TextView.class);
    target.orderReceived = Utils.findRequiredViewAsType(source, R.id.orderReceived, "field 'orderReceived'", TextView.class);
    target.orderAll = Utils.findRequiredViewAsType(source, R.id.orderAll, "field 'orderAll'", TextView.class);
    target.tvAllflow = Utils.findRequiredViewAsType(source, R.id.tvAllflow, "field 'tvAllflow'", TextView.class);
    target.tvYesterdayfirstflow = Utils.findRequiredViewAsType(source, R.id.tvYesterdayfirstflow, "field 'tvYesterdayfirstflow'", TextView.class);
    target.tvYesterdayflow = Utils.findRequiredViewAsType(source, R.id.tvYesterdayflow, "field 'tvYesterdayflow'", TextView.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tvBrowse, "field 'tvBrowse'", TextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    // The castView call throws if the layout's btnTopLeft element is not a LinearLayout, even
    // though the view was found.
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four status rows bound from here on all share the same pattern: store the field, keep
    // the raw view, attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.rlpendingShippedNums, "field 'rlpendingShippedNums' and method 'onViewClicked'");
    target.rlpendingShippedNums = Utils.castView(view, R.id.rlpendingShippedNums, "field 'rlpendingShippedNums'", RelativeLayout.class);
    rlpendingShippedNumsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlpendingPaymentNums, "field 'rlpendingPaymentNums' and method 'onViewClicked'");
    target.rlpendingPaymentNums = Utils.castView(view, R.id.rlpendingPaymentNums, "field 'rlpendingPaymentNums'", RelativeLayout.class);
    rlpendingPaymentNumsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlpendingChekedNums, "field 'rlpendingChekedNums' and method 'onViewClicked'");
    target.rlpendingChekedNums = Utils.castView(view, R.id.rlpendingChekedNums, "field 'rlpendingChekedNums'", RelativeLayout.class);
    rlpendingChekedNumsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlsuccessNums, "field 'rlsuccessNums' and method 'onViewClicked'");
    target.rlsuccessNums = Utils.castView(view, R.id.rlsuccessNums, "field 'rlsuccessNums'", RelativeLayout.class);
    rlsuccessNumsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // RlguideBuy is bound as a plain field, while the button bound right after it also gets a
    // click handler.
    target.RlguideBuy = Utils.findRequiredViewAsType(source, R.id.RlguideBuy, "field 'RlguideBuy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btBuyminiprogram, "field 'btBuyminiprogram' and method 'onViewClicked'");
    target.btBuyminiprogram = Utils.castView(view, R.id.btBuyminiprogram, "field 'btBuyminiprogram'", Button.class);
    btBuyminiprogramView = view;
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
    MiniProgramActivity target = this.target;
    // A second call to unbind lands here and throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled first, using the local copy, so the guard above trips on any later call
    // even if the clearing below fails partway.
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree. Code in the activity
    // that reads these fields after unbinding will see null.
    target.icon = null;
    target.textNameStore = null;
    target.textNameAccname = null;
    target.relaText = null;
    target.rela = null;
    target.relativeAdd = null;
    target.orderSending = null;
    target.orderPaying = null;
    target.orderReceived = null;
    target.orderAll = null;
    target.tvAllflow = null;
    target.tvYesterdayfirstflow = null;
    target.tvYesterdayflow = null;
    target.tvBrowse = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.btnTopLeft = null;
    target.rlpendingShippedNums = null;
    target.rlpendingPaymentNums = null;
    target.rlpendingChekedNums = null;
    target.rlsuccessNums = null;
    target.RlguideBuy = null;
    target.btBuyminiprogram = null;

    // Each listener is an anonymous class that captures the activity, so removing it stops the
    // views from keeping the activity reachable. The stored view is then nulled as well.
    relaTextView.setOnClickListener(null);
    relaTextView = null;
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    rlpendingShippedNumsView.setOnClickListener(null);
    rlpendingShippedNumsView = null;
    rlpendingPaymentNumsView.setOnClickListener(null);
    rlpendingPaymentNumsView = null;
    rlpendingChekedNumsView.setOnClickListener(null);
    rlpendingChekedNumsView = null;
    rlsuccessNumsView.setOnClickListener(null);
    rlsuccessNumsView = null;
    btBuyminiprogramView.setOnClickListener(null);
    btBuyminiprogramView = null;
  }
}
