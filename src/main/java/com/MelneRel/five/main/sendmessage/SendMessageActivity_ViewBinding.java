/*
 * Connects SendMessageActivity to its layout. The constructor looks up each view by id and stores
 * it in the matching activity field. For eight clickable views it also attaches a debouncing click
 * listener that forwards to the activity's single onViewClicked method, so any branching on which
 * view was clicked happens inside that method. unbind reverses the work by nulling the activity's
 * fields and detaching every listener, and can succeed only once per binding.
 */
package com.MelneRel.five.main.sendmessage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SendMessageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private SendMessageActivity target;

  /**
   * Clickable views are kept only so unbind can detach the listeners installed on them. Each
   * listener captures target, so a listener left attached would keep the activity reachable from
   * the view.
   */
  private View btnSureView;

  private View txtTemplateView;

  private View addMemberMessageView;

  private View txtTitleRightNameView;

  private View btnTopLeftView;

  private View tvInputCouponView;

  private View tvInputCardView;

  private View tvInputActiveView;

  /**
   * Convenience form that uses the window's decor view as the search root, so every id is looked
   * up across the whole activity window.
   */
  public SendMessageActivity_ViewBinding(SendMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendMessageActivity_ViewBinding(final SendMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different class; the
    // quoted text only names the field in that error message.
    target.text_messagenumber = Utils.findRequiredViewAsType(source, R.id.text_messagenumber, "field 'text_messagenumber'", TextView.class);
    // Clickable views are found first as a plain View, so the same object can be cast into the
    // activity field and also kept in btnSureView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onViewClicked'");
    target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", Button.class);
    btnSureView = view;
    // DebouncingOnClickListener ignores a second click that arrives before its posted re-enable
    // runs on the main thread, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnSales = Utils.findRequiredViewAsType(source, R.id.btnSales, "field 'btnSales'", Button.class);
    target.input_message = Utils.findRequiredViewAsType(source, R.id.input_message, "field 'input_message'", EditText.class);
    target.edit_message_sign = Utils.findRequiredViewAsType(source, R.id.edit_message_sign, "field 'edit_message_sign'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_template, "field 'txt_template' and method 'onViewClicked'");
    target.txt_template = Utils.castView(view, R.id.txt_template, "field 'txt_template'", TextView.class);
    txtTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_member_message, "field 'add_member_message' and method 'onViewClicked'");
    target.add_member_message = Utils.castView(view, R.id.add_member_message, "field 'add_member_message'", TextView.class);
    addMemberMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.text_member_number = Utils.findRequiredViewAsType(source, R.id.text_member_number, "field 'text_member_number'", TextView.class);
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvInputCoupon, "field 'tvInputCoupon' and method 'onViewClicked'");
    target.tvInputCoupon = Utils.castView(view, R.id.tvInputCoupon, "field 'tvInputCoupon'", TextView.class);
    tvInputCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInputCard, "field 'tvInputCard' and method 'onViewClicked'");
    target.tvInputCard = Utils.castView(view, R.id.tvInputCard, "field 'tvInputCard'", TextView.class);
    tvInputCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvInputActive has no activity field and only its listener is bound, so the activity sees it
    // only as the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvInputActive, "method 'onViewClicked'");
    tvInputActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendMessageActivity target = this.target;
    // Because this.target is cleared right after the check, a repeated call throws here instead of
    // nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_messagenumber = null;
    target.btn_sure = null;
    target.btnSales = null;
    target.input_message = null;
    target.edit_message_sign = null;
    target.txt_template = null;
    target.add_member_message = null;
    target.txtTitleRightName = null;
    target.txtTitleName = null;
    target.btnTopLeft = null;
    target.txtTopTitleCenterName = null;
    target.text_member_number = null;
    target.btnTopLeftImg = null;
    target.rlTop = null;
    target.tvInputCoupon = null;
    target.tvInputCard = null;

    // Removing each listener drops the anonymous class that holds target, and nulling the stored
    // reference means this binding no longer holds the view either.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    txtTemplateView.setOnClickListener(null);
    txtTemplateView = null;
    addMemberMessageView.setOnClickListener(null);
    addMemberMessageView = null;
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    tvInputCouponView.setOnClickListener(null);
    tvInputCouponView = null;
    tvInputCardView.setOnClickListener(null);
    tvInputCardView = null;
    tvInputActiveView.setOnClickListener(null);
    tvInputActiveView = null;
  }
}
