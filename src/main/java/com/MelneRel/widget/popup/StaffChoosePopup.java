/*
 * Shows a full-screen popup listing sales operators, for choosing the staff member who handled a
 * sale. On each show it fetches the operator list from the network, but only while the local list
 * is still empty. The adapter renders that same list, so appending to it and notifying the adapter
 * is enough to refresh the rows. Tapping a row passes its OperatorBean to the optional select
 * listener and then dismisses; the cancel text only dismisses. Views come from a ButterKnife-bound
 * ViewHolder created right after the base popup builds its view.
 */
package com.MelneRel.widget.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 销售录单-选择经手员工
 *
 */

public class StaffChoosePopup extends BasePopupWindow {

    private ViewHolder holder;

    /**
     * This exact instance is handed to the adapter, so it must be changed in place and never
     * reassigned, or the adapter rows and the click index would drift apart.
     */
    private List<OperatorBean> operatorList;

    /**
     * Optional; when it is null a row tap still dismisses the popup.
     */
    private OnOperatorSelectListener onOperatorSelectListener;

    public void setOnOperatorSelectListener(OnOperatorSelectListener onOperatorSelectListener) {
        this.onOperatorSelectListener = onOperatorSelectListener;
    }

    private OperatorAdapter operatorAdapter;

    public StaffChoosePopup(Context context) {
        super((Activity) context);
        setPopupWindowFullScreen(true);
        init();
    }

    private void init() {
        // Must run before the listeners below, since they hang off the holder's views.
        holder = new ViewHolder(getPopupWindowView());
        holder.tvPopStaffChooseCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        operatorList = new ArrayList<>();
        operatorAdapter = new OperatorAdapter(operatorList);
        holder.rvPopStaffChoose.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        holder.rvPopStaffChoose.setAdapter(operatorAdapter);
        operatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The position i indexes operatorList directly, which holds because the adapter
                // shows that list in the same order.
                if (onOperatorSelectListener != null)
                    onOperatorSelectListener.onOperatorSelect(operatorList.get(i));
                dismiss();
            }
        });
    }

    private void requestSalesOperatorList() {
        // 列表为空时才请求，避免重复加载
        if (EmptyUtils.isEmpty(operatorList)) {
            OkGoUtils.getSalesOperators(this, new RespCallBack<List<OperatorBean>>() {
                @Override
                public void onSuccess(Response<List<OperatorBean>> response) {
                    // An empty or null body is ignored, so a response never clears existing rows.
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        operatorList.addAll(response.body());
                        operatorAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void showPopupWindow() {
        // The request starts before the popup appears and completes asynchronously, so rows may
        // arrive while the popup is already visible.
        requestSalesOperatorList();
        super.showPopupWindow();
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Slides up 250 px in 200 ms while fading in from fully transparent over 250 ms.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(200);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0.0f, 1f).setDuration(250);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(200);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f).setDuration(250);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    public View getClickToDismissView() {
        // There is no click-to-dismiss view; closing happens through the cancel text or a row tap.
        return null;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_staff_choose);
    }

    /**
     * The fields stay package-private so that the generated
     * StaffChoosePopup$ViewHolder_ViewBinding can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.tvPopStaffChooseCancel)
        TextView tvPopStaffChooseCancel;
        @BindView(R.id.rvPopStaffChoose)
        RecyclerView rvPopStaffChoose;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class OperatorAdapter extends BaseQuickAdapter<OperatorBean, BaseViewHolder> {

        OperatorAdapter(@Nullable List data) {
            super(R.layout.item_recycler_operator, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OperatorBean item) {
            // Each row shows only the operator name.
            helper.setText(R.id.tvItemOperatorName, item.getName());
        }
    }

    public interface OnOperatorSelectListener {
        void onOperatorSelect(OperatorBean bean);
    }
}
