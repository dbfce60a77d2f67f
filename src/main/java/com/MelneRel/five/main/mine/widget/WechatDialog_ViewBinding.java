/*
 * Finds WechatDialog's views by id in a given root view and assigns them to the dialog's fields.
 * Clicks on the confirm button and the clear icon go to the dialog's onViewClicked. The two
 * clickable views are kept so unbind can detach their listeners. unbind nulls every field it set
 * and may run only once.
 */
package com.MelneRel.five.main.mine.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class WechatDialog_ViewBinding implements Unbinder {
  private WechatDialog target;

  private View view_btSure;

  private View view_iv_clear;

  public WechatDialog_ViewBinding(final WechatDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the text supplies the field and
    // method names for that error message.
    view = Utils.findRequiredView(source, R.id.btSure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.btSure, "field 'btSure'", Button.class);
    view_btSure = view;
    // DebouncingOnClickListener drops further clicks that arrive before the next frame, so a
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view_iv_clear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rlImage, "field 'rlImage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WechatDialog target = this.target;
    // A second unbind call fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSure = null;
    target.editText = null;
    target.ivClear = null;
    target.ivCode = null;
    target.rlImage = null;

    view_btSure.setOnClickListener(null);
    view_btSure = null;
    view_iv_clear.setOnClickListener(null);
    view_iv_clear = null;
  }
}
