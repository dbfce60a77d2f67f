/*
 * Shows a full-screen popup listing OnLineSearchModel entries fetched through OkGoUtils and
 * reports the entry the user taps. Construction inflates pop_sales_operator, binds a ViewHolder to
 * it and connects a vertical RecyclerView to an adapter over operatorList. getSalesOperators
 * starts the request and shows the popup at once, so the list keeps its earlier contents until a
 * non-empty response refills operatorList and notifies the adapter. Tapping a row passes that
 * entry to the OnSettingListener and dismisses the popup; tvCancel and rlDismiss dismiss it
 * without a selection. Opening and closing run a combined slide and fade animation.
 */
package com.MelneRel.five.main.query.model;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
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

public class OnlinePopup extends BasePopupWindow {

    /**
     * This list is handed to operatorAdapter and refilled in place, so the adapter and the click
     * handler index the same entries.
     */
    List<OnLineSearchModel> operatorList;


    private OperatorAdapter operatorAdapter;
    private ViewHolder holder;

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_sales_operator);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }


    public OnlinePopup(Context context) {
        // The context must be an Activity; any other Context fails this cast with
        // ClassCastException.
        super((Activity) context);
        setPopupWindowFullScreen(true);
        init();
    }

    private void init() {
        // ButterKnife.bind in the ViewHolder constructor fills its fields from the popup's root
        // view, so the holder's views can be used from the next line on.
        holder = new ViewHolder(getPopupWindowView());
        operatorList = new ArrayList<>();
        operatorAdapter = new OperatorAdapter(operatorList);
        holder.rvSalesOperator.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        holder.rvSalesOperator.setAdapter(operatorAdapter);
        // The confirm button stays hidden because a single row tap both selects and closes; there
        // is no confirmation step.
        holder.tvConfirm.setVisibility(View.GONE);

        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        holder.rlDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        operatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes operatorList directly, which works because the adapter renders
                // that same list. onSettingListener is called without a null check, so
                // setOnSettingListener must run before any row can be tapped.
                onSettingListener.onOperatorSelect(operatorList.get(position));
                dismiss();
            }
        });
    }

    public void getSalesOperators() {
        // The request completes later through this callback, while showPopupWindow below opens the
        // popup immediately.
        OkGoUtils.getQueryOnlineSearch(OnlinePopup.this, new ApiRespCallBack<ApiResp<List<OnLineSearchModel>>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<List<OnLineSearchModel>>> response) {
                // Only a non-null body with non-empty data replaces the list. A null body or an
                // empty data list leaves the previous entries in place, so reopening after an
                // empty result still shows the old operators.
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    // Clearing before addAll keeps repeated calls from appending duplicate rows.
                    operatorList.clear();
                    operatorList.addAll(response.body().getData());
                    operatorAdapter.notifyDataSetChanged();
                }
            }
        });
        showPopupWindow();
    }


    static class ViewHolder {
        @BindView(R.id.rvSalesOperator)
        RecyclerView rvSalesOperator;
        @BindView(R.id.tvCancel)
        RelativeLayout tvCancel;
        @BindView(R.id.tvConfirm)
        TextView tvConfirm;
        @BindView(R.id.cbOperator)
        CheckBox cbOperator;
        @BindView(R.id.tvSales)
        TextView tvSales;
        @BindView(R.id.llSales)
        LinearLayout llSales;
        @BindView(R.id.rlDismiss)
        RelativeLayout rlDismiss;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class OperatorAdapter extends BaseQuickAdapter<OnLineSearchModel, BaseViewHolder> {

        /**
         * OnlinePopup passes operatorList as data, so the adapter and the popup read the same
         * entries.
         */
        OperatorAdapter(List data) {
            super(R.layout.item_sales_operator, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OnLineSearchModel item) {
            // Each row shows only the entry's getTypeDesc text, in tvItemOperatorName.
            helper.setText(R.id.tvItemOperatorName, item.getTypeDesc());
        }

    }

    private OnSettingListener onSettingListener;

    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    /**
     * Receives the tapped entry once per tap, just before the popup dismisses.
     */
    public interface OnSettingListener {
        void onOperatorSelect(OnLineSearchModel operatorListBean);
    }


    @Override
    public Animator initShowAnimator() {
        // On show, mAnimaView slides up 250 pixels to its resting place in 200 ms while fading in
        // over 250 ms, so the fade ends 50 ms after the slide.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f).setDuration(250));
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        // The exit mirrors the show: the view slides down 250 pixels in 200 ms and fades out over
        // 250 ms.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f).setDuration(250));
        return set;
    }

    @Override
    public View getClickToDismissView() {
        // Returns null; closing relies on the tvCancel and rlDismiss handlers set in init.
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }
}
