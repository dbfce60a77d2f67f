/*
 * Connects a LoginActivity to the views of its layout and sends their clicks back into it. The
 * second constructor looks up each required view by id under source and stores it, type-checked,
 * in the activity's field. Eight of these views also get a debouncing click listener that forwards
 * to the activity's single onViewClicked, and a private reference is kept to each of them. unbind
 * undoes all of this: it nulls every view field, detaches each listener and clears the target, and
 * it may run only once per binding.
 */
package com.MelneRel.five.main.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The view_ fields are kept apart from the activity's own fields so that unbind can detach every
   * listener. This includes rlPasswordLook and rlRegister, which the activity holds no field for.
   */
  private View view_tvConfirm;

  private View view_tvAgreement;

  private View view_tvPrivacy;

  private View view_forgetPassword;

  private View view_rlMore;

  private View view_rlCancel;

  private View view_rlPasswordLook;

  private View view_rlRegister;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs. Otherwise the required lookups find nothing and throw.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent under source or the view is not of the
    // given class. The quoted text only names the field in that error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cbAgree, "field 'cbAgree'", CheckBox.class);
    // A clickable view is looked up once, cast into its field, remembered and given a listener.
    // All eight listeners call the same onViewClicked, which has to tell them apart by the view it
    // receives. The debouncing listener ignores a second tap that arrives before the first has
    // been handled.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    view_tvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAgreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    view_tvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, R.id.tvPrivacy, "field 'tvPrivacy'", TextView.class);
    view_tvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPassword, "field 'forgetPassword' and method 'onViewClicked'");
    target.forgetPassword = Utils.castView(view, R.id.forgetPassword, "field 'forgetPassword'", TextView.class);
    view_forgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLoginTop = Utils.findRequiredViewAsType(source, R.id.ivLoginTop, "field 'ivLoginTop'", ImageView.class);
    target.ivLogin = Utils.findRequiredViewAsType(source, R.id.ivLogin, "field 'ivLogin'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlMore, "field 'rlMore' and method 'onViewClicked'");
    target.rlMore = Utils.castView(view, R.id.rlMore, "field 'rlMore'", RelativeLayout.class);
    view_rlMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCancel, "field 'rlCancel' and method 'onViewClicked'");
    target.rlCancel = Utils.castView(view, R.id.rlCancel, "field 'rlCancel'", RelativeLayout.class);
    view_rlCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rlPassword, "field 'rlPassword'", RelativeLayout.class);
    target.relaLog = Utils.findRequiredViewAsType(source, R.id.rela_log, "field 'relaLog'", RelativeLayout.class);
    target.tvRegisterTitle = Utils.findRequiredViewAsType(source, R.id.tvRegisterTitle, "field 'tvRegisterTitle'", TextView.class);
    target.tvRegisterTitleRigth = Utils.findRequiredViewAsType(source, R.id.tvRegisterTitleRigth, "field 'tvRegisterTitleRigth'", TextView.class);
    target.tvEndText = Utils.findRequiredViewAsType(source, R.id.tvEndText, "field 'tvEndText'", TextView.class);
    target.ivPasswordLook = Utils.findRequiredViewAsType(source, R.id.ivPasswordLook, "field 'ivPasswordLook'", ImageView.class);
    // This view is looked up only to attach the click listener. The activity gets no field for it,
    // so view_rlPasswordLook is the only reference kept.
    view = Utils.findRequiredView(source, R.id.rlPasswordLook, "method 'onViewClicked'");
    view_rlPasswordLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRegister, "method 'onViewClicked'");
    view_rlRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled before the views are cleared. A second
    // unbind then finds null and throws instead of touching the views again.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.cbAgree = null;
    target.tvConfirm = null;
    target.tvAgreement = null;
    target.tvPrivacy = null;
    target.forgetPassword = null;
    target.ivLoginTop = null;
    target.ivLogin = null;
    target.tvTitle = null;
    target.rlMore = null;
    target.rlCancel = null;
    target.rlPassword = null;
    target.relaLog = null;
    target.tvRegisterTitle = null;
    target.tvRegisterTitleRigth = null;
    target.tvEndText = null;
    target.ivPasswordLook = null;

    // The listeners are removed as well as the references, because each anonymous listener holds
    // the activity. A view that outlives the binding would otherwise keep the activity reachable.
    view_tvConfirm.setOnClickListener(null);
    view_tvConfirm = null;
    view_tvAgreement.setOnClickListener(null);
    view_tvAgreement = null;
    view_tvPrivacy.setOnClickListener(null);
    view_tvPrivacy = null;
    view_forgetPassword.setOnClickListener(null);
    view_forgetPassword = null;
    view_rlMore.setOnClickListener(null);
    view_rlMore = null;
    view_rlCancel.setOnClickListener(null);
    view_rlCancel = null;
    view_rlPasswordLook.setOnClickListener(null);
    view_rlPasswordLook = null;
    view_rlRegister.setOnClickListener(null);
    view_rlRegister = null;
  }
}
