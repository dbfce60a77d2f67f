/*
 * Binds TicketActivity's views from its layout and routes their clicks, following ButterKnife's
 * generated binding pattern. The constructor looks up every view by id and stores most of them in
 * the activity's fields. It also gives nine views a debounced listener, and all nine forward to
 * the single onViewClicked(View), which must tell them apart by the view it receives. The view_
 * fields keep those nine views so unbind can detach their listeners; unbind then nulls everything
 * and may run only once per binding.
 */
package com.MelneRel.five.main.ticket.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TicketActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, and that is how a second unbind is detected.
   */
  private TicketActivity target;

  /**
   * Each view_ field holds a clickable view only so unbind can remove its listener. For
   * btnTopLeft, btnUpdate, rlTickClear, ivClose, rlPrint and btnTicket it is the sole reference,
   * since those views are not copied into activity fields.
   */
  private View view_btnTopLeft;

  private View view_ivAdd;

  private View view_btnUpdate;

  private View view_rlTickClear;

  private View view_ivClose;

  private View view_rlPrint;

  private View view_tvReceipt;

  private View view_btnContinue;

  private View view_btnTicket;

  /**
   * Binds against the window's decor view, so it works only after the activity's content view has
   * been set; before that the ids are not found.
   */
  public TicketActivity_ViewBinding(TicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the view tree searched for every id. A missing id, or a view of the wrong class,
   * makes the lookup throw with the quoted field description, so the layout and the activity's
   * fields must stay in step.
   */
  public TicketActivity_ViewBinding(final TicketActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    // Found once and used three ways: cast into the field, kept in view_ivAdd, and given a
    // listener. The description names both the field and the method, so an error covers either
    // use.
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    view_ivAdd = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until its posted
    // re-enable runs, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.lvName = Utils.findRequiredViewAsType(source, R.id.lvName, "field 'lvName'", ListView.class);
    target.refreshNameList = Utils.findRequiredViewAsType(source, R.id.refreshNameList, "field 'refreshNameList'", SmartRefreshLayout.class);
    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lvContent, "field 'lvContent'", ListView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", ExtraBoldTextView.class);
    target.llTicket = Utils.findRequiredViewAsType(source, R.id.llTicket, "field 'llTicket'", LinearLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    target.rlUpdate = Utils.findRequiredViewAsType(source, R.id.rlUpdate, "field 'rlUpdate'", RelativeLayout.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    target.tv_top_del = Utils.findRequiredViewAsType(source, R.id.tv_top_del, "field 'tv_top_del'", TextView.class);
    target.rlPrintOperation = Utils.findRequiredViewAsType(source, R.id.rlPrintOperation, "field 'rlPrintOperation'", RelativeLayout.class);
    target.tv_top_print = Utils.findRequiredViewAsType(source, R.id.tv_top_print, "field 'tv_top_print'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", TextView.class);
    view_btnContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReceipt, "field 'tvReceipt' and method 'onViewClicked'");
    target.tvReceipt = Utils.castView(view, R.id.tvReceipt, "field 'tvReceipt'", TextView.class);
    view_tvReceipt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // From here the views are click-only: the activity gets no field for them, so the local view
    // and the view_ field are the only handles.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view_btnTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpdate, "method 'onViewClicked'");
    view_btnUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTickClear, "method 'onViewClicked'");
    view_rlTickClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    view_ivClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPrint, "method 'onViewClicked'");
    view_rlPrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTicket, "method 'onViewClicked'");
    view_btnTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if called twice. It nulls the activity's view fields so the activity stops holding the
   * view tree. It then removes the listeners, which capture the activity, before dropping the
   * view_ references.
   */
  @Override
  public void unbind() {
    TicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.tvAll = null;
    target.ivAdd = null;
    target.rlTop = null;
    target.lvName = null;
    target.refreshNameList = null;
    target.lvContent = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.llTicket = null;
    target.rlEmpty = null;
    target.rlUpdate = null;
    target.txtTitleName = null;
    target.txtTitleRightName = null;
    target.btnTopLeftImg = null;
    target.tv_top_del = null;
    target.rlPrintOperation = null;
    target.tv_top_print = null;
    target.btnContinue = null;
    target.tvReceipt = null;
    target.tvEmpty = null;

    // The view_ fields are non-null here because the constructor either set each one or threw
    // before finishing.
    view_btnTopLeft.setOnClickListener(null);
    view_btnTopLeft = null;
    view_ivAdd.setOnClickListener(null);
    view_ivAdd = null;
    view_btnUpdate.setOnClickListener(null);
    view_btnUpdate = null;
    view_rlTickClear.setOnClickListener(null);
    view_rlTickClear = null;
    view_ivClose.setOnClickListener(null);
    view_ivClose = null;
    view_rlPrint.setOnClickListener(null);
    view_rlPrint = null;
    view_tvReceipt.setOnClickListener(null);
    view_tvReceipt = null;
    view_btnContinue.setOnClickListener(null);
    view_btnContinue = null;
    view_btnTicket.setOnClickListener(null);
    view_btnTicket = null;
  }
}
