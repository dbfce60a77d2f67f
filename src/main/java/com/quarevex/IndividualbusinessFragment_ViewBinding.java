/*
 * Binds the views of an IndividualbusinessFragment from its layout, and later releases them. The
 * constructor looks up each view by id and stores it in the fragment's field. For six of these
 * views it routes clicks to the fragment's onViewClicked, and keeps them in this class's View
 * fields so unbind can detach their listeners. unbind may run only once; afterwards the fragment's
 * view fields are null.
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

public class IndividualbusinessFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private IndividualbusinessFragment target;

  /**
   * Each of these View fields holds a clicked view only so that unbind can remove its listener.
   */
  private View view2131756368;

  private View view2131756367;

  private View view2131756372;

  private View view2131756371;

  private View view2131757280;

  private View view2131756920;

  @UiThread
  public IndividualbusinessFragment_ViewBinding(final IndividualbusinessFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the layout lacks the id, naming the field
    // and method in the message. castView then checks that the view is an ImageType.
    view = Utils.findRequiredView(source, R.id.image_positive, "field 'imagePositive' and method 'onViewClicked'");
    target.imagePositive = Utils.castView(view, R.id.image_positive, "field 'imagePositive'", ImageType.class);
    view2131756368 = view;
    // DebouncingOnClickListener collapses rapid repeat clicks before calling doClick. Every
    // clickable view here goes to the same onViewClicked, which tells them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_image_positive, "field 'relaImagePositive' and method 'onViewClicked'");
    target.relaImagePositive = Utils.castView(view, R.id.rela_image_positive, "field 'relaImagePositive'", RelativeLayout.class);
    view2131756367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_license, "field 'imageLicense' and method 'onViewClicked'");
    target.imageLicense = Utils.castView(view, R.id.image_license, "field 'imageLicense'", ImageType.class);
    view2131756372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_license, "field 'relaLicense' and method 'onViewClicked'");
    target.relaLicense = Utils.castView(view, R.id.rela_license, "field 'relaLicense'", RelativeLayout.class);
    view2131756371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step, and need no stored
    // reference for unbind.
    target.EditAppID = Utils.findRequiredViewAsType(source, R.id.EditAppID, "field 'EditAppID'", EditText.class);
    target.cbxWeixin = Utils.findRequiredViewAsType(source, R.id.cbxWeixin, "field 'cbxWeixin'", CheckBox.class);
    target.RelaWeixin = Utils.findRequiredViewAsType(source, R.id.RelaWeixin, "field 'RelaWeixin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnWeixinCard, "field 'btnWeixinCard' and method 'onViewClicked'");
    target.btnWeixinCard = Utils.castView(view, R.id.btnWeixinCard, "field 'btnWeixinCard'", Button.class);
    view2131757280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RelaType, "field 'RelaType' and method 'onViewClicked'");
    target.RelaType = Utils.castView(view, R.id.RelaType, "field 'RelaType'", RelativeLayout.class);
    view2131756920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.EditIndustry = Utils.findRequiredViewAsType(source, R.id.EditIndustry, "field 'EditIndustry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndividualbusinessFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that may already be destroyed.
    target.imagePositive = null;
    target.relaImagePositive = null;
    target.imageLicense = null;
    target.relaLicense = null;
    target.EditAppID = null;
    target.cbxWeixin = null;
    target.RelaWeixin = null;
    target.btnWeixinCard = null;
    target.RelaType = null;
    target.EditIndustry = null;

    // Removing the listeners keeps the views from holding the anonymous listeners, which reference
    // the fragment.
    view2131756368.setOnClickListener(null);
    view2131756368 = null;
    view2131756367.setOnClickListener(null);
    view2131756367 = null;
    view2131756372.setOnClickListener(null);
    view2131756372 = null;
    view2131756371.setOnClickListener(null);
    view2131756371 = null;
    view2131757280.setOnClickListener(null);
    view2131757280 = null;
    view2131756920.setOnClickListener(null);
    view2131756920 = null;
  }
}
