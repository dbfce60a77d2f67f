/*
 * Binds a BluetoothPrintActDialog's views to its fields and sends clicks on seven views to the
 * dialog's one onViewClicked handler; unbind later reverses all of it. The one-argument
 * constructor looks views up from the dialog window's decor view and then calls the two-argument
 * constructor. Each clickable view is also kept in a private field here, even when the target has
 * a field for it, so unbind can detach its listener. The target reference doubles as the bound
 * flag, so unbind works once and any later call throws.
 */
package com.MelneRel.five.ui.all.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MeasHeightListView;

public class BluetoothPrintActDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private BluetoothPrintActDialog target;

    /**
     * Each of these fields holds a view that got a click listener and exists only so unbind can
     * clear it; the two close views are reachable only through these fields.
     */
    private View view2131756666;
    private View view2131756680;
    private View view2131756670;
    private View view2131756679;
    private View view2131756676;
    private View view2131756667;
    private View view2131756673;

    @UiThread
    public BluetoothPrintActDialog_ViewBinding(BluetoothPrintActDialog target) {
        // The lookup root is the window's decor view, so this must run after the dialog's layout
        // is set; otherwise the required lookups below fail on the first missing id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BluetoothPrintActDialog_ViewBinding(final BluetoothPrintActDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error; castView then checks that the view is a Button.
        view = Utils.findRequiredView(source, R.id.btnPrintDo, "field 'btnPrintDo' and method 'onViewClicked'");
        target.btnPrintDo = Utils.castView(view, R.id.btnPrintDo, "field 'btnPrintDo'", Button.class);
        view2131756673 = view;
        // DebouncingOnClickListener ignores further clicks until the current click's re-enable
        // post has run, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same handler, which must tell the views apart by
                // the view passed in.
                target.onViewClicked(p0);
            }
        });
        // Views that only need a field and no listener use findRequiredViewAsType, which does the
        // lookup and the type check in one call.
        target.lvPrintDevicesConn = Utils.findRequiredViewAsType(source, R.id.lvPrintDevicesConn, "field 'lvPrintDevicesConn'", MeasHeightListView.class);
        view = Utils.findRequiredView(source, R.id.tvPrintReSearch, "field 'tvPrintReSearch' and method 'onViewClicked'");
        target.tvPrintReSearch = Utils.castView(view, R.id.tvPrintReSearch, "field 'tvPrintReSearch'", TextView.class);
        view2131756676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvPrintDevicesSearch = Utils.findRequiredViewAsType(source, R.id.lvPrintDevicesSearch, "field 'lvPrintDevicesSearch'", MeasHeightListView.class);
        target.pbPrintConnLoading = Utils.findRequiredViewAsType(source, R.id.pbPrintConnLoading, "field 'pbPrintConnLoading'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.ttSetwifi, "field 'ttSetwifi' and method 'onViewClicked'");
        target.ttSetwifi = Utils.castView(view, R.id.ttSetwifi, "field 'ttSetwifi'", TextView.class);
        view2131756679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llleft, "field 'llleft' and method 'onViewClicked'");
        target.llleft = Utils.castView(view, R.id.llleft, "field 'llleft'", LinearLayout.class);
        view2131756667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llright, "field 'llright' and method 'onViewClicked'");
        target.llright = Utils.castView(view, R.id.llright, "field 'llright'", LinearLayout.class);
        view2131756670 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.igleft = Utils.findRequiredViewAsType(source, R.id.igleft, "field 'igleft'", ImageView.class);
        target.igright = Utils.findRequiredViewAsType(source, R.id.igright, "field 'igright'", ImageView.class);
        target.ttright = Utils.findRequiredViewAsType(source, R.id.ttright, "field 'ttright'", TextView.class);
        target.tvleft = Utils.findRequiredViewAsType(source, R.id.tvleft, "field 'tvleft'", TextView.class);
        // The close icon and the background area get a listener but no field on the target.
        view = Utils.findRequiredView(source, R.id.ivPrintDevicesClose, "method 'onViewClicked'");
        view2131756680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlBackgroundClose, "method 'onViewClicked'");
        view2131756666 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before it is cleared, so the fields below can still be
        // nulled while a repeat call sees null and throws.
        BluetoothPrintActDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields drops its references to views that belong to the finished
        // window.
        target.btnPrintDo = null;
        target.lvPrintDevicesConn = null;
        target.tvPrintReSearch = null;
        target.lvPrintDevicesSearch = null;
        target.pbPrintConnLoading = null;
        target.ttSetwifi = null;
        target.llleft = null;
        target.llright = null;
        target.igleft = null;
        target.igright = null;
        target.ttright = null;
        target.tvleft = null;

        // Listeners are removed before the references are dropped, so a view that outlives the
        // binding can no longer call back into the dialog.
        view2131756673.setOnClickListener(null);
        view2131756673 = null;
        view2131756676.setOnClickListener(null);
        view2131756676 = null;
        view2131756679.setOnClickListener(null);
        view2131756679 = null;
        view2131756667.setOnClickListener(null);
        view2131756667 = null;
        view2131756670.setOnClickListener(null);
        view2131756670 = null;
        view2131756680.setOnClickListener(null);
        view2131756680 = null;
        view2131756666.setOnClickListener(null);
        view2131756666 = null;
    }
}
