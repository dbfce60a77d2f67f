/*
 * Binds MiniProgramDetailActivity's title texts, goods RecyclerView and send button to its fields
 * by id. Clicks on send, print and the top-left button all go to the single onViewClicked, which
 * must tell them apart by view id. The one-argument constructor uses the window's decor view as
 * root, so the content view must be set first. unbind clears the fields and listeners in one pass
 * and throws on a repeat call.
 */
package com.MelneRel.five.main.miniprogram.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class MiniProgramDetailActivity_ViewBinding implements Unbinder {
  private MiniProgramDetailActivity target;

  private View view_tvSalesRecordDetailSend;

  private View view_tvSalesRecordDetailPrint;

  private View view_btnTopLeft;

  public MiniProgramDetailActivity_ViewBinding(MiniProgramDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MiniProgramDetailActivity_ViewBinding(final MiniProgramDetailActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.rvSalesRecordDetailGoods = Utils.findRequiredViewAsType(source, R.id.rvSalesRecordDetailGoods, "field 'rvSalesRecordDetailGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSalesRecordDetailSend, "field 'tvSalesRecordDetailSend' and method 'onViewClicked'");
    // castView throws if the view under this id is not a Button, so the layout must declare it as
    // one.
    target.tvSalesRecordDetailSend = Utils.castView(view, R.id.tvSalesRecordDetailSend, "field 'tvSalesRecordDetailSend'", Button.class);
    view_tvSalesRecordDetailSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Print and the top-left button get a listener but no activity field; the view is kept only in
    // this binding so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tvSalesRecordDetailPrint, "method 'onViewClicked'");
    view_tvSalesRecordDetailPrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view_btnTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MiniProgramDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleRightName = null;
    target.txtTopTitleCenterName = null;
    target.rvSalesRecordDetailGoods = null;
    target.tvSalesRecordDetailSend = null;

    // Removing each listener matters even after the fields are nulled, because the anonymous
    // listener captures target and would keep the activity reachable from the view.
    view_tvSalesRecordDetailSend.setOnClickListener(null);
    view_tvSalesRecordDetailSend = null;
    view_tvSalesRecordDetailPrint.setOnClickListener(null);
    view_tvSalesRecordDetailPrint = null;
    view_btnTopLeft.setOnClickListener(null);
    view_btnTopLeft = null;
  }
}
