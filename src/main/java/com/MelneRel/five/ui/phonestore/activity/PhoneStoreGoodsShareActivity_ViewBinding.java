/*
 * Connects PhoneStoreGoodsShareActivity to its layout. The constructor fills ten activity fields:
 * a MeasHeightGridView, TextViews, three ParfoisDecimalTextViews, a RelativeLayout and an
 * ImageView. It also wires six views to forward debounced clicks to the activity's single
 * onViewClicked. Two of them, the make-picture loading layout and the share image, are both fields
 * and click sources. Private View fields keep the six clicked views so unbind can clear their
 * listeners; bind after the content view exists and unbind exactly once.
 */
package com.MelneRel.five.ui.phonestore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MeasHeightGridView;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

/**
 * Looks up PhoneStoreGoodsShareActivity's view fields, attaches its click handlers, and detaches
 * both again in unbind.
 */
public class PhoneStoreGoodsShareActivity_ViewBinding implements Unbinder {
    /**
     * Set for the lifetime of the bindings; null afterwards marks them as cleared.
     */
    private PhoneStoreGoodsShareActivity target;

    /**
     * Held only so unbind can detach the listeners; four of these views have no field in the
     * activity at all.
     */
    private View btnPhoneStoreGoodsShareWeChatView;
    private View btnPhoneStoreGoodsShareMomentsView;
    private View btnPhoneStoreGoodsShareMakePicView;
    private View rlPhoneStoreGoodsShareMakePicLoadView;
    private View btnTopLeftView;
    private View ivPhoneStoreGoodsShareImageView;

    @UiThread
    public PhoneStoreGoodsShareActivity_ViewBinding(PhoneStoreGoodsShareActivity target) {
        // Uses the window's decor view, so every bound id must already be inflated into the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneStoreGoodsShareActivity_ViewBinding(final PhoneStoreGoodsShareActivity target, View source) {
        this.target = target;

        View view;
        // Type-checked lookups: a missing id or a view of another class throws
        // IllegalStateException naming the field. For example, the grid not being a
        // MeasHeightGridView fails here at bind time.
        target.gvPhoneStoreGoodsImage = Utils.findRequiredViewAsType(source, R.id.gvPhoneStoreGoodsImage, "field 'gvPhoneStoreGoodsImage'", MeasHeightGridView.class);
        target.tvPhoneStoreGoodsName = Utils.findRequiredViewAsType(source, R.id.tvPhoneStoreGoodsName, "field 'tvPhoneStoreGoodsName'", TextView.class);
        target.tvPhoneStoreGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tvPhoneStoreGoodsDesc, "field 'tvPhoneStoreGoodsDesc'", TextView.class);
        target.tvPhoneStoreGoodsShowPrice = Utils.findRequiredViewAsType(source, R.id.tvPhoneStoreGoodsShowPrice, "field 'tvPhoneStoreGoodsShowPrice'", ParfoisDecimalTextView.class);
        target.tvPhoneStoreGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvPhoneStoreGoodsPrice, "field 'tvPhoneStoreGoodsPrice'", ParfoisDecimalTextView.class);
        target.tvPhoneStoreGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneStoreGoodsNumber, "field 'tvPhoneStoreGoodsNumber'", ParfoisDecimalTextView.class);
        // Looked up untyped because the view has two roles, then cast to RelativeLayout for the
        // field and kept for unbind as a plain View.
        view = Utils.findRequiredView(source, R.id.rlPhoneStoreGoodsShareMakePicLoad, "field 'rlPhoneStoreGoodsShareMakePicLoad' and method 'onViewClicked'");
        target.rlPhoneStoreGoodsShareMakePicLoad = Utils.castView(view, R.id.rlPhoneStoreGoodsShareMakePicLoad, "field 'rlPhoneStoreGoodsShareMakePicLoad'", RelativeLayout.class);
        rlPhoneStoreGoodsShareMakePicLoadView = view;
        // All six listeners share onViewClicked, which tells them apart by the clicked view's id.
        // Debouncing ignores a click that arrives before a previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The share image has the same dual role, cast to ImageView for the activity's field.
        view = Utils.findRequiredView(source, R.id.ivPhoneStoreGoodsShareImage, "field 'ivPhoneStoreGoodsShareImage' and method 'onViewClicked'");
        target.ivPhoneStoreGoodsShareImage = Utils.castView(view, R.id.ivPhoneStoreGoodsShareImage, "field 'ivPhoneStoreGoodsShareImage'", ImageView.class);
        ivPhoneStoreGoodsShareImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        // Bound only as a field here; this title text gets no click handler.
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        // A click-only view: the activity holds no reference to it, so this private field is the
        // only handle unbind has.
        view = Utils.findRequiredView(source, R.id.btnPhoneStoreGoodsShareWeChat, "method 'onViewClicked'");
        btnPhoneStoreGoodsShareWeChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPhoneStoreGoodsShareMoments, "method 'onViewClicked'");
        btnPhoneStoreGoodsShareMomentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPhoneStoreGoodsShareMakePic, "method 'onViewClicked'");
        btnPhoneStoreGoodsShareMakePicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftView = view;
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
        PhoneStoreGoodsShareActivity target = this.target;
        // A second unbind finds null here and throws instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the rest of the work, so unbind can never run its body twice.
        this.target = null;

        // Releases the activity's view references; code that touches them after unbind gets a
        // NullPointerException.
        target.gvPhoneStoreGoodsImage = null;
        target.tvPhoneStoreGoodsName = null;
        target.tvPhoneStoreGoodsDesc = null;
        target.tvPhoneStoreGoodsShowPrice = null;
        target.tvPhoneStoreGoodsPrice = null;
        target.tvPhoneStoreGoodsNumber = null;
        target.rlPhoneStoreGoodsShareMakePicLoad = null;
        target.ivPhoneStoreGoodsShareImage = null;
        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;

        // Detaching each listener breaks the link from the view back to the activity that the
        // anonymous listener captured.
        btnPhoneStoreGoodsShareWeChatView.setOnClickListener(null);
        btnPhoneStoreGoodsShareWeChatView = null;
        btnPhoneStoreGoodsShareMomentsView.setOnClickListener(null);
        btnPhoneStoreGoodsShareMomentsView = null;
        btnPhoneStoreGoodsShareMakePicView.setOnClickListener(null);
        btnPhoneStoreGoodsShareMakePicView = null;
        rlPhoneStoreGoodsShareMakePicLoadView.setOnClickListener(null);
        rlPhoneStoreGoodsShareMakePicLoadView = null;
        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
        ivPhoneStoreGoodsShareImageView.setOnClickListener(null);
        ivPhoneStoreGoodsShareImageView = null;
    }
}
