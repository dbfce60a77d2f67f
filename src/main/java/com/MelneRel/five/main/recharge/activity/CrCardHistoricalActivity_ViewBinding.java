/*
 * Connects CrCardHistoricalActivity's view fields and back-button click to the views under a given
 * root, and undoes that in unbind. The constructor looks up each view by id and assigns it to the
 * matching field, then attaches a click listener to btnTopLeft that forwards to onViewClicked.
 * unbind clears those fields and the listener.
 */
package com.MelneRel.five.main.recharge.activity;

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

public class CrCardHistoricalActivity_ViewBinding implements Unbinder {
  private CrCardHistoricalActivity target;

  private View btnTopLeftView;

  public CrCardHistoricalActivity_ViewBinding(CrCardHistoricalActivity target) {
    // When only the activity is given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CrCardHistoricalActivity_ViewBinding(final CrCardHistoricalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type. A layout change that drops one of these ids therefore fails here, at bind time, rather
    // than later.
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.refreshQueryList = Utils.findRequiredViewAsType(source, R.id.refreshQueryList, "field 'refreshQueryList'", SmartRefreshLayout.class);
    target.rvQueryList = Utils.findRequiredViewAsType(source, R.id.rvQueryList, "field 'rvQueryList'", RecyclerView.class);
    target.llQueryListEmpty = Utils.findRequiredViewAsType(source, R.id.llSalesListEmpty, "field 'llQueryListEmpty'", LinearLayout.class);
    target.tv_crcard_no_message = Utils.findRequiredViewAsType(source, R.id.tv_crcard_no_message, "field 'tv_crcard_no_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the UI thread has finished
    // handling the current one, so a fast double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CrCardHistoricalActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTopLeftImg = null;
    target.txtTitleName = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.rlTop = null;
    target.refreshQueryList = null;
    target.rvQueryList = null;
    target.llQueryListEmpty = null;
    target.tv_crcard_no_message = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
