/*
 * Binds the after-sale member screen's title, right label, phone and name inputs and continue
 * button to the activity's fields. The right label, the continue button and the back button all
 * forward taps to the activity's onViewClicked. The two-argument constructor does the lookups and
 * attaches debouncing listeners. It keeps its own references to the three clickable views so
 * unbind can detach them after nulling the activity's fields. The one-argument constructor
 * searches from the window's decor view, so it needs the layout already set. unbind can be called
 * once; a second call throws.
 */
package com.MelneRel.five.ui.all.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class MemberAfterSalesActivity_ViewBinding implements Unbinder {
  private MemberAfterSalesActivity target;

  /**
   * Each of these three fields holds a clickable view so its listener can be removed in unbind.
   */
  private View txtTitleRightNameView;

  private View btnContinueView;

  private View btnTopLeftView;

  @UiThread
  public MemberAfterSalesActivity_ViewBinding(MemberAfterSalesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberAfterSalesActivity_ViewBinding(final MemberAfterSalesActivity target, View source) {
    this.target = target;

    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    View view;
    // A missing view makes the lookup fail with an error that uses this description.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout ids addmember_phone and select_name map onto fields with different names, so
    // renaming an id means changing both the lookup and the field.
    target.select_addmember_phone = Utils.findRequiredViewAsType(source, R.id.addmember_phone, "field 'select_addmember_phone'", EditText.class);
    target.select_addmember_name = Utils.findRequiredViewAsType(source, R.id.select_name, "field 'select_addmember_name'", EditText.class);
    // The continue button is both a field and a click source. Its listener leads to addMember
    // through onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btn_continue' and method 'onViewClicked'");
    target.btn_continue = Utils.castView(view, R.id.btn_continue, "field 'btn_continue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no activity field. This binding holds its only reference for unbind.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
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
    MemberAfterSalesActivity target = this.target;
    // Stops a double release, which would otherwise hit the already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.select_addmember_phone = null;
    target.select_addmember_name = null;
    target.btn_continue = null;

    // Detaches each listener so the views stop holding the activity through the anonymous classes.
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
