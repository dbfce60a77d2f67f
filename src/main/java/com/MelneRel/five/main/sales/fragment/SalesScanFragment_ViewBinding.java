/*
 * Binds the scan page's views, including the QR code scanner view, to SalesScanFragment fields and
 * sends clicks on the scan icon and the confirm button to onViewClicked. unbind nulls the fields,
 * then removes both listeners, and throws if it is called a second time.
 */
package com.MelneRel.five.main.sales.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import com.MelneRel.five.R;

public class SalesScanFragment_ViewBinding implements Unbinder {
  private SalesScanFragment target;

  private View view_btnConfirm;

  private View view_ivScan;

  public SalesScanFragment_ViewBinding(final SalesScanFragment target, View source) {
    this.target = target;

    View view;
    // zBarScan must be a QRCodeView, or binding fails.
    target.zBarScan = Utils.findRequiredViewAsType(source, R.id.zBarScan, "field 'zBarScan'", QRCodeView.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.llInput, "field 'llInput'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivScan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.ivScan, "field 'ivScan'", ImageView.class);
    view_ivScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    // btnConfirm has no fragment field, so the description names only the method. Only its view is
    // kept, for removing the listener.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onViewClicked'");
    view_btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesScanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zBarScan = null;
    target.llInput = null;
    target.ivScan = null;
    target.tvTips = null;
    target.rvGoods = null;
    target.etInput = null;
    target.llEmpty = null;

    // The confirm button's listener can only be removed through view_btnConfirm, since the
    // fragment holds no field for that view.
    view_btnConfirm.setOnClickListener(null);
    view_btnConfirm = null;
    view_ivScan.setOnClickListener(null);
    view_ivScan = null;
  }
}
