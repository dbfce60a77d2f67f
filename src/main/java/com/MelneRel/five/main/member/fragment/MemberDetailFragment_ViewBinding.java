/*
 * Wires the member detail fragment's views through ButterKnife. The constructor looks up fourteen
 * views by resource ID in the given root view and stores them in the fragment's fields, and
 * unbind() clears those same fields. The constructor must run before the fragment reads any of
 * these fields, and unbind() may run only once per binding.
 */
package com.MelneRel.five.main.member.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class MemberDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled. unbind() sets this to null, and that is how a second
   * unbind() is detected.
   */
  private MemberDetailFragment target;

  public MemberDetailFragment_ViewBinding(MemberDetailFragment target, View source) {
    this.target = target;

    // Every lookup here is required: if an ID is missing from the layout, ButterKnife throws at
    // once, and the quoted field description names the failing field in its message. Plain
    // findRequiredView returns a View, so fields bound this way need only the View type.
    target.llFlage = Utils.findRequiredView(source, R.id.llFlage, "field 'llFlage'");
    // The AsType variant also casts to the given class and fails if the found view is of another
    // type; for example, llTags must be a LinearLayout.
    target.llTags = Utils.findRequiredViewAsType(source, R.id.llTags, "field 'llTags'", LinearLayout.class);
    target.llBaseInfo = Utils.findRequiredView(source, R.id.llBaseInfo, "field 'llBaseInfo'");
    target.llBirthday = Utils.findRequiredView(source, R.id.llBirthday, "field 'llBirthday'");
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    target.llAddress = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.llRemark = Utils.findRequiredView(source, R.id.llRemark, "field 'llRemark'");
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.llClientSource = Utils.findRequiredView(source, R.id.llClientSource, "field 'llClientSource'");
    target.tvClientSource = Utils.findRequiredViewAsType(source, R.id.tvClientSource, "field 'tvClientSource'", TextView.class);
    target.llStore = Utils.findRequiredView(source, R.id.llStore, "field 'llStore'");
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tvStore, "field 'tvStore'", TextView.class);
    target.svMemberDetail = Utils.findRequiredViewAsType(source, R.id.svMemberDetail, "field 'svMemberDetail'", ScrollView.class);
  }

  @Override
  public void unbind() {
    MemberDetailFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's references to the views, so after this every one of
    // these fields reads as null.
    target.llFlage = null;
    target.llTags = null;
    target.llBaseInfo = null;
    target.llBirthday = null;
    target.tvBirthday = null;
    target.llAddress = null;
    target.tvAddress = null;
    target.llRemark = null;
    target.tvRemark = null;
    target.llClientSource = null;
    target.tvClientSource = null;
    target.llStore = null;
    target.tvStore = null;
    target.svMemberDetail = null;
  }
}
