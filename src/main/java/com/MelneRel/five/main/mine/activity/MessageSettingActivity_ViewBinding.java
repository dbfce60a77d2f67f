/*
 * ButterKnife binding for MessageSettingActivity. The constructor looks up each annotated view
 * under the source view, assigns it to the activity's field and wires the back button to
 * onViewClicked. unbind reverses this by nulling the fields and removing the click listener, and
 * it may succeed only once.
 */
package com.MelneRel.five.main.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MelneRel.five.R;

public class MessageSettingActivity_ViewBinding implements Unbinder {
    private MessageSettingActivity target;

    private View view7f090197;

    public MessageSettingActivity_ViewBinding(MessageSettingActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set. The activity does this by calling ButterKnife.bind after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public MessageSettingActivity_ViewBinding(final MessageSettingActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view has another type. A layout change therefore fails at bind time rather than later.
        target.txtTopTitleCenterName = Utils.findRequiredViewAsType(source, R.id.txtTopTitleCenterName, "field 'txtTopTitleCenterName'", TextView.class);
        target.txtTitleRightName = Utils.findRequiredViewAsType(source, R.id.txtTitleRightName, "field 'txtTitleRightName'", TextView.class);
        target.cbWelcome = Utils.findRequiredViewAsType(source, R.id.cbWelcome, "field 'cbWelcome'", CheckBox.class);
        target.cbReceipt = Utils.findRequiredViewAsType(source, R.id.cbReceipt, "field 'cbReceipt'", CheckBox.class);
        target.cbRecharge = Utils.findRequiredViewAsType(source, R.id.cbRecharge, "field 'cbRecharge'", CheckBox.class);
        target.cbTimeCard = Utils.findRequiredViewAsType(source, R.id.cbTimeCard, "field 'cbTimeCard'", CheckBox.class);
        target.tv_messet_weclome = Utils.findRequiredViewAsType(source, R.id.tv_messet_weclome, "field 'tv_messet_weclome'", TextView.class);
        target.tv_messet_xiaofei = Utils.findRequiredViewAsType(source, R.id.tv_messet_xiaofei, "field 'tv_messet_xiaofei'", TextView.class);
        target.tv_messet_thank = Utils.findRequiredViewAsType(source, R.id.tv_messet_thank, "field 'tv_messet_thank'", TextView.class);
        target.tv_msgset_jiciThank = Utils.findRequiredViewAsType(source, R.id.tv_msgset_jiciThank, "field 'tv_msgset_jiciThank'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnTopLeft, "method 'onViewClicked'");
        // Kept so that unbind can detach the listener.
        view7f090197 = view;
        // The debounced listener ignores further clicks until it is re-enabled on the next
        // main-thread pass, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MessageSettingActivity target = this.target;
        // The first unbind sets target to null, so a second call finds null here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtTopTitleCenterName = null;
        target.txtTitleRightName = null;
        target.cbWelcome = null;
        target.cbReceipt = null;
        target.cbRecharge = null;
        target.cbTimeCard = null;
        target.tv_messet_weclome = null;
        target.tv_messet_xiaofei = null;
        target.tv_messet_thank = null;
        target.tv_msgset_jiciThank = null;

        view7f090197.setOnClickListener(null);
        view7f090197 = null;
    }
}
