/*
 * Binds the registration screen's views into a RegisterActivity's fields and routes clicks on five
 * views to its single onViewClicked handler. The constructor searches a source view tree for each
 * required view, casting it to the field's type, and keeps each click-wired view in a private
 * field. unbind later clears the activity's fields and detaches those listeners. It runs only once
 * per binding, since the cleared target is what marks the bindings as gone.
 */
package com.MelneRel.five.main.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes any later unbind call throw.
   */
  private RegisterActivity target;

  /**
   * These five fields hold the click-wired views only so unbind can remove their listeners;
   * rlPasswordLook, rlLogin and rlAgreement have no field on the activity, so this is their only
   * reference.
   */
  private View view7f090182;

  private View view7f0900c1;

  private View view7f090348;

  private View view7f0901ae;

  private View view7f0901ad;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The search root is the activity's window decor view, so the layout must already be set on
    // the activity before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.llRegister, "field 'llRegister'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // The description string is the text Utils reports if the view is missing or has the wrong
    // type, so a layout change surfaces here rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.tvCodeSend, "field 'tvCodeSend' and method 'onViewClicked'");
    target.tvCodeSend = Utils.castView(view, R.id.tvCodeSend, "field 'tvCodeSend'", TextView.class);
    view7f0900c1 = view;
    // Each anonymous listener captures target, so every click lands in the same onViewClicked,
    // which must branch on the clicked view's id. DebouncingOnClickListener drops clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.ivPasswordLook = Utils.findRequiredViewAsType(source, R.id.ivPasswordLook, "field 'ivPasswordLook'", ImageView.class);
    target.etRecommend = Utils.findRequiredViewAsType(source, R.id.etRecommend, "field 'etRecommend'", EditText.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cbAgree, "field 'cbAgree'", CheckBox.class);
    target.etStromeName = Utils.findRequiredViewAsType(source, R.id.etStromeName, "field 'etStromeName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    view7f090348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tvLoginTitle, "field 'tvLoginTitle'", TextView.class);
    target.tvLoginTitleRight = Utils.findRequiredViewAsType(source, R.id.tvLoginTitleRight, "field 'tvLoginTitleRight'", TextView.class);
    target.text_left = Utils.findRequiredViewAsType(source, R.id.text_left, "field 'text_left'", TextView.class);
    target.text_left_right = Utils.findRequiredViewAsType(source, R.id.text_left_right, "field 'text_left_right'", TextView.class);
    target.tvPhoneLogin = Utils.findRequiredViewAsType(source, R.id.tvPhoneLogin, "field 'tvPhoneLogin'", TextView.class);
    // Click-only binding: nothing is stored on the activity, so unbind just detaches this
    // listener.
    view = Utils.findRequiredView(source, R.id.rlPasswordLook, "method 'onViewClicked'");
    view7f0901ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLogin, "method 'onViewClicked'");
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAgreement, "method 'onViewClicked'");
    view7f090182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so a second unbind finds null
    // and throws instead of nulling fields twice.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRegister = null;
    target.etPhone = null;
    target.tvCodeSend = null;
    target.etCode = null;
    target.etPassword = null;
    target.ivPasswordLook = null;
    target.etRecommend = null;
    target.cbAgree = null;
    target.etStromeName = null;
    target.tvConfirm = null;
    target.tvLoginTitle = null;
    target.tvLoginTitleRight = null;
    target.text_left = null;
    target.text_left_right = null;
    target.tvPhoneLogin = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which each
    // hold the activity through the captured target.
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f090348.setOnClickListener(null);
    view7f090348 = null;
    view7f0901ae.setOnClickListener(null);
    view7f0901ae = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f090182.setOnClickListener(null);
    view7f090182 = null;
  }
}
