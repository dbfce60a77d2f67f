/*
 * Shows a full-screen, bottom-animated sheet that lists payment methods for an amount and reports
 * the chosen one to a listener. Each showPopupWindowWithDataAndListener variant stores the
 * listener and member id, starts a network request for one kind of method (payment, payment by
 * amount, repayment or refund), shows the amount and opens the popup. The reply refills modelList,
 * the same list object the adapter reads, and tapping a row copies the shown amount into that
 * PaymentType before the callback. The group-pay button skips the list and calls
 * onPaymentGroupChoose instead.
 */
package com.MelneRel.five.main.sales.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.sales.model.PaymentType;
import com.MelneRel.five.main.sales.model.RequestPayBean;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.PaymentUtils;
import com.MelneRel.five.utils.StringFormatUtils;
import com.MelneRel.five.widget.popup.OverShootInterpolator;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PayTypePopup extends BasePopupWindow {

    private ViewHolder holder;
    private PaymentAdapter adapter;

    /**
     * Shared by reference with the adapter, so updateData only has to mutate this list and notify.
     */
    private List<PaymentType> modelList;
    private OnPaymentChooseListener onPaymentChooseListener;
    private Context context;
    /**
     * Set by every show variant and read by hasSelectedMember when a debt row is tapped.
     */
    private String currentMemberId;
    public PayTypePopup(Context context) {
        // The context is cast to Activity, so passing an application or service context throws a
        // ClassCastException.
        super((Activity) context);
        this.context = context;
        setPopupWindowFullScreen(true);
        init();
    }

    private void init() {
        holder = new ViewHolder(getPopupWindowView());
        modelList = new ArrayList<>();
        // The adapter gets this very list, not a copy, which is what lets updateData refresh rows
        // in place.
        adapter = new PaymentAdapter(context, modelList);
        holder.rvPopPayment.setLayoutManager(new LinearLayoutManager(context));
        holder.rvPopPayment.setAdapter(adapter);
        holder.ivClose.setOnClickListener(view -> dismiss());
        holder.rlDismiss.setOnClickListener(view -> dismiss());
        // Default visibility from the app-permission cache; each show variant sets it again for
        // its own case.
        holder.btnGroupPay.setVisibility(AppRunCache.containsAppu("62") ? View.VISIBLE : View.GONE);
        holder.btnGroupPay.setOnClickListener(view -> {
            // The popup closes before the listener runs, unlike a row tap, where the callback
            // comes first.
            dismiss();
            if (onPaymentChooseListener != null) onPaymentChooseListener.onPaymentGroupChoose();
        });
    }

    /**
     * 设置支付方式点击监听
     * @param onPaymentChooseListener 监听回调
     */
    public void setOnPaymentChooseListener(OnPaymentChooseListener onPaymentChooseListener) {
        // Every show variant replaces this listener with its own argument, so a listener set here
        // lasts only until the next show call.
        this.onPaymentChooseListener = onPaymentChooseListener;
    }

    /**
     *根据需要支付的类型获取支付方式 并且显示支付窗口
     * @param model 请求参数实体
     * @param listener 监听回调
     */
    public void showPopupWindowWithDataAndListener(RequestPayBean model,OnPaymentChooseListener listener) {
        // The request below is asynchronous, so the popup opens with the previous list and the
        // rows change when the reply arrives.
        this.onPaymentChooseListener = listener;
        currentMemberId = model.getMemberId();
        getPaymentType(model);
        holder.tvPopPaymentMoney.setDecimalValue(model.getAmount());
        // Group pay needs both a positive amount and the permission, e.g. amount 0 or -3.5 hides
        // it even when permission "62" is present.
        holder.btnGroupPay.setVisibility(model.getAmount() > 0 && AppRunCache.containsAppu("62") ? View.VISIBLE : View.GONE);
        showPopupWindow();
    }

    /**
     * 按金额获取支付方式并显示支付窗口
     *
     * @param amount amount
     * @param memberId member id
     * @param listener listener
     */
    public void showPopupWindowWithDataAndListener2(double amount, String memberId, OnPaymentChooseListener listener) {
        // Same as the four-argument form with takerOrderNotCancel false.
        showPopupWindowWithDataAndListener2(amount, memberId, false, listener);
    }

    /**
     * 按金额获取支付方式并显示支付窗口
     *
     * @param amount amount
     * @param memberId member id
     * @param listener listener
     */
    public void showPopupWindowWithDataAndListener2(double amount, String memberId, boolean takerOrderNotCancel, OnPaymentChooseListener listener) {
        this.onPaymentChooseListener = listener;
        currentMemberId = memberId;
        holder.btnGroupPay.setVisibility(View.GONE);
        // The request gets the amount as a string formatted by formatDouble2, while the label
        // below shows the raw double.
        getPayment2(StringFormatUtils.formatDouble2(amount), memberId, takerOrderNotCancel);
        holder.tvPopPaymentMoney.setDecimalValue(amount);
        showPopupWindow();
    }

    /**
     *
     * 还款方式选择
     * @param model request model for getting payment
     * @param listener listener
     */
    public void showPopupWindowWithDataAndListener3(RequestPayBean model, OnPaymentChooseListener listener) {
        // Repayment and refund lookups always hide group pay and fetch their own method lists.
        this.onPaymentChooseListener = listener;
        currentMemberId = model.getMemberId();
        holder.btnGroupPay.setVisibility(View.GONE);
        getRepayPaymentType(model);
        holder.tvPopPaymentMoney.setDecimalValue(model.getAmount());
        showPopupWindow();
    }

    /**
     * 退款方式选择
     * @param model request model for getting payment
     * @param listener listener
     */
    public void showPopupWindowWithDataAndListener4(RequestPayBean model, OnPaymentChooseListener listener) {
        this.onPaymentChooseListener = listener;
        currentMemberId = model.getMemberId();
        holder.btnGroupPay.setVisibility(View.GONE);
        getRefundPaymentType(model);
        holder.tvPopPaymentMoney.setDecimalValue(model.getAmount());
        showPopupWindow();
    }

    private void getPaymentType(RequestPayBean model) {
        OkGoUtils.getPaymentType(this, model, new ApiRespCallBack<ApiResp<List<PaymentType>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<PaymentType>>> response) {
                updateData(response.body());
            }
        });
    }

    private void getRepayPaymentType(RequestPayBean model) {
        OkGoUtils.getRepayPaymentType(this, model, new ApiRespCallBack<ApiResp<List<PaymentType>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<PaymentType>>> response) {
                updateData(response.body());
            }
        });
    }

    private void getRefundPaymentType(RequestPayBean model) {
        OkGoUtils.getRefundPaymentType(this, model, new ApiRespCallBack<ApiResp<List<PaymentType>>>() {
            @Override
            public void onSuccess(Response<ApiResp<List<PaymentType>>> response) {
                updateData(response.body());
            }
        });
    }

    private void getPayment2(String amount, String memberId, boolean takerOrderNotCancel) {
        // This is the only request whose callback is built with the constructor flag true; the
        // other three use the no-argument form.
        OkGoUtils.getPayment2(this, amount, memberId, takerOrderNotCancel, new ApiRespCallBack<ApiResp<List<PaymentType>>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<List<PaymentType>>> response) {
                updateData(response.body());
            }
        });
    }

    /**
     * All four request callbacks land here. A null reply or an empty data list leaves the rows
     * from the last load in place rather than clearing them.
     */
    private void updateData(ApiResp<List<PaymentType>> model) {
        if (model != null && EmptyUtils.isNotEmpty(model.getData())) {
            modelList.clear();
            modelList.addAll(model.getData());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A method counts as debt when its type id is "5" or its name or description is "欠款"; any one
     * match is enough.
     */
    private boolean isDebtPayment(PaymentType paymentType) {
        return "5".equals(paymentType.getTypeId())
                || "欠款".equals(paymentType.getTypeName())
                || "欠款".equals(paymentType.getTypeDescription());
    }

    private boolean hasSelectedMember() {
        // True only for a non-empty id other than "0", e.g. null, "" and "0" give false and "1024"
        // gives true.
        return EmptyUtils.isNotEmpty(currentMemberId) && !"0".equals(currentMemberId);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_payment);
    }

    @Override
    public View getClickToDismissView() {
        // rlDismiss also has its own dismiss click listener set in init.
        return findViewById(R.id.rlDismiss);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popAnima);
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Slides the sheet up from 250 px below its place over 400 ms while the fade runs 500 ms,
        // so the whole entrance takes 500 ms.
        ObjectAnimator an2 = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(400);
        an2.setInterpolator(new OverShootInterpolator(-2));
        ObjectAnimator an1 = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0, 1).setDuration(500);
        set.playTogether(an2, an1);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // The exit reverses the entrance: down 250 px in 300 ms and fade out in 400 ms, so the
        // popup finishes hiding after 400 ms.
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(300);
        oa1.setInterpolator(new OverShootInterpolator());
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0).setDuration(400);
        set.playTogether(oa1, oa2);
        return set;
    }

    @Override
    protected Animation initShowAnimation() {
        // No view Animation is given; the Animator set from initShowAnimator drives the entrance.
        return null;
    }

    /**
     * Fields are filled by PayTypePopup$ViewHolder_ViewBinding when the constructor calls
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.tvPopPaymentMoney)
        ParfoisDecimalTextView tvPopPaymentMoney;
        @BindView(R.id.ivClose)
        ImageView ivClose;
        @BindView(R.id.rvPopPayment)
        RecyclerView rvPopPayment;
        @BindView(R.id.btnGroupPay)
        Button btnGroupPay;
        @BindView(R.id.popAnima)
        LinearLayout popAnima;
        @BindView(R.id.rlDismiss)
        RelativeLayout rlDismiss;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Non-static, so it reads the outer listener, popup holder and dismiss directly; its list is
     * the popup's modelList.
     */
    class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {

        private Context context;
        private List<PaymentType> list;

        PaymentAdapter(Context context, List<PaymentType> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_payment_type, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final PaymentType paymentType = list.get(position);
            // The description wins, and the type name is used only when the description is empty;
            // the four known Chinese names are then swapped for TranslationConfig strings, and any
            // other name is shown as is.
            String paymentName = paymentType.getTypeDescription();
            if (EmptyUtils.isEmpty(paymentName)) {
                paymentName = paymentType.getTypeName();
            }
            if ("现金".equals(paymentName)) {
                paymentName = TranslationConfig.cash();
            } else if ("银行卡".equals(paymentName)) {
                paymentName = TranslationConfig.card();
            } else if ("储值".equals(paymentName)) {
                paymentName = TranslationConfig.recharge();
            } else if ("欠款".equals(paymentName)) {
                paymentName = TranslationConfig.debt();
            }

            holder.tvPaymentName.setText(paymentName);
            holder.ivPaymentIcon.setImageResource(PaymentUtils.getPaymentIconRes(paymentType.getTypeId()));
            // A balance such as "12.5" is shown as "¥" plus formatPrice(12.5); a balance that
            // fails to parse leaves the text view as it was, while an empty balance clears it.
            if (EmptyUtils.isNotEmpty(paymentType.getBalance())) {
                try {
                    double balance = Double.parseDouble(paymentType.getBalance());
                    holder.tvPaymentBalance.setText("¥" + StringFormatUtils.formatPrice(balance));
                } catch (Exception ignored) {
                }
            } else {
                holder.tvPaymentBalance.setText("");
            }

            // Taps do nothing at all when no listener is set, and the popup then stays open.
            holder.itemView.setOnClickListener(view -> {
                if (onPaymentChooseListener != null) {
                    // Debt needs a member, so without one the toast is shown and the popup stays
                    // open for another choice.
                    if (isDebtPayment(paymentType) && !hasSelectedMember()) {
                        MyToastUtils.showShort(TranslationConfig.pleaseSelectMember());
                        return;
                    }
                    // The amount is read back from the label, so the chosen PaymentType carries
                    // exactly the value shown, and the shared object is changed in place before
                    // the callback.
                    paymentType.setMoney(PayTypePopup.this.holder.tvPopPaymentMoney.getDecimalValue());
                    onPaymentChooseListener.onPaymentChoose(paymentType);
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Fields are filled by PayTypePopup$PaymentAdapter$ViewHolder_ViewBinding through
         * ButterKnife.bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ivPaymentIcon)
            ImageView ivPaymentIcon;
            @BindView(R.id.tvPaymentName)
            TextView tvPaymentName;
            @BindView(R.id.tvPaymentBalance)
            TextView tvPaymentBalance;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * 支付方式选择监听
     */
    public interface OnPaymentChooseListener {

        void onPaymentChoose(PaymentType paymentType);

        void onPaymentGroupChoose();
    }
}
