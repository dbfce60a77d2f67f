/*
 * ButterKnife binding for OperationSettingActivity. The constructor finds the title bar views, the
 * three switches and their labels, and assigns them to the activity. It then wires the back button
 * to the no-argument onViewClicked. unbind clears those fields and the click listener, and it
 * throws if called a second time.
 */
package com.MelneRel.five.main.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class OperationSettingActivity_ViewBinding implements Unbinder {
    private OperationSettingActivity target;

    private View view7f090197;

    public OperationSettingActivity_ViewBinding(OperationSettingActivity target) {
        // Searches from the decor view, so binding must follow setContentView, as it does in
        // onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public OperationSettingActivity_ViewBinding(final OperationSettingActivity target, View source) {
        this.target = target;

        View view;
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.btnTopLeftImg = Utils.findRequiredViewAsType(source, R.id.btnTopLeftImg, "field 'btnTopLeftImg'", ImageView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
        // The three switches must be Switch views in the layout. A missing id or a different type
        // throws IllegalStateException here, before initSwitches can use them.
        target.switchButtonVibration = Utils.findRequiredViewAsType(source, R.id.switchButtonVibration, "field 'switchButtonVibration'", Switch.class);
        target.switchVoiceBroadcast = Utils.findRequiredViewAsType(source, R.id.switchVoiceBroadcast, "field 'switchVoiceBroadcast'", Switch.class);
        target.switchSimpleHome = Utils.findRequiredViewAsType(source, R.id.switchSimpleHome, "field 'switchSimpleHome'", Switch.class);
        target.tvButtonVibration = Utils.findRequiredViewAsType(source, R.id.tvButtonVibration, "field 'tvButtonVibration'", TextView.class);
        target.tvVoiceBroadcast = Utils.findRequiredViewAsType(source, R.id.tvVoiceBroadcast, "field 'tvVoiceBroadcast'", TextView.class);
        target.tvSimpleHome = Utils.findRequiredViewAsType(source, R.id.tvSimpleHome, "field 'tvSimpleHome'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        view7f090197 = view;
        // Debounced: after one click, further clicks are dropped until the listener is re-enabled
        // on the next main-thread pass, so finish and the transition run once per burst of taps.
        // The clicked view is discarded because onViewClicked takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        OperationSettingActivity target = this.target;
        // target is nulled on the first unbind, so this guard makes a second call throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtTitleRightName = null;
        target.txtTopTitleCenterName = null;
        target.btnTopLeftImg = null;
        target.rlTop = null;
        target.switchButtonVibration = null;
        target.switchVoiceBroadcast = null;
        target.switchSimpleHome = null;
        target.tvButtonVibration = null;
        target.tvVoiceBroadcast = null;
        target.tvSimpleHome = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        view7f090197.setOnClickListener(null);
        view7f090197 = null;
    }
}
