/*
 * Assigns the three annotated view fields of ExtendGoodsActivity by looking up their ids under a
 * source view, and sets them back to null in unbind().
 */
package com.AlriTec.GoodsExtend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class ExtendGoodsActivity_ViewBinding implements Unbinder {
  private ExtendGoodsActivity target;

  @UiThread
  public ExtendGoodsActivity_ViewBinding(ExtendGoodsActivity target) {
    // With no source given, the window's decor view is used as the root, so the lookup covers the
    // activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtendGoodsActivity_ViewBinding(ExtendGoodsActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has a different
    // type, and the field name passed here is used in that error.
    target.btnTopLeft = Utils.findRequiredViewAsType(source, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtendGoodsActivity target = this.target;
    // The target is set to null before the fields are cleared, so a second unbind() call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTopLeft = null;
    target.txtTitleRightName = null;
    target.txtTopTitleCenterName = null;
  }
}
