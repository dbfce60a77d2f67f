/*
 * Connects PhoneStoreGoodsActivity to its layout. The constructor finds each required view in the
 * source tree by id, checks its widget class and stores it in the activity's fields. It also sends
 * clicks on the top-left button to the activity's onViewClicked through a debouncing listener.
 * unbind undoes this by clearing the activity fields and detaching that listener, and it may run
 * only once per binding.
 */
package com.MelneRel.ui.phonestore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PhoneStoreGoodsActivity_ViewBinding implements Unbinder {
    private PhoneStoreGoodsActivity target;

    /**
     * Kept only so unbind can remove the click listener, because the activity has no field for
     * this button.
     */
    private View btnTopLeftView;

    @UiThread
    public PhoneStoreGoodsActivity_ViewBinding(PhoneStoreGoodsActivity target) {
        // Searching from the window's decor view covers the whole activity layout, so the content
        // view must already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneStoreGoodsActivity_ViewBinding(PhoneStoreGoodsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view has another
        // class; the quoted text names the field in that error.
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        target.refreshPhoneStoreGoodsList = Utils.findRequiredViewAsType(source, R.id.refreshPhoneStoreGoodsList, "field 'refreshPhoneStoreGoodsList'", SmartRefreshLayout.class);
        target.lvPhoneStoreGoodsClass = Utils.findRequiredViewAsType(source, R.id.lvPhoneStoreGoodsClass, "field 'lvPhoneStoreGoodsClass'", ListView.class);
        target.lvPhoneStoreGoods = Utils.findRequiredViewAsType(source, R.id.lvPhoneStoreGoods, "field 'lvPhoneStoreGoods'", ListView.class);
        target.llPhoneStoreGoodsEmpty = Utils.findRequiredViewAsType(source, R.id.llPhoneStoreGoodsEmpty, "field 'llPhoneStoreGoodsEmpty'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        btnTopLeftView = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so a quick double tap does not reach onViewClicked twice.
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
        PhoneStoreGoodsActivity target = this.target;
        // A second unbind fails here instead of running on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.refreshPhoneStoreGoodsList = null;
        target.lvPhoneStoreGoodsClass = null;
        target.lvPhoneStoreGoods = null;
        target.llPhoneStoreGoodsEmpty = null;

        // The anonymous listener holds the activity, so detaching it releases that reference along
        // with the view.
        btnTopLeftView.setOnClickListener(null);
        btnTopLeftView = null;
    }
}
