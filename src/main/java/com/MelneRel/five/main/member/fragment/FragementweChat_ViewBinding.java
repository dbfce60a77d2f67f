/*
 * ButterKnife view binding for FragementweChat. The constructor finds four views by id in the
 * source view and assigns them to the fragment's fields; findRequiredViewAsType throws if a view
 * is missing or has the wrong type. unbind() nulls those fields and drops the target.
 */
package com.MelneRel.five.main.member.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class FragementweChat_ViewBinding implements Unbinder {
  private FragementweChat target;

  public FragementweChat_ViewBinding(FragementweChat target, View source) {
    this.target = target;

    target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
    target.rlWecht = Utils.findRequiredViewAsType(source, R.id.rlWecht, "field 'rlWecht'", RelativeLayout.class);
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rlTopTitle, "field 'rlTopTitle'", RelativeLayout.class);
    target.btAdd = Utils.findRequiredViewAsType(source, R.id.btAdd, "field 'btAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    FragementweChat target = this.target;
    // A second unbind() finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCode = null;
    target.rlWecht = null;
    target.rlTopTitle = null;
    target.btAdd = null;
  }
}
