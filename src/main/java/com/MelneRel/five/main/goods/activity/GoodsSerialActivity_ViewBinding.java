/*
 * Connects GoodsSerialActivity's fields to views found in the given root and sends clicks on the
 * add and confirm buttons to its onViewClicked. unbind clears the fields and listeners again.
 * Unbinding a second time throws.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.swipemenu.SwipeMenuListView;

public class GoodsSerialActivity_ViewBinding implements Unbinder {
  private GoodsSerialActivity target;

  private View btnAddView;
  private View btnSureView;

  public GoodsSerialActivity_ViewBinding(GoodsSerialActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSerialActivity_ViewBinding(final GoodsSerialActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or of another type.
    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mQRCodeView'", ZBarView.class);
    target.lvSerial = Utils.findRequiredViewAsType(source, R.id.lvSerial, "field 'lvSerial'", SwipeMenuListView.class);
    target.tvSerial = Utils.findRequiredViewAsType(source, R.id.tvSerial, "field 'tvSerial'", TextView.class);
    target.etSerial = Utils.findRequiredViewAsType(source, R.id.etSerial, "field 'etSerial'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    btnAddView = view;
    // A debouncing listener, so rapid repeat taps are not all delivered to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind hit the "already cleared" exception.
    GoodsSerialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQRCodeView = null;
    target.lvSerial = null;
    target.tvSerial = null;
    target.etSerial = null;
    target.btnAdd = null;
    target.btnSure = null;

    // Listeners are detached so the views no longer hold the activity's handlers.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
