/*
 * Connects the member repayment screen's views to fields of a MemberRepayActivity and forwards
 * clicks on the right title text, the confirm button and the left title button to its
 * onViewClicked. The constructor resolves each view by id and casts it to the declared type; views
 * with listeners are also kept here. unbind reverses every assignment and listener, and a repeated
 * call throws IllegalStateException.
 */
package com.MelneRel.five.main.member.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberRepayActivity_ViewBinding implements Unbinder {
  private MemberRepayActivity target;

  /**
   * Views carrying a click listener, kept so unbind can detach the listeners; btnTopLeft is
   * reachable only through this field because the activity holds no field for it.
   */
  private View txtTitleRightNameView;
  private View tvConfirmView;
  private View btnTopLeftView;

  public MemberRepayActivity_ViewBinding(MemberRepayActivity target) {
    // Resolves views under the window's decor view, which holds the layout only once the content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberRepayActivity_ViewBinding(final MemberRepayActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    // The right title text is both stored on the activity and clickable, so the raw view is kept
    // before casting to TextView.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    txtTitleRightNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnpaidMoney = Utils.findRequiredViewAsType(source, R.id.tvUnpaidMoney, "field 'tvUnpaidMoney'", ExtraBoldTextView.class);
    // The cast requires the layout element to be a ParfoisDecimalEditText or a subclass; a plain
    // EditText there would fail at bind time.
    target.etRepayMoney = Utils.findRequiredViewAsType(source, R.id.etRepayMoney, "field 'etRepayMoney'", ParfoisDecimalEditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    // etUser is bound as TextView, so the layout may use any TextView subclass, an EditText
    // included.
    target.etUser = Utils.findRequiredViewAsType(source, R.id.etUser, "field 'etUser'", TextView.class);
    target.tv_Debt_Money = Utils.findRequiredViewAsType(source, R.id.tv_Debt_Money, "field 'tv_Debt_Money'", TextView.class);
    target.tv_Pay_Dept_Money = Utils.findRequiredViewAsType(source, R.id.tv_Pay_Dept_Money, "field 'tv_Pay_Dept_Money'", TextView.class);
    target.tv_Debt_People = Utils.findRequiredViewAsType(source, R.id.tv_Debt_People, "field 'tv_Debt_People'", TextView.class);
    target.tv_Dept_remake = Utils.findRequiredViewAsType(source, R.id.tv_Dept_remake, "field 'tv_Dept_remake'", TextView.class);
    // The confirm button is a TextView with a listener; every click source here funnels into the
    // same onViewClicked, which must switch on the view id.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_debt_NoMessage = Utils.findRequiredViewAsType(source, R.id.tv_debt_NoMessage, "field 'tv_debt_NoMessage'", TextView.class);
    target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    // Field refreshQueryList uses id refreshSalesList, and llQueryListEmpty below uses
    // llSalesListEmpty; field and id names differ in both.
    target.refreshQueryList = Utils.findRequiredViewAsType(source, R.id.refreshSalesList, "field 'refreshQueryList'", SmartRefreshLayout.class);
    target.rvMemberRepaymentRecord = Utils.findRequiredViewAsType(source, R.id.rvMemberRepaymentRecord, "field 'rvMemberRepaymentRecord'", RecyclerView.class);
    target.llQueryListEmpty = Utils.findRequiredViewAsType(source, R.id.llSalesListEmpty, "field 'llQueryListEmpty'", LinearLayout.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.llPay, "field 'llPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so this throws instead of clearing twice.
    MemberRepayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.tvUnpaidMoney = null;
    target.etRepayMoney = null;
    target.etRemark = null;
    target.etUser = null;
    target.tv_Debt_Money = null;
    target.tv_Pay_Dept_Money = null;
    target.tv_Debt_People = null;
    target.tv_Dept_remake = null;
    target.tvConfirm = null;
    target.tv_debt_NoMessage = null;
    target.btnTopLeftImg = null;
    target.rlTop = null;
    target.refreshQueryList = null;
    target.rvMemberRepaymentRecord = null;
    target.llQueryListEmpty = null;
    target.llPay = null;

    // Removing each listener drops its captured reference to the activity, so views that outlive
    // the activity do not keep it reachable.
    txtTitleRightNameView.setOnClickListener(null);
    txtTitleRightNameView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
  }
}
