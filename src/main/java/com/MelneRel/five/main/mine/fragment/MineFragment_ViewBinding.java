/*
 * Binds the "mine" screen's views to fields on a MineFragment and sends their clicks to it. The
 * constructor resolves each required view by id under one root, assigning text views, layouts and
 * images to target fields. Twenty-two of those views also get a debounced listener that calls
 * target.onViewClicked, so that one method has to branch on the clicked view's id. The binding
 * keeps its own reference to every clickable view, and unbind uses those references to remove the
 * listeners after nulling the target's fields. unbind may run only once; a second call throws.
 */
package com.MelneRel.five.main.mine.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.AutoScrollTextView;
import com.MelneRel.five.widget.ImageType;

/**
 * Views fall into three groups: field only, field plus click, and click only. Only the last two
 * groups appear among the private View fields below.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, which is how a repeated unbind is rejected.
   */
  private MineFragment target;

  /**
   * One field per clickable view, used only by unbind to detach listeners; views bound solely as
   * target fields have no entry here.
   */
  private View ivContinueView;
  private View imgMesscentView;
  private View rlServiceView;
  private View rlShopView;
  private View ivArrowView;
  private View tvAgreementView;
  private View tvPrivacyView;
  private View btnTopLeftImgView;
  private View rlallFunctionView;
  private View txPrintView;
  private View relaCouponView;
  private View rlOpinionView;
  private View rlVersionView;
  private View relaView;
  private View tvSettingView;
  private View rlShopOrderView;
  private View btnTopLeftView;
  private View rlSettingView;
  private View rlLangageView;
  private View rlPrintView;
  private View rlOperationSettingView;
  private View ivArrowTopView;

  /**
   * Searches the decor view of target.getWindow(), so every id below must exist in that window's
   * hierarchy.
   */
  public MineFragment_ViewBinding(MineFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The final target is captured by each anonymous listener, so listeners keep calling this same
   * instance until they are removed.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes this throw, and the quoted field name appears
    // in the message; editing the layout without updating these bindings fails at bind time.
    target.text_name_store = Utils.findRequiredViewAsType(source, R.id.text_name_store, "field 'text_name_store'", TextView.class);
    target.text_date_right = Utils.findRequiredViewAsType(source, R.id.text_date_right, "field 'text_date_right'", TextView.class);
    target.text_name_accname = Utils.findRequiredViewAsType(source, R.id.text_name_accname, "field 'text_name_accname'", TextView.class);
    target.txFunction = Utils.findRequiredViewAsType(source, R.id.txFunction, "field 'txFunction'", TextView.class);
    target.txService = Utils.findRequiredViewAsType(source, R.id.txService, "field 'txService'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.txShop = Utils.findRequiredViewAsType(source, R.id.txShop, "field 'txShop'", TextView.class);
    target.txOpinion = Utils.findRequiredViewAsType(source, R.id.txOpinion, "field 'txOpinion'", TextView.class);
    target.txVersion = Utils.findRequiredViewAsType(source, R.id.txVersion, "field 'txVersion'", TextView.class);
    target.txSetting = Utils.findRequiredViewAsType(source, R.id.txSetting, "field 'txSetting'", TextView.class);
    target.rela_free = Utils.findRequiredViewAsType(source, R.id.rela_free, "field 'rela_free'", RelativeLayout.class);
    target.TxtUserName = Utils.findRequiredViewAsType(source, R.id.TxtUserName, "field 'TxtUserName'", TextView.class);
    target.integral_text = Utils.findRequiredViewAsType(source, R.id.integral_text, "field 'integral_text'", TextView.class);
    target.txt_accid = Utils.findRequiredViewAsType(source, R.id.txt_accid, "field 'txt_accid'", TextView.class);
    target.tvContinueDate = Utils.findRequiredViewAsType(source, R.id.tvContinueDate, "field 'tvContinueDate'", TextView.class);
    target.txt_conupon = Utils.findRequiredViewAsType(source, R.id.txt_conupon, "field 'txt_conupon'", TextView.class);
    // The field name differs from its id: imageType is filled from R.id.icon, so renaming either
    // side must keep that pairing.
    target.imageType = Utils.findRequiredViewAsType(source, R.id.icon, "field 'imageType'", ImageType.class);
    target.frameMine = Utils.findRequiredViewAsType(source, R.id.frameMine, "field 'frameMine'", FrameLayout.class);
    // Clickable fields are found as plain Views, cast for the typed field, then stored in
    // ivContinueView; the same instance serves both the target and unbind.
    view = Utils.findRequiredView(source, R.id.ivContinue, "field 'ivContinue' and method 'onViewClicked'");
    target.ivContinue = Utils.castView(view, R.id.ivContinue, "field 'ivContinue'", ImageView.class);
    ivContinueView = view;
    // Clicks are debounced: once one click is handled, further clicks on debounced views are
    // ignored until the main thread re-enables them, which stops a double tap from running
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is img_messcent but the field is imgMesscent; the quoted description uses the field
    // name.
    view = Utils.findRequiredView(source, R.id.img_messcent, "field 'imgMesscent' and method 'onViewClicked'");
    target.imgMesscent = Utils.castView(view, R.id.img_messcent, "field 'imgMesscent'", ImageView.class);
    imgMesscentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rlMessage, "field 'rlMessage'", RelativeLayout.class);
    // Cast to AutoScrollTextView, so the view at R.id.tvMessage must be that class or a subclass,
    // or the cast check throws.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", AutoScrollTextView.class);
    // rlService and rlShop both route to the shared onViewClicked; their ids are what separates
    // them there.
    view = Utils.findRequiredView(source, R.id.rlService, "field 'rlService' and method 'onViewClicked'");
    target.rlService = Utils.castView(view, R.id.rlService, "field 'rlService'", RelativeLayout.class);
    rlServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlShop, "field 'rlShop' and method 'onViewClicked'");
    target.rlShop = Utils.castView(view, R.id.rlShop, "field 'rlShop'", RelativeLayout.class);
    rlShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlMsg is bound without a listener, while rlMessage above and img_messcent are separate
    // views; only img_messcent reacts to clicks among these.
    target.rlMsg = Utils.findRequiredViewAsType(source, R.id.rlMsg, "field 'rlMsg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivArrow, "field 'ivArrow' and method 'onViewClicked'");
    target.ivArrow = Utils.castView(view, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    ivArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three title text views are field-only bindings; their clicks, if any, are not handled
    // here.
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // tvAgreement and tvPrivacy are both fields and click targets, so each has a field on the
    // target and a stored View here.
    view = Utils.findRequiredView(source, R.id.tvAgreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, R.id.tvPrivacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_badge_update = Utils.findRequiredViewAsType(source, R.id.tv_badge_update, "field 'tv_badge_update'", TextView.class);
    // Here btnTopLeftImg is clickable itself, and btnTopLeft further down has its own listener as
    // well, so a tap may reach onViewClicked with either id depending on which view receives it.
    view = Utils.findRequiredView(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg' and method 'onViewClicked'");
    target.btnTopLeftImg = Utils.castView(view, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    btnTopLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlTop is only a field; it has no listener.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    // rlallFunction, like the clickable views above, is stored both on the target and in
    // rlallFunctionView.
    view = Utils.findRequiredView(source, R.id.rlallFunction, "field 'rlallFunction' and method 'onViewClicked'");
    target.rlallFunction = Utils.castView(view, R.id.rlallFunction, "field 'rlallFunction'", RelativeLayout.class);
    rlallFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txLangage = Utils.findRequiredViewAsType(source, R.id.txLangage, "field 'txLangage'", TextView.class);
    // txPrint is clickable while its container rlPrint, bound further down, has a separate
    // listener, so onViewClicked may receive either id for a print action.
    view = Utils.findRequiredView(source, R.id.txPrint, "field 'txPrint' and method 'onViewClicked'");
    target.txPrint = Utils.castView(view, R.id.txPrint, "field 'txPrint'", TextView.class);
    txPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txOperationSetting is field-only; clicks on its row arrive through rlOperationSetting
    // further down.
    target.txOperationSetting = Utils.findRequiredViewAsType(source, R.id.txOperationSetting, "field 'txOperationSetting'", TextView.class);
    // From here on the views are click-only: the target receives no field, and relaCouponView is
    // the only reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.RelaCoupon, "method 'onViewClicked'");
    relaCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlOpinion, "method 'onViewClicked'");
    rlOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlVersion, "method 'onViewClicked'");
    rlVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // R.id.rela and rela_free above are separate ids; only rela has a listener.
    view = Utils.findRequiredView(source, R.id.rela, "method 'onViewClicked'");
    relaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSetting and rlSetting are both click targets, so onViewClicked may be reached from either
    // id.
    view = Utils.findRequiredView(source, R.id.tvSetting, "method 'onViewClicked'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlShopOrder, "method 'onViewClicked'");
    rlShopOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnTopLeft is click-only here, separate from the btnTopLeftImg binding above, which has both
    // a field and a listener.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSetting, "method 'onViewClicked'");
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLangage, "method 'onViewClicked'");
    rlLangageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPrint, "method 'onViewClicked'");
    rlPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlOperationSetting, "method 'onViewClicked'");
    rlOperationSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup; if it throws, listeners already attached stay on their views and no binding
    // is returned to unbind them.
    view = Utils.findRequiredView(source, R.id.iv_arrow_top, "method 'onViewClicked'");
    ivArrowTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so the field can be cleared before the target's fields are touched.
    MineFragment target = this.target;
    // Thrown on the second and later calls, since this.target is null after the first call to
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, including those on clickable views, so
    // the target holds no views after this.
    target.text_name_store = null;
    target.text_date_right = null;
    target.text_name_accname = null;
    target.txFunction = null;
    target.txService = null;
    target.tvMsg = null;
    target.txShop = null;
    target.txOpinion = null;
    target.txVersion = null;
    target.txSetting = null;
    target.rela_free = null;
    target.TxtUserName = null;
    target.integral_text = null;
    target.txt_accid = null;
    target.tvContinueDate = null;
    target.txt_conupon = null;
    target.imageType = null;
    target.frameMine = null;
    target.ivContinue = null;
    target.imgMesscent = null;
    target.rlMessage = null;
    target.tvMessage = null;
    target.rlService = null;
    target.rlShop = null;
    target.rlMsg = null;
    target.ivArrow = null;
    target.txtTitleName = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.tvAgreement = null;
    target.tvPrivacy = null;
    target.tv_badge_update = null;
    target.btnTopLeftImg = null;
    target.rlTop = null;
    target.rlallFunction = null;
    target.txLangage = null;
    target.txPrint = null;
    target.txOperationSetting = null;

    // Removing each listener breaks the link from the view to the captured target; dropping the
    // stored View then releases it from this binding. Each of the twenty-two clickable views set
    // in the constructor is handled this way.
    ivContinueView.setOnClickListener(null);
    ivContinueView = null;
    imgMesscentView.setOnClickListener(null);
    imgMesscentView = null;
    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
    rlShopView.setOnClickListener(null);
    rlShopView = null;
    ivArrowView.setOnClickListener(null);
    ivArrowView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    btnTopLeftImgView.setOnClickListener(null);
    btnTopLeftImgView = null;
    rlallFunctionView.setOnClickListener(null);
    rlallFunctionView = null;
    txPrintView.setOnClickListener(null);
    txPrintView = null;
    relaCouponView.setOnClickListener(null);
    relaCouponView = null;
    rlOpinionView.setOnClickListener(null);
    rlOpinionView = null;
    rlVersionView.setOnClickListener(null);
    rlVersionView = null;
    relaView.setOnClickListener(null);
    relaView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    rlShopOrderView.setOnClickListener(null);
    rlShopOrderView = null;
    // btnTopLeft has no target field, so this stored reference is the only route to its listener.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    rlLangageView.setOnClickListener(null);
    rlLangageView = null;
    rlPrintView.setOnClickListener(null);
    rlPrintView = null;
    rlOperationSettingView.setOnClickListener(null);
    rlOperationSettingView = null;
    // Last listener removed; after this the binding holds neither the target nor any view.
    ivArrowTopView.setOnClickListener(null);
    ivArrowTopView = null;
  }
}
