/*
 * ButterKnife binding for SalesSuccessActivity. It looks up the member, amount, pay type, header
 * and reload/continue views by id, assigns fourteen fields on the activity and sends clicks on six
 * views to onViewClicked. llSaveMember, llSendCard, btn_salelist and btnTopLeft get a click but no
 * field, so this class keeps their only reference for unbind. unbind clears all fields and
 * listeners once and throws if called again.
 */
package com.MelneRel.five.main.sales.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class SalesSuccessActivity_ViewBinding implements Unbinder {
  private SalesSuccessActivity target;

  private View view_btnTopLeft;

  private View view_llSaveMember;

  private View view_txtTitleRightName;

  private View view_llSendCard;

  private View view_btn_continue;

  private View view_btn_salelist;

  public SalesSuccessActivity_ViewBinding(SalesSuccessActivity target) {
    // Uses the decor view, so it must run after the content view is set, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public SalesSuccessActivity_ViewBinding(final SalesSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    target.tvMemberConsume = Utils.findRequiredViewAsType(source, R.id.tvMemberConsume, "field 'tvMemberConsume'", TextView.class);
    // The type checks use ParfoisDecimalTextView and BrandTextView, so the layout must declare
    // those classes, or subclasses of them, under these ids.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", ParfoisDecimalTextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", BrandTextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    // btnTopLeftImg is bound as a field only, with no click; taps are handled through the
    // btnTopLeft view bound below.
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.rlMemberHistory = Utils.findRequiredViewAsType(source, R.id.rlMemberHistory, "field 'rlMemberHistory'", RelativeLayout.class);
    target.ivSaveMember = Utils.findRequiredViewAsType(source, R.id.ivSaveMember, "field 'ivSaveMember'", ImageView.class);
    // btnSaveMember is a TextView field without a click; the save tap is bound on the llSaveMember
    // container instead.
    target.btnSaveMember = Utils.findRequiredViewAsType(source, R.id.btnSaveMember, "field 'btnSaveMember'", TextView.class);
    target.tv_sales_success_reload = Utils.findRequiredViewAsType(source, R.id.tv_sales_success_reload, "field 'tv_sales_success_reload'", TextView.class);
    target.tv_sales_success_contiun = Utils.findRequiredViewAsType(source, R.id.tv_sales_success_contiun, "field 'tv_sales_success_contiun'", TextView.class);
    // Bound as both field and click target: the View is cast once, and the same object is kept so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btn_continue' and method 'onViewClicked'");
    target.btn_continue = Utils.castView(view, R.id.btn_continue, "field 'btn_continue'", Button.class);
    view_btn_continue = view;
    // Debouncing ignores a second click until the main thread has run the posted re-enable, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view_txtTitleRightName = view;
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
    view = Utils.findRequiredView(source, R.id.llSaveMember, "method 'onViewClicked'");
    view_llSaveMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSendCard, "method 'onViewClicked'");
    view_llSendCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_salelist, "method 'onViewClicked'");
    view_btn_salelist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesSuccessActivity target = this.target;
    // target is null only after an earlier unbind, so a second call fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen activity fields are nulled so the activity holds no views after unbind.
    target.tvMemberName = null;
    target.tvMemberConsume = null;
    target.tvAmount = null;
    target.tvPayType = null;
    target.rlTop = null;
    target.btnTopLeftImg = null;
    target.txtTopTitleCenterName = null;
    target.rlMemberHistory = null;
    target.ivSaveMember = null;
    target.btnSaveMember = null;
    target.tv_sales_success_reload = null;
    target.tv_sales_success_contiun = null;
    target.btn_continue = null;
    target.txtTitleRightName = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // activity through onViewClicked.
    view_btnTopLeft.setOnClickListener(null);
    view_btnTopLeft = null;
    view_llSaveMember.setOnClickListener(null);
    view_llSaveMember = null;
    view_txtTitleRightName.setOnClickListener(null);
    view_txtTitleRightName = null;
    view_llSendCard.setOnClickListener(null);
    view_llSendCard = null;
    view_btn_continue.setOnClickListener(null);
    view_btn_continue = null;
    view_btn_salelist.setOnClickListener(null);
    view_btn_salelist = null;
  }
}
