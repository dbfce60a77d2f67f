/*
 * Binds a WechatAddActivity's code image, container and title texts to fields, and routes clicks
 * on the btAdd and ivClose views to onViewClicked. unbind clears the fields and both listeners,
 * and a second call throws IllegalStateException.
 */
package com.MelneRel.five.main.member.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class WechatAddActivity_ViewBinding implements Unbinder {
  private WechatAddActivity target;

  private View btAddView;
  /**
   * ivClose is bound for clicks only, so this field is the sole reference that unbind can use to
   * remove its listener.
   */
  private View ivCloseView;

  public WechatAddActivity_ViewBinding(WechatAddActivity target) {
    // Requires the activity's content view to be set already, since views are looked up under the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WechatAddActivity_ViewBinding(final WechatAddActivity target, View source) {
    this.target = target;

    View view;
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
    // The field is rlWecht and so is the resource id; both spellings must match exactly.
    target.rlWecht = Utils.findRequiredViewAsType(source, R.id.rlWecht, "field 'rlWecht'", RelativeLayout.class);
    // btAdd is both stored on the activity and clickable, so the uncast view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btAdd, "field 'btAdd' and method 'onViewClicked'");
    target.btAdd = Utils.castView(view, R.id.btAdd, "field 'btAdd'", TextView.class);
    btAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
    target.tv_Member_Wechat_Add = Utils.findRequiredViewAsType(source, R.id.tv_Member_Wechat_Add, "field 'tv_Member_Wechat_Add'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the member before clearing, so a repeat call finds null
    // and throws.
    WechatAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCode = null;
    target.rlWecht = null;
    target.btAdd = null;
    target.tvTop = null;
    target.tv_Member_Wechat_Add = null;

    btAddView.setOnClickListener(null);
    btAddView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
