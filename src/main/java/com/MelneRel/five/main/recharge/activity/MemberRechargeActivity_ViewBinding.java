/*
 * Connects MemberRechargeActivity to its layout. The constructor looks up each view by id and
 * assigns it to the matching activity field. It also attaches click listeners to five views, and
 * each of them forwards to target.onViewClicked with the clicked view. References to those five
 * clicked views are kept in private fields so unbind can later detach their listeners. unbind may
 * run only once after binding; it clears the target's view fields and the listeners so nothing
 * here still refers to the activity or its views.
 */
package com.MelneRel.five.main.recharge.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ImageType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MemberRechargeActivity target;

  /**
   * Kept only so unbind can remove the listener attached during binding; the other four View
   * fields below serve the same purpose for their views.
   */
  private View txtTitleRightView;

  private View rlMemberView;

  private View rLscanCardView;

  private View btnSureCardView;

  private View btnTopLeftView;

  public MemberRechargeActivity_ViewBinding(MemberRechargeActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be in
    // place when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MemberRechargeActivity_ViewBinding(final MemberRechargeActivity target, View source) {
    this.target = target;

    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // TextView; the description string is what appears in that error message.
    View view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick; every
    // clickable view here funnels into the same onViewClicked, passing the view itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rvStoreList, "field 'rvStoreList'", RecyclerView.class);
    // This field is filled from the refreshSalesList id, so the field name and the layout id
    // differ.
    target.refreshQueryList = Utils.findRequiredViewAsType(source, R.id.refreshSalesList, "field 'refreshQueryList'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    // Same pattern as txtTitleRightName: the view is looked up once, cast for the field, and kept
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.rlMember, "field 'rlMember' and method 'onViewClicked'");
    target.rlMember = Utils.castView(view, R.id.rlMember, "field 'rlMember'", RelativeLayout.class);
    rlMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    target.avImage = Utils.findRequiredViewAsType(source, R.id.avImage, "field 'avImage'", ImageType.class);
    target.tvMemberCardNumber = Utils.findRequiredViewAsType(source, R.id.tvMemberCardNumber, "field 'tvMemberCardNumber'", TextView.class);
    target.rlSummary = Utils.findRequiredViewAsType(source, R.id.rlSummary, "field 'rlSummary'", RelativeLayout.class);
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    target.tvMemberTotal = Utils.findRequiredViewAsType(source, R.id.tvMemberTotal, "field 'tvMemberTotal'", TextView.class);
    target.ivMemberDeselect = Utils.findRequiredViewAsType(source, R.id.ivMemberDeselect, "field 'ivMemberDeselect'", TextView.class);
    target.tvMemintegralTit = Utils.findRequiredViewAsType(source, R.id.tvMemintegralTit, "field 'tvMemintegralTit'", TextView.class);
    target.tvDateMember = Utils.findRequiredViewAsType(source, R.id.tvDateMember, "field 'tvDateMember'", TextView.class);
    target.tv_recharge_no_message = Utils.findRequiredViewAsType(source, R.id.tv_recharge_no_message, "field 'tv_recharge_no_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rLscanCard, "field 'rLscanCard' and method 'onViewClicked'");
    target.rLscanCard = Utils.castView(view, R.id.rLscanCard, "field 'rLscanCard'", RelativeLayout.class);
    rLscanCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSureCard, "field 'btnSureCard' and method 'onViewClicked'");
    target.btnSureCard = Utils.castView(view, R.id.btnSureCard, "field 'btnSureCard'", Button.class);
    btnSureCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // btnTopLeft gets a click listener but no field on the activity; the separate btnTopLeftImg
    // view bound above is the one stored as a field.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MemberRechargeActivity target = this.target;
    // A second call arrives with target already null and throws instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops holding the activity even if a later step throws.
    this.target = null;

    target.txtTitleName = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.rlTop = null;
    target.rvStoreList = null;
    target.refreshQueryList = null;
    target.llEmpty = null;
    target.rlMember = null;
    target.tvMemberName = null;
    target.avImage = null;
    target.tvMemberCardNumber = null;
    target.rlSummary = null;
    target.btnTopLeftImg = null;
    target.tvMemberTotal = null;
    target.ivMemberDeselect = null;
    target.tvMemintegralTit = null;
    target.tvDateMember = null;
    target.tv_recharge_no_message = null;
    target.rLscanCard = null;
    target.btnSureCard = null;
    target.tvName = null;

    // Removing each listener releases the anonymous listener object, which captured the activity
    // as target.
    txtTitleRightView.setOnClickListener(null);
    txtTitleRightView = null;
    rlMemberView.setOnClickListener(null);
    rlMemberView = null;
    rLscanCardView.setOnClickListener(null);
    rLscanCardView = null;
    btnSureCardView.setOnClickListener(null);
    btnSureCardView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
