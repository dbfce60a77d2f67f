/*
 * Binds SkuEditBarcodeActivity's list, empty-state layout and barcode text field into the
 * activity, and sends clicks on four views to its onViewClicked. Construction performs every
 * lookup and listener registration. unbind undoes all of it in one pass and may run only once. The
 * four private View fields keep the click targets so their listeners can be removed, since the
 * activity stores no field for them.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SkuEditBarcodeActivity_ViewBinding implements Unbinder {
  private SkuEditBarcodeActivity target;

  private View imgTopLeftView;

  private View tvSkuSaveView;

  private View rlSkuScanView;

  private View tvGenerateView;

  public SkuEditBarcodeActivity_ViewBinding(SkuEditBarcodeActivity target) {
    // The decor view must already hold the inflated content, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public SkuEditBarcodeActivity_ViewBinding(final SkuEditBarcodeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent, or
    // if the view is not the declared RecyclerView, LinearLayout or EditText.
    target.rvSkuList = Utils.findRequiredViewAsType(source, R.id.rvSkuList, "field 'rvSkuList'", RecyclerView.class);
    target.llSkuListEmpty = Utils.findRequiredViewAsType(source, R.id.llSkuListEmpty, "field 'llSkuListEmpty'", LinearLayout.class);
    target.etSkuBarcode = Utils.findRequiredViewAsType(source, R.id.etSkuBarcode, "field 'etSkuBarcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ImgTopLeft, "method 'onViewClicked'");
    imgTopLeftView = view;
    // All four listeners share onViewClicked, which must tell ImgTopLeft, tvSkuSave, rlSkuScan and
    // tvGenerate apart from the view it receives. Debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkuSave, "method 'onViewClicked'");
    tvSkuSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSkuScan, "method 'onViewClicked'");
    rlSkuScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGenerate, "method 'onViewClicked'");
    tvGenerateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SkuEditBarcodeActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSkuList = null;
    target.llSkuListEmpty = null;
    target.etSkuBarcode = null;

    // Detaching each listener drops its captured reference to the activity before the view field
    // is cleared.
    imgTopLeftView.setOnClickListener(null);
    imgTopLeftView = null;
    tvSkuSaveView.setOnClickListener(null);
    tvSkuSaveView = null;
    rlSkuScanView.setOnClickListener(null);
    rlSkuScanView = null;
    tvGenerateView.setOnClickListener(null);
    tvGenerateView = null;
  }
}
