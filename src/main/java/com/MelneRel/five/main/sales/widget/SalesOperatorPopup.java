/*
 * Shows a full-screen popup with a two-column grid of sales operators, lets the user toggle which
 * ones are chosen, and hands the chosen ones to an OnSettingListener on confirm. Callers open it
 * through getSalesOperators. That method loads the operator list from the server on first use,
 * marks the operators whose ids appear in the caller's list, and then shows the popup. init wires
 * the grid and the buttons once, from the constructor. The isSelected flags on operatorList are
 * the only selection state: item taps flip them, getOperatorSum counts them, and confirm copies
 * the selected operators out.
 */
package com.MelneRel.five.main.sales.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.sales.model.OperatorBean;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SalesOperatorPopup extends BasePopupWindow {
    private ViewHolder holder;
    private OperatorAdapter operatorAdapter;
    private List<OperatorBean> operatorList;
    /**
     * Reused on every confirm: it is cleared, refilled and passed to the listener, so a list the
     * listener kept changes on the next confirm.
     */
    private List<OperatorBean> operatorSelectList = new ArrayList<>();
    private OnSettingListener onSettingListener;
    /**
     * Caps the number of chosen operators; the cap is checked both on tap and on confirm.
     */
    int maxSales = 5;
    boolean isSales;

    /**
     * context must be an Activity, otherwise the cast throws ClassCastException.
     */
    public SalesOperatorPopup(Context activity, boolean isSales) {
        super((Activity) activity);
        this.isSales = isSales;
        setPopupWindowFullScreen(true);
        init();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_sales_operator_new);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    private void init() {
        // The holder binds the views first, because every later line in init uses its fields.
        holder = new ViewHolder(getPopupWindowView());
        operatorList = new ArrayList<>();
        // The grid is refreshed by changing operatorList in place and calling
        // notifyDataSetChanged; the adapter is never handed a new list.
        operatorAdapter = new OperatorAdapter(operatorList);
        holder.rvSalesOperator.setLayoutManager(new GridLayoutManager(getContext(), 2));
        holder.rvSalesOperator.setAdapter(operatorAdapter);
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
        holder.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the popup simply closes. With a listener, the selected
                // operators are collected. If none are selected, or more than maxSales, a toast is
                // shown and the method returns with the popup still open. More than maxSales can
                // only come from getSalesOperators, which marks the caller's choices without a
                // cap. For example, with maxSales 5 and six preselected ids, confirm refuses until
                // one is cleared.
                if (onSettingListener != null) {
                    operatorSelectList.clear();
                    for (int i = 0; i < operatorList.size(); i++) {
                        if (operatorList.get(i).isIsSelected()) {
                            operatorSelectList.add(operatorList.get(i));
                        }
                    }
                    if (operatorSelectList.size() == 0) {
                        MyToastUtils.showShort(TranslationConfig.Pleasechoosesalesperson());
                        return;
                    }
                    if (operatorSelectList.size() > maxSales) {
                        MyToastUtils.showShort(TranslationConfig.Maximumselectable() + maxSales);
                        return;
                    }
                    onSettingListener.onOperatorSelect(operatorSelectList);
                }
                dismiss();
            }
        });

        operatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // At the cap only deselection is allowed. With five selected, tapping a selected
                // card clears it, while tapping an unselected card shows the toast and changes
                // nothing.
                if (getOperatorSum() == maxSales && !operatorList.get(position).isIsSelected()) {
                    MyToastUtils.showShort(TranslationConfig.Maximumselectableservicepersonnel() + maxSales);
                    return;
                }
                operatorList.get(position).setIsSelected(!operatorList.get(position).isIsSelected());
                operatorAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The parameter shadows the field of the same name; it holds the caller's current choice,
     * which is matched to operators by id. The popup is shown only once data is ready, so a failed
     * request leaves it hidden.
     */
    public void getSalesOperators(final List<OperatorBean> operatorSelectList) {
        //获取所有的营业员
        if (EmptyUtils.isEmpty(operatorList)) {
            OkGoUtils.getSalesOperators(this, new ApiRespCallBack<ApiResp<List<OperatorBean>>>() {
                @Override
                public void onSuccess(Response<ApiResp<List<OperatorBean>>> response) {
                    // An empty response body skips everything, including showPopupWindow.
                    if (EmptyUtils.isNotEmpty(response.body())) {
                        operatorList.addAll(response.body().getData());
                        for (int i = 0; i < operatorList.size(); i++) {
                            // Each flag is reset first so that a selection from an earlier call
                            // cannot survive. An operator becomes selected when any caller entry
                            // has the same id.
                            operatorList.get(i).setIsSelected(false);
                            for (int j = 0; j < operatorSelectList.size(); j++) {

                                if (operatorSelectList.get(j).getId() ==operatorList.get(i).getId()) {
                                    operatorList.get(i).setIsSelected(true);

                                }
                            }


                        }
                        operatorAdapter.notifyDataSetChanged();
                        // The multi-operator preference is only ever set to true here, when at
                        // least two operators end up selected.
                        if (getOperatorSum() > 1) {
                            SharedPrefsUtils.setMultiOperator(true);
                        }

                        showPopupWindow();
                    }
                }
            });
        } else {
            //如果现有员工列表已存在，直接展现选中列表
            for (int i = 0; i < operatorList.size(); i++) {
                // Same marking as the network path, applied to the list the first call loaded; the
                // server is not asked again by this popup instance.
                operatorList.get(i).setIsSelected(false);
                for (int j = 0; j < operatorSelectList.size(); j++) {
                    //所有员工中存在，选中的员工列表中存在
                    if (operatorSelectList.get(j).getId() == operatorList.get(i).getId()) {
                        operatorList.get(i).setIsSelected(true);

                    }

                }

            }
            operatorAdapter.notifyDataSetChanged();
            if (getOperatorSum() > 1) {
                SharedPrefsUtils.setMultiOperator(true);
            }
            showPopupWindow();
        }

    }

    /**
     * Counts selected operators with a full pass over operatorList. The count feeds the tap cap
     * and the multi-operator flag.
     */
    private int getOperatorSum() {
        int operator = 0;
        for (int i = 0; i < operatorList.size(); i++) {
            if (operatorList.get(i).isIsSelected()) {
                operator++;
            }
        }
        return operator;
    }

    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    @Override
    public Animator initShowAnimator() {
        // Slides the animated view up 250 px over 200 ms while fading it in over 250 ms, so the
        // fade ends 50 ms after the slide.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f).setDuration(250)
        );
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        // Reverses the show animation: the view moves down 250 px and fades out.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0f).setDuration(250)
        );
        return set;
    }

    @Override
    public View getClickToDismissView() {
        // No view is given to the base class for click-to-dismiss; tvCancel and rlDismiss close
        // the popup through their own listeners in init.
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        // No view Animation is supplied; the show effect comes from the Animator in
        // initShowAnimator.
        return null;
    }

    /**
     * Receives the popup's own operatorSelectList, which is never empty and holds at most maxSales
     * entries when this is called.
     */
    public interface OnSettingListener {
        void onOperatorSelect(List<OperatorBean> operatorList);
    }


    /**
     * Renders each operator as a card. Selection shows only as the card background, so every flag
     * change must be followed by notifyDataSetChanged.
     */
    class OperatorAdapter extends BaseQuickAdapter<OperatorBean, BaseViewHolder> {

        OperatorAdapter(List<OperatorBean> data) {
            super(R.layout.item_sales_operator_new, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OperatorBean item) {
            helper.setText(R.id.tvItemOperatorName, item.getName());
            AvatarImageView avatarImageView =  helper.getView(R.id.ivAvatar);
            // The avatar shows the first character of the name on a light grey colour; this step
            // is skipped for a null or empty name.
            if (item.getName() != null&&item.getName().length()>0) {
                avatarImageView.setTextAndColor(item.getName().substring(0,1), Color.parseColor("#E0E0E0"));
            }
            View view = helper.getView(R.id.llCard);
            if (item.isIsSelected()) {
                view.setBackgroundResource(R.drawable.bg_operator_card_selected);
            } else {
                view.setBackgroundResource(R.drawable.bg_operator_card_normal);
            }

        }
    }

    static class ViewHolder {
        @BindView(R.id.tvCancel)
        ImageView tvCancel;
        @BindView(R.id.tvConfirm)
        TextView tvConfirm;
        @BindView(R.id.rvSalesOperator)
        RecyclerView rvSalesOperator;
        @BindView(R.id.rlDismiss)
        RelativeLayout rlDismiss;

        /**
         * Binding must come first, because the fields stay null until ButterKnife.bind fills them.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            tvConfirm.setText(TranslationConfig.confirm());
        }
    }
}
