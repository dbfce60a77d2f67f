/*
 * Connects the add-goods fragment to its inflated layout. The constructor looks up each required
 * view by id and stores the typed views in the fragment's fields. It also gives eight views a
 * debouncing click listener, and all of them forward to the fragment's single onViewClicked(View),
 * which must tell them apart by id. The constructor must run after the layout exists and before
 * the fragment touches these fields. unbind must run once when the view is torn down; after it the
 * fields are null and the listeners are removed.
 */
package com.MelneRel.five.main.goods.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyGridView;

/**
 * Binds GoodsAddFragment's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class GoodsAddFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what makes a second unbind fail.
   */
  private GoodsAddFragment target;

  /**
   * Every clickable view is kept here, even those with no fragment field such as the add and scan
   * buttons, because unbind needs the reference to remove its listener.
   */
  private View view_add_continue_new;
  private View view_add_sure;
  private View view_mBScan;
  private View view_tvGenerate;
  private View view_tvUnit;
  private View view_rlCode;
  private View view_rlClass;
  private View view_rlSupplier;

  public GoodsAddFragment_ViewBinding(final GoodsAddFragment target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target, so the found view can be cast,
    // stored and given a listener without a second lookup.
    View view;
    // A missing id makes the lookup throw IllegalStateException with this quoted description. A
    // layout change that drops a view therefore fails here at bind time rather than later as a
    // null field.
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.swOnSales, "field 'switchCompat'", SwitchCompat.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.etInputPrice = Utils.findRequiredViewAsType(source, R.id.etInputPrice, "field 'etInputPrice'", EditText.class);
    target.etPriceOnline = Utils.findRequiredViewAsType(source, R.id.etPriceOnline, "field 'etPriceOnline'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    // Looked up as a plain View first and then cast; castView throws if the view is not a TextView
    // and names the field in the message.
    view = Utils.findRequiredView(source, R.id.tvUnit, "field 'tvUnit' and method 'onViewClicked'");
    target.tvUnit = Utils.castView(view, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    view_tvUnit = view;
    // The debouncing listener ignores a further click until the main thread re-enables clicks, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etSpec = Utils.findRequiredViewAsType(source, R.id.etSpec, "field 'etSpec'", EditText.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tvSpec, "field 'tvSpec'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.relativeLayoutss = Utils.findRequiredViewAsType(source, R.id.relativeLayoutss, "field 'relativeLayoutss'", RelativeLayout.class);
    target.picture_xuan = Utils.findRequiredViewAsType(source, R.id.picture_xuan, "field 'picture_xuan'", ImageView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tvSupplier, "field 'tvSupplier'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSupplier, "field 'rlSupplier' and method 'onViewClicked'");
    target.rlSupplier = Utils.castView(view, R.id.rlSupplier, "field 'rlSupplier'", RelativeLayout.class);
    view_rlSupplier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'noScrollgridview'", MyGridView.class);
    // Only a click target: the fragment keeps no field for this view, so view_add_continue_new is
    // the sole reference to it.
    view = Utils.findRequiredView(source, R.id.add_continue_new, "method 'onViewClicked'");
    view_add_continue_new = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_sure, "method 'onViewClicked'");
    view_add_sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBScan, "method 'onViewClicked'");
    view_mBScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGenerate, "method 'onViewClicked'");
    view_tvGenerate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCode, "method 'onViewClicked'");
    view_rlCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlClass, "method 'onViewClicked'");
    view_rlClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the field can be cleared before the views are released.
    GoodsAddFragment target = this.target;
    // Calling unbind twice is treated as a lifecycle error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchCompat = null;
    target.etName = null;
    target.etPrice = null;
    target.etInputPrice = null;
    target.etPriceOnline = null;
    target.etNumber = null;
    target.tvUnit = null;
    target.tvClass = null;
    target.etCode = null;
    target.etSpec = null;
    target.tvSpec = null;
    target.tvRemark = null;
    target.etRemark = null;
    target.relativeLayoutss = null;
    target.picture_xuan = null;
    target.tvSupplier = null;
    target.rlSupplier = null;
    target.noScrollgridview = null;
    // Listeners are removed as well as the fields nulled, because each listener holds the fragment
    // and would keep it reachable from any view still alive.
    view_add_continue_new.setOnClickListener(null);
    view_add_continue_new = null;
    view_add_sure.setOnClickListener(null);
    view_add_sure = null;
    view_mBScan.setOnClickListener(null);
    view_mBScan = null;
    view_tvGenerate.setOnClickListener(null);
    view_tvGenerate = null;
    view_tvUnit.setOnClickListener(null);
    view_tvUnit = null;
    view_rlCode.setOnClickListener(null);
    view_rlCode = null;
    view_rlClass.setOnClickListener(null);
    view_rlClass = null;
    view_rlSupplier.setOnClickListener(null);
    view_rlSupplier = null;
  }
}
