package com.MelneRel.five.main.miniprogram.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class ExpressTemPlateActivity_ViewBinding implements Unbinder {
  private ExpressTemPlateActivity target;

  private View view_txtTitleRightName;

  private View view_btnTopLeft;

  public ExpressTemPlateActivity_ViewBinding(ExpressTemPlateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpressTemPlateActivity_ViewBinding(final ExpressTemPlateActivity target, View source) {
    this.target = target;

    View view;
    target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
    target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
    view_txtTitleRightName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mlvTemplate = Utils.findRequiredViewAsType(source, R.id.mlvTemplate, "field 'mlvTemplate'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
    view_btnTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExpressTemPlateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopTitleCenterName = null;
    target.txtTitleRightName = null;
    target.mlvTemplate = null;

    view_txtTitleRightName.setOnClickListener(null);
    view_txtTitleRightName = null;
    view_btnTopLeft.setOnClickListener(null);
    view_btnTopLeft = null;
  }
}
