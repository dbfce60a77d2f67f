/*
 * Connects ShopInfoActivity's annotated fields to the views in its layout and routes clicks to its
 * onViewClicked. The constructor looks up each id under a root view, checks its type and assigns
 * it to the activity. The five clickable views also get a listener that forwards to onViewClicked,
 * and each is kept in a private field so unbind can detach it later. unbind clears every activity
 * field and listener and may run only once.
 */
package com.MelneRel.five.main.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private ShopInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view7f090737;

  private View view7f090739;

  private View view7f09073a;

  private View view7f090738;

  private View view7f090198;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity window.
   */
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error message.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.store_name_store = Utils.findRequiredViewAsType(source, R.id.store_name_store, "field 'store_name_store'", TextView.class);
    target.store_jiancheng_store = Utils.findRequiredViewAsType(source, R.id.store_jiancheng_store, "field 'store_jiancheng_store'", TextView.class);
    target.store_registtime_store = Utils.findRequiredViewAsType(source, R.id.store_registtime_store, "field 'store_registtime_store'", TextView.class);
    target.store_phone_store = Utils.findRequiredViewAsType(source, R.id.store_phone_store, "field 'store_phone_store'", TextView.class);
    target.store_email_store = Utils.findRequiredViewAsType(source, R.id.store_email_store, "field 'store_email_store'", TextView.class);
    target.store_bossname_store = Utils.findRequiredViewAsType(source, R.id.store_bossname_store, "field 'store_bossname_store'", TextView.class);
    target.store_bosephone_store = Utils.findRequiredViewAsType(source, R.id.store_bosephone_store, "field 'store_bosephone_store'", TextView.class);
    target.store_classname_store = Utils.findRequiredViewAsType(source, R.id.store_classname_store, "field 'store_classname_store'", TextView.class);
    // Fetched untyped first and cast separately, because the same view is both assigned to a field
    // and given a click listener.
    view = Utils.findRequiredView(source, R.id.relative_store_five, "field 'relative_store_five' and method 'onViewClicked'");
    target.relative_store_five = Utils.castView(view, R.id.relative_store_five, "field 'relative_store_five'", RelativeLayout.class);
    view7f090737 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself shortly after
    // one is handled, so a quick double tap does not open two editor screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_store_three, "field 'relative_store_three' and method 'onViewClicked'");
    target.relative_store_three = Utils.castView(view, R.id.relative_store_three, "field 'relative_store_three'", RelativeLayout.class);
    view7f090739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_store_two, "field 'relative_store_two' and method 'onViewClicked'");
    target.relative_store_two = Utils.castView(view, R.id.relative_store_two, "field 'relative_store_two'", RelativeLayout.class);
    view7f09073a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_store_one, "field 'relative_store_one' and method 'onViewClicked'");
    target.relative_store_one = Utils.castView(view, R.id.relative_store_one, "field 'relative_store_one'", RelativeLayout.class);
    view7f090738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg' and method 'onViewClicked'");
    target.btnTopLeftImg = Utils.castView(view, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    view7f090198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The label views are assigned after the clickable rows; en() in the activity writes to them
    // once binding is done.
    target.txt_1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt_1'", TextView.class);
    target.txt_2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt_2'", TextView.class);
    target.Register_Time = Utils.findRequiredViewAsType(source, R.id.Register_Time, "field 'Register_Time'", TextView.class);
    target.txt_PhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_PhoneNumber, "field 'txt_PhoneNumber'", TextView.class);
    target.txt_Emali = Utils.findRequiredViewAsType(source, R.id.txt_Emali, "field 'txt_Emali'", TextView.class);
    target.txt_3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt_3'", TextView.class);
    target.txt_Store_Phone = Utils.findRequiredViewAsType(source, R.id.txt_Store_Phone, "field 'txt_Store_Phone'", TextView.class);
    target.txt_Type = Utils.findRequiredViewAsType(source, R.id.txt_Type, "field 'txt_Type'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopInfoActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so any later unbind sees the cleared state.
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.store_name_store = null;
    target.store_jiancheng_store = null;
    target.store_registtime_store = null;
    target.store_phone_store = null;
    target.store_email_store = null;
    target.store_bossname_store = null;
    target.store_bosephone_store = null;
    target.store_classname_store = null;
    target.relative_store_five = null;
    target.relative_store_three = null;
    target.relative_store_two = null;
    target.relative_store_one = null;
    target.btnTopLeftImg = null;
    target.txt_1 = null;
    target.txt_2 = null;
    target.Register_Time = null;
    target.txt_PhoneNumber = null;
    target.txt_Emali = null;
    target.txt_3 = null;
    target.txt_Store_Phone = null;
    target.txt_Type = null;

    // Listeners are detached because each anonymous listener holds the activity, which would
    // otherwise stay reachable through these views.
    view7f090737.setOnClickListener(null);
    view7f090737 = null;
    view7f090739.setOnClickListener(null);
    view7f090739 = null;
    view7f09073a.setOnClickListener(null);
    view7f09073a = null;
    view7f090738.setOnClickListener(null);
    view7f090738 = null;
    view7f090198.setOnClickListener(null);
    view7f090198 = null;
  }
}
