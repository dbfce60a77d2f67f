/*
 * Looks up the views of a member-entry form in a layout root by resource id and stores each one in
 * the matching field of a FragmentMemberAdd. The form includes three sex radio buttons, text
 * inputs, photo buttons, a section of optional details and several row layouts. Eleven of the
 * views send clicks to the fragment's onViewClicked through debouncing listeners. The constructor
 * fills every field in one pass. unbind nulls all the fields and detaches those listeners, and it
 * can be called only once, so the fragment must not use the fields before construction or after
 * unbind.
 */
package com.MelneRel.five.main.member.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;

/**
 * Keeps the fragment and the eleven clickable views between construction and unbind so the
 * listeners can be removed later.
 */
public class FragmentMemberAdd_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; set to null there so that a second unbind is
   * detected.
   */
  private FragmentMemberAdd target;

  /**
   * Each of these fields holds a view that got a click listener. They are read only by unbind,
   * which needs them after the fragment's own fields are already null.
   */
  private View uBirstNewClick;
  private View newTongxunluClick;
  private View imageTextsClick;
  private View takePhotoClick;
  private View photoSelectClick;
  private View photoDeleteClick;
  private View viewPhotoClick;
  private View cancleClick;
  private View relativeOtherClick;
  private View relaSexClick;
  private View relaTimeClick;

  /**
   * Every lookup throws IllegalStateException if its id is absent from source, and the quoted
   * description appears in the message. A layout missing any one of these views therefore fails
   * during construction. target is final because the anonymous listeners capture it.
   */
  public FragmentMemberAdd_ViewBinding(final FragmentMemberAdd target, View source) {
    this.target = target;

    View view;
    // The three radio buttons live in a group, but only the buttons are bound here, so the
    // fragment reads the choice from them one by one.
    target.RadioMansender = Utils.findRequiredViewAsType(source, R.id.selectSexWithMale, "field 'RadioMansender'", RadioButton.class);
    target.RadioWomansender = Utils.findRequiredViewAsType(source, R.id.selectSexWithWoman, "field 'RadioWomansender'", RadioButton.class);
    target.RadioOthersender = Utils.findRequiredViewAsType(source, R.id.selectSexWithOther, "field 'RadioOthersender'", RadioButton.class);
    target.NewCard = Utils.findRequiredViewAsType(source, R.id.NewCard, "field 'NewCard'", EditText.class);
    target.uName_new = Utils.findRequiredViewAsType(source, R.id.uName_new, "field 'uName_new'", EditText.class);
    target.uPhone_new = Utils.findRequiredViewAsType(source, R.id.uPhone_new, "field 'uPhone_new'", EditText.class);
    target.zhifubao_new = Utils.findRequiredViewAsType(source, R.id.zhifubao_new, "field 'zhifubao_new'", EditText.class);
    // For a clickable view, the untyped view is fetched once and then cast into the field. The
    // same reference is reused for the listener and for the field kept for unbind.
    view = Utils.findRequiredView(source, R.id.uBirst_new, "field 'uBirst_new' and method 'onViewClicked'");
    target.uBirst_new = Utils.castView(view, R.id.uBirst_new, "field 'uBirst_new'", TextView.class);
    uBirstNewClick = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier one is
    // still pending on the main thread, so a rapid double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls the same method with the tapped view, so
        // onViewClicked must branch on which view it got. Adding a click target means adding a
        // case there as well.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_tongxunlu, "field 'new_tongxunlu' and method 'onViewClicked'");
    target.new_tongxunlu = Utils.castView(view, R.id.new_tongxunlu, "field 'new_tongxunlu'", ImageView.class);
    newTongxunluClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The photo container is only stored and gets no listener; its visibility or contents are left
    // to the fragment.
    target.photo_linear_memberdetail_newmember = Utils.findRequiredViewAsType(source, R.id.photo_linear_memberdetail_newmember, "field 'photo_linear_memberdetail_newmember'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_texts, "field 'image_texts' and method 'onViewClicked'");
    target.image_texts = Utils.castView(view, R.id.image_texts, "field 'image_texts'", ImageType.class);
    imageTextsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The take, select and delete photo buttons and the photo view below are separate click
    // targets that all end in the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.take_photo_photo_memberdetail_newmember, "field 'take_photo_photo_memberdetail_newmember' and method 'onViewClicked'");
    target.take_photo_photo_memberdetail_newmember = Utils.castView(view, R.id.take_photo_photo_memberdetail_newmember, "field 'take_photo_photo_memberdetail_newmember'", Button.class);
    takePhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_select_photo_memberdetail_newmember, "field 'photo_select_photo_memberdetail_newmember' and method 'onViewClicked'");
    target.photo_select_photo_memberdetail_newmember = Utils.castView(view, R.id.photo_select_photo_memberdetail_newmember, "field 'photo_select_photo_memberdetail_newmember'", Button.class);
    photoSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_delete_photo_memberdetail_newmember, "field 'photo_delete_photo_memberdetail_newmember' and method 'onViewClicked'");
    target.photo_delete_photo_memberdetail_newmember = Utils.castView(view, R.id.photo_delete_photo_memberdetail_newmember, "field 'photo_delete_photo_memberdetail_newmember'", Button.class);
    photoDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View with no cast, so the field's type only needs to accept a View.
    view = Utils.findRequiredView(source, R.id.view_photo_memberdetail_newmember, "field 'view_photo_memberdetail_newmember' and method 'onViewClicked'");
    target.view_photo_memberdetail_newmember = view;
    viewPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button is stored without a listener, unlike the cancel button below, so its
    // click handling is set elsewhere.
    target.newadduser_sure = Utils.findRequiredViewAsType(source, R.id.newadduser_sure, "field 'newadduser_sure'", Button.class);
    view = Utils.findRequiredView(source, R.id.newadduser_cancle, "field 'newadduser_cancle' and method 'onViewClicked'");
    target.newadduser_cancle = Utils.castView(view, R.id.newadduser_cancle, "field 'newadduser_cancle'", Button.class);
    cancleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These row and icon views are stored without listeners, so the fragment can change their
    // visibility or content.
    target.rela_visible = Utils.findRequiredViewAsType(source, R.id.rela_visible, "field 'rela_visible'", RelativeLayout.class);
    target.text_sugg = Utils.findRequiredViewAsType(source, R.id.text_sugg, "field 'text_sugg'", ImageView.class);
    // Clicking this row reaches onViewClicked, while linear_other and image_moremessage below are
    // only stored; the fragment can use them to show or hide the extra fields.
    view = Utils.findRequiredView(source, R.id.relative_other, "field 'relative_other' and method 'onViewClicked'");
    target.relative_other = Utils.castView(view, R.id.relative_other, "field 'relative_other'", RelativeLayout.class);
    relativeOtherClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear_other = Utils.findRequiredViewAsType(source, R.id.linear_other, "field 'linear_other'", LinearLayout.class);
    target.image_moremessage = Utils.findRequiredViewAsType(source, R.id.image_moremessage, "field 'image_moremessage'", ImageView.class);
    target.txt_other = Utils.findRequiredViewAsType(source, R.id.txt_other, "field 'txt_other'", TextView.class);
    // Field and id names differ: the field other_phone holds the EditText with id edit_otherphone,
    // and the field other_phone_text further down holds the view with id other_phone.
    target.other_phone = Utils.findRequiredViewAsType(source, R.id.edit_otherphone, "field 'other_phone'", EditText.class);
    target.edit_qq = Utils.findRequiredViewAsType(source, R.id.edit_qq, "field 'edit_qq'", EditText.class);
    target.edit_weixin = Utils.findRequiredViewAsType(source, R.id.edit_weixin, "field 'edit_weixin'", EditText.class);
    target.edit_zone = Utils.findRequiredViewAsType(source, R.id.edit_zone, "field 'edit_zone'", EditText.class);
    target.edit_remark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'edit_remark'", EditText.class);
    // rela1 to rela5 are stored only as layouts, with no listeners.
    target.rela1 = Utils.findRequiredViewAsType(source, R.id.rela1, "field 'rela1'", RelativeLayout.class);
    target.rela2 = Utils.findRequiredViewAsType(source, R.id.rela2, "field 'rela2'", RelativeLayout.class);
    target.rela3 = Utils.findRequiredViewAsType(source, R.id.rela3, "field 'rela3'", RelativeLayout.class);
    target.rela4 = Utils.findRequiredViewAsType(source, R.id.rela4, "field 'rela4'", RelativeLayout.class);
    target.rela5 = Utils.findRequiredViewAsType(source, R.id.rela5, "field 'rela5'", RelativeLayout.class);
    // Only the rela_sex and rela_time rows get listeners; relaTruck and the label TextViews that
    // follow are stored without them.
    view = Utils.findRequiredView(source, R.id.rela_sex, "field 'rela_sex' and method 'onViewClicked'");
    target.rela_sex = Utils.castView(view, R.id.rela_sex, "field 'rela_sex'", RelativeLayout.class);
    relaSexClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.other_weixin = Utils.findRequiredViewAsType(source, R.id.other_weixin, "field 'other_weixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_time, "field 'rela_time' and method 'onViewClicked'");
    target.rela_time = Utils.castView(view, R.id.rela_time, "field 'rela_time'", RelativeLayout.class);
    relaTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups are plain labels, and none of them is clickable through this binding.
    target.relaTruck = Utils.findRequiredViewAsType(source, R.id.relaTruck, "field 'relaTruck'", RelativeLayout.class);
    target.txt_sex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txt_sex'", TextView.class);
    target.kahao = Utils.findRequiredViewAsType(source, R.id.kahao, "field 'kahao'", TextView.class);
    target.xingma = Utils.findRequiredViewAsType(source, R.id.xingma, "field 'xingma'", TextView.class);
    target.shoujhao = Utils.findRequiredViewAsType(source, R.id.shoujhao, "field 'shoujhao'", TextView.class);
    target.text_sex = Utils.findRequiredViewAsType(source, R.id.text_sex, "field 'text_sex'", TextView.class);
    target.text_shenti = Utils.findRequiredViewAsType(source, R.id.text_shenti, "field 'text_shenti'", TextView.class);
    target.texZhifubao = Utils.findRequiredViewAsType(source, R.id.texZhifubao, "field 'texZhifubao'", TextView.class);
    target.other_phone_text = Utils.findRequiredViewAsType(source, R.id.other_phone, "field 'other_phone_text'", TextView.class);
    target.other_qq = Utils.findRequiredViewAsType(source, R.id.other_qq, "field 'other_qq'", TextView.class);
    target.other_zone = Utils.findRequiredViewAsType(source, R.id.other_zone, "field 'other_zone'", TextView.class);
    target.other_remark = Utils.findRequiredViewAsType(source, R.id.other_remark, "field 'other_remark'", TextView.class);
    // This is the last required view, so once the constructor returns, every field listed in
    // unbind is set.
    target.tv_AddMember_HeaderIcon = Utils.findRequiredViewAsType(source, R.id.tv_AddMember_HeaderIcon, "field 'tv_AddMember_HeaderIcon'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentMemberAdd target = this.target;
    // Because this.target is nulled right after the check, a second call to unbind throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view tree be collected while the fragment object
    // stays alive.
    target.RadioMansender = null;
    target.RadioWomansender = null;
    target.RadioOthersender = null;
    target.NewCard = null;
    target.uName_new = null;
    target.uPhone_new = null;
    target.zhifubao_new = null;
    target.uBirst_new = null;
    target.new_tongxunlu = null;
    target.photo_linear_memberdetail_newmember = null;
    target.image_texts = null;
    target.take_photo_photo_memberdetail_newmember = null;
    target.photo_select_photo_memberdetail_newmember = null;
    target.photo_delete_photo_memberdetail_newmember = null;
    target.view_photo_memberdetail_newmember = null;
    target.newadduser_sure = null;
    target.newadduser_cancle = null;
    target.rela_visible = null;
    target.text_sugg = null;
    target.relative_other = null;
    target.linear_other = null;
    target.image_moremessage = null;
    target.txt_other = null;
    target.other_phone = null;
    target.edit_qq = null;
    target.edit_weixin = null;
    target.edit_zone = null;
    target.edit_remark = null;
    target.rela1 = null;
    target.rela2 = null;
    target.rela3 = null;
    target.rela4 = null;
    target.rela5 = null;
    target.rela_sex = null;
    target.other_weixin = null;
    target.rela_time = null;
    target.relaTruck = null;
    target.txt_sex = null;
    target.kahao = null;
    target.xingma = null;
    target.shoujhao = null;
    target.text_sex = null;
    target.text_shenti = null;
    target.texZhifubao = null;
    target.other_phone_text = null;
    target.other_qq = null;
    target.other_zone = null;
    target.other_remark = null;
    target.tv_AddMember_HeaderIcon = null;

    // Each listener captures the fragment, so it is detached and its field nulled to stop the
    // views from keeping the fragment reachable.
    uBirstNewClick.setOnClickListener(null);
    uBirstNewClick = null;
    newTongxunluClick.setOnClickListener(null);
    newTongxunluClick = null;
    imageTextsClick.setOnClickListener(null);
    imageTextsClick = null;
    takePhotoClick.setOnClickListener(null);
    takePhotoClick = null;
    photoSelectClick.setOnClickListener(null);
    photoSelectClick = null;
    photoDeleteClick.setOnClickListener(null);
    photoDeleteClick = null;
    viewPhotoClick.setOnClickListener(null);
    viewPhotoClick = null;
    cancleClick.setOnClickListener(null);
    cancleClick = null;
    relativeOtherClick.setOnClickListener(null);
    relativeOtherClick = null;
    relaSexClick.setOnClickListener(null);
    relaSexClick = null;
    relaTimeClick.setOnClickListener(null);
    relaTimeClick = null;
  }
}
