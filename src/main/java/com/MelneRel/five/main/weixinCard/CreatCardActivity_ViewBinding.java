/*
 * Connects the views and clicks of CreatCardActivity. The two-argument constructor looks up each
 * bound id in the source view, which is the window's decor view when only the activity is passed.
 * It casts each view to its declared type and stores it in the activity's field; a missing id or
 * wrong type throws at once. The back button, picture area and next button get debouncing click
 * listeners that forward to onViewClicked. Those three views are also kept here so that unbind can
 * remove their listeners after clearing every field.
 */
package com.MelneRel.five.main.weixinCard;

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
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private CreatCardActivity target;

  /**
   * Kept only so unbind can detach the click listeners it added.
   */
  private View btnTopLeftView;
  private View imgAddPitureView;
  private View btnNextView;

  public CreatCardActivity_ViewBinding(CreatCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreatCardActivity_ViewBinding(final CreatCardActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleCentImage = Utils.findRequiredViewAsType(source, R.id.txtTitleCentImage, "field 'txtTitleCentImage'", ImageView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    // Field and click target are bound in two steps: find the view once, cast it for the field,
    // then attach the listener to that same view.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    btnTopLeftView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on next cannot submit
    // the card twice.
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
    imgAddPitureView = view;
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
    btnNextView = view;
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
  public void unbind() {
    CreatCardActivity target = this.target;
    // A second call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree.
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

    // Listeners are removed from the kept views as well, since they hold a reference to the target
    // activity.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    imgAddPitureView.setOnClickListener(null);
    imgAddPitureView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
