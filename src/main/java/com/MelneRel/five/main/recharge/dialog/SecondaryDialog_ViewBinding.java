/*
 * Connects SecondaryDialog's annotated fields to views found by id under a root view. It puts
 * debounced click listeners on six of those views, each forwarding to onViewClicked. It keeps
 * references to the clickable views so unbind can detach their listeners. unbind also nulls every
 * field and may run only once.
 */
package com.MelneRel.five.main.recharge.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyListView;
import com.MelneRel.five.widget.RadiuImageView;
import com.MelneRel.five.widget.SYHEditText;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;

public class SecondaryDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private SecondaryDialog target;

  /**
   * Each view that got a click listener is kept here so unbind can remove that listener.
   */
  private View sureBtnView;
  private View tvServiceMenuView;
  private View ivCancleDialogView;
  private View tvServiceSalerView;
  private View ivSubtractView;
  private View ivAddView;

  public SecondaryDialog_ViewBinding(SecondaryDialog target) {
    // Uses the window's decor view as the root for lookups, so the content view must be set first,
    // as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SecondaryDialog_ViewBinding(final SecondaryDialog target, View source) {
    this.target = target;

    View view;
    // Fails when the id is not in the layout; the description names the field and handler in that
    // failure message.
    view = Utils.findRequiredView(source, R.id.dialogSure, "field 'sure_btn' and method 'onViewClicked'");
    target.sure_btn = Utils.castView(view, R.id.dialogSure, "field 'sure_btn'", Button.class);
    sureBtnView = view;
    // Forwards taps to onViewClicked, which routes by view id, while the debouncing base drops
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only looked up and cast to their field type.
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tvCardName, "field 'tvCardName'", TextView.class);
    target.tvServe = Utils.findRequiredViewAsType(source, R.id.tvServe, "field 'tvServe'", TextView.class);
    target.IvCustTop = Utils.findRequiredViewAsType(source, R.id.IvCustTop, "field 'IvCustTop'", RadiuImageView.class);
    target.myListGoods = Utils.findRequiredViewAsType(source, R.id.myListGoods, "field 'myListGoods'", MyListView.class);
    target.svList = Utils.findRequiredViewAsType(source, R.id.svList, "field 'svList'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tvServiceMenu, "field 'tvServiceMenu' and method 'onViewClicked'");
    target.tvServiceMenu = Utils.castView(view, R.id.tvServiceMenu, "field 'tvServiceMenu'", TextView.class);
    tvServiceMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServeTimes = Utils.findRequiredViewAsType(source, R.id.tvServeTimes, "field 'tvServeTimes'", TextView.class);
    target.tvServeSaler = Utils.findRequiredViewAsType(source, R.id.tvServeSaler, "field 'tvServeSaler'", TextView.class);
    target.cbMessage = Utils.findRequiredViewAsType(source, R.id.cbMessage, "field 'cbMessage'", TextView.class);
    target.EvServi = Utils.findRequiredViewAsType(source, R.id.EvServi, "field 'EvServi'", ParfoisDecimalEditText.class);
    view = Utils.findRequiredView(source, R.id.IvCancleDialog, "field 'IvCancleDialog' and method 'onViewClicked'");
    target.IvCancleDialog = Utils.castView(view, R.id.IvCancleDialog, "field 'IvCancleDialog'", ImageView.class);
    ivCancleDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlServicePassword = Utils.findRequiredViewAsType(source, R.id.rlServicePassword, "field 'rlServicePassword'", RelativeLayout.class);
    target.EvServiPassword = Utils.findRequiredViewAsType(source, R.id.EvServiPassword, "field 'EvServiPassword'", SYHEditText.class);
    view = Utils.findRequiredView(source, R.id.tvServiceSaler, "field 'tvServiceSaler' and method 'onViewClicked'");
    target.tvServiceSaler = Utils.castView(view, R.id.tvServiceSaler, "field 'tvServiceSaler'", TextView.class);
    tvServiceSalerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swPoint = Utils.findRequiredViewAsType(source, R.id.swPoint, "field 'swPoint'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.ivSubtract, "field 'ivSubtract' and method 'onViewClicked'");
    target.ivSubtract = Utils.castView(view, R.id.ivSubtract, "field 'ivSubtract'", ImageView.class);
    ivSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondaryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops holding its views.
    target.sure_btn = null;
    target.tvCardName = null;
    target.tvServe = null;
    target.IvCustTop = null;
    target.myListGoods = null;
    target.svList = null;
    target.tvServiceMenu = null;
    target.tvServeTimes = null;
    target.tvServeSaler = null;
    target.cbMessage = null;
    target.EvServi = null;
    target.IvCancleDialog = null;
    target.rlServicePassword = null;
    target.EvServiPassword = null;
    target.tvServiceSaler = null;
    target.swPoint = null;
    target.ivSubtract = null;
    target.ivAdd = null;

    // Removes each listener, since each one captures target, then drops the kept view.
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    tvServiceMenuView.setOnClickListener(null);
    tvServiceMenuView = null;
    ivCancleDialogView.setOnClickListener(null);
    ivCancleDialogView = null;
    tvServiceSalerView.setOnClickListener(null);
    tvServiceSalerView = null;
    ivSubtractView.setOnClickListener(null);
    ivSubtractView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
