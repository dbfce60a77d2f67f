/*
 * Connects DeskOrderActivity's layout to its view fields and click handling. The constructor looks
 * up twenty views by resource id under a root view and stores them in the activity's fields. It
 * attaches a debouncing click listener to seven of them, and each listener forwards the click to
 * the activity's single onViewClicked method, which must tell the views apart by id. Each
 * clickable view is also kept in a private field here so that unbind can later detach its
 * listener. unbind then clears the activity's fields and these references, and it may run only
 * once per instance.
 */
package com.MelneRel.ui.desk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class DeskOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private DeskOrderActivity target;

  /**
   * Untyped references to the seven clickable views, kept apart from the activity's typed fields
   * so unbind can still remove their listeners after those fields are nulled.
   */
  private View btnTopLeftView;

  private View imTitleRightView;

  private View btClView;

  private View btEditView;

  private View btGoPayView;

  private View rlPayView;

  private View btnGoPayView;

  @UiThread
  public DeskOrderActivity_ViewBinding(DeskOrderActivity target) {
    // Binds against the window's decor view, so each id is searched across the whole window. The
    // activity must already have set its content view, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeskOrderActivity_ViewBinding(final DeskOrderActivity target, View source) {
    // Every lookup throws IllegalStateException, with the description string in its message, when
    // the id is absent from source; castView throws the same way when the view is not of the
    // expected class. So a layout change that drops or retypes one of these ids fails here at bind
    // time rather than later as a null field.
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txtTitleName, "field 'txtTitleName'", TextView.class);
    // For a clickable view the view is first fetched untyped, then cast for the activity's field,
    // and the same untyped reference is saved for unbind.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
    target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
    btnTopLeftView = view;
    // The anonymous listener captures target directly, so clicks still reach the activity after
    // this.target is nulled; unbind removes the listener to break that reference. The debouncing
    // listener ignores a further click that arrives before the main thread runs its reset, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    // The field is named imTitleRight but the resource id is txtTitleRightName_image; the id, not
    // the field name, decides which view gets bound.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName_image, "field 'imTitleRight' and method 'onViewClicked'");
    target.imTitleRight = Utils.castView(view, R.id.txtTitleRightName_image, "field 'imTitleRight'", ImageView.class);
    imTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.LvItems = Utils.findRequiredViewAsType(source, R.id.LvItems, "field 'LvItems'", ListView.class);
    target.tvall = Utils.findRequiredViewAsType(source, R.id.tvall, "field 'tvall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btCl, "field 'btCl' and method 'onViewClicked'");
    target.btCl = Utils.castView(view, R.id.btCl, "field 'btCl'", Button.class);
    btClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSalesTable = Utils.findRequiredViewAsType(source, R.id.tvSalesTable, "field 'tvSalesTable'", TextView.class);
    target.tvDeskPerson = Utils.findRequiredViewAsType(source, R.id.tvDeskPerson, "field 'tvDeskPerson'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tvTimes, "field 'tvTimes'", TextView.class);
    target.tvstartTimes = Utils.findRequiredViewAsType(source, R.id.tvstartTimes, "field 'tvstartTimes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btEdit, "field 'btEdit' and method 'onViewClicked'");
    target.btEdit = Utils.castView(view, R.id.btEdit, "field 'btEdit'", Button.class);
    btEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btGoPay, "field 'btGoPay' and method 'onViewClicked'");
    target.btGoPay = Utils.castView(view, R.id.btGoPay, "field 'btGoPay'", Button.class);
    btGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.llCart = Utils.findRequiredViewAsType(source, R.id.llCart, "field 'llCart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlPay, "field 'rlPay' and method 'onViewClicked'");
    target.rlPay = Utils.castView(view, R.id.rlPay, "field 'rlPay'", RelativeLayout.class);
    rlPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGoPay, "field 'btnGoPay' and method 'onViewClicked'");
    target.btnGoPay = Utils.castView(view, R.id.btnGoPay, "field 'btnGoPay'", TextView.class);
    btnGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvP = Utils.findRequiredViewAsType(source, R.id.tvP, "field 'tvP'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and nulls this.target before touching anything else, so a repeated call throws instead
    // of dereferencing the views it already released.
    DeskOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity object no longer holds references into its view
    // tree.
    target.txtTopTitleCenterName = null;
    target.txtTitleName = null;
    target.btnTopLeft = null;
    target.txtTitleRightName = null;
    target.imTitleRight = null;
    target.LvItems = null;
    target.tvall = null;
    target.btCl = null;
    target.tvSalesTable = null;
    target.tvDeskPerson = null;
    target.tvTimes = null;
    target.tvstartTimes = null;
    target.btEdit = null;
    target.btGoPay = null;
    target.tvRemark = null;
    target.llCart = null;
    target.rlPay = null;
    target.btnGoPay = null;
    target.tvPrice = null;
    target.tvP = null;

    // The saved untyped references are used here because the activity's fields were just nulled.
    // Removing each listener releases the anonymous class that captured the activity, and the view
    // reference is then dropped too.
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    imTitleRightView.setOnClickListener(null);
    imTitleRightView = null;
    btClView.setOnClickListener(null);
    btClView = null;
    btEditView.setOnClickListener(null);
    btEditView = null;
    btGoPayView.setOnClickListener(null);
    btGoPayView = null;
    rlPayView.setOnClickListener(null);
    rlPayView = null;
    btnGoPayView.setOnClickListener(null);
    btnGoPayView = null;
  }
}
