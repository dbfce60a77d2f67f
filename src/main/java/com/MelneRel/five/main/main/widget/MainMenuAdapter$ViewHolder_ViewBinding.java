/*
 * Binds the MainMenuAdapter.ViewHolder fields to the views of one item layout and clears them on
 * unbind. ButterKnife.bind finds this class by its name and calls the constructor. Each lookup
 * requires the view to exist with the expected type.
 */
package com.MelneRel.five.main.main.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.BrandTextView;

public class MainMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainMenuAdapter.ViewHolder target;

  public MainMenuAdapter$ViewHolder_ViewBinding(MainMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.addSales = Utils.findRequiredViewAsType(source, R.id.add_sales, "field 'addSales'", ImageView.class);
    target.nameMain = Utils.findRequiredViewAsType(source, R.id.name_main, "field 'nameMain'", BrandTextView.class);
    target.onNewSalesss = Utils.findRequiredViewAsType(source, R.id.onNew_salesss, "field 'onNewSalesss'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainMenuAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addSales = null;
    target.nameMain = null;
    target.onNewSalesss = null;
  }
}
