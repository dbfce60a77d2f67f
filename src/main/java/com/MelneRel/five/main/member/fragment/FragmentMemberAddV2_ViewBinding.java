/*
 * Looks up each view of a member-entry form in a layout root by resource id, stores it in the
 * matching field of a FragmentMemberAddV2, and sends clicks on four of those views to the
 * fragment's onViewClicked. The constructor does all lookups and listener wiring in one pass, so
 * every field is set once it returns. unbind reverses this by nulling the fragment's view fields
 * and detaching the listeners, and it works only once per binding. The fragment must not read
 * these fields before construction or after unbind, because they are null then.
 */
package com.MelneRel.five.main.member.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;

public class FragmentMemberAddV2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null so the binding counts as spent.
   */
  private FragmentMemberAddV2 target;

  /**
   * These four fields hold the clickable views so unbind can detach their listeners after the
   * fragment's own fields are cleared.
   */
  private View uBirstNewClick;
  private View imageTextsClick;
  private View cancleClick;
  private View txtSexClick;

  /**
   * If any id is absent from source, the ButterKnife lookup throws IllegalStateException with the
   * quoted description in its message, so a layout missing one view fails here instead of leaving
   * a null field. target is final because each anonymous listener captures it.
   */
  public FragmentMemberAddV2_ViewBinding(final FragmentMemberAddV2 target, View source) {
    this.target = target;

    View view;
    target.NewCard = Utils.findRequiredViewAsType(source, R.id.NewCard, "field 'NewCard'", EditText.class);
    target.uName_new = Utils.findRequiredViewAsType(source, R.id.uName_new, "field 'uName_new'", EditText.class);
    target.edit_otherphone = Utils.findRequiredViewAsType(source, R.id.edit_otherphone, "field 'edit_otherphone'", EditText.class);
    target.uPhone_new = Utils.findRequiredViewAsType(source, R.id.uPhone_new, "field 'uPhone_new'", EditText.class);
    target.zhifubao_new = Utils.findRequiredViewAsType(source, R.id.zhifubao_new, "field 'zhifubao_new'", EditText.class);
    // Each clickable view is first fetched untyped and then cast into the field, so one reference
    // serves the fragment field, the listener and the field kept for unbind.
    view = Utils.findRequiredView(source, R.id.uBirst_new, "field 'uBirst_new' and method 'onViewClicked'");
    target.uBirst_new = Utils.castView(view, R.id.uBirst_new, "field 'uBirst_new'", EditText.class);
    uBirstNewClick = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier one is
    // still pending on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call this same method with the tapped view, so onViewClicked
        // has to tell them apart, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_texts, "field 'image_texts' and method 'onViewClicked'");
    target.image_texts = Utils.castView(view, R.id.image_texts, "field 'image_texts'", ImageType.class);
    imageTextsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sendsmswelcome_sw = Utils.findRequiredViewAsType(source, R.id.sendsmswelcome_sw, "field 'sendsmswelcome_sw'", SwitchCompat.class);
    target.radio_group_member_Add = Utils.findRequiredViewAsType(source, R.id.radio_group_member_Add, "field 'radio_group_member_Add'", RadioGroup.class);
    // The confirm button is only stored here and gets no listener, so any click handling for it
    // must be set elsewhere.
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
    target.edit_qq = Utils.findRequiredViewAsType(source, R.id.edit_qq, "field 'edit_qq'", EditText.class);
    target.edit_weixin = Utils.findRequiredViewAsType(source, R.id.edit_weixin, "field 'edit_weixin'", EditText.class);
    target.edit_zone = Utils.findRequiredViewAsType(source, R.id.edit_zone, "field 'edit_zone'", EditText.class);
    target.edit_remark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'edit_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_sex, "field 'txt_sex' and method 'onViewClicked'");
    target.txt_sex = Utils.castView(view, R.id.txt_sex, "field 'txt_sex'", EditText.class);
    txtSexClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.other_weixin = Utils.findRequiredViewAsType(source, R.id.other_weixin, "field 'other_weixin'", TextView.class);
    target.kahao = Utils.findRequiredViewAsType(source, R.id.kahao, "field 'kahao'", TextView.class);
    target.xingma = Utils.findRequiredViewAsType(source, R.id.xingma, "field 'xingma'", TextView.class);
    target.shoujhao = Utils.findRequiredViewAsType(source, R.id.shoujhao, "field 'shoujhao'", TextView.class);
    target.text_sex = Utils.findRequiredViewAsType(source, R.id.text_sex, "field 'text_sex'", TextView.class);
    target.text_shenti = Utils.findRequiredViewAsType(source, R.id.text_shenti, "field 'text_shenti'", TextView.class);
    target.texZhifubao = Utils.findRequiredViewAsType(source, R.id.texZhifubao, "field 'texZhifubao'", TextView.class);
    // Field and id names differ here: other_phone_text holds the view with id other_phone.
    target.other_phone_text = Utils.findRequiredViewAsType(source, R.id.other_phone, "field 'other_phone_text'", TextView.class);
    target.other_qq = Utils.findRequiredViewAsType(source, R.id.other_qq, "field 'other_qq'", TextView.class);
    target.other_zone = Utils.findRequiredViewAsType(source, R.id.other_zone, "field 'other_zone'", TextView.class);
    target.other_remark = Utils.findRequiredViewAsType(source, R.id.other_remark, "field 'other_remark'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentMemberAddV2 target = this.target;
    // Because this.target is nulled right after the check, a second call to unbind throws instead
    // of clearing the same fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the view tree be released while the fragment object lives on.
    target.NewCard = null;
    target.uName_new = null;
    target.edit_otherphone = null;
    target.uPhone_new = null;
    target.zhifubao_new = null;
    target.uBirst_new = null;
    target.image_texts = null;
    target.sendsmswelcome_sw = null;
    target.radio_group_member_Add = null;
    target.newadduser_sure = null;
    target.newadduser_cancle = null;
    target.edit_qq = null;
    target.edit_weixin = null;
    target.edit_zone = null;
    target.edit_remark = null;
    target.txt_sex = null;
    target.other_weixin = null;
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

    // Removing each listener breaks the path from the view to the listener, which captures the
    // fragment, so the views no longer keep it reachable.
    uBirstNewClick.setOnClickListener(null);
    uBirstNewClick = null;
    imageTextsClick.setOnClickListener(null);
    imageTextsClick = null;
    cancleClick.setOnClickListener(null);
    cancleClick = null;
    txtSexClick.setOnClickListener(null);
    txtSexClick = null;
  }
}
