/*
 * Connects a CreatCardActivity to the views of its layout and later releases them. The constructor
 * looks up each required view by resource id, casts it to the field's type and assigns it to the
 * activity. Three of those views (btnTopLeft, ImgAddPiture, BtnNext) also get a debouncing click
 * listener that forwards to the activity's onViewClicked, and they are kept in fields so unbind
 * can remove those listeners after clearing every view field on the activity.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.RoundImageView;
import com.MelneRel.five.widget.ImageType;

public class CreatCardActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CreatCardActivity target;

  /**
   * Holds the btnTopLeft view only so unbind can detach its listener; the next two fields do the
   * same for ImgAddPiture and BtnNext.
   */
  private View view2131758833;

  private View view2131756661;

  private View view2131756667;

  @UiThread
  public CreatCardActivity_ViewBinding(CreatCardActivity target) {
    // Uses the window's decor view as the search root, so this form only works once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatCardActivity_ViewBinding(final CreatCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type, so the layout must contain every id used below.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleCentImage = Utils.findRequiredViewAsType(source, R.id.txtTitleCentImage, "field 'txtTitleCentImage'", ImageView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    view2131758833 = view;
    // The debouncing listener drops a click that follows another too quickly. All three clickable
    // views share target.onViewClicked, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.ImgType = Utils.findRequiredViewAsType(source, R.id.ImgType, "field 'ImgType'", ImageType.class);
    target.RounIv = Utils.findRequiredViewAsType(source, R.id.RounIv, "field 'RounIv'", RoundImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textCard = Utils.findRequiredViewAsType(source, R.id.textCard, "field 'textCard'", TextView.class);
    target.TxtIndustry = Utils.findRequiredViewAsType(source, R.id.TxtIndustry, "field 'TxtIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ImgAddPiture, "field 'ImgAddPiture' and method 'onViewClicked'");
    target.ImgAddPiture = Utils.castView(view, R.id.ImgAddPiture, "field 'ImgAddPiture'", ImageType.class);
    view2131756661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.editCard = Utils.findRequiredViewAsType(source, R.id.editCard, "field 'editCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.BtnNext, "field 'BtnNext' and method 'onViewClicked'");
    target.BtnNext = Utils.castView(view, R.id.BtnNext, "field 'BtnNext'", Button.class);
    view2131756667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.TxtCreatTitle = Utils.findRequiredViewAsType(source, R.id.TxtCreatTitle, "field 'TxtCreatTitle'", TextView.class);
    target.TxtCreatName = Utils.findRequiredViewAsType(source, R.id.TxtCreatName, "field 'TxtCreatName'", TextView.class);
    target.WechatGrid = Utils.findRequiredViewAsType(source, R.id.WechatGrid, "field 'WechatGrid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released so that a repeated call fails at the check above
    // instead of clearing twice.
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleCentImage = null;
    target.txtTitleName = null;
    target.btnTopLeft = null;
    target.txtTitleRightName = null;
    target.ImgType = null;
    target.RounIv = null;
    target.textView = null;
    target.textCard = null;
    target.TxtIndustry = null;
    target.ImgAddPiture = null;
    target.editName = null;
    target.editCard = null;
    target.BtnNext = null;
    target.TxtCreatTitle = null;
    target.TxtCreatName = null;
    target.WechatGrid = null;

    // Each listener captures target, so removing it stops a view that outlives the activity from
    // keeping the activity reachable.
    view2131758833.setOnClickListener(null);
    view2131758833 = null;
    view2131756661.setOnClickListener(null);
    view2131756661 = null;
    view2131756667.setOnClickListener(null);
    view2131756667 = null;
  }
}
