/*
 * Binds the SKU add screen. It finds twenty-two views and stores them in SkuAddActivity's fields,
 * and it attaches a debounced click listener to twelve views, all of which call the activity's one
 * onViewClicked(View). Six of the clickable views are also stored fields, and the other six are
 * held only here. unbind() nulls the fields, detaches every listener and rejects a second call.
 */
package com.MelneRel.five.main.goods.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyGridView;

public class SkuAddActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); its null state is what marks the
     * bindings as cleared.
     */
    private SkuAddActivity target;

    /**
     * One reference for each view that gets a listener, twelve in all. unbind() needs them because
     * ImgTopLeft, rlClass, add_sure, add_continue_new, rlCost and rlPrice are never stored in the
     * activity, so this class is the only place that can reach them to detach their listeners.
     */
    private View view7f090774;
    private View view7f09080a;
    private View view7f09082b;
    private View view7f0907ed;
    private View view7f090763;
    private View view7f0907e8;
    private View view7f090029;
    private View view7f090770;
    private View view7f0900e8;
    private View view7f0900e1;
    private View view7f090779;
    private View view7f0907e7;

    public SkuAddActivity_ViewBinding(SkuAddActivity target) {
        // Searches the window's decor view, so the activity must have set its content first;
        // otherwise every required lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    public SkuAddActivity_ViewBinding(final SkuAddActivity target, View source) {
        // The listeners below capture the final parameter, not this field. Nulling the field in
        // unbind() therefore does not silence them, which is why each listener is also removed
        // from its view there.
        this.target = target;

        View view;
        // findRequiredViewAsType looks up the view and casts it in one step. It throws
        // IllegalStateException with this description if the id is missing or the view is not a
        // MyGridView, so a layout mismatch fails at bind time rather than as a later
        // NullPointerException.
        target.noScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'noScrollgridview'", MyGridView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
        // A view that is both a field and a click target is found once and then cast. The same
        // instance is therefore stored in the activity, kept in view7f090774 and given the
        // listener.
        view = Utils.findRequiredView(source, R.id.rlColor, "field 'rlColor' and method 'onViewClicked'");
        target.rlColor = Utils.castView(view, R.id.rlColor, "field 'rlColor'", RelativeLayout.class);
        view7f090774 = view;
        // Every listener in this constructor calls the same onViewClicked, so that method must
        // branch on clickedView. The debouncing base class ignores a click that arrives before the
        // previous one has been released, so rapid taps on different rows do not both get through.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Display-only views such as tvColor get no listener; taps on the surrounding row, such as
        // rlColor, are what reach onViewClicked.
        target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlSerial, "field 'rlSerial' and method 'onViewClicked'");
        target.rlSerial = Utils.castView(view, R.id.rlSerial, "field 'rlSerial'", RelativeLayout.class);
        view7f09080a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvSerial = Utils.findRequiredViewAsType(source, R.id.tvSerial, "field 'tvSerial'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tvSpec, "field 'tvSpec'", TextView.class);
        target.etSpec = Utils.findRequiredViewAsType(source, R.id.etSpec, "field 'etSpec'", EditText.class);
        target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tvSupplier, "field 'tvSupplier'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlSupplier, "field 'rlSupplier' and method 'onViewClicked'");
        target.rlSupplier = Utils.castView(view, R.id.rlSupplier, "field 'rlSupplier'", RelativeLayout.class);
        view7f09082b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.linear_back = Utils.findRequiredViewAsType(source, R.id.linear_back, "field 'linear_back'", LinearLayout.class);
        target.tvSkuCost = Utils.findRequiredViewAsType(source, R.id.tvSkuCost, "field 'tvSkuCost'", TextView.class);
        target.tvSkuPrice = Utils.findRequiredViewAsType(source, R.id.tvSkuPrice, "field 'tvSkuPrice'", TextView.class);
        target.tvSkuPriceOnline = Utils.findRequiredViewAsType(source, R.id.tvSkuPriceOnline, "field 'tvSkuPriceOnline'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlQuantity, "field 'rlQuantity' and method 'onViewClicked'");
        target.rlQuantity = Utils.castView(view, R.id.rlQuantity, "field 'rlQuantity'", RelativeLayout.class);
        view7f0907ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tvSkuQuantity only shows a value; the tap target for it is rlQuantity, bound just above.
        target.tvSkuQuantity = Utils.findRequiredViewAsType(source, R.id.tvSkuQuantity, "field 'tvSkuQuantity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlBarcode, "field 'rlBarcode' and method 'onViewClicked'");
        target.rlBarcode = Utils.castView(view, R.id.rlBarcode, "field 'rlBarcode'", RelativeLayout.class);
        view7f090763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvSkuBarcode = Utils.findRequiredViewAsType(source, R.id.tvSkuBarcode, "field 'tvSkuBarcode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlPriceOnline, "field 'rlPriceOnline' and method 'onViewClicked'");
        target.rlPriceOnline = Utils.castView(view, R.id.rlPriceOnline, "field 'rlPriceOnline'", RelativeLayout.class);
        view7f0907e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // From here on the views are bound only for clicks. The description names no field, and
        // the instance is kept solely in this class so unbind() can reach it.
        view = Utils.findRequiredView(source, R.id.ImgTopLeft, "method 'onViewClicked'");
        view7f090029 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlClass, "method 'onViewClicked'");
        view7f090770 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // add_sure and add_continue_new go through the same handler as every row above, so which
        // action runs depends entirely on how onViewClicked branches on the view.
        view = Utils.findRequiredView(source, R.id.add_sure, "method 'onViewClicked'");
        view7f0900e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_continue_new, "method 'onViewClicked'");
        view7f0900e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlCost, "method 'onViewClicked'");
        view7f090779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlPrice, "method 'onViewClicked'");
        view7f0907e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SkuAddActivity target = this.target;
        // Calling unbind() a second time throws here, because the first call has already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block the activity no longer holds any of the views, and any later use of
        // these fields from the activity throws NullPointerException.
        target.noScrollgridview = null;
        target.etName = null;
        target.tvClass = null;
        target.rlColor = null;
        target.tvColor = null;
        target.rlSerial = null;
        target.tvSerial = null;
        target.tvRemark = null;
        target.etRemark = null;
        target.tvSpec = null;
        target.etSpec = null;
        target.tvSupplier = null;
        target.rlSupplier = null;
        target.linear_back = null;
        target.tvSkuCost = null;
        target.tvSkuPrice = null;
        target.tvSkuPriceOnline = null;
        target.rlQuantity = null;
        target.tvSkuQuantity = null;
        target.rlBarcode = null;
        target.tvSkuBarcode = null;
        target.rlPriceOnline = null;

        // Each listener is removed before its reference is dropped. The anonymous listeners hold
        // the activity, so leaving them attached would keep it reachable through the view tree.
        view7f090774.setOnClickListener(null);
        view7f090774 = null;
        view7f09080a.setOnClickListener(null);
        view7f09080a = null;
        view7f09082b.setOnClickListener(null);
        view7f09082b = null;
        view7f0907ed.setOnClickListener(null);
        view7f0907ed = null;
        view7f090763.setOnClickListener(null);
        view7f090763 = null;
        view7f0907e8.setOnClickListener(null);
        view7f0907e8 = null;
        // The six click-only views are reachable from here alone, so these lines are the only
        // place their listeners are detached.
        view7f090029.setOnClickListener(null);
        view7f090029 = null;
        view7f090770.setOnClickListener(null);
        view7f090770 = null;
        view7f0900e8.setOnClickListener(null);
        view7f0900e8 = null;
        view7f0900e1.setOnClickListener(null);
        view7f0900e1 = null;
        view7f090779.setOnClickListener(null);
        view7f090779 = null;
        view7f0907e7.setOnClickListener(null);
        view7f0907e7 = null;
    }
}
