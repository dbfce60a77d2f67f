/*
 * Looks up the form's views by id: three EditText fields, a TextView, and four clickable views
 * (viewCancle, TxtDownLoad, button2 and RelaAddress). Each clickable view gets a debounced
 * listener that forwards to the one onViewClicked(View). The clickable views are also kept in
 * view_ fields so unbind can detach their listeners after clearing the activity's fields. unbind
 * works once and throws on a second call.
 */
package com.MelneRel.five.main.weixinCard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;

/**
 * Binds SubmitLogisticsActivity's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class SubmitLogisticsActivity_ViewBinding implements Unbinder {
  private SubmitLogisticsActivity target;

  private View view_view_cancle;
  private View view_TxtDownLoad;
  private View view_button2;
  private View view_RelaAddress;

  /**
   * Binds against the decor view, so it must run after the activity's content view is set.
   */
  public SubmitLogisticsActivity_ViewBinding(SubmitLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitLogisticsActivity_ViewBinding(final SubmitLogisticsActivity target, View source) {
    this.target = target;

    View view;
    // The layout id is view_cancle while the field is viewCancle; the description string names the
    // field, and the matching view_ field is view_view_cancle.
    view = Utils.findRequiredView(source, R.id.view_cancle, "field 'viewCancle' and method 'onViewClicked'");
    target.viewCancle = Utils.castView(view, R.id.view_cancle, "field 'viewCancle'", ImageView.class);
    view_view_cancle = view;
    // Debounced: further clicks are dropped until the listener's posted re-enable runs, so one
    // double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TxtDownLoad, "field 'TxtDownLoad' and method 'onViewClicked'");
    target.TxtDownLoad = Utils.castView(view, R.id.TxtDownLoad, "field 'TxtDownLoad'", TextView.class);
    view_TxtDownLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four are fields only, with no listener, so unbind just nulls them.
    target.EditName = Utils.findRequiredViewAsType(source, R.id.EditName, "field 'EditName'", EditText.class);
    target.EditPhone = Utils.findRequiredViewAsType(source, R.id.EditPhone, "field 'EditPhone'", EditText.class);
    // EditIndustry is bound as a plain TextView, unlike the EditText fields beside it; a view of
    // the wrong class in the layout makes this line throw.
    target.EditIndustry = Utils.findRequiredViewAsType(source, R.id.EditIndustry, "field 'EditIndustry'", TextView.class);
    target.Editaddress = Utils.findRequiredViewAsType(source, R.id.Editaddress, "field 'Editaddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onViewClicked'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    view_button2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RelaAddress, "field 'RelaAddress' and method 'onViewClicked'");
    target.RelaAddress = Utils.castView(view, R.id.RelaAddress, "field 'RelaAddress'", RelativeLayout.class);
    view_RelaAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitLogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as spent, so a repeat call throws instead of touching
    // cleared fields.
    this.target = null;

    target.viewCancle = null;
    target.TxtDownLoad = null;
    target.EditName = null;
    target.EditPhone = null;
    target.EditIndustry = null;
    target.Editaddress = null;
    target.button2 = null;
    target.RelaAddress = null;
    // The listeners capture the activity, so they are removed before the view_ references are
    // dropped.
    view_view_cancle.setOnClickListener(null);
    view_view_cancle = null;
    view_TxtDownLoad.setOnClickListener(null);
    view_TxtDownLoad = null;
    view_button2.setOnClickListener(null);
    view_button2 = null;
    view_RelaAddress.setOnClickListener(null);
    view_RelaAddress = null;
  }
}
