/*
 * Binds QueryRefundActivity's layout. Most views are stored as activity fields, and six views get
 * click listeners that forward to onViewClicked. Only tvReasonDate is both a field and a click
 * target. The clickable rows rlPaymode, rlReason and rlRemark, along with btnTopLeft and
 * tvConfirm, are kept only in this binding's View fields so that unbind can detach them. unbind
 * resets the activity fields, removes all six listeners and throws if called again.
 */
package com.MelneRel.five.main.query.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;

public class QueryRefundActivity_ViewBinding implements Unbinder {
  private QueryRefundActivity target;

  private View reasonDateView;

  private View btnTopLeftView;

  private View paymodeView;

  private View reasonView;

  private View remarkView;

  private View confirmView;

  /**
   * Searches from the activity's decor view. The lookups succeed only after the activity has set
   * its content view; otherwise the first one throws IllegalStateException.
   */
  public QueryRefundActivity_ViewBinding(QueryRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueryRefundActivity_ViewBinding(final QueryRefundActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // Here txtTitleRightName is a field only. This binding gives it no listener, so taps on it do
    // not reach onViewClicked through this class.
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.cbRefundAll = Utils.findRequiredViewAsType(source, R.id.cbRefundAll, "field 'cbRefundAll'", CheckBox.class);
    // tvAmount is checked against ParfoisDecimalEditText. A layout view of any other class under
    // this id throws IllegalStateException naming 'tvAmount'.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", ParfoisDecimalEditText.class);
    target.tvPaymode = Utils.findRequiredViewAsType(source, R.id.tvPaymode, "field 'tvPaymode'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.rvRefund = Utils.findRequiredViewAsType(source, R.id.rvRefund, "field 'rvRefund'", RecyclerView.class);
    target.rlRefundList = Utils.findRequiredViewAsType(source, R.id.rlRefundList, "field 'rlRefundList'", RelativeLayout.class);
    // tvReasonDate is looked up once, cast into the activity field, and kept in reasonDateView so
    // its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tvReasonDate, "field 'tvReasonDate' and method 'onViewClicked'");
    target.tvReasonDate = Utils.castView(view, R.id.tvReasonDate, "field 'tvReasonDate'", TextView.class);
    reasonDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlPaymode, rlReason and rlRemark are clickable rows with no activity field. The text inside
    // each is read through tvPaymode, tvReason and tvRemark, which have no listeners.
    view = Utils.findRequiredView(source, R.id.rlPaymode, "method 'onViewClicked'");
    paymodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlReason, "method 'onViewClicked'");
    reasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRemark, "method 'onViewClicked'");
    remarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvConfirm also forwards to onViewClicked, so that handler must tell confirm apart from the
    // other five views by the View passed in.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QueryRefundActivity target = this.target;
    // this.target is cleared before the fields are reset, so a second unbind throws here instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.btnTopLeftImg = null;
    target.rlTop = null;
    target.cbRefundAll = null;
    target.tvAmount = null;
    target.tvPaymode = null;
    target.tvReason = null;
    target.tvRemark = null;
    target.rvRefund = null;
    target.rlRefundList = null;
    target.tvReasonDate = null;
    target.llBottom = null;

    // Each removed listener held the captured activity. Nulling the stored views afterwards leaves
    // this binding holding no part of the layout.
    reasonDateView.setOnClickListener(null);
    reasonDateView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    paymodeView.setOnClickListener(null);
    paymodeView = null;
    reasonView.setOnClickListener(null);
    reasonView = null;
    remarkView.setOnClickListener(null);
    remarkView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
