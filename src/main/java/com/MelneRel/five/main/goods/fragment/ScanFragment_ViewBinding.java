/*
 * Binds the scan fragment's barcode view and light toggle, and routes taps on the toggle through a
 * debounced listener to onViewClicked. unbind clears both fields and the listener, and it fails if
 * called twice.
 */
package com.MelneRel.five.main.goods.fragment;

import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.MelneRel.five.R;

/**
 * Binds ScanFragment's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class ScanFragment_ViewBinding implements Unbinder {
  private ScanFragment target;

  private View view_ivLight;

  public ScanFragment_ViewBinding(final ScanFragment target, View source) {
    this.target = target;

    View view;
    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mQRCodeView'", ZXingView.class);
    // The light icon is both a field and a click target, so one lookup is cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.ivLight, "field 'ivLight' and method 'onViewClicked'");
    target.ivLight = Utils.castView(view, R.id.ivLight, "field 'ivLight'", ImageView.class);
    view_ivLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQRCodeView = null;
    target.ivLight = null;
    // Removing the listener drops the icon view's reference to the fragment.
    view_ivLight.setOnClickListener(null);
    view_ivLight = null;
  }
}
