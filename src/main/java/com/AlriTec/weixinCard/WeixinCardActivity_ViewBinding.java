/*
 * Connects a WeixinCardActivity to the views of its layout. The constructor looks up twenty-two
 * views by id and stores each one in a field of the activity. Nine of those views also get a
 * debouncing click listener that forwards every click to the activity's single onViewClicked
 * handler. Those nine are kept in this object's own fields so that unbind can detach their
 * listeners later. The activity's layout must be in place before construction, and unbind may run
 * only once; after it, the activity's view fields are null.
 */
package com.AlriTec.weixinCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private WeixinCardActivity target;

  /**
   * Holds RelaConfigure. This field and the eight viewSource fields below exist only so that
   * unbind can remove the click listeners added in the constructor.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  private View viewSource8;

  private View viewSource9;

  /**
   * Uses the window's decor view as the root, so every id is searched for across the whole window.
   * The content view must already be set, or the lookups fail.
   */
  @UiThread
  public WeixinCardActivity_ViewBinding(WeixinCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeixinCardActivity_ViewBinding(final WeixinCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string names the field and method in that message. The view is looked up once and then cast,
    // because it is needed both as the field value and as the listener target.
    view = Utils.findRequiredView(source, R.id.RelaConfigure, "field 'RelaConfigure' and method 'onViewClicked'");
    target.RelaConfigure = Utils.castView(view, R.id.RelaConfigure, "field 'RelaConfigure'", RelativeLayout.class);
    // Kept so that unbind can clear this listener.
    viewSource = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // then hands the clicked view to onViewClicked. There the activity tells the nine click
    // sources apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RelaSend, "field 'RelaSend' and method 'onViewClicked'");
    target.RelaSend = Utils.castView(view, R.id.RelaSend, "field 'RelaSend'", RelativeLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RelaEditCon, "field 'RelaEditCon' and method 'onViewClicked'");
    target.RelaEditCon = Utils.castView(view, R.id.RelaEditCon, "field 'RelaEditCon'", RelativeLayout.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ImgcodeDown, "field 'ImgcodeDown' and method 'onViewClicked'");
    target.ImgcodeDown = Utils.castView(view, R.id.ImgcodeDown, "field 'ImgcodeDown'", ImageView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TxtPreview, "field 'TxtPreview' and method 'onViewClicked'");
    target.TxtPreview = Utils.castView(view, R.id.TxtPreview, "field 'TxtPreview'", TextView.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are fetched and type-checked in one call. If the layout declares
    // one of them as a different view class, binding fails here.
    target.RelaexamineSuccess = Utils.findRequiredViewAsType(source, R.id.RelaexamineSuccess, "field 'RelaexamineSuccess'", RelativeLayout.class);
    target.Relaexamineing = Utils.findRequiredViewAsType(source, R.id.Relaexamineing, "field 'Relaexamineing'", RelativeLayout.class);
    target.TextMessage = Utils.findRequiredViewAsType(source, R.id.TextMessage, "field 'TextMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnUsing, "field 'btnUsing' and method 'onViewClicked'");
    target.btnUsing = Utils.castView(view, R.id.btnUsing, "field 'btnUsing'", Button.class);
    viewSource7 = view;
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
    target.ImgLeft = Utils.castView(view, R.id.ImgLeft, "field 'ImgLeft'", RelativeLayout.class);
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.BrandAlluser = Utils.findRequiredViewAsType(source, R.id.BrandAlluser, "field 'BrandAlluser'", BrandTextView.class);
    target.BtTxtAllPay = Utils.findRequiredViewAsType(source, R.id.BtTxtAllPay, "field 'BtTxtAllPay'", BrandTextView.class);
    target.BtTxtShow = Utils.findRequiredViewAsType(source, R.id.BtTxtShow, "field 'BtTxtShow'", BrandTextView.class);
    // ViewSpace is declared as a plain View, so no cast is needed.
    target.ViewSpace = Utils.findRequiredView(source, R.id.ViewSpace, "field 'ViewSpace'");
    target.MemberPay = Utils.findRequiredViewAsType(source, R.id.MemberPay, "field 'MemberPay'", BrandTextView.class);
    view = Utils.findRequiredView(source, R.id.RelaMemberAll, "field 'RelaMemberAll' and method 'onViewClicked'");
    target.RelaMemberAll = Utils.castView(view, R.id.RelaMemberAll, "field 'RelaMemberAll'", RelativeLayout.class);
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeixinCardActivity target = this.target;
    // A second call finds target null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this object stops referring to the activity even though the fields below
    // are still being reset.
    this.target = null;

    // Nulls every bound field so the activity does not keep its views after unbinding.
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

    // Each listener is removed before its reference is dropped. Every anonymous listener refers to
    // the activity, so leaving one on its view would keep the activity reachable from that view.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
  }
}
