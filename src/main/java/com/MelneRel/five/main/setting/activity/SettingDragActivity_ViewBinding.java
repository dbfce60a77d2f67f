/*
 * Looks up each of the activity's views by id and stores it in the matching field. A missing view,
 * or one of the wrong type, fails with the quoted field name. Clicks on the back icon go to
 * onViewClicked through a debouncing listener. unbind undoes this once: it clears the fields and
 * the click listener, and a second call throws.
 */
package com.MelneRel.five.main.setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SettingDragActivity_ViewBinding implements Unbinder {
  private SettingDragActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view7f090198;

  public SettingDragActivity_ViewBinding(SettingDragActivity target) {
    // The window's decor view is used as the root, so the ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingDragActivity_ViewBinding(final SettingDragActivity target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg' and method 'onViewClicked'");
    target.btnTopLeftImg = Utils.castView(view, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    view7f090198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightNameSure = Utils.findRequiredViewAsType(source, R.id.txtTitleRightNameSure, "field 'txtTitleRightNameSure'", TextView.class);
    target.rvSetting = Utils.findRequiredViewAsType(source, R.id.rvSetting, "field 'rvSetting'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingDragActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.btnTopLeftImg = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleRightNameSure = null;
    target.rvSetting = null;

    view7f090198.setOnClickListener(null);
    view7f090198 = null;
  }
}
