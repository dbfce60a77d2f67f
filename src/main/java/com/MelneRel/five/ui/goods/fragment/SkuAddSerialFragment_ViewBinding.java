/*
 * Attaches the six views of SkuAddSerialFragment's layout (camera view, list, label, input and two
 * buttons) to the fragment's fields, and clears them again in unbind. No click listeners are set
 * here: the fragment wires its own buttons in init, after ButterKnife.bind has run this
 * constructor.
 */
package com.MelneRel.five.ui.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.swipemenu.SwipeMenuListView;

public class SkuAddSerialFragment_ViewBinding implements Unbinder {
  private SkuAddSerialFragment target;

  /**
   * Every lookup is required: a missing id or wrong view type throws during binding instead of
   * leaving a null field.
   */
  @UiThread
  public SkuAddSerialFragment_ViewBinding(SkuAddSerialFragment target, View source) {
    this.target = target;

    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mQRCodeView'", ZBarView.class);
    target.lvSerial = Utils.findRequiredViewAsType(source, R.id.lvSerial, "field 'lvSerial'", SwipeMenuListView.class);
    target.tvSerial = Utils.findRequiredViewAsType(source, R.id.tvSerial, "field 'tvSerial'", TextView.class);
    target.etSerial = Utils.findRequiredViewAsType(source, R.id.etSerial, "field 'etSerial'", EditText.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btnAdd, "field 'btnAdd'", Button.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkuAddSerialFragment target = this.target;
    // A second unbind call throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQRCodeView = null;
    target.lvSerial = null;
    target.tvSerial = null;
    target.etSerial = null;
    target.btnAdd = null;
    target.btnSure = null;
  }
}
