/*
 * Wires the store screen. It looks up the title, date, member and cashier rows, the remark and
 * amount inputs, a preset grid, a points switch and the confirm buttons in the activity's view
 * tree, and assigns them to the activity's fields. Eight views also get a debounced click
 * listener, and all eight send the click to the activity's one onViewClicked, which must branch on
 * the clicked view's id. Every id is required, so the constructor must run after the layout is
 * set. unbind() clears the fields and the eight listeners and can run only once.
 */
package com.MelneRel.five.main.store.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.MelneRel.five.R;
import com.MelneRel.five.widget.ExtraBoldTextView;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.widget.MyGridView;
import com.MelneRel.five.widget.SYHEditText;

/**
 * Binds StoreActivity's views by id and routes its clicks, as ButterKnife's generated bindings do.
 */
public class StoreActivity_ViewBinding implements Unbinder {
  /**
   * Kept only for unbind; it is nulled there so that a second unbind is detected.
   */
  private StoreActivity target;

  /**
   * One field per clickable view. rlCashier is clickable but gives the activity no field, so
   * view_rlCashier is its only reference.
   */
  private View view_tvTit;
  private View view_ivMemberDeselect;
  private View view_tvMemberName;
  private View view_tvPresets;
  private View view_tvCustom;
  private View view_tvConfirm;
  private View view_rlCashier;
  private View view_tvConfirminput;

  public StoreActivity_ViewBinding(StoreActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or every lookup
    // below fails.
    this(target, target.getWindow().getDecorView());
  }

  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    // When a view is both a field and a click target, it is found once, cast to the field's type,
    // remembered for unbind and given a listener; the quoted text names both uses in the failure
    // message.
    view = Utils.findRequiredView(source, R.id.tvTit, "field 'tvTit' and method 'onViewClicked'");
    target.tvTit = Utils.castView(view, R.id.tvTit, "field 'tvTit'", TextView.class);
    view_tvTit = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has been handled,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed lookup: it fails at bind time if the view under this id is not an ExtraBoldTextView.
    target.tvSalesDate = Utils.findRequiredViewAsType(source, R.id.tvSalesDate, "field 'tvSalesDate'", ExtraBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.tvMemberName, "field 'tvMemberName' and method 'onViewClicked'");
    target.tvMemberName = Utils.castView(view, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    view_tvMemberName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    // tvConfirm and tvConfirminput are two separate click targets sharing one handler, so
    // onViewClicked must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    view_tvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirminput, "field 'tvConfirminput' and method 'onViewClicked'");
    target.tvConfirminput = Utils.castView(view, R.id.tvConfirminput, "field 'tvConfirminput'", TextView.class);
    view_tvConfirminput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    // cbMessage is bound as a TextView, so only TextView methods are reachable through the field,
    // even if the layout holds a subclass.
    target.cbMessage = Utils.findRequiredViewAsType(source, R.id.cbMessage, "field 'cbMessage'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tvStore, "field 'tvStore'", TextView.class);
    target.rlAmount = Utils.findRequiredViewAsType(source, R.id.rlAmount, "field 'rlAmount'", RelativeLayout.class);
    // etReceive and etStore must be SYHEditText in the layout; a plain EditText under these ids
    // makes binding fail.
    target.etReceive = Utils.findRequiredViewAsType(source, R.id.etReceive, "field 'etReceive'", SYHEditText.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tvReceive, "field 'tvReceive'", TextView.class);
    target.etStore = Utils.findRequiredViewAsType(source, R.id.etStore, "field 'etStore'", SYHEditText.class);
    view = Utils.findRequiredView(source, R.id.tvPresets, "field 'tvPresets' and method 'onViewClicked'");
    target.tvPresets = Utils.castView(view, R.id.tvPresets, "field 'tvPresets'", TextView.class);
    view_tvPresets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCustom, "field 'tvCustom' and method 'onViewClicked'");
    target.tvCustom = Utils.castView(view, R.id.tvCustom, "field 'tvCustom'", TextView.class);
    view_tvCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitN = Utils.findRequiredViewAsType(source, R.id.rlTitN, "field 'rlTitN'", LinearLayout.class);
    target.llCustom = Utils.findRequiredViewAsType(source, R.id.llCustom, "field 'llCustom'", LinearLayout.class);
    target.MgvSet = Utils.findRequiredViewAsType(source, R.id.MgvSet, "field 'MgvSet'", MyGridView.class);
    target.rlMgvSet = Utils.findRequiredViewAsType(source, R.id.rlMgvSet, "field 'rlMgvSet'", RelativeLayout.class);
    // ivMemberDeselect and tvMemberName both report to onViewClicked, while the member row
    // llMember below is bound only as a field, with no listener.
    view = Utils.findRequiredView(source, R.id.ivMemberDeselect, "field 'ivMemberDeselect' and method 'onViewClicked'");
    target.ivMemberDeselect = Utils.castView(view, R.id.ivMemberDeselect, "field 'ivMemberDeselect'", ImageView.class);
    view_ivMemberDeselect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.avImage = Utils.findRequiredViewAsType(source, R.id.avImage, "field 'avImage'", ImageType.class);
    target.llMember = Utils.findRequiredViewAsType(source, R.id.llMember, "field 'llMember'", RelativeLayout.class);
    target.tvCashierTitle = Utils.findRequiredViewAsType(source, R.id.tvCashierTitle, "field 'tvCashierTitle'", TextView.class);
    target.tvCashier = Utils.findRequiredViewAsType(source, R.id.tvCashier, "field 'tvCashier'", TextView.class);
    // No listener is attached to the switch in this binding.
    target.swPoint = Utils.findRequiredViewAsType(source, R.id.swPoint, "field 'swPoint'", SwitchCompat.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    // Click-only binding: the quoted text mentions just the method, and the view is held only in
    // view_rlCashier.
    view = Utils.findRequiredView(source, R.id.rlCashier, "method 'onViewClicked'");
    view_rlCashier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreActivity target = this.target;
    // Throws on a second call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first so the activity keeps no views after unbind. The listeners are
    // then removed so the views no longer hold the anonymous listeners that reference the
    // activity.
    target.tvTit = null;
    target.tvSalesDate = null;
    target.tvMemberName = null;
    target.tvDate = null;
    target.tvRemark = null;
    target.tvConfirm = null;
    target.tvConfirminput = null;
    target.etRemark = null;
    target.cbMessage = null;
    target.tvStore = null;
    target.rlAmount = null;
    target.etReceive = null;
    target.tvReceive = null;
    target.etStore = null;
    target.tvPresets = null;
    target.tvCustom = null;
    target.rlTitN = null;
    target.llCustom = null;
    target.MgvSet = null;
    target.rlMgvSet = null;
    target.ivMemberDeselect = null;
    target.avImage = null;
    target.llMember = null;
    target.tvCashierTitle = null;
    target.tvCashier = null;
    target.swPoint = null;
    target.tvAmount = null;
    // Listeners are removed in field order, not bind order; the order does not matter because each
    // step touches only its own view.
    view_tvTit.setOnClickListener(null);
    view_tvTit = null;
    view_ivMemberDeselect.setOnClickListener(null);
    view_ivMemberDeselect = null;
    view_tvMemberName.setOnClickListener(null);
    view_tvMemberName = null;
    view_tvPresets.setOnClickListener(null);
    view_tvPresets = null;
    view_tvCustom.setOnClickListener(null);
    view_tvCustom = null;
    view_tvConfirm.setOnClickListener(null);
    view_tvConfirm = null;
    view_rlCashier.setOnClickListener(null);
    view_rlCashier = null;
    view_tvConfirminput.setOnClickListener(null);
    view_tvConfirminput = null;
  }
}
