/*
 * Binds the views of a MemberListActivity to its fields and sends clicks on nine views to its one
 * onViewClicked method, then undoes both in unbind. The constructor looks up each view by resource
 * id under a root view and casts it to the field's type. For clickable views it also keeps the
 * view in a private field, so the listener can be detached later. Every listener is a
 * DebouncingOnClickListener, which drops a click that comes while an earlier click is still being
 * handled. unbind may run only once; a second call throws.
 */
package com.MelneRel.five.ui.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.SmoothCheckBox;
import com.MelneRel.five.widget.TagHorizontalLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MemberListActivity target;

  /**
   * Each view field below holds one view that got a click listener in the constructor; only unbind
   * reads them, to detach those listeners.
   */
  private View view2131755625;

  private View view2131755637;

  private View view2131755629;

  private View view2131757049;

  private View view2131755437;

  private View view2131755623;

  private View view2131755628;

  private View view2131755630;

  private View view2131755636;

  @UiThread
  public MemberListActivity_ViewBinding(MemberListActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set
    // (after setContentView), or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberListActivity_ViewBinding(final MemberListActivity target, View source) {
    this.target = target;

    View view;
    target.etMemberListSearch = Utils.findRequiredViewAsType(source, R.id.etMemberListSearch, "field 'etMemberListSearch'", EditText.class);
    target.llMemberListEasyFilter = Utils.findRequiredViewAsType(source, R.id.llMemberListEasyFilter, "field 'llMemberListEasyFilter'", TagHorizontalLayout.class);
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // kept untyped for the listener.
    view = Utils.findRequiredView(source, R.id.tvMemberListFilter, "field 'tvMemberListFilter' and method 'onViewClicked'");
    target.tvMemberListFilter = Utils.castView(view, R.id.tvMemberListFilter, "field 'tvMemberListFilter'", TextView.class);
    view2131755625 = view;
    // Every listener forwards to the same onViewClicked, so that method must tell the views apart
    // by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshMemberList = Utils.findRequiredViewAsType(source, R.id.refreshMemberList, "field 'refreshMemberList'", SmartRefreshLayout.class);
    target.tvMemberListSum = Utils.findRequiredViewAsType(source, R.id.tvMemberListSum, "field 'tvMemberListSum'", TextView.class);
    target.lvMemberList = Utils.findRequiredViewAsType(source, R.id.lvMemberList, "field 'lvMemberList'", ListView.class);
    target.llMemberListEmpty = Utils.findRequiredViewAsType(source, R.id.llMemberListEmpty, "field 'llMemberListEmpty'", LinearLayout.class);
    target.tvMemberListEmptyInfo = Utils.findRequiredViewAsType(source, R.id.tvMemberListEmptyInfo, "field 'tvMemberListEmptyInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivMemberListAdd, "field 'ivMemberListAdd' and method 'onViewClicked'");
    target.ivMemberListAdd = Utils.castView(view, R.id.ivMemberListAdd, "field 'ivMemberListAdd'", ImageView.class);
    view2131755637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMemberListChoose = Utils.findRequiredViewAsType(source, R.id.rlMemberListChoose, "field 'rlMemberListChoose'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cbxMemberListCheckAll, "field 'cbxMemberListCheckAll' and method 'onViewClicked'");
    target.cbxMemberListCheckAll = Utils.castView(view, R.id.cbxMemberListCheckAll, "field 'cbxMemberListCheckAll'", SmoothCheckBox.class);
    view2131755629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id relative_type_name is bound to the field relativeTypeName; this line is the only
    // place where the two names are linked.
    view = Utils.findRequiredView(source, R.id.relative_type_name, "field 'relativeTypeName' and method 'onViewClicked'");
    target.relativeTypeName = Utils.castView(view, R.id.relative_type_name, "field 'relativeTypeName'", RelativeLayout.class);
    view2131757049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoodsListSearchScan, "field 'ivGoodsListSearchScan' and method 'onViewClicked'");
    target.ivGoodsListSearchScan = Utils.castView(view, R.id.ivGoodsListSearchScan, "field 'ivGoodsListSearchScan'", ImageView.class);
    view2131755437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field ttTypeName is filled from id txt_type_name; if either name changes, this line must
    // change with it.
    target.ttTypeName = Utils.findRequiredViewAsType(source, R.id.txt_type_name, "field 'ttTypeName'", TextView.class);
    target.ttBuy = Utils.findRequiredViewAsType(source, R.id.ttBuy, "field 'ttBuy'", TextView.class);
    // From here on, views are bound for clicks only and have no field on the activity, so the
    // stored view field is the only reference that unbind can use.
    view = Utils.findRequiredView(source, R.id.ivMemberListBack, "method 'onViewClicked'");
    view2131755623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMemberListCheckAll, "method 'onViewClicked'");
    view2131755628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMemberListSendMsg, "method 'onViewClicked'");
    view2131755630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMemberListEmptyAdd, "method 'onViewClicked'");
    view2131755636 = view;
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
    MemberListActivity target = this.target;
    // A null target means unbind already ran; throwing stops a second pass from calling
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to its views, so the activity no longer holds views from
    // the old layout.
    target.etMemberListSearch = null;
    target.llMemberListEasyFilter = null;
    target.tvMemberListFilter = null;
    target.refreshMemberList = null;
    target.tvMemberListSum = null;
    target.lvMemberList = null;
    target.llMemberListEmpty = null;
    target.tvMemberListEmptyInfo = null;
    target.ivMemberListAdd = null;
    target.rlMemberListChoose = null;
    target.cbxMemberListCheckAll = null;
    target.relativeTypeName = null;
    target.ivGoodsListSearchScan = null;
    target.ttTypeName = null;
    target.ttBuy = null;

    // Each listener captures target, so it is removed before its stored view is nulled; the order
    // within each pair matters because the view reference is needed to detach it.
    view2131755625.setOnClickListener(null);
    view2131755625 = null;
    view2131755637.setOnClickListener(null);
    view2131755637 = null;
    view2131755629.setOnClickListener(null);
    view2131755629 = null;
    view2131757049.setOnClickListener(null);
    view2131757049 = null;
    view2131755437.setOnClickListener(null);
    view2131755437 = null;
    view2131755623.setOnClickListener(null);
    view2131755623 = null;
    view2131755628.setOnClickListener(null);
    view2131755628 = null;
    view2131755630.setOnClickListener(null);
    view2131755630 = null;
    view2131755636.setOnClickListener(null);
    view2131755636 = null;
  }
}
