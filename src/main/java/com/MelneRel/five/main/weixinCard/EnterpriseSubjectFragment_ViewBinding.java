/*
 * Connects an EnterpriseSubjectFragment to its layout. The constructor looks up each view by id in
 * the given root, stores it in the fragment's fields and attaches click listeners to four of them.
 * All four listeners forward to the fragment's single onViewClicked, which receives the clicked
 * view and so must tell them apart itself. unbind must be called once, after construction, to null
 * those fields and detach the listeners; a second call throws.
 */
package com.MelneRel.five.main.weixinCard;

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

public class EnterpriseSubjectFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment; null after unbinding marks the bindings as cleared.
   */
  private EnterpriseSubjectFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still remove this listener after those
   * fields are nulled.
   */
  private View viewBtnWeixinCard;

  private View viewImageAuthorization;

  private View viewRelaType;

  private View viewBtnDown;

  public EnterpriseSubjectFragment_ViewBinding(final EnterpriseSubjectFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing from the layout or the
    // view has another type, so the layout and these fields must stay in step.
    target.relaImageAuthorization = Utils.findRequiredViewAsType(source, R.id.rela_image_authorization, "field 'relaImageAuthorization'", RelativeLayout.class);
    target.TxtIndustry = Utils.findRequiredViewAsType(source, R.id.TxtIndustry, "field 'TxtIndustry'", TextView.class);
    target.EditIndustry = Utils.findRequiredViewAsType(source, R.id.EditIndustry, "field 'EditIndustry'", TextView.class);
    target.textViewmm = Utils.findRequiredViewAsType(source, R.id.textViewmm, "field 'textViewmm'", TextView.class);
    target.cbxWeixin = Utils.findRequiredViewAsType(source, R.id.cbxWeixin, "field 'cbxWeixin'", CheckBox.class);
    target.upPass = Utils.findRequiredViewAsType(source, R.id.up_pass, "field 'upPass'", RelativeLayout.class);
    target.Txtemail = Utils.findRequiredViewAsType(source, R.id.Txtemail, "field 'Txtemail'", TextView.class);
    target.RelaWeixin = Utils.findRequiredViewAsType(source, R.id.RelaWeixin, "field 'RelaWeixin'", RelativeLayout.class);
    // Found as a plain View first because the same reference feeds both the typed field and the
    // listener; the description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.btnWeixinCard, "field 'btnWeixinCard' and method 'onViewClicked'");
    target.btnWeixinCard = Utils.castView(view, R.id.btnWeixinCard, "field 'btnWeixinCard'", Button.class);
    viewBtnWeixinCard = view;
    // The debouncing listener drops rapid repeat taps; each anonymous listener captures the final
    // target, keeping the fragment reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_authorization, "field 'image_authorization' and method 'onViewClicked'");
    target.image_authorization = Utils.castView(view, R.id.image_authorization, "field 'image_authorization'", ImageType.class);
    viewImageAuthorization = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RelaType, "field 'RelaType' and method 'onViewClicked'");
    target.RelaType = Utils.castView(view, R.id.RelaType, "field 'RelaType'", RelativeLayout.class);
    viewRelaType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.EditAppID = Utils.findRequiredViewAsType(source, R.id.EditAppID, "field 'EditAppID'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnDown, "field 'btnDown' and method 'onViewClicked'");
    target.btnDown = Utils.castView(view, R.id.btnDown, "field 'btnDown'", TextView.class);
    viewBtnDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseSubjectFragment target = this.target;
    // Guards against unbinding twice, which would otherwise reach the already-null view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners releases the fragment captured inside them; the kept views are used
    // because the fragment's own fields are already null.
    viewBtnWeixinCard.setOnClickListener(null);
    viewBtnWeixinCard = null;
    viewImageAuthorization.setOnClickListener(null);
    viewImageAuthorization = null;
    viewRelaType.setOnClickListener(null);
    viewRelaType = null;
    viewBtnDown.setOnClickListener(null);
    viewBtnDown = null;
  }
}
