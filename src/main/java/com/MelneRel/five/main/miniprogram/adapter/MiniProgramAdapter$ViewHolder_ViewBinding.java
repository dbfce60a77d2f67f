package com.MelneRel.five.main.miniprogram.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.MelneRel.five.R;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

/**
 * Fills the MiniProgramAdapter.ViewHolder fields from its item view. Every lookup throws if the id
 * is missing or the view is not of the stated class.
 */
public class MiniProgramAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MiniProgramAdapter.ViewHolder target;

    @UiThread
    public MiniProgramAdapter$ViewHolder_ViewBinding(MiniProgramAdapter.ViewHolder target, View source) {
        this.target = target;

        target.llItemExpenditureDateInfo = Utils.findRequiredViewAsType(source, R.id.llItemExpenditureDateInfo, "field 'llItemExpenditureDateInfo'", LinearLayout.class);
        target.tvItemExpenditureDay = Utils.findRequiredViewAsType(source, R.id.tvItemExpenditureDay, "field 'tvItemExpenditureDay'", TextView.class);
        target.tvItemExpenditureNumber = Utils.findRequiredViewAsType(source, R.id.tvItemExpenditureNumber, "field 'tvItemExpenditureNumber'", TextView.class);
        // Looked up as a plain View with no cast, so any view type in the layout satisfies it.
        target.viewItemExpenditureLine = Utils.findRequiredView(source, R.id.viewItemExpenditureLine, "field 'viewItemExpenditureLine'");
        target.ivItemExpenditureIcon = Utils.findRequiredViewAsType(source, R.id.ivItemExpenditureIcon, "field 'ivItemExpenditureIcon'", ImageView.class);
        target.tvItemExpenditureName = Utils.findRequiredViewAsType(source, R.id.tvItemExpenditureName, "field 'tvItemExpenditureName'", TextView.class);
        target.tvItemExpenditureRemark = Utils.findRequiredViewAsType(source, R.id.tvItemExpenditureRemark, "field 'tvItemExpenditureRemark'", TextView.class);
        target.tvItemLabel = Utils.findRequiredViewAsType(source, R.id.tvItemLabel, "field 'tvItemLabel'", TextView.class);
        target.tvItemExpenditureAmount = Utils.findRequiredViewAsType(source, R.id.tvItemExpenditureAmount, "field 'tvItemExpenditureAmount'", ParfoisDecimalTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears the field before nulling the views, so calling unbind() twice throws
        // IllegalStateException.
        MiniProgramAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only fields are nulled. No listeners were attached by this binding.
        target.llItemExpenditureDateInfo = null;
        target.tvItemExpenditureDay = null;
        target.tvItemExpenditureNumber = null;
        target.viewItemExpenditureLine = null;
        target.ivItemExpenditureIcon = null;
        target.tvItemExpenditureName = null;
        target.tvItemExpenditureRemark = null;
        target.tvItemLabel = null;
        target.tvItemExpenditureAmount = null;
    }
}
