/*
 * Binds the views of a layout to fields of EnterprisesubjectFragment and routes taps on four of
 * them to its onViewClicked method, then undoes all of it in unbind. The constructor finds each
 * view by id under the given root, casts it to the field's type and stores it on the target. Each
 * clickable view is also kept in a field of this object, so unbind can remove its listener after
 * the target's fields are nulled. unbind is meant to run once, after the constructor; a second
 * call throws.
 */
package com.quarevex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;

public class EnterprisesubjectFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; stays set until unbind, and null afterwards marks the
   * bindings as already cleared.
   */
  private EnterprisesubjectFragment target;

  /**
   * Kept here as well as on the target, so the listener can still be detached after the target's
   * own field has been set to null.
   */
  private View btnWeixinCardView;
  private View imageAuthorizationView;
  private View relaTypeView;
  private View btnDownView;

  @UiThread
  public EnterprisesubjectFragment_ViewBinding(final EnterprisesubjectFragment target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted description names the field in that error.
    target.relaImageAuthorization = Utils.findRequiredViewAsType(source, R.id.rela_image_authorization, "field 'relaImageAuthorization'", RelativeLayout.class);
    target.TxtIndustry = Utils.findRequiredViewAsType(source, R.id.TxtIndustry, "field 'TxtIndustry'", TextView.class);
    target.EditIndustry = Utils.findRequiredViewAsType(source, R.id.EditIndustry, "field 'EditIndustry'", TextView.class);
    target.textViewmm = Utils.findRequiredViewAsType(source, R.id.textViewmm, "field 'textViewmm'", TextView.class);
    target.cbxWeixin = Utils.findRequiredViewAsType(source, R.id.cbxWeixin, "field 'cbxWeixin'", CheckBox.class);
    target.upPass = Utils.findRequiredViewAsType(source, R.id.up_pass, "field 'upPass'", RelativeLayout.class);
    target.Txtemail = Utils.findRequiredViewAsType(source, R.id.Txtemail, "field 'Txtemail'", TextView.class);
    target.RelaWeixin = Utils.findRequiredViewAsType(source, R.id.RelaWeixin, "field 'RelaWeixin'", RelativeLayout.class);
    // Reused for the four clickable views: each is found uncast, cast into the target field, saved
    // here, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btnWeixinCard, "field 'btnWeixinCard' and method 'onViewClicked'");
    target.btnWeixinCard = Utils.castView(view, R.id.btnWeixinCard, "field 'btnWeixinCard'", Button.class);
    btnWeixinCardView = view;
    // The debouncing listener drops repeat taps that come in quick succession; all four views call
    // the same onViewClicked, which has to tell them apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_authorization, "field 'image_authorization' and method 'onViewClicked'");
    target.image_authorization = Utils.castView(view, R.id.image_authorization, "field 'image_authorization'", ImageType.class);
    imageAuthorizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RelaType, "field 'RelaType' and method 'onViewClicked'");
    target.RelaType = Utils.castView(view, R.id.RelaType, "field 'RelaType'", RelativeLayout.class);
    relaTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.EditAppID = Utils.findRequiredViewAsType(source, R.id.EditAppID, "field 'EditAppID'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnDown, "field 'btnDown' and method 'onViewClicked'");
    target.btnDown = Utils.castView(view, R.id.btnDown, "field 'btnDown'", TextView.class);
    btnDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterprisesubjectFragment target = this.target;
    // Copies the field into a local first, so the target can still be cleared after this object's
    // reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing fields means a failure part-way still leaves this
    // binder marked as cleared.
    this.target = null;

    target.relaImageAuthorization = null;
    target.TxtIndustry = null;
    target.EditIndustry = null;
    target.textViewmm = null;
    target.cbxWeixin = null;
    target.upPass = null;
    target.Txtemail = null;
    target.RelaWeixin = null;
    target.btnWeixinCard = null;
    target.image_authorization = null;
    target.RelaType = null;
    target.EditAppID = null;
    target.btnDown = null;

    // The listeners removed here are anonymous classes that capture target, so detaching them
    // stops the views from keeping the fragment reachable.
    btnWeixinCardView.setOnClickListener(null);
    btnWeixinCardView = null;
    imageAuthorizationView.setOnClickListener(null);
    imageAuthorizationView = null;
    relaTypeView.setOnClickListener(null);
    relaTypeView = null;
    btnDownView.setOnClickListener(null);
    btnDownView = null;
  }
}
