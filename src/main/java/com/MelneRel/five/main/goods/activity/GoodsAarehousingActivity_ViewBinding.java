/*
 * Looks up the views of GoodsAarehousingActivity's screen by resource id, stores most of them in
 * the activity's fields, and sends clicks on eighteen views to the activity's single
 * onViewClicked(View) method. The constructor finds each view under a root view and casts it to
 * the field's type. For each clickable view it attaches a debouncing listener and also keeps the
 * view in a private field of this binding. unbind reverses this: it nulls the activity's view
 * fields, detaches every listener and drops the kept views. unbind can succeed only once per
 * binding.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyClearEditText;
import com.MelneRel.five.widget.MyGridView;

public class GoodsAarehousingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private GoodsAarehousingActivity target;

  /**
   * Views that carry a click listener, kept only so unbind can detach it. The six from
   * imgTopLeftView to videoItemImgView have no field on the activity, so these are the only
   * references held to them.
   */
  private View rlSerialNumberView;
  private View tvClassView;
  private View tvGenerateView;
  private View tvUnitView;
  private View addContinueNewView;
  private View swOnSalesView;
  private View tvSpecificView;
  private View tvPhotoView;
  private View rlBrandView;
  private View addSureView;
  private View tvBatchSettingsView;
  private View tvVideoDoView;
  private View imgTopLeftView;
  private View rlSupplierView;
  private View tvScanView;
  private View rlOnlineView;
  private View tvGoodsAreexprichooseView;
  private View videoItemImgView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set. Otherwise each required lookup finds nothing and throws IllegalStateException.
   */
  public GoodsAarehousingActivity_ViewBinding(GoodsAarehousingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required, so a missing id or a view of the wrong class throws
   * IllegalStateException. Fields assigned before the failing line stay set on the activity.
   */
  public GoodsAarehousingActivity_ViewBinding(final GoodsAarehousingActivity target, View source) {
    this.target = target;

    // A plain field binding finds and casts the view in one call. The quoted text is used only in
    // the exception message that names the field.
    target.noScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'noScrollgridview'", MyGridView.class);
    target.noScrollgridviewSmall = Utils.findRequiredViewAsType(source, R.id.noScrollgridviewSmall, "field 'noScrollgridviewSmall'", MyGridView.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rlCode, "field 'rlCode'", LinearLayout.class);
    // A single holder reused for each view that needs both a field and a listener, so the same
    // instance is cast, stored and given a listener.
    View view;
    // This pattern repeats below: find the view, cast it for the activity field, keep the uncast
    // view for unbind, then attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rlSerialNumber, "field 'rlSerialNumber' and method 'onViewClicked'");
    target.rlSerialNumber = Utils.castView(view, R.id.rlSerialNumber, "field 'rlSerialNumber'", TextView.class);
    rlSerialNumberView = view;
    // DebouncingOnClickListener drops any click that arrives before the re-enable it posts after
    // the previous click, so a fast double tap runs the handler once. Its flag is shared by all
    // such listeners, so near-simultaneous taps on two different views also run only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same method with the clicked view, so
        // onViewClicked must tell the sources apart itself.
        target.onViewClicked(p0);
      }
    });
    target.swPoint = Utils.findRequiredViewAsType(source, R.id.swPoint, "field 'swPoint'", SwitchCompat.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    // The view with id rlClass is stored in the field tvClass, cast to EditText.
    view = Utils.findRequiredView(source, R.id.rlClass, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.castView(view, R.id.rlClass, "field 'tvClass'", EditText.class);
    tvClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEsingle = Utils.findRequiredViewAsType(source, R.id.mEsingle, "field 'mEsingle'", MyClearEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", MyClearEditText.class);
    target.etInputPrice = Utils.findRequiredViewAsType(source, R.id.etInputPrice, "field 'etInputPrice'", MyClearEditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", MyClearEditText.class);
    target.etPriceOnline = Utils.findRequiredViewAsType(source, R.id.etPriceOnline, "field 'etPriceOnline'", MyClearEditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", MyClearEditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", MyClearEditText.class);
    target.small_etRemark = Utils.findRequiredViewAsType(source, R.id.small_etRemark, "field 'small_etRemark'", MyClearEditText.class);
    // et_OnlineQuantitys is cast only to TextView. An EditText in the layout would also pass the
    // cast, because EditText extends TextView.
    target.et_OnlineQuantitys = Utils.findRequiredViewAsType(source, R.id.et_OnlineQuantitys, "field 'et_OnlineQuantitys'", TextView.class);
    target.llSingle = Utils.findRequiredViewAsType(source, R.id.llSingle, "field 'llSingle'", LinearLayout.class);
    target.llTvcombination = Utils.findRequiredViewAsType(source, R.id.llTvcombination, "field 'llTvcombination'", LinearLayout.class);
    // The RecyclerView is only bound here; its adapter and layout manager must be set by the
    // activity.
    target.rvSkuList = Utils.findRequiredViewAsType(source, R.id.rvSkuList, "field 'rvSkuList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvGenerate, "field 'tvGenerate' and method 'onViewClicked'");
    target.tvGenerate = Utils.castView(view, R.id.tvGenerate, "field 'tvGenerate'", TextView.class);
    tvGenerateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUnit, "field 'tvUnit' and method 'onViewClicked'");
    target.tvUnit = Utils.castView(view, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    tvUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_continue_new, "field 'add_continue_new' and method 'onViewClicked'");
    target.add_continue_new = Utils.castView(view, R.id.add_continue_new, "field 'add_continue_new'", Button.class);
    addContinueNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch gets a click listener, not a checked-change listener. onViewClicked therefore
    // runs on taps, while setChecked calls made in code do not reach it.
    view = Utils.findRequiredView(source, R.id.swOnSales, "field 'swOnSales' and method 'onViewClicked'");
    target.swOnSales = Utils.castView(view, R.id.swOnSales, "field 'swOnSales'", SwitchCompat.class);
    swOnSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSpecific, "field 'tvSpecific' and method 'onViewClicked'");
    target.tvSpecific = Utils.castView(view, R.id.tvSpecific, "field 'tvSpecific'", TextView.class);
    tvSpecificView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Photo, "field 'tv_Photo' and method 'onViewClicked'");
    target.tv_Photo = Utils.castView(view, R.id.tv_Photo, "field 'tv_Photo'", TextView.class);
    tvPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_arehous_title = Utils.findRequiredViewAsType(source, R.id.tv_arehous_title, "field 'tv_arehous_title'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvClassTitle = Utils.findRequiredViewAsType(source, R.id.tvClassTitle, "field 'tvClassTitle'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvInputPrice = Utils.findRequiredViewAsType(source, R.id.tvInputPrice, "field 'tvInputPrice'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvSupplierTitle = Utils.findRequiredViewAsType(source, R.id.tvSupplierTitle, "field 'tvSupplierTitle'", TextView.class);
    target.tvMiniProgram = Utils.findRequiredViewAsType(source, R.id.tvMiniProgram, "field 'tvMiniProgram'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlBrand, "field 'rlBrand' and method 'onViewClicked'");
    target.rlBrand = Utils.castView(view, R.id.rlBrand, "field 'rlBrand'", EditText.class);
    rlBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBrandTitle = Utils.findRequiredViewAsType(source, R.id.tvBrandTitle, "field 'tvBrandTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_sure, "field 'add_sure' and method 'onViewClicked'");
    target.add_sure = Utils.castView(view, R.id.add_sure, "field 'add_sure'", Button.class);
    addSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBatchSettings, "field 'tvBatchSettings' and method 'onViewClicked'");
    target.tvBatchSettings = Utils.castView(view, R.id.tvBatchSettings, "field 'tvBatchSettings'", TextView.class);
    tvBatchSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_video_do is cast to VideoView, and its taps go to onViewClicked like those of the other
    // clickable views.
    view = Utils.findRequiredView(source, R.id.tv_video_do, "field 'tv_video_do' and method 'onViewClicked'");
    target.tv_video_do = Utils.castView(view, R.id.tv_video_do, "field 'tv_video_do'", VideoView.class);
    tvVideoDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last six views only get listeners. The quoted message names no field, and the activity
    // receives no reference to them.
    view = Utils.findRequiredView(source, R.id.ImgTopLeft, "method 'onViewClicked'");
    imgTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSupplier, "method 'onViewClicked'");
    rlSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvScan, "method 'onViewClicked'");
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlOnline, "method 'onViewClicked'");
    rlOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_areexprichoose, "method 'onViewClicked'");
    tvGoodsAreexprichooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_item_img, "method 'onViewClicked'");
    videoItemImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // null the activity's fields.
    GoodsAarehousingActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the views. Any later use of them in
    // the activity throws NullPointerException.
    target.noScrollgridview = null;
    target.noScrollgridviewSmall = null;
    target.rlCode = null;
    target.rlSerialNumber = null;
    target.swPoint = null;
    target.etName = null;
    target.tvClass = null;
    target.mEsingle = null;
    target.etCode = null;
    target.etInputPrice = null;
    target.etPrice = null;
    target.etPriceOnline = null;
    target.etNumber = null;
    target.etRemark = null;
    target.small_etRemark = null;
    target.et_OnlineQuantitys = null;
    target.llSingle = null;
    target.llTvcombination = null;
    target.rvSkuList = null;
    target.tvGenerate = null;
    target.tvUnit = null;
    target.add_continue_new = null;
    target.swOnSales = null;
    target.tvNumber = null;
    target.tvQuantity = null;
    target.tvSpecific = null;
    target.tv_Photo = null;
    target.tv_arehous_title = null;
    target.tvName = null;
    target.tvClassTitle = null;
    target.tvCode = null;
    target.tvPrice = null;
    target.tvInputPrice = null;
    target.tvRemark = null;
    target.tvSupplierTitle = null;
    target.tvMiniProgram = null;
    target.rlBrand = null;
    target.tvBrandTitle = null;
    target.add_sure = null;
    target.tvBatchSettings = null;
    target.tv_video_do = null;

    // Each anonymous listener holds the activity through the captured final target. Detaching it
    // means the views no longer reach the activity or call onViewClicked after unbind.
    rlSerialNumberView.setOnClickListener(null);
    rlSerialNumberView = null;
    tvClassView.setOnClickListener(null);
    tvClassView = null;
    tvGenerateView.setOnClickListener(null);
    tvGenerateView = null;
    tvUnitView.setOnClickListener(null);
    tvUnitView = null;
    addContinueNewView.setOnClickListener(null);
    addContinueNewView = null;
    swOnSalesView.setOnClickListener(null);
    swOnSalesView = null;
    tvSpecificView.setOnClickListener(null);
    tvSpecificView = null;
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
    rlBrandView.setOnClickListener(null);
    rlBrandView = null;
    addSureView.setOnClickListener(null);
    addSureView = null;
    tvBatchSettingsView.setOnClickListener(null);
    tvBatchSettingsView = null;
    tvVideoDoView.setOnClickListener(null);
    tvVideoDoView = null;
    imgTopLeftView.setOnClickListener(null);
    imgTopLeftView = null;
    rlSupplierView.setOnClickListener(null);
    rlSupplierView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
    rlOnlineView.setOnClickListener(null);
    rlOnlineView = null;
    tvGoodsAreexprichooseView.setOnClickListener(null);
    tvGoodsAreexprichooseView = null;
    videoItemImgView.setOnClickListener(null);
    videoItemImgView = null;
  }
}
