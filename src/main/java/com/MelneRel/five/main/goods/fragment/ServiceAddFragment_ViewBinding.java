/*
 * Binds the views of a ServiceAddFragment to its fields and routes clicks from three of them to
 * its onViewClicked. The constructor looks up every view by id in the given source view. It keeps
 * the three clickable views so that unbind can later drop their listeners. unbind clears every
 * field on the target and may run only once.
 */
package com.MelneRel.five.main.goods.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyGridView;

public class ServiceAddFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private ServiceAddFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View viewAddContinue;

  private View viewAddSure;

  private View viewRealOnee;

  public ServiceAddFragment_ViewBinding(final ServiceAddFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field text in its message if the id is missing
    // from the layout. Some field names differ from their ids, such as edit_addname on
    // edit_addnamess and edit_addprices on ServicePrice.
    target.edit_addname = Utils.findRequiredViewAsType(source, R.id.edit_addnamess, "field 'edit_addname'", EditText.class);
    target.text_remark_good = Utils.findRequiredViewAsType(source, R.id.text_remark_good, "field 'text_remark_good'", EditText.class);
    target.edit_addprices = Utils.findRequiredViewAsType(source, R.id.ServicePrice, "field 'edit_addprices'", EditText.class);
    target.edit_add_guige = Utils.findRequiredViewAsType(source, R.id.edit_add_guige, "field 'edit_add_guige'", EditText.class);
    // For clickable views the view is found first and then cast, so the same instance is stored
    // both in the field and in viewAddContinue.
    view = Utils.findRequiredView(source, R.id.add_continue_new, "field 'add_continue' and method 'onViewClicked'");
    target.add_continue = Utils.castView(view, R.id.add_continue_new, "field 'add_continue'", Button.class);
    viewAddContinue = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_sure, "field 'add_sure' and method 'onViewClicked'");
    target.add_sure = Utils.castView(view, R.id.add_sure, "field 'add_sure'", Button.class);
    viewAddSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ServiceClass = Utils.findRequiredViewAsType(source, R.id.ServiceClass, "field 'ServiceClass'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textView_dafenlei = Utils.findRequiredViewAsType(source, R.id.textView_dafenlei, "field 'textView_dafenlei'", TextView.class);
    target.textView_soue = Utils.findRequiredViewAsType(source, R.id.textView_soue, "field 'textView_soue'", TextView.class);
    target.textView_ge = Utils.findRequiredViewAsType(source, R.id.textView_ge, "field 'textView_ge'", TextView.class);
    target.textView_remark = Utils.findRequiredViewAsType(source, R.id.textView_remark, "field 'textView_remark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.real_onee, "field 'real_onee' and method 'onViewClicked'");
    target.real_onee = Utils.castView(view, R.id.real_onee, "field 'real_onee'", RelativeLayout.class);
    viewRealOnee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'noScrollgridview'", MyGridView.class);
  }

  @Override
  public void unbind() {
    ServiceAddFragment target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_addname = null;
    target.text_remark_good = null;
    target.edit_addprices = null;
    target.edit_add_guige = null;
    target.add_continue = null;
    target.add_sure = null;
    target.ServiceClass = null;
    target.textView = null;
    target.textView_dafenlei = null;
    target.textView_soue = null;
    target.textView_ge = null;
    target.textView_remark = null;
    target.real_onee = null;
    target.noScrollgridview = null;

    // Listeners are removed from the saved views so that they no longer reach the fragment through
    // onViewClicked.
    viewAddContinue.setOnClickListener(null);
    viewAddContinue = null;
    viewAddSure.setOnClickListener(null);
    viewAddSure = null;
    viewRealOnee.setOnClickListener(null);
    viewRealOnee = null;
  }
}
