/*
 * Shows a full-screen popup listing sales operators and reports the one the user taps. The
 * constructor binds the cancel text and the list through ViewHolder and points an OperatorAdapter
 * at operatorList, the same list object that the network callback later fills. Each
 * showPopupWindow call first requests operators, but only while that list is empty, so a
 * successful load is reused by later shows. Tapping a row passes that operator to the listener, if
 * one is set, and dismisses; cancel just dismisses.
 */
package com.MelneRel.five.main.staff.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 员工切换弹窗
 *
 */

public class StaffChoosePopup extends BasePopupWindow {
    private ViewHolder holder;
    private OperatorAdapter operatorAdapter;
    /**
     * Shared by reference with operatorAdapter, so adding to it and calling notifyDataSetChanged
     * is how new rows reach the screen; replacing the list object would break that link.
     */
    private List<OperatorBean> operatorList;

    public void setOnOperatorSelectListener(OnOperatorSelectListener onOperatorSelectListener) {
        this.onOperatorSelectListener = onOperatorSelectListener;
    }

    /**
     * May stay null; the item click handler checks it before calling, so a selection with no
     * listener just closes the popup.
     */
    private OnOperatorSelectListener onOperatorSelectListener;

    public StaffChoosePopup(Context context) {
        // The context must really be an Activity; any other Context fails this cast with
        // ClassCastException.
        super((Activity)context);
        setPopupWindowFullScreen(true);
        init();
    }

    private void init() {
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
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onOperatorSelectListener != null) {
                    // position indexes operatorList directly, which holds only while the adapter's
                    // data and this list are the same object.
                    onOperatorSelectListener.onOperatorSelect(operatorList.get(position));
                }
                dismiss();
            }
        });
    }

    private void requestSalesOperatorList() {
        // Loading only when the list is empty means a failed or empty response leaves it empty,
        // and the next show retries. A filled list is never refreshed for this popup instance.
        if (EmptyUtils.isEmpty(operatorList)) {
            OkGoUtils.getSalesOperators(this, new ApiRespCallBack<ApiResp<List<OperatorBean>>>() {
                @Override
                public void onSuccess(Response<ApiResp<List<OperatorBean>>> response) {
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        operatorList.addAll(response.body().getData());
                        operatorAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void showPopupWindow() {
        // The request is started before showing but not awaited; rows appear once the callback
        // adds them, possibly after the popup is already visible.
        requestSalesOperatorList();
        super.showPopupWindow();
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Slides mAnimaView up from 250 pixels below while fading it in; the translation takes 200
        // ms and the alpha 250 ms, so the fade finishes 50 ms after the slide.
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f).setDuration(250)
        );
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Mirrors the show animation: moves down by 250 pixels in 200 ms while fading out over 250
        // ms.
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f).setDuration(250)
        );
        return set;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View initAnimaView() {
        // The view found here is the mAnimaView that both animators move and fade.
        return findViewById(R.id.llPopAnim);
    }


    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_staff_choose);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    class OperatorAdapter extends BaseQuickAdapter<OperatorBean, BaseViewHolder> {

        OperatorAdapter(List<OperatorBean> data) {
            super(R.layout.item_recycler_operator, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OperatorBean item) {
            helper.setText(R.id.tvItemOperatorName, item.getName());
        }
    }

    static class ViewHolder {
        @BindView(R.id.tvPopStaffChooseCancel)
        TextView tvPopStaffChooseCancel;
        @BindView(R.id.rvPopStaffChoose)
        RecyclerView rvPopStaffChoose;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnOperatorSelectListener{
        void onOperatorSelect(OperatorBean bean);
    }

}
