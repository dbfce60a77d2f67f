/*
 * Looks up the views of an EditClassActivity inside a root view, assigns thirteen of its fields,
 * and sends clicks on three of them to the activity's onViewClicked; unbind reverses this. Each
 * lookup is required, so the activity's layout must be set before construction. The three
 * clickable views are kept in this object's fields so their listeners can be removed on unbind.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class EditClassActivity_ViewBinding implements Unbinder {
  private EditClassActivity target;

  private View view2131296297;

  private View view2131299213;

  private View view2131296858;

  public EditClassActivity_ViewBinding(EditClassActivity target) {
    // With no root given, the lookup searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EditClassActivity_ViewBinding(final EditClassActivity target, View source) {
    this.target = target;

    View view;
    // rlLarge is bound as a ListView, so the activity's field must have a type that can hold a
    // ListView.
    target.rlLarge = Utils.findRequiredViewAsType(source, R.id.rlLarge, "field 'rlLarge'", ListView.class);
    target.rvSub = Utils.findRequiredViewAsType(source, R.id.rvSub, "field 'rvSub'", RecyclerView.class);
    // The id is ImgTopLeft but the activity field is imgTopLeft; the error text names the field.
    view = Utils.findRequiredView(source, R.id.ImgTopLeft, "field 'imgTopLeft' and method 'onViewClicked'");
    target.imgTopLeft = Utils.castView(view, R.id.ImgTopLeft, "field 'imgTopLeft'", ImageView.class);
    view2131296297 = view;
    // The debouncing listener ignores a second click that arrives while the first is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    view2131299213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEditTitle = Utils.findRequiredViewAsType(source, R.id.tv_edit_title, "field 'tvEditTitle'", TextView.class);
    target.tvEditBig = Utils.findRequiredViewAsType(source, R.id.tv_edit_big, "field 'tvEditBig'", TextView.class);
    target.tvEditSmall = Utils.findRequiredViewAsType(source, R.id.tv_edit_small, "field 'tvEditSmall'", TextView.class);
    target.tvCurrentLargeName = Utils.findRequiredViewAsType(source, R.id.tvCurrentLargeName, "field 'tvCurrentLargeName'", TextView.class);
    target.tvCurrentLargeCount = Utils.findRequiredViewAsType(source, R.id.tvCurrentLargeCount, "field 'tvCurrentLargeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLargeMore, "field 'btnLargeMore' and method 'onViewClicked'");
    // btnLargeMore is stored as a plain View with no cast, so any view type under that id is
    // accepted.
    target.btnLargeMore = view;
    view2131296858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Everything from here to the end is display-only and gets no listener.
    target.tvEmptySub = Utils.findRequiredViewAsType(source, R.id.tvEmptySub, "field 'tvEmptySub'", TextView.class);
    target.rlEditCate = Utils.findRequiredViewAsType(source, R.id.rlEditCate, "field 'rlEditCate'", RelativeLayout.class);
    target.tvAddSubCategory = Utils.findRequiredViewAsType(source, R.id.tvAddSubCategory, "field 'tvAddSubCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling target before clearing the fields makes any later unbind fail at the null check.
    EditClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLarge = null;
    target.rvSub = null;
    target.imgTopLeft = null;
    target.tvAdd = null;
    target.tvEditTitle = null;
    target.tvEditBig = null;
    target.tvEditSmall = null;
    target.tvCurrentLargeName = null;
    target.tvCurrentLargeCount = null;
    target.btnLargeMore = null;
    target.tvEmptySub = null;
    target.rlEditCate = null;
    target.tvAddSubCategory = null;

    // The listeners are removed through the references kept here, because the activity's fields
    // were just set to null.
    view2131296297.setOnClickListener(null);
    view2131296297 = null;
    view2131299213.setOnClickListener(null);
    view2131299213 = null;
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
  }
}
