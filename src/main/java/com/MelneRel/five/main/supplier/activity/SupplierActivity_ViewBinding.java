/*
 * Connects SupplierActivity's @BindView fields and its @OnClick method to the inflated layout. The
 * constructor looks up each id in the source view, casts it to the field's type and assigns it.
 * For the five views listed in @OnClick it also installs a DebouncingOnClickListener that forwards
 * to onViewClicked, and it keeps each of those views so unbind can detach them. unbind reverses
 * all of this and may be called only once.
 */
package com.MelneRel.five.main.supplier.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;
import com.MelneRel.five.widget.MyClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds target until unbind; a null target marks the bindings as cleared.
 */
public class SupplierActivity_ViewBinding implements Unbinder {
  private SupplierActivity target;

  /**
   * Views that were given click listeners, kept so unbind can remove those listeners.
   */
  private View topLeftView;
  private View suppAddView;
  private View buttonBuyView;
  private View closeImageView;
  private View memberBackView;

  public SupplierActivity_ViewBinding(SupplierActivity target) {
    // Searches the whole window through the decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierActivity_ViewBinding(final SupplierActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type; the text argument is used only in that message.
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // Click-bound views are first found as plain View and then cast for the field, so one object
    // gets both the field assignment and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    topLeftView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession and passes the tapped
    // view to onViewClicked. SupplierActivity later calls setOnClickListener on these same views,
    // which replaces this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supp_add_btn, "field 'supp_add_btn' and method 'onViewClicked'");
    target.supp_add_btn = Utils.castView(view, R.id.supp_add_btn, "field 'supp_add_btn'", RelativeLayout.class);
    suppAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.list_supperlis = Utils.findRequiredViewAsType(source, R.id.list_supperlis, "field 'list_supperlis'", ListView.class);
    target.rela_nosupplier = Utils.findRequiredViewAsType(source, R.id.rela_nosupplier, "field 'rela_nosupplier'", RelativeLayout.class);
    target.supplier_number = Utils.findRequiredViewAsType(source, R.id.supplier_number, "field 'supplier_number'", BrandTextView.class);
    target.all_number_supplier = Utils.findRequiredViewAsType(source, R.id.all_number_supplier, "field 'all_number_supplier'", BrandTextView.class);
    view = Utils.findRequiredView(source, R.id.button_buy, "field 'button_buy' and method 'onViewClicked'");
    target.button_buy = Utils.castView(view, R.id.button_buy, "field 'button_buy'", Button.class);
    buttonBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rela_heigh = Utils.findRequiredViewAsType(source, R.id.rela_heigh, "field 'rela_heigh'", RelativeLayout.class);
    target.erweiam_title_bar = Utils.findRequiredViewAsType(source, R.id.erweiam_title_bar, "field 'erweiam_title_bar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_image, "field 'close_image' and method 'onViewClicked'");
    target.close_image = Utils.castView(view, R.id.close_image, "field 'close_image'", ImageView.class);
    closeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMemberListBack, "field 'ivMemberListBack' and method 'onViewClicked'");
    target.ivMemberListBack = Utils.castView(view, R.id.ivMemberListBack, "field 'ivMemberListBack'", ImageView.class);
    memberBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMemberListSearch = Utils.findRequiredViewAsType(source, R.id.etMemberListSearch, "field 'etMemberListSearch'", MyClearEditText.class);
    target.rlMemberListTitle = Utils.findRequiredViewAsType(source, R.id.rlMemberListTitle, "field 'rlMemberListTitle'", RelativeLayout.class);
    target.refreshGoodsList = Utils.findRequiredViewAsType(source, R.id.refreshGoodsList, "field 'refreshGoodsList'", SmartRefreshLayout.class);
    target.text_kudetail = Utils.findRequiredViewAsType(source, R.id.text_kudetail, "field 'text_kudetail'", TextView.class);
    target.sssss = Utils.findRequiredViewAsType(source,R.id.sssss,"field 'sssss'",TextView.class);
    target.text_chengben_numberss = Utils.findRequiredViewAsType(source, R.id.text_chengben_numberss, "field 'text_chengben_numberss'", TextView.class);
    target.sssssss = Utils.findRequiredViewAsType(source,R.id.sssssss,"field 'sssssss'",TextView.class);
    target.tv_supperlist_nomessage = Utils.findRequiredViewAsType(source,R.id.tv_supperlist_nomessage,"field 'tv_supperlist_nomessage'",TextView.class);
  }

  @Override
  public void unbind() {
    SupplierActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the view tree be garbage-collected even if the activity
    // object outlives it.
    target.txtTitleName = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.btnTopLeft = null;
    target.supp_add_btn = null;
    target.list_supperlis = null;
    target.rela_nosupplier = null;
    target.supplier_number = null;
    target.all_number_supplier = null;
    target.button_buy = null;
    target.rela_heigh = null;
    target.erweiam_title_bar = null;
    target.close_image = null;
    target.ivMemberListBack = null;
    target.etMemberListSearch = null;
    target.rlMemberListTitle = null;
    target.refreshGoodsList = null;
    target.text_kudetail = null;
    target.sssss= null;
    target.text_chengben_numberss = null;
    target.sssssss = null;
    target.tv_supperlist_nomessage = null;
    // Passing null removes whatever listener the view holds at this point, including the
    // activity's own listener set in onCreate.
    topLeftView.setOnClickListener(null);
    topLeftView = null;
    suppAddView.setOnClickListener(null);
    suppAddView = null;
    buttonBuyView.setOnClickListener(null);
    buttonBuyView = null;
    closeImageView.setOnClickListener(null);
    closeImageView = null;
    memberBackView.setOnClickListener(null);
    memberBackView = null;
  }
}
