/*
 * Connects MemberStoreActivity's annotated fields to views in its window and routes clicks on the
 * right-hand title text and the back button to onViewClicked. The one-argument constructor uses
 * the activity's decor view as the root. Both clickable views are kept in fields so that unbind
 * can detach their listeners; unbind then clears every bound field and may run only once.
 */
package com.MelneRel.five.main.store.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberStoreActivity_ViewBinding implements Unbinder {
  private MemberStoreActivity target;

  /**
   * Keeps the right-hand title view so its click listener can be removed on unbind.
   */
  private View view2131299963;

  private View view658;

  public MemberStoreActivity_ViewBinding(MemberStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberStoreActivity_ViewBinding(final MemberStoreActivity target, View source) {
    this.target = target;

    // Field and id names differ here: refreshQueryList comes from the view with id
    // refreshSalesList.
    target.refreshQueryList = Utils.findRequiredViewAsType(source, R.id.refreshSalesList, "field 'refreshQueryList'", SmartRefreshLayout.class);
    target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rvStoreList, "field 'rvStoreList'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    view2131299963 = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view2131299963, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // Debounced, so rapid repeated taps are collapsed into one call to onViewClicked.
    view2131299963.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    target.tv_mem_store_No_Message = Utils.findRequiredViewAsType(source, R.id.tv_mem_store_No_Message, "field 'tv_mem_store_No_Message'", TextView.class);
    // The back button is bound only for its click and has no field on the activity.
    view658 = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view658.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MemberStoreActivity target = this.target;
    // A second unbind throws here, because the target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshQueryList = null;
    target.rvStoreList = null;
    target.llEmpty = null;
    target.rlTop = null;
    target.txtTitleRightName = null;
    target.txtTopTitleCenterName = null;
    target.btnTopLeftImg = null;
    target.tv_mem_store_No_Message = null;

    // Removing the listeners drops the anonymous listeners that hold the activity as their target.
    view2131299963.setOnClickListener(null);
    view2131299963 = null;
    view658.setOnClickListener(null);
    view658 = null;
  }
}
