/*
 * Binds two list views, several title texts, a category row and a plain View to fields of
 * GoodsClassSelectActivity. Clicks on seven views are routed to the activity's
 * onViewClicked(View). Every clickable view is kept in a field of this binding, but only addImage
 * is also stored on the activity. unbind clears the activity's fields, detaches all seven
 * listeners, and throws if the binding was already cleared.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class GoodsClassSelectActivity_ViewBinding implements Unbinder {
  private GoodsClassSelectActivity target;

  private View addImageView;
  private View btnTopLeftView;
  private View relaRightView;
  private View moreOperationView;
  private View deleteView;
  private View smallClassificationView;
  private View editCategoryView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set; any missing
   * required id throws IllegalStateException.
   */
  public GoodsClassSelectActivity_ViewBinding(GoodsClassSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsClassSelectActivity_ViewBinding(final GoodsClassSelectActivity target, View source) {
    this.target = target;

    // The field names differ from the layout ids: listView_one takes listView_dafenglei and
    // listView_two takes listView_xiaofenlei.
    target.listView_one = Utils.findRequiredViewAsType(source, R.id.listView_dafenglei, "field 'listView_one'", ListView.class);
    target.listView_two = Utils.findRequiredViewAsType(source, R.id.listView_xiaofenlei, "field 'listView_two'", ListView.class);
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    target.number_category = Utils.findRequiredViewAsType(source, R.id.number_category, "field 'number_category'", TextView.class);
    View view;
    // The id txtTitleRightName_image is stored in the field addImage as an ImageView, and the same
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.txtTitleRightName_image, "field 'addImage' and method 'onViewClicked'");
    target.addImage = Utils.castView(view, R.id.txtTitleRightName_image, "field 'addImage'", ImageView.class);
    addImageView = view;
    // Like every listener here, it debounces rapid repeat clicks and passes the clicked view on,
    // so onViewClicked must branch on which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear_category = Utils.findRequiredViewAsType(source, R.id.linear_category, "field 'linear_category'", LinearLayout.class);
    // view_category is bound without a cast, as a plain View, so any view class in the layout
    // satisfies it.
    target.view_category = Utils.findRequiredView(source, R.id.view_category, "field 'view_category'");
    // The next five views only receive listeners; the activity has no field for any of them.
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    btnTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_right, "method 'onViewClicked'");
    relaRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_operation, "method 'onViewClicked'");
    moreOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_view, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_classification, "method 'onViewClicked'");
    smallClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_category, "method 'onViewClicked'");
    editCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsClassSelectActivity target = this.target;
    // The first call nulls target, so a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields by the activity throws NullPointerException.
    target.listView_one = null;
    target.listView_two = null;
    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.number_category = null;
    target.addImage = null;
    target.linear_category = null;
    target.view_category = null;

    // Detaching each listener releases the activity captured by the anonymous listener and stops
    // further onViewClicked calls from these views.
    addImageView.setOnClickListener(null);
    addImageView = null;
    btnTopLeftView.setOnClickListener(null);
    btnTopLeftView = null;
    relaRightView.setOnClickListener(null);
    relaRightView = null;
    moreOperationView.setOnClickListener(null);
    moreOperationView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    smallClassificationView.setOnClickListener(null);
    smallClassificationView = null;
    editCategoryView.setOnClickListener(null);
    editCategoryView = null;
  }
}
