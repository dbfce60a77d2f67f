/*
 * Connects PhoneStoreSettingActivity to its layout. It binds the title texts, the store name,
 * phone, about and address-detail inputs, the cost switch and list, and an address picker popup
 * with three wheel views. Six clickable views all forward to the one onViewClicked through
 * debouncing listeners, and the activity tells them apart by view id: the address text, save
 * button, back button, notice row, popup cancel and popup sure. The address text and save button
 * are also activity fields, so they are found untyped and then cast. unbind clears the sixteen
 * activity fields and detaches all six listeners, and it may run only once.
 */
package com.MelneRel.ui.phonestore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.MelneRel.five.widget.MeasHeightListView;
import com.MelneRel.five.widget.cascade.widget.WheelView;

public class PhoneStoreSettingActivity_ViewBinding implements Unbinder {
    private PhoneStoreSettingActivity target;

    /**
     * These six references exist so unbind can detach the listeners; four of these views have no
     * activity field at all.
     */
    private View tvPhoneStoreSettingAddressView;
    private View btnPhoneStoreSettingSaveView;
    private View btnTopLeftView;
    private View llPhoneStoreSettingNoticeView;
    private View tvPhoneStoreSettingAddressPopCancelView;
    private View tvPhoneStoreSettingAddressPopSureView;

    @UiThread
    public PhoneStoreSettingActivity_ViewBinding(PhoneStoreSettingActivity target) {
        // Binding from the decor view searches the whole window, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneStoreSettingActivity_ViewBinding(PhoneStoreSettingActivity target, View source) {
        this.target = target;

        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        target.llPhoneStoreSettingImg = Utils.findRequiredViewAsType(source, R.id.llPhoneStoreSettingImg, "field 'llPhoneStoreSettingImg'", LinearLayout.class);
        target.tvPhoneStoreSettingNotice = Utils.findRequiredViewAsType(source, R.id.tvPhoneStoreSettingNotice, "field 'tvPhoneStoreSettingNotice'", TextView.class);
        target.etPhoneStoreSettingName = Utils.findRequiredViewAsType(source, R.id.etPhoneStoreSettingName, "field 'etPhoneStoreSettingName'", EditText.class);
        target.etPhoneStoreSettingPhone = Utils.findRequiredViewAsType(source, R.id.etPhoneStoreSettingPhone, "field 'etPhoneStoreSettingPhone'", EditText.class);
        target.etPhoneStoreSettingAbout = Utils.findRequiredViewAsType(source, R.id.etPhoneStoreSettingAbout, "field 'etPhoneStoreSettingAbout'", EditText.class);
        View view;
        // This view is both a field and a click target, so it is found once untyped and castView
        // then checks it is a TextView; the description names both uses in any error.
        view = Utils.findRequiredView(source, R.id.tvPhoneStoreSettingAddress, "field 'tvPhoneStoreSettingAddress' and method 'onViewClicked'");
        target.tvPhoneStoreSettingAddress = Utils.castView(view, R.id.tvPhoneStoreSettingAddress, "field 'tvPhoneStoreSettingAddress'", TextView.class);
        tvPhoneStoreSettingAddressView = view;
        // Each anonymous listener captures target, so the activity stays referenced until unbind
        // detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain field bindings like this one throw at bind time if the layout lacks the id or the
        // view has a different class.
        target.etPhoneStoreSettingAddressDetail = Utils.findRequiredViewAsType(source, R.id.etPhoneStoreSettingAddressDetail, "field 'etPhoneStoreSettingAddressDetail'", EditText.class);
        target.switchPhoneStoreSettingCost = Utils.findRequiredViewAsType(source, R.id.switchPhoneStoreSettingCost, "field 'switchPhoneStoreSettingCost'", SwitchCompat.class);
        target.lvPhoneStoreSettingCost = Utils.findRequiredViewAsType(source, R.id.lvPhoneStoreSettingCost, "field 'lvPhoneStoreSettingCost'", MeasHeightListView.class);
        // Same two-step lookup as the address text, cast to Button this time.
        view = Utils.findRequiredView(source, R.id.btnPhoneStoreSettingSave, "field 'btnPhoneStoreSettingSave' and method 'onViewClicked'");
        target.btnPhoneStoreSettingSave = Utils.castView(view, R.id.btnPhoneStoreSettingSave, "field 'btnPhoneStoreSettingSave'", Button.class);
        btnPhoneStoreSettingSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The popup container and its three wheels are bound as fields only; the showing, hiding
        // and wheel handling happen in the activity.
        target.llPhoneStoreSettingAddressPop = Utils.findRequiredViewAsType(source, R.id.llPhoneStoreSettingAddressPop, "field 'llPhoneStoreSettingAddressPop'", LinearLayout.class);
        target.wvPhoneStoreSettingAddressPopProvince = Utils.findRequiredViewAsType(source, R.id.wvPhoneStoreSettingAddressPopProvince, "field 'wvPhoneStoreSettingAddressPopProvince'", WheelView.class);
        target.wvPhoneStoreSettingAddressPopCity = Utils.findRequiredViewAsType(source, R.id.wvPhoneStoreSettingAddressPopCity, "field 'wvPhoneStoreSettingAddressPopCity'", WheelView.class);
        target.wvPhoneStoreSettingAddressPopDistrict = Utils.findRequiredViewAsType(source, R.id.wvPhoneStoreSettingAddressPopDistrict, "field 'wvPhoneStoreSettingAddressPopDistrict'", WheelView.class);
        // The back button needs only a click handler, so no cast is done and no activity field is
        // set.
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The notice row is clickable, while the notice text inside it is bound separately as a
        // field.
        view = Utils.findRequiredView(source, R.id.llPhoneStoreSettingNotice, "method 'onViewClicked'");
        llPhoneStoreSettingNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cancel and sure in the address popup both go to onViewClicked, which must tell them
        // apart by id.
        view = Utils.findRequiredView(source, R.id.tvPhoneStoreSettingAddressPopCancel, "method 'onViewClicked'");
        tvPhoneStoreSettingAddressPopCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPhoneStoreSettingAddressPopSure, "method 'onViewClicked'");
        tvPhoneStoreSettingAddressPopSureView = view;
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
        PhoneStoreSettingActivity target = this.target;
        // A second unbind fails here instead of running on views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means the check above catches any later call.
        this.target = null;

        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.llPhoneStoreSettingImg = null;
        target.tvPhoneStoreSettingNotice = null;
        target.etPhoneStoreSettingName = null;
        target.etPhoneStoreSettingPhone = null;
        target.etPhoneStoreSettingAbout = null;
        target.tvPhoneStoreSettingAddress = null;
        target.etPhoneStoreSettingAddressDetail = null;
        target.switchPhoneStoreSettingCost = null;
        target.lvPhoneStoreSettingCost = null;
        target.btnPhoneStoreSettingSave = null;
        target.llPhoneStoreSettingAddressPop = null;
        target.wvPhoneStoreSettingAddressPopProvince = null;
        target.wvPhoneStoreSettingAddressPopCity = null;
        target.wvPhoneStoreSettingAddressPopDistrict = null;

        // Each click view is detached and then dropped, so the listeners no longer keep the
        // activity reachable from the views.
        tvPhoneStoreSettingAddressView.setOnClickListener(null);
        tvPhoneStoreSettingAddressView = null;
        btnPhoneStoreSettingSaveView.setOnClickListener(null);
        btnPhoneStoreSettingSaveView = null;
        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
        llPhoneStoreSettingNoticeView.setOnClickListener(null);
        llPhoneStoreSettingNoticeView = null;
        tvPhoneStoreSettingAddressPopCancelView.setOnClickListener(null);
        tvPhoneStoreSettingAddressPopCancelView = null;
        tvPhoneStoreSettingAddressPopSureView.setOnClickListener(null);
        tvPhoneStoreSettingAddressPopSureView = null;
    }
}
