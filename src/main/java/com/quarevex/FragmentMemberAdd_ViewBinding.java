/*
 * Finds views inside a given layout root, stores them in fields of a FragmentMemberAdd, and wires
 * eleven of them to the fragment's single onViewClicked(View) handler. The constructor looks up
 * each view by id, casts it to the type of the field it fills, and writes it straight into the
 * fragment. Views that take clicks are also kept in this object's private fields. unbind()
 * reverses both steps: it nulls the fragment fields, then detaches the listeners through those
 * private references. The constructor runs on the UI thread once the layout exists, and unbind()
 * may run only once after it.
 */
package com.quarevex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * Holds the fragment only between construction and unbind(), so the unbinding path can tell
 * whether it has already run.
 */
public class FragmentMemberAdd_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared as the first real step of unbind(); a null here means the
   * bindings are gone.
   */
  private FragmentMemberAdd target;

  /**
   * This and the following View fields are kept only so unbind() can remove the click listeners
   * set on them. The fragment's own fields are nulled first and can't be used for that step.
   */
  private View uBirstNewView;

  private View newTongxunluView;

  private View imageTextsView;

  private View takePhotoView;

  private View photoSelectView;

  private View photoDeleteView;

  private View viewPhotoView;

  private View newadduserCancleView;

  private View relativeOtherView;

  private View relaSexView;

  private View relaTimeView;

  /**
   * A missing id makes Utils.findRequiredView throw an IllegalStateException that quotes the
   * description string, and a view of the wrong class makes the cast helpers throw. Because
   * lookups run in order, fields assigned before a failing lookup stay set on the fragment.
   */
  @UiThread
  public FragmentMemberAdd_ViewBinding(final FragmentMemberAdd target, View source) {
    this.target = target;

    // Reused for every clickable view: each is found untyped, cast for the fragment field, copied
    // to its holder field, then given a listener.
    View view;
    // The three radio buttons are only looked up and typed here; any checking or grouping logic
    // lives in the fragment.
    target.RadioMansender = Utils.findRequiredViewAsType(source, R.id.selectSexWithMale, "field 'RadioMansender'", RadioButton.class);
    target.RadioWomansender = Utils.findRequiredViewAsType(source, R.id.selectSexWithWoman, "field 'RadioWomansender'", RadioButton.class);
    target.RadioOthersender = Utils.findRequiredViewAsType(source, R.id.selectSexWithOther, "field 'RadioOthersender'", RadioButton.class);
    target.NewCard = Utils.findRequiredViewAsType(source, R.id.NewCard, "field 'NewCard'", EditText.class);
    target.uName_new = Utils.findRequiredViewAsType(source, R.id.uName_new, "field 'uName_new'", EditText.class);
    target.uPhone_new = Utils.findRequiredViewAsType(source, R.id.uPhone_new, "field 'uPhone_new'", EditText.class);
    target.zhifubao_new = Utils.findRequiredViewAsType(source, R.id.zhifubao_new, "field 'zhifubao_new'", EditText.class);
    // The description names both the field and the handler, so a failure message points to both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.uBirst_new, "field 'uBirst_new' and method 'onViewClicked'");
    target.uBirst_new = Utils.castView(view, R.id.uBirst_new, "field 'uBirst_new'", TextView.class);
    uBirstNewView = view;
    // The anonymous listener captures the constructor parameter target, not this.target, so it
    // keeps calling the fragment until unbind() removes it. DebouncingOnClickListener forwards to
    // doClick and drops a second click that arrives before its re-enable step runs on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method and passes itself, so the handler can only
        // tell the sources apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_tongxunlu, "field 'new_tongxunlu' and method 'onViewClicked'");
    target.new_tongxunlu = Utils.castView(view, R.id.new_tongxunlu, "field 'new_tongxunlu'", ImageView.class);
    newTongxunluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.photo_linear_memberdetail_newmember = Utils.findRequiredViewAsType(source, R.id.photo_linear_memberdetail_newmember, "field 'photo_linear_memberdetail_newmember'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_texts, "field 'image_texts' and method 'onViewClicked'");
    target.image_texts = Utils.castView(view, R.id.image_texts, "field 'image_texts'", ImageType.class);
    imageTextsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_photo_photo_memberdetail_newmember, "field 'take_photo_photo_memberdetail_newmember' and method 'onViewClicked'");
    target.take_photo_photo_memberdetail_newmember = Utils.castView(view, R.id.take_photo_photo_memberdetail_newmember, "field 'take_photo_photo_memberdetail_newmember'", Button.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_select_photo_memberdetail_newmember, "field 'photo_select_photo_memberdetail_newmember' and method 'onViewClicked'");
    target.photo_select_photo_memberdetail_newmember = Utils.castView(view, R.id.photo_select_photo_memberdetail_newmember, "field 'photo_select_photo_memberdetail_newmember'", Button.class);
    photoSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_delete_photo_memberdetail_newmember, "field 'photo_delete_photo_memberdetail_newmember' and method 'onViewClicked'");
    target.photo_delete_photo_memberdetail_newmember = Utils.castView(view, R.id.photo_delete_photo_memberdetail_newmember, "field 'photo_delete_photo_memberdetail_newmember'", Button.class);
    photoDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_photo_memberdetail_newmember, "field 'view_photo_memberdetail_newmember' and method 'onViewClicked'");
    // Stored as a plain View with no cast, so any view class at this id satisfies the binding.
    target.view_photo_memberdetail_newmember = view;
    viewPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only typed and stored; this binding gives the confirm button no click listener, unlike the
    // cancel button below.
    target.newadduser_sure = Utils.findRequiredViewAsType(source, R.id.newadduser_sure, "field 'newadduser_sure'", Button.class);
    view = Utils.findRequiredView(source, R.id.newadduser_cancle, "field 'newadduser_cancle' and method 'onViewClicked'");
    target.newadduser_cancle = Utils.castView(view, R.id.newadduser_cancle, "field 'newadduser_cancle'", Button.class);
    newadduserCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rela_visible = Utils.findRequiredViewAsType(source, R.id.rela_visible, "field 'rela_visible'", RelativeLayout.class);
    target.text_sugg = Utils.findRequiredViewAsType(source, R.id.text_sugg, "field 'text_sugg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_other, "field 'relative_other' and method 'onViewClicked'");
    target.relative_other = Utils.castView(view, R.id.relative_other, "field 'relative_other'", RelativeLayout.class);
    relativeOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear_other = Utils.findRequiredViewAsType(source, R.id.linear_other, "field 'linear_other'", LinearLayout.class);
    target.image_moremessage = Utils.findRequiredViewAsType(source, R.id.image_moremessage, "field 'image_moremessage'", ImageView.class);
    target.txt_other = Utils.findRequiredViewAsType(source, R.id.txt_other, "field 'txt_other'", TextView.class);
    // The field name differs from the layout id edit_otherphone; the description uses the field
    // name, so error text shows 'other_phone'.
    target.other_phone = Utils.findRequiredViewAsType(source, R.id.edit_otherphone, "field 'other_phone'", EditText.class);
    target.edit_qq = Utils.findRequiredViewAsType(source, R.id.edit_qq, "field 'edit_qq'", EditText.class);
    target.edit_weixin = Utils.findRequiredViewAsType(source, R.id.edit_weixin, "field 'edit_weixin'", EditText.class);
    target.edit_zone = Utils.findRequiredViewAsType(source, R.id.edit_zone, "field 'edit_zone'", EditText.class);
    target.edit_remark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'edit_remark'", EditText.class);
    // The five rela containers are bound for layout control only and receive no listeners.
    target.rela1 = Utils.findRequiredViewAsType(source, R.id.rela1, "field 'rela1'", RelativeLayout.class);
    target.rela2 = Utils.findRequiredViewAsType(source, R.id.rela2, "field 'rela2'", RelativeLayout.class);
    target.rela3 = Utils.findRequiredViewAsType(source, R.id.rela3, "field 'rela3'", RelativeLayout.class);
    target.rela4 = Utils.findRequiredViewAsType(source, R.id.rela4, "field 'rela4'", RelativeLayout.class);
    target.rela5 = Utils.findRequiredViewAsType(source, R.id.rela5, "field 'rela5'", RelativeLayout.class);
    // rela_sex and rela_time, below, are clickable containers, so a click anywhere inside their
    // bounds reaches onViewClicked unless a child consumes it.
    view = Utils.findRequiredView(source, R.id.rela_sex, "field 'rela_sex' and method 'onViewClicked'");
    target.rela_sex = Utils.castView(view, R.id.rela_sex, "field 'rela_sex'", RelativeLayout.class);
    relaSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_time, "field 'rela_time' and method 'onViewClicked'");
    target.rela_time = Utils.castView(view, R.id.rela_time, "field 'rela_time'", RelativeLayout.class);
    relaTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relaTruck = Utils.findRequiredViewAsType(source, R.id.relaTruck, "field 'relaTruck'", RelativeLayout.class);
    target.txt_sex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txt_sex'", TextView.class);
  }

  /**
   * Must run at most once; the fragment fields it clears are the ones the constructor set, in the
   * same order.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentMemberAdd target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later call still throws even if an exception
    // stops this method partway.
    this.target = null;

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
    target.rela_time = null;
    target.relaTruck = null;
    target.txt_sex = null;

    // Removing the listener stops clicks on a still-attached view from reaching a fragment whose
    // fields are now null.
    uBirstNewView.setOnClickListener(null);
    uBirstNewView = null;
    newTongxunluView.setOnClickListener(null);
    newTongxunluView = null;
    imageTextsView.setOnClickListener(null);
    imageTextsView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    photoSelectView.setOnClickListener(null);
    photoSelectView = null;
    photoDeleteView.setOnClickListener(null);
    photoDeleteView = null;
    viewPhotoView.setOnClickListener(null);
    viewPhotoView = null;
    newadduserCancleView.setOnClickListener(null);
    newadduserCancleView = null;
    relativeOtherView.setOnClickListener(null);
    relativeOtherView = null;
    relaSexView.setOnClickListener(null);
    relaSexView = null;
    relaTimeView.setOnClickListener(null);
    relaTimeView = null;
  }
}
