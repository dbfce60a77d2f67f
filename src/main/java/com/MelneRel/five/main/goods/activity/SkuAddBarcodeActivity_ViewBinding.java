/*
 * Binds SkuAddBarcodeActivity's list, empty-state layout and barcode input as activity fields, and
 * sends clicks on four other views to the activity's single onViewClicked handler. Each clickable
 * view is kept only in a private field of this binding, so unbind can detach its listener; the
 * activity never receives references to those four views.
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

/**
 * Binds SkuAddBarcodeActivity's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class SkuAddBarcodeActivity_ViewBinding implements Unbinder {
  private SkuAddBarcodeActivity target;

  /**
   * Held only so that unbind can remove the listeners, because none of these four views is
   * assigned to the activity.
   */
  private View view_ImgTopLeft;
  private View view_tvSkuSave;
  private View view_rlSkuScan;
  private View view_tvGenerate;

  public SkuAddBarcodeActivity_ViewBinding(SkuAddBarcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SkuAddBarcodeActivity_ViewBinding(final SkuAddBarcodeActivity target, View source) {
    this.target = target;

    View view;
    target.rvSkuList = Utils.findRequiredViewAsType(source, R.id.rvSkuList, "field 'rvSkuList'", RecyclerView.class);
    target.llSkuListEmpty = Utils.findRequiredViewAsType(source, R.id.llSkuListEmpty, "field 'llSkuListEmpty'", LinearLayout.class);
    target.etSkuBarcode = Utils.findRequiredViewAsType(source, R.id.etSkuBarcode, "field 'etSkuBarcode'", EditText.class);
    // findRequiredView checks only that the view exists, not its type, since a click target may be
    // any View. The description names the method so that a missing id is reported against it.
    view = Utils.findRequiredView(source, R.id.ImgTopLeft, "method 'onViewClicked'");
    view_ImgTopLeft = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click's
    // re-enable has run on the main thread. That guard is shared by all such listeners, so a fast
    // tap on a different button can be dropped too. Each listener also captures target, keeping
    // the activity reachable from the view until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same handler with the clicked view, so the activity can tell
        // them apart only from that argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkuSave, "method 'onViewClicked'");
    view_tvSkuSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSkuScan, "method 'onViewClicked'");
    view_rlSkuScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGenerate, "method 'onViewClicked'");
    view_tvGenerate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SkuAddBarcodeActivity target = this.target;
    // Throws if unbind already ran, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSkuList = null;
    target.llSkuListEmpty = null;
    target.etSkuBarcode = null;
    // Removing the listener breaks the reference from the view back to the activity that the
    // anonymous listener's captured target creates.
    view_ImgTopLeft.setOnClickListener(null);
    view_ImgTopLeft = null;
    view_tvSkuSave.setOnClickListener(null);
    view_tvSkuSave = null;
    view_rlSkuScan.setOnClickListener(null);
    view_rlSkuScan = null;
    view_tvGenerate.setOnClickListener(null);
    view_tvGenerate = null;
  }
}
