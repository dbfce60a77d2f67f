/*
 * Connects CardconfigureActivity's annotated fields and its click method to views in a given root
 * view. The constructor finds each required view by id, casts it and assigns it to the activity's
 * field. For each of the seven clickable views, it also keeps the view in a field here and
 * attaches a listener that forwards to onViewClicked. unbind undoes this: it clears the fields,
 * removes the listeners and drops the kept views. It can run only once per binding.
 */
package com.AlriTec.weixinCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.RoundImageView;

/**
 * 会员卡配置
 */
public class CardconfigureActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding has already been released.
   */
  private CardconfigureActivity target;

  /**
   * Each of these view fields keeps one clickable view so that unbind can remove its listener
   * later.
   */
  private View view2131758833;

  private View view2131758852;

  private View view2131756664;

  private View view2131756278;

  private View view2131756631;

  private View view2131756637;

  private View view2131756879;

  @UiThread
  public CardconfigureActivity_ViewBinding(CardconfigureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardconfigureActivity_ViewBinding(final CardconfigureActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    // Clickable views are found first and then cast, so the same View object is both stored in the
    // activity and kept here for its listener.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    view2131758833 = view;
    // The debouncing listener drops rapid repeat clicks and passes the rest to onViewClicked with
    // the clicked view, whose id selects the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view2131758852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.LinearcardWeixin = Utils.findRequiredViewAsType(source, R.id.Linearcard_weixin, "field 'LinearcardWeixin'", LinearLayout.class);
    target.linearConfigure = Utils.findRequiredViewAsType(source, R.id.linearConfigure, "field 'linearConfigure'", LinearLayout.class);
    // RelaBack also forwards to onViewClicked, where no case matches its id.
    view = Utils.findRequiredView(source, R.id.RelaBack, "field 'RelaBack' and method 'onViewClicked'");
    target.RelaBack = Utils.castView(view, R.id.RelaBack, "field 'RelaBack'", RelativeLayout.class);
    view2131756664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.editAddnamess = Utils.findRequiredViewAsType(source, R.id.edit_addnamess, "field 'editAddnamess'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    view2131756278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editReward = Utils.findRequiredViewAsType(source, R.id.editReward, "field 'editReward'", EditText.class);
    target.editRewardMember = Utils.findRequiredViewAsType(source, R.id.editRewardMember, "field 'editRewardMember'", EditText.class);
    target.editStoreMember = Utils.findRequiredViewAsType(source, R.id.editStoreMember, "field 'editStoreMember'", EditText.class);
    target.editRewardShare = Utils.findRequiredViewAsType(source, R.id.editRewardShare, "field 'editRewardShare'", EditText.class);
    view = Utils.findRequiredView(source, R.id.relaCouponMember, "field 'relaCouponMember' and method 'onViewClicked'");
    target.relaCouponMember = Utils.castView(view, R.id.relaCouponMember, "field 'relaCouponMember'", RelativeLayout.class);
    view2131756631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relaCouponShare, "field 'relaCouponShare' and method 'onViewClicked'");
    target.relaCouponShare = Utils.castView(view, R.id.relaCouponShare, "field 'relaCouponShare'", RelativeLayout.class);
    view2131756637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.RoundImg = Utils.findRequiredViewAsType(source, R.id.RoundImg, "field 'RoundImg'", RoundImageView.class);
    target.ImgType = Utils.findRequiredViewAsType(source, R.id.ImgType, "field 'ImgType'", ImageView.class);
    target.TxtName = Utils.findRequiredViewAsType(source, R.id.TxtName, "field 'TxtName'", TextView.class);
    target.TxtTitle = Utils.findRequiredViewAsType(source, R.id.TxtTitle, "field 'TxtTitle'", TextView.class);
    target.WechatGrid = Utils.findRequiredViewAsType(source, R.id.WechatGrid, "field 'WechatGrid'", GridView.class);
    view = Utils.findRequiredView(source, R.id.RlInstuse, "field 'RlInstuse' and method 'onViewClicked'");
    target.RlInstuse = Utils.castView(view, R.id.RlInstuse, "field 'RlInstuse'", RelativeLayout.class);
    view2131756879 = view;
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
    CardconfigureActivity target = this.target;
    // The target is read and cleared before anything else, so a second call sees null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to the views.
    target.txtTopTitleCenterName = null;
    target.txtTitleName = null;
    target.btnTopLeft = null;
    target.txtTitleRightName = null;
    target.LinearcardWeixin = null;
    target.linearConfigure = null;
    target.RelaBack = null;
    target.editPhone = null;
    target.description = null;
    target.editAddnamess = null;
    target.btnSave = null;
    target.editReward = null;
    target.editRewardMember = null;
    target.editStoreMember = null;
    target.editRewardShare = null;
    target.relaCouponMember = null;
    target.relaCouponShare = null;
    target.RoundImg = null;
    target.ImgType = null;
    target.TxtName = null;
    target.TxtTitle = null;
    target.WechatGrid = null;
    target.RlInstuse = null;

    // Removes each listener and then drops the kept view; the constructor assigned all seven, so
    // none is null on the first unbind.
    view2131758833.setOnClickListener(null);
    view2131758833 = null;
    view2131758852.setOnClickListener(null);
    view2131758852 = null;
    view2131756664.setOnClickListener(null);
    view2131756664 = null;
    view2131756278.setOnClickListener(null);
    view2131756278 = null;
    view2131756631.setOnClickListener(null);
    view2131756631 = null;
    view2131756637.setOnClickListener(null);
    view2131756637 = null;
    view2131756879.setOnClickListener(null);
    view2131756879 = null;
  }
}
