/*
 * Connects SkuDetailActivity's view fields to the views in its layout and sends clicks on seven
 * views to target.onViewClicked; unbind undoes both. The two-argument constructor looks up each
 * view under the given source view, and the one-argument form uses the activity window's decor
 * view. Ten views are only assigned to fields, three are assigned and given click handlers, and
 * four only get click handlers. The views that have listeners are also kept in this object's
 * fields so that unbind can remove their listeners after clearing the activity's fields.
 */
package com.MelneRel.five.ui.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class SkuDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private SkuDetailActivity target;

    /**
     * Each of these seven fields holds a view that received a click listener, so unbind can detach
     * it later.
     */
    private View viewTxtTitleRightName;
    private View viewTvGoodsDetailInout;
    private View viewLlEdit;
    private View viewBtnTopLeft;
    private View viewBtnGoodsDetailShare;
    private View viewTvGoodsDetailDelete;
    private View viewTvSkuAdd;

    @UiThread
    public SkuDetailActivity_ViewBinding(SkuDetailActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SkuDetailActivity_ViewBinding(final SkuDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException that names the field if the id is
        // missing or the view has a different type.
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtTitleRightName, "field 'txtTitleRightName' and method 'onViewClicked'");
        target.txtTitleRightName = Utils.castView(view, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        viewTxtTitleRightName = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click in the same
        // frame is still pending, which keeps rapid double taps from calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llGoodsDetailPics = Utils.findRequiredViewAsType(source, R.id.llGoodsDetailPics, "field 'llGoodsDetailPics'", LinearLayout.class);
        target.tvGoodsDetailName = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailName, "field 'tvGoodsDetailName'", TextView.class);
        target.tvGoodsDetailClass = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailClass, "field 'tvGoodsDetailClass'", TextView.class);
        target.tvSku = Utils.findRequiredViewAsType(source, R.id.tvSku, "field 'tvSku'", TextView.class);
        target.tvGoodsDetailGuige = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailGuige, "field 'tvGoodsDetailGuige'", TextView.class);
        target.tvGoodsDetailProvider = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailProvider, "field 'tvGoodsDetailProvider'", TextView.class);
        target.tvGoodsDetailRemark = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailRemark, "field 'tvGoodsDetailRemark'", TextView.class);
        target.ivGoodsDetailInout = Utils.findRequiredViewAsType(source, R.id.ivGoodsDetailInout, "field 'ivGoodsDetailInout'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tvGoodsDetailInout, "field 'tvGoodsDetailInout' and method 'onViewClicked'");
        // The view is cast to Button here, so the layout must use a Button or subclass under
        // tvGoodsDetailInout.
        target.tvGoodsDetailInout = Utils.castView(view, R.id.tvGoodsDetailInout, "field 'tvGoodsDetailInout'", Button.class);
        viewTvGoodsDetailInout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linear_back = Utils.findRequiredViewAsType(source, R.id.linear_back, "field 'linear_back'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.llEdit, "field 'llEdit' and method 'onViewClicked'");
        target.llEdit = Utils.castView(view, R.id.llEdit, "field 'llEdit'", LinearLayout.class);
        viewLlEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGoodsDetailMenuDetailShowSwitch = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailMenuDetailShowSwitch, "field 'tvGoodsDetailMenuDetailShowSwitch'", SwitchCompat.class);
        target.tvGoodsDetailMenuDetailShow = Utils.findRequiredViewAsType(source, R.id.tvGoodsDetailMenuDetailShow, "field 'tvGoodsDetailMenuDetailShow'", TextView.class);
        target.txtMiniSotre = Utils.findRequiredViewAsType(source, R.id.txtMiniSotre, "field 'txtMiniSotre'", TextView.class);
        target.rvSkuList = Utils.findRequiredViewAsType(source, R.id.rvSkuList, "field 'rvSkuList'", RecyclerView.class);
        // From here on, views get click listeners but no field in the activity; the description
        // string mentions only the method.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        viewBtnTopLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnGoodsDetailShare, "method 'onViewClicked'");
        viewBtnGoodsDetailShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGoodsDetailDelete, "method 'onViewClicked'");
        viewTvGoodsDetailDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSkuAdd, "method 'onViewClicked'");
        viewTvSkuAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SkuDetailActivity target = this.target;
        // A second unbind throws instead of silently passing, because target was already set to
        // null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a failure partway through still marks the
        // binding as cleared.
        this.target = null;

        // The seventeen view fields in the activity are nulled so it no longer holds references to
        // its views.
        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.llGoodsDetailPics = null;
        target.tvGoodsDetailName = null;
        target.tvGoodsDetailClass = null;
        target.tvSku = null;
        target.tvGoodsDetailGuige = null;
        target.tvGoodsDetailProvider = null;
        target.tvGoodsDetailRemark = null;
        target.ivGoodsDetailInout = null;
        target.tvGoodsDetailInout = null;
        target.linear_back = null;
        target.llEdit = null;
        target.tvGoodsDetailMenuDetailShowSwitch = null;
        target.tvGoodsDetailMenuDetailShow = null;
        target.txtMiniSotre = null;
        target.rvSkuList = null;

        // Listeners are removed before each stored view is dropped, so later clicks no longer
        // reach onViewClicked.
        viewTxtTitleRightName.setOnClickListener(null);
        viewTxtTitleRightName = null;
        viewTvGoodsDetailInout.setOnClickListener(null);
        viewTvGoodsDetailInout = null;
        viewLlEdit.setOnClickListener(null);
        viewLlEdit = null;
        viewBtnTopLeft.setOnClickListener(null);
        viewBtnTopLeft = null;
        viewBtnGoodsDetailShare.setOnClickListener(null);
        viewBtnGoodsDetailShare = null;
        viewTvGoodsDetailDelete.setOnClickListener(null);
        viewTvGoodsDetailDelete = null;
        viewTvSkuAdd.setOnClickListener(null);
        viewTvSkuAdd = null;
    }
}
