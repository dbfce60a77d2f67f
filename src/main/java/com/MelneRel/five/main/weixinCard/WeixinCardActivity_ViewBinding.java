/*
 * Connects the view fields of a WeixinCardActivity to the views in its layout and sends clicks on
 * nine of those views to the activity's onViewClicked. The constructor looks up each view by id,
 * casts it to the field's type and stores it on the target. For each clickable view it also keeps
 * the view in a private field and attaches a listener. unbind undoes this by clearing all 22
 * target fields and then removing the nine listeners, and it may run only once per binding.
 */
package com.MelneRel.five.main.weixinCard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.RoundImageView;
import com.MelneRel.five.widget.BrandTextView;

public class WeixinCardActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null value marks a binding that has
   * already been released.
   */
  private WeixinCardActivity target;

  /**
   * The nine clickable views are kept here only so unbind can detach their listeners after the
   * activity's fields have been nulled.
   */
  private View view7f0905c8;

  private View view7f0905ee;

  private View view7f0905bb;

  private View view7f0900c5;

  private View view7f0903f7;

  private View view7f0907f4;

  private View view7f0900a1;

  private View view7f0902ca;

  private View view7f090624;

  /**
   * Binds against the window's decor view, so the activity must already have set its content view;
   * otherwise the required lookups below fail.
   */
  public WeixinCardActivity_ViewBinding(WeixinCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeixinCardActivity_ViewBinding(final WeixinCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception that includes this description when the id is
    // absent from source, and castView fails when the view is not of the given class.
    view = Utils.findRequiredView(source, R.id.RelaConfigure, "field 'RelaConfigure' and method 'onViewClicked'");
    target.RelaConfigure = Utils.castView(view, R.id.RelaConfigure, "field 'RelaConfigure'", RelativeLayout.class);
    view7f0905c8 = view;
    // A DebouncingOnClickListener drops a click that arrives before the previous debounced click
    // has been handled, even across different views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RelaSend, "field 'RelaSend' and method 'onViewClicked'");
    target.RelaSend = Utils.castView(view, R.id.RelaSend, "field 'RelaSend'", RelativeLayout.class);
    view7f0905ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RelaEditCon, "field 'RelaEditCon' and method 'onViewClicked'");
    target.RelaEditCon = Utils.castView(view, R.id.RelaEditCon, "field 'RelaEditCon'", RelativeLayout.class);
    view7f0905bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ImgcodeDown, "field 'ImgcodeDown' and method 'onViewClicked'");
    target.ImgcodeDown = Utils.castView(view, R.id.ImgcodeDown, "field 'ImgcodeDown'", ImageView.class);
    view7f0903f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TxtPreview, "field 'TxtPreview' and method 'onViewClicked'");
    target.TxtPreview = Utils.castView(view, R.id.TxtPreview, "field 'TxtPreview'", TextView.class);
    view7f0907f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call and are not kept locally,
    // because there is no listener to remove later.
    target.RelaexamineSuccess = Utils.findRequiredViewAsType(source, R.id.RelaexamineSuccess, "field 'RelaexamineSuccess'", RelativeLayout.class);
    target.Relaexamineing = Utils.findRequiredViewAsType(source, R.id.Relaexamineing, "field 'Relaexamineing'", RelativeLayout.class);
    target.TextMessage = Utils.findRequiredViewAsType(source, R.id.TextMessage, "field 'TextMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnUsing, "field 'btnUsing' and method 'onViewClicked'");
    target.btnUsing = Utils.castView(view, R.id.btnUsing, "field 'btnUsing'", Button.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgweixinTop = Utils.findRequiredViewAsType(source, R.id.imgweixinTop, "field 'imgweixinTop'", ImageView.class);
    target.RoundImg = Utils.findRequiredViewAsType(source, R.id.RoundImg, "field 'RoundImg'", RoundImageView.class);
    target.ImgType = Utils.findRequiredViewAsType(source, R.id.ImgType, "field 'ImgType'", ImageView.class);
    target.TxtName = Utils.findRequiredViewAsType(source, R.id.TxtName, "field 'TxtName'", TextView.class);
    target.TxtTitle = Utils.findRequiredViewAsType(source, R.id.TxtTitle, "field 'TxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ImgLeft, "field 'ImgLeft' and method 'onViewClicked'");
    // The element with this id must be a RelativeLayout or a subclass of it, or the cast fails
    // when the activity is bound.
    target.ImgLeft = Utils.castView(view, R.id.ImgLeft, "field 'ImgLeft'", RelativeLayout.class);
    view7f0902ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.BrandAlluser = Utils.findRequiredViewAsType(source, R.id.BrandAlluser, "field 'BrandAlluser'", BrandTextView.class);
    target.BtTxtAllPay = Utils.findRequiredViewAsType(source, R.id.BtTxtAllPay, "field 'BtTxtAllPay'", BrandTextView.class);
    target.BtTxtShow = Utils.findRequiredViewAsType(source, R.id.BtTxtShow, "field 'BtTxtShow'", BrandTextView.class);
    // Bound as a plain View, so no cast is applied and any view type is accepted.
    target.ViewSpace = Utils.findRequiredView(source, R.id.ViewSpace, "field 'ViewSpace'");
    target.MemberPay = Utils.findRequiredViewAsType(source, R.id.MemberPay, "field 'MemberPay'", BrandTextView.class);
    view = Utils.findRequiredView(source, R.id.RelaMemberAll, "field 'RelaMemberAll' and method 'onViewClicked'");
    target.RelaMemberAll = Utils.castView(view, R.id.RelaMemberAll, "field 'RelaMemberAll'", RelativeLayout.class);
    view7f090624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeixinCardActivity target = this.target;
    // A second call finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so that it no longer holds references to the views once the
    // binding is released.
    target.RelaConfigure = null;
    target.RelaSend = null;
    target.RelaEditCon = null;
    target.btnSubmit = null;
    target.ImgcodeDown = null;
    target.TxtPreview = null;
    target.RelaexamineSuccess = null;
    target.Relaexamineing = null;
    target.TextMessage = null;
    target.btnUsing = null;
    target.imgweixinTop = null;
    target.RoundImg = null;
    target.ImgType = null;
    target.TxtName = null;
    target.TxtTitle = null;
    target.ImgLeft = null;
    target.BrandAlluser = null;
    target.BtTxtAllPay = null;
    target.BtTxtShow = null;
    target.ViewSpace = null;
    target.MemberPay = null;
    target.RelaMemberAll = null;

    // Removing each listener breaks the link from the view back to the target held by the
    // anonymous listener.
    view7f0905c8.setOnClickListener(null);
    view7f0905c8 = null;
    view7f0905ee.setOnClickListener(null);
    view7f0905ee = null;
    view7f0905bb.setOnClickListener(null);
    view7f0905bb = null;
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
    view7f0907f4.setOnClickListener(null);
    view7f0907f4 = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f0902ca.setOnClickListener(null);
    view7f0902ca = null;
    view7f090624.setOnClickListener(null);
    view7f090624 = null;
  }
}
