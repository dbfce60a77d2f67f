/*
 * Finds views in a FragmentMine layout root, assigns them to the fragment's fields, and routes
 * nine views' clicks to its one onViewClicked(View) method. Each clickable view is also held in a
 * private field here so unbind() can detach its listener after the fragment fields are cleared.
 * Ids come from three resource classes: the imported R belongs to the QMUI library,
 * com.MelneRel.five.R supplies most ids, and com.jph.takephoto.R supplies one. The constructor
 * must run on the UI thread with an inflated layout, and unbind() only once after it.
 */
package com.quarevex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.MyListView;
import com.qmuiteam.qmui.R;
import com.youth.banner.Banner;

/**
 * Couples one FragmentMine to one view tree for the span between construction and unbind().
 */
public class FragmentMine_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are live; unbind() uses its null state to reject a repeat call.
   */
  private FragmentMine target;

  /**
   * These holder fields exist only so unbind() can reach the clickable views after the fragment's
   * own references are nulled.
   */
  private View signTxtView;

  private View imgMesscentView;

  private View continueSignView;

  private View deleteViewView;

  private View relaCouponView;

  private View relWarningView;

  private View ivContinueView;

  private View tvGoBuyView;

  private View relaView;

  /**
   * Any id missing from source, or found with another view class, makes the lookup helpers throw
   * and leaves the fields bound so far in place.
   */
  @UiThread
  public FragmentMine_ViewBinding(final FragmentMine target, View source) {
    this.target = target;

    View view;
    // The plain R here is com.qmuiteam.qmui.R through the import, so this id is resolved from that
    // library's resources rather than the app's.
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left, "field 'leftLayout'", RelativeLayout.class);
    target.text_name_store = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.text_name_store, "field 'text_name_store'", TextView.class);
    target.relative_add = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.relative_add, "field 'relative_add'", RelativeLayout.class);
    target.text_date_right = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.text_date_right, "field 'text_date_right'", TextView.class);
    // Clickable views follow one order: find untyped, cast into the field, save in the holder,
    // then attach a listener.
    view = Utils.findRequiredView(source, com.MelneRel.five.R.id.sign_txt, "field 'sign_txt' and method 'onViewClicked'");
    target.sign_txt = Utils.castView(view, com.MelneRel.five.R.id.sign_txt, "field 'sign_txt'", RelativeLayout.class);
    signTxtView = view;
    // The listener captures the constructor's target parameter, so it calls the fragment until
    // unbind() detaches it; DebouncingOnClickListener drops a second click that arrives before its
    // main-thread re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.MelneRel.five.R.id.img_messcent, "field 'imgMesscent' and method 'onViewClicked'");
    target.imgMesscent = Utils.castView(view, com.MelneRel.five.R.id.img_messcent, "field 'imgMesscent'", ImageView.class);
    imgMesscentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.MelneRel.five.R.id.continue_sign, "field 'continue_sign' and method 'onViewClicked'");
    target.continue_sign = Utils.castView(view, com.MelneRel.five.R.id.continue_sign, "field 'continue_sign'", TextView.class);
    continueSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rela_sign = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.rela_sign, "field 'rela_sign'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.MelneRel.five.R.id.delete_view, "field 'delete_view' and method 'onViewClicked'");
    target.delete_view = Utils.castView(view, com.MelneRel.five.R.id.delete_view, "field 'delete_view'", TextView.class);
    deleteViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field type is MyListView, so the view at listview_slid must be that class or the cast
    // fails.
    target.listView = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.listview_slid, "field 'listView'", MyListView.class);
    target.rela_free = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.rela_free, "field 'rela_free'", RelativeLayout.class);
    target.TxtUserName = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.TxtUserName, "field 'TxtUserName'", TextView.class);
    target.integral_text = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.integral_text, "field 'integral_text'", TextView.class);
    view = Utils.findRequiredView(source, com.MelneRel.five.R.id.RelaCoupon, "field 'RelaCoupon' and method 'onViewClicked'");
    target.RelaCoupon = Utils.castView(view, com.MelneRel.five.R.id.RelaCoupon, "field 'RelaCoupon'", RelativeLayout.class);
    relaCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.MelneRel.five.R.id.relWarning, "field 'relWarning' and method 'onViewClicked'");
    target.relWarning = Utils.castView(view, com.MelneRel.five.R.id.relWarning, "field 'relWarning'", RelativeLayout.class);
    relWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flAd = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.flAd, "field 'flAd'", FrameLayout.class);
    target.txt_accid = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.txt_accid, "field 'txt_accid'", TextView.class);
    target.tvContinueDate = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.tvContinueDate, "field 'tvContinueDate'", TextView.class);
    target.txt_conupon = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.txt_conupon, "field 'txt_conupon'", TextView.class);
    // The id comes from com.jph.takephoto.R and the description says 'imageType', so an error
    // message names imageType rather than icon.
    target.icon = Utils.findRequiredViewAsType(source, com.jph.takephoto.R.id.icon, "field 'imageType'", ImageType.class);
    target.frameMine = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.frameMine, "field 'frameMine'", FrameLayout.class);
    view = Utils.findRequiredView(source, com.MelneRel.five.R.id.ivContinue, "field 'ivContinue' and method 'onViewClicked'");
    target.ivContinue = Utils.castView(view, com.MelneRel.five.R.id.ivContinue, "field 'ivContinue'", ImageView.class);
    ivContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.MelneRel.five.R.id.tvGoBuy, "field 'tvGoBuy' and method 'onViewClicked'");
    target.tvGoBuy = Utils.castView(view, com.MelneRel.five.R.id.tvGoBuy, "field 'tvGoBuy'", TextView.class);
    tvGoBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContinue = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.rlContinue, "field 'rlContinue'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, com.MelneRel.five.R.id.banner, "field 'banner'", Banner.class);
    // No fragment field receives this view; it is only given a listener, and relaView is the sole
    // reference unbind() has to it.
    view = Utils.findRequiredView(source, com.MelneRel.five.R.id.rela, "method 'onViewClicked'");
    relaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the twenty-five fragment fields, then removes the nine listeners; it must not be called
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentMine target = this.target;
    // A repeat call finds target null and throws rather than acting on a fragment that is already
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing so that a later call throws even if this one fails midway.
    this.target = null;

    target.leftLayout = null;
    target.text_name_store = null;
    target.relative_add = null;
    target.text_date_right = null;
    target.sign_txt = null;
    target.imgMesscent = null;
    target.continue_sign = null;
    target.rela_sign = null;
    target.delete_view = null;
    target.listView = null;
    target.rela_free = null;
    target.TxtUserName = null;
    target.integral_text = null;
    target.RelaCoupon = null;
    target.relWarning = null;
    target.flAd = null;
    target.txt_accid = null;
    target.tvContinueDate = null;
    target.txt_conupon = null;
    target.icon = null;
    target.frameMine = null;
    target.ivContinue = null;
    target.tvGoBuy = null;
    target.rlContinue = null;
    target.banner = null;

    // Detaching here keeps clicks on views that outlive the binding from calling onViewClicked on
    // a fragment whose view fields are null.
    signTxtView.setOnClickListener(null);
    signTxtView = null;
    imgMesscentView.setOnClickListener(null);
    imgMesscentView = null;
    continueSignView.setOnClickListener(null);
    continueSignView = null;
    deleteViewView.setOnClickListener(null);
    deleteViewView = null;
    relaCouponView.setOnClickListener(null);
    relaCouponView = null;
    relWarningView.setOnClickListener(null);
    relWarningView = null;
    ivContinueView.setOnClickListener(null);
    ivContinueView = null;
    tvGoBuyView.setOnClickListener(null);
    tvGoBuyView = null;
    relaView.setOnClickListener(null);
    relaView = null;
  }
}
