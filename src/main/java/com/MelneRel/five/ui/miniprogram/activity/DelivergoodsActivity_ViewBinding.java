package com.MelneRel.five.ui.miniprogram.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MyClearEditText;

/**
 * Binds DelivergoodsActivity: for each id it finds the view under a root, casts it, and assigns it
 * to the matching activity field. It wires the three clickable views to onViewClicked through
 * debouncing listeners and keeps them in fields so unbind can detach those listeners. unbind
 * clears the stored target first, so a second call throws.
 */
public class DelivergoodsActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind and serves as the marker that bindings were already cleared.
     */
    private DelivergoodsActivity target;

    /**
     * These three view fields exist only so unbind can remove their click listeners.
     */
    private View deliverbtnSureView;
    private View btnTopLeftView;
    private View ivCodeView;

    @UiThread
    public DelivergoodsActivity_ViewBinding(DelivergoodsActivity target) {
        // Uses the window's decor view as the root, so all ids are searched in the whole window;
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DelivergoodsActivity_ViewBinding(final DelivergoodsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string is used in that
        // error message.
        view = Utils.findRequiredView(source, R.id.DeliverbtnSure, "field 'DeliverbtnSure' and method 'onViewClicked'");
        target.DeliverbtnSure = Utils.castView(view, R.id.DeliverbtnSure, "field 'DeliverbtnSure'", Button.class);
        deliverbtnSureView = view;
        // The debouncing listener collapses rapid repeat clicks before forwarding to
        // onViewClicked, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views with no click handler are found and cast in one step with findRequiredViewAsType.
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "field 'btnTopLeft' and method 'onViewClicked'");
        target.btnTopLeft = Utils.castView(view, R.id.btnTopLeft, "field 'btnTopLeft'", LinearLayout.class);
        btnTopLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.MetCompany = Utils.findRequiredViewAsType(source, R.id.MetCompany, "field 'MetCompany'", MyClearEditText.class);
        target.MetNumber = Utils.findRequiredViewAsType(source, R.id.MetNumber, "field 'MetNumber'", MyClearEditText.class);
        view = Utils.findRequiredView(source, R.id.ivCode, "field 'ivCode' and method 'onViewClicked'");
        target.ivCode = Utils.castView(view, R.id.ivCode, "field 'ivCode'", ImageView.class);
        ivCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.cbxMemberStoreSendMsg = Utils.findRequiredViewAsType(source, R.id.cbxMemberStoreSendMsg, "field 'cbxMemberStoreSendMsg'", AppCompatCheckBox.class);
        target.MtorderName = Utils.findRequiredViewAsType(source, R.id.MtorderName, "field 'MtorderName'", TextView.class);
        target.MtorderPhone = Utils.findRequiredViewAsType(source, R.id.MtorderPhone, "field 'MtorderPhone'", TextView.class);
        target.MtorderAddress = Utils.findRequiredViewAsType(source, R.id.MtorderAddress, "field 'MtorderAddress'", TextView.class);
        target.MtorderDetailedAddress = Utils.findRequiredViewAsType(source, R.id.MtorderDetailedAddress, "field 'MtorderDetailedAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local because the field is nulled next, before the activity fields are
        // cleared.
        DelivergoodsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.DeliverbtnSure = null;
        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.btnTopLeft = null;
        target.MetCompany = null;
        target.MetNumber = null;
        target.ivCode = null;
        target.cbxMemberStoreSendMsg = null;
        target.MtorderName = null;
        target.MtorderPhone = null;
        target.MtorderAddress = null;
        target.MtorderDetailedAddress = null;

        // Removing the listeners drops their references to the activity held by the views.
        deliverbtnSureView.setOnClickListener(null);
        deliverbtnSureView = null;
        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
        ivCodeView.setOnClickListener(null);
        ivCodeView = null;
    }
}
