/*
 * Connects PhotoFirstActivity's title texts, photo grid, empty text and confirm button to its
 * fields. Clicks on the right title, confirm and top-left button go to onViewClicked, which must
 * branch on the clicked view's id. The one-argument form roots the lookups at the window's decor
 * view, and unbind reverses everything once.
 */
package com.MelneRel.five.main.photo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;

/**
 * Binds PhotoFirstActivity's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class PhotoFirstActivity_ViewBinding implements Unbinder {
  private PhotoFirstActivity target;

  private View view_txtTitleRightName;
  private View view_btnConfirm;
  private View view_btnTopLeft;

  public PhotoFirstActivity_ViewBinding(PhotoFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoFirstActivity_ViewBinding(final PhotoFirstActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view_txtTitleRightName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a GridView, so the layout's gvPhoto must be that type or the lookup throws.
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gvPhoto, "field 'gvPhoto'", GridView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    view_btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // The top-left button has no field, so its View lives only in view_btnTopLeft for unbind to
    // detach.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view_btnTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoFirstActivity target = this.target;
    // Throws on a second call instead of failing with a NullPointerException on the cleared
    // listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleRightName = null;
    target.gvPhoto = null;
    target.tvEmpty = null;
    target.btnConfirm = null;
    target.txtTopTitleCenterName = null;
    // Both steps are needed: nulling the fields does not stop the view from holding a listener
    // that captures target.
    view_txtTitleRightName.setOnClickListener(null);
    view_txtTitleRightName = null;
    view_btnConfirm.setOnClickListener(null);
    view_btnConfirm = null;
    view_btnTopLeft.setOnClickListener(null);
    view_btnTopLeft = null;
  }
}
