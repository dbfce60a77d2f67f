/*
 * Wires MemberDetailActivity's layout to its fields and click handling. The two-argument
 * constructor looks up each required view under the given root and stores it in the activity's
 * matching field. For twelve views it also attaches a debouncing click listener that forwards to
 * the activity's single onViewClicked(View). Those twelve views are kept in this object's own
 * fields so unbind() can detach their listeners later. The views must exist under the root when
 * the constructor runs, and unbind() may run only once, since a second call throws.
 */
package com.MelneRel.ui.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.verticalslide.VerticalScrollView;
import com.MelneRel.five.widget.verticalslide.VerticalSlide;
import com.MelneRel.five.widget.ImageType;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

public class MemberDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MemberDetailActivity target;

  /**
   * Held only so unbind() can remove the listener set on the phone text view; the next four fields
   * do the same for the sale, modify, delete and set views.
   */
  private View view2131755631;

  private View view2131755601;

  private View view2131755602;

  private View view2131755603;

  private View view2131755600;

  /**
   * The top-left button and the views in the six fields after it get a listener but no activity
   * field, so these references are the only ones this binder holds to them.
   */
  private View view2131758833;

  private View view2131755610;

  private View view2131755611;

  private View view2131755613;

  private View view2131755615;

  private View view2131755617;

  private View view2131755619;

  @UiThread
  public MemberDetailActivity_ViewBinding(MemberDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's window; the content view has to be set before this runs or the first lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberDetailActivity_ViewBinding(final MemberDetailActivity target, View source) {
    this.target = target;

    // Reusable holder for the raw view of each entry that needs both a typed field and a listener.
    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is not of the
    // given class; the quoted text names the binding in that error.
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.vsMemberDetail = Utils.findRequiredViewAsType(source, R.id.vsMemberDetail, "field 'vsMemberDetail'", VerticalSlide.class);
    target.vsvMemberDetailOne = Utils.findRequiredViewAsType(source, R.id.vsvMemberDetailOne, "field 'vsvMemberDetailOne'", VerticalScrollView.class);
    target.llMemberDetailOne = Utils.findRequiredViewAsType(source, R.id.llMemberDetailOne, "field 'llMemberDetailOne'", LinearLayout.class);
    target.ivMemberDetailIcon = Utils.findRequiredViewAsType(source, R.id.ivMemberDetailIcon, "field 'ivMemberDetailIcon'", ImageType.class);
    target.tvMemberDetailName = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailName, "field 'tvMemberDetailName'", TextView.class);
    target.tvMemberDetailRank = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailRank, "field 'tvMemberDetailRank'", TextView.class);
    target.pdtvMemberDetailSales = Utils.findRequiredViewAsType(source, R.id.pdtvMemberDetailSales, "field 'pdtvMemberDetailSales'", ParfoisDecimalTextView.class);
    target.pdtvMemberDetailBalance = Utils.findRequiredViewAsType(source, R.id.pdtvMemberDetailBalance, "field 'pdtvMemberDetailBalance'", ParfoisDecimalTextView.class);
    target.tvMemberDetailIntegral = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailIntegral, "field 'tvMemberDetailIntegral'", TextView.class);
    target.pdtvMemberDetailDebt = Utils.findRequiredViewAsType(source, R.id.pdtvMemberDetailDebt, "field 'pdtvMemberDetailDebt'", ParfoisDecimalTextView.class);
    target.tvMemberDetailTimeCard = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailTimeCard, "field 'tvMemberDetailTimeCard'", TextView.class);
    target.tvMemberDetailOneFooter = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailOneFooter, "field 'tvMemberDetailOneFooter'", TextView.class);
    target.vsvMemberDetailTow = Utils.findRequiredViewAsType(source, R.id.vsvMemberDetailTow, "field 'vsvMemberDetailTow'", VerticalScrollView.class);
    target.tvMemberDetailInfoCardNo = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoCardNo, "field 'tvMemberDetailInfoCardNo'", TextView.class);
    target.tvMemberDetailInfoName = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoName, "field 'tvMemberDetailInfoName'", TextView.class);
    // Looked up untyped first because the same object is both cast into the field and given the
    // listener; the description names both so a missing view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.tvMemberDetailInfoPhone, "field 'tvMemberDetailInfoPhone' and method 'onViewClicked'");
    target.tvMemberDetailInfoPhone = Utils.castView(view, R.id.tvMemberDetailInfoPhone, "field 'tvMemberDetailInfoPhone'", TextView.class);
    view2131755631 = view;
    // Every listener forwards the clicked view to onViewClicked(View), so the activity tells them
    // apart by id; the debouncing base class drops a click that arrives before the main thread has
    // re-enabled clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemberDetailInfoSex = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoSex, "field 'tvMemberDetailInfoSex'", TextView.class);
    target.tvMemberDetailInfoBirth = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoBirth, "field 'tvMemberDetailInfoBirth'", TextView.class);
    target.tvMemberDetailInfoAddress = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoAddress, "field 'tvMemberDetailInfoAddress'", TextView.class);
    target.tvMemberDetailInfoRemark = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoRemark, "field 'tvMemberDetailInfoRemark'", TextView.class);
    target.tvMemberDetailInfoTel = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoTel, "field 'tvMemberDetailInfoTel'", TextView.class);
    target.tvMemberDetailInfoQQ = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoQQ, "field 'tvMemberDetailInfoQQ'", TextView.class);
    target.tvMemberDetailInfoWeChat = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoWeChat, "field 'tvMemberDetailInfoWeChat'", TextView.class);
    target.tvMemberDetailInfoEmail = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailInfoEmail, "field 'tvMemberDetailInfoEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMemberDetailSale, "field 'tvMemberDetailSale' and method 'onViewClicked'");
    target.tvMemberDetailSale = Utils.castView(view, R.id.tvMemberDetailSale, "field 'tvMemberDetailSale'", TextView.class);
    view2131755601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMemberDetailModify, "field 'tvMemberDetailModify' and method 'onViewClicked'");
    target.tvMemberDetailModify = Utils.castView(view, R.id.tvMemberDetailModify, "field 'tvMemberDetailModify'", TextView.class);
    view2131755602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMemberDetailDelete, "field 'tvMemberDetailDelete' and method 'onViewClicked'");
    target.tvMemberDetailDelete = Utils.castView(view, R.id.tvMemberDetailDelete, "field 'tvMemberDetailDelete'", TextView.class);
    view2131755603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMemberDetailFrom = Utils.findRequiredViewAsType(source, R.id.llMemberDetailFrom, "field 'llMemberDetailFrom'", LinearLayout.class);
    // Bound as a plain View, so no cast or type check is made for it.
    target.viewFrom = Utils.findRequiredView(source, R.id.viewFrom, "field 'viewFrom'");
    target.tvMemberDetailFrom = Utils.findRequiredViewAsType(source, R.id.tvMemberDetailFrom, "field 'tvMemberDetailFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMemberDetailSet, "field 'tvMemberDetailSet' and method 'onViewClicked'");
    target.tvMemberDetailSet = Utils.castView(view, R.id.tvMemberDetailSet, "field 'tvMemberDetailSet'", TextView.class);
    view2131755600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, so the description mentions the method alone and no activity field
    // receives it.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view2131758833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMemberDetailTo, "method 'onViewClicked'");
    view2131755610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMemberDetailSales, "method 'onViewClicked'");
    view2131755611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMemberDetailBalance, "method 'onViewClicked'");
    view2131755613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMemberDetailIntegral, "method 'onViewClicked'");
    view2131755615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMemberDetailDept, "method 'onViewClicked'");
    view2131755617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMemberDetailTimeCard, "method 'onViewClicked'");
    view2131755619 = view;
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
    // Copies target locally so the field can be cleared first; a null target means unbind already
    // ran, and the throw stops a second pass from calling methods on views already set to null.
    MemberDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field this binder set, in binding order, so the activity holds no views
    // after teardown.
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.vsMemberDetail = null;
    target.vsvMemberDetailOne = null;
    target.llMemberDetailOne = null;
    target.ivMemberDetailIcon = null;
    target.tvMemberDetailName = null;
    target.tvMemberDetailRank = null;
    target.pdtvMemberDetailSales = null;
    target.pdtvMemberDetailBalance = null;
    target.tvMemberDetailIntegral = null;
    target.pdtvMemberDetailDebt = null;
    target.tvMemberDetailTimeCard = null;
    target.tvMemberDetailOneFooter = null;
    target.vsvMemberDetailTow = null;
    target.tvMemberDetailInfoCardNo = null;
    target.tvMemberDetailInfoName = null;
    target.tvMemberDetailInfoPhone = null;
    target.tvMemberDetailInfoSex = null;
    target.tvMemberDetailInfoBirth = null;
    target.tvMemberDetailInfoAddress = null;
    target.tvMemberDetailInfoRemark = null;
    target.tvMemberDetailInfoTel = null;
    target.tvMemberDetailInfoQQ = null;
    target.tvMemberDetailInfoWeChat = null;
    target.tvMemberDetailInfoEmail = null;
    target.tvMemberDetailSale = null;
    target.tvMemberDetailModify = null;
    target.tvMemberDetailDelete = null;
    target.llMemberDetailFrom = null;
    target.viewFrom = null;
    target.tvMemberDetailFrom = null;
    target.tvMemberDetailSet = null;

    // Listeners are removed before the references are dropped: each anonymous listener captures
    // the activity, so leaving one on a view would keep the activity reachable for as long as that
    // view lives.
    view2131755631.setOnClickListener(null);
    view2131755631 = null;
    view2131755601.setOnClickListener(null);
    view2131755601 = null;
    view2131755602.setOnClickListener(null);
    view2131755602 = null;
    view2131755603.setOnClickListener(null);
    view2131755603 = null;
    view2131755600.setOnClickListener(null);
    view2131755600 = null;
    view2131758833.setOnClickListener(null);
    view2131758833 = null;
    view2131755610.setOnClickListener(null);
    view2131755610 = null;
    view2131755611.setOnClickListener(null);
    view2131755611 = null;
    view2131755613.setOnClickListener(null);
    view2131755613 = null;
    view2131755615.setOnClickListener(null);
    view2131755615 = null;
    view2131755617.setOnClickListener(null);
    view2131755617 = null;
    view2131755619.setOnClickListener(null);
    view2131755619 = null;
  }
}
