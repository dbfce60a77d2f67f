/*
 * Shows a full-screen popup that lists payment types fetched from the network, displays an amount,
 * and reports the user's choice to a listener. A show method sets the amount and listener, starts
 * the fetch and opens the window. The fetch callback later fills modelList, which the grid adapter
 * shares, and refreshes the grid. Tapping a grid cell dismisses the popup, stamps the shown amount
 * onto the chosen PaymentType and hands it to the listener; tapping the group row calls
 * onPaymentGroupChoose instead. A failed fetch opens a dialog that runs a version check once
 * storage permission is granted.
 */
package com.MelneRel.widget.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.common.AppConfig;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.five.main.main.model.Version;
import com.MelneRel.ui.mobilepayment.adapter.PaymentTypeAdapter;
import com.MelneRel.five.main.sales.model.PaymentType;
import com.MelneRel.ui.mobilepayment.model.RequestPayBean;
import com.MelneRel.five.utils.JfUtil;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.RuntimePermUtils;
import com.MelneRel.five.main.main.dialog.VersionDialog;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.widget.MyGridView;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 收款
 */
public class PayTypePopup extends BasePopupWindow {
    /**
     * Set by each show method and null-checked at every use, so a click with no listener only
     * dismisses the popup.
     */
    private OnPaymentChooseListener onPaymentChooseListener;
    private ViewHolder holder;
    /**
     * Shared by reference with the adapter. It is mutated in place and followed by
     * notifyDataSetChanged, never replaced, so the adapter keeps seeing the same list.
     */
    private List<PaymentType> modelList;
    private PaymentTypeAdapter adapter;
    Context context;
    /**
     * Stays 0 with the one-argument constructor; only the value 1 changes behavior, inside
     * getPayment.
     */
    int flage;//1:不显示类型201
    /**
     * The context is cast to Activity for the base class, so passing any other Context throws
     * ClassCastException.
     */
    public PayTypePopup(Context context) {
        super((Activity) context);
        this.context=context;
        setPopupWindowFullScreen(true);
        init();

    }
    public PayTypePopup(Context context,int flage) {
        super((Activity) context);
        this.context=context;
        this.flage=flage;
        setPopupWindowFullScreen(true);
        init();

    }
    private void init() {


        // Binds against the popup's view, whose layout comes from onCreatePopupView.
        holder = new ViewHolder(getPopupWindowView());
        modelList = new ArrayList<>();
        // The adapter receives modelList itself, so later in-place changes appear after
        // notifyDataSetChanged.
        adapter = new PaymentTypeAdapter(getContext(), modelList);
        holder.tvPopPaymentCancel.setOnClickListener(v -> {
            dismiss();
        });
        holder.gvPopPayment.setAdapter(adapter);
        holder.gvPopPayment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes modelList directly, which matches the grid because the adapter
                // holds the same list. The amount is written onto that list entry, so the entry
                // keeps it after the callback.
                dismiss();
                if (onPaymentChooseListener != null) {
                    modelList.get(position).setMoney(holder.tvPopPaymentMoney.getDecimalValue());
                    onPaymentChooseListener.onPaymentChoose(modelList.get(position));
                }
            }
        });
        // Initial visibility of the group row: hidden when any of these flags or installed-package
        // checks holds, shown otherwise. Both show methods set it again.
        if(AppConfig.isSunmiP1||JfUtil.isAppInstallen(context, AppConfig.sftPackage)||AppConfig.isBankOfChina||JfUtil.isAppInstallen(context, AppConfig.SunMiPack)||
                (AppRunCache.isSunmiService&&"SUNMI".equals(AppRunCache.deviceManufacturer))

        ){
            holder.llPopPaymentGroup.setVisibility(View.GONE);
        }else {
            holder.llPopPaymentGroup.setVisibility(View.VISIBLE);
        }
        holder.llPopPaymentGroup.setOnClickListener(v -> {
            dismiss();
            if (onPaymentChooseListener != null) {
                onPaymentChooseListener.onPaymentGroupChoose();
            }
        });
    }

    public void showPopupWindowWithDataAndListener(RequestPayBean model, OnPaymentChooseListener onPaymentChooseListener) {
        try {
            // This condition differs from init's: it tests AppConfig.isChinaUms instead of
            // isSunmiP1 and has no SunMiPack check. Any exception is swallowed, leaving the
            // earlier visibility in place.
            holder.llPopPaymentGroup.setVisibility(
                    (AppConfig.isChinaUms||AppConfig.isBankOfChina||JfUtil.isAppInstallen(context, AppConfig.sftPackage)||
                            (AppRunCache.isSunmiService&&"SUNMI".equals(AppRunCache.deviceManufacturer))
                    )?View.GONE:View.VISIBLE);
        }catch (Exception e){ }

        // The fetch is asynchronous. The amount and listener are set and the popup is shown before
        // the list arrives, and the grid fills in when onSuccess runs.
        getPayment(model);
        holder.tvPopPaymentMoney.setDecimalValue(model.getAmount());
        this.onPaymentChooseListener = onPaymentChooseListener;
        showPopupWindow();

    }

    private void getPayment(RequestPayBean model){
        modelList.clear();
        // Created per call and captured by the callback. It only receives data when the SunMiPack
        // package is installed.
        List<PaymentType> aa2=new ArrayList<>();
        OkGoUtils.getPayment(this,context, model, new RespCallBack<List<PaymentType>>(true) {
            @Override
            public void onSuccess(Response<List<PaymentType>> response) {
                // Cleared again so that a response replaces, rather than extends, whatever the
                // list holds when it arrives.
                modelList.clear();
                // A null or empty body leaves the list empty and popAnima's visibility unchanged.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    List<PaymentType> aa=new ArrayList<>();
                    holder.popAnima.setVisibility(View.VISIBLE);
                    // Example: a body [A, B] becomes [A, B, X], where X has typeId "107" and A's
                    // money. get(0) cannot fail because the body was checked non-empty.
                    if (JfUtil.isAppInstallen(context, AppConfig.SunMiPack)) {
                        aa2.addAll(response.body());
                        PaymentType model=new PaymentType();
                        model.setTypeId("107");
                        model.setTypeName("扫码支付");
                        model.setTypeDescription("扫码支付");
                        model.setMoney(aa2.get(0).getMoney());
                        aa2.add(model);
                        aa.addAll(aa2);
                    }else {
                        aa.addAll(response.body());
                    }
                    // With flage 1, entries whose typeId is "201" are removed from aa by index
                    // before the list is published.
                    if(1==flage){
                        for(int i=0;i<aa.size();i++){
                            if("201".equals(aa.get(i).getTypeId())){
                                aa.remove(i);
                            }
                        }
                    }
                    modelList.addAll(aa);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Response<List<PaymentType>> response) {

                // Any failed fetch opens the update prompt, then the base callback's own error
                // handling runs.
                showDialog();
                super.onError(response);
            }
        });
    }

    //存储权限
    private void showDialog() {
        Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(context, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("", "当前收银系统已升级,请更新到最新版本后使用", false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Confirm proceeds only after storage permission is granted. On denial a toast is
                // shown and the dialog stays open for another attempt.
                RuntimePermUtils.requestStoragePerm(context, new RuntimePermUtils.RuntimePermListener() {
                    @Override
                    public void onListener(boolean hasPerm) {
                        if (!hasPerm) {
                            MyToastUtils.showShort("请允许存储权限");
                        } else {
                            // On grant, closes the popup, starts the version check, then closes
                            // the dialog.
                            dismiss();

                            versionCheck();
                            sure_cancel_dialog.dismiss();
                        }
                    }
                });
            }
        }, new View.OnClickListener() {
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }


    private void versionCheck() {
        // Request parameters: the device's Android ID, account and user ids from shareIns, the
        // current app version, and channel fixed to "1".
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", DeviceUtils.getAndroidID());
        map.put("accId", shareIns.nsPack.accID);
        map.put("accountUserId", shareIns.into().getUID());
        map.put("curVersion", Util.getVersion(context));
        map.put("channel", "1");

        OkGoUtils.versionCheck(this, map, new ApiRespCallBack<ApiResp<Version>>() {
            @Override
            public void onSuccess(Response<ApiResp<Version>> response) {
                // VersionDialog opens only when body, data and updateInfo are all non-empty and
                // isNeedUpdate is true. A no-update answer shows a toast. Any other combination
                // does nothing.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    if (EmptyUtils.isNotEmpty(response.body().getData())) {
                        if (response.body().getData().isNeedUpdate()) {
                            if (EmptyUtils.isNotEmpty(response.body().getData().getUpdateInfo())) {
                                new VersionDialog(context, R.style.CustomProgressDialog, response.body().getData().getUpdateInfo()).show();

                            }

                        } else {
                            MyToastUtils.showShort("已经是最新版本");
                        }
                    }
                }

            }
        });
    }


    public void showPopupWindowWithDataAndListener2(double money, OnPaymentChooseListener onPaymentChooseListener) {
        // This variant always hides the group row, so only grid choices reach the listener.
        holder.llPopPaymentGroup.setVisibility(View.GONE);
        getPayment2();
        holder.tvPopPaymentMoney.setDecimalValue(money);
        this.onPaymentChooseListener = onPaymentChooseListener;
        showPopupWindow();

    }

    private void getPayment2(){
        List<PaymentType> aa2=new ArrayList<>();
        // Unlike getPayment, modelList is not cleared before the request and onError is not
        // overridden. On failure, the previous list stays in the grid and RespCallBack's default
        // handling runs.
        OkGoUtils.getPayment2(this, new RespCallBack<List<PaymentType>>(true) {
            @Override
            public void onSuccess(Response<List<PaymentType>> response) {

                if (EmptyUtils.isNotEmpty(response.body())) {
                         List<PaymentType>   aa=new ArrayList<>();
                    //装有商米收款应用时更换收款类型
                    if (JfUtil.isAppInstallen(context, AppConfig.SunMiPack)) {
                        aa2.addAll(response.body());
                        PaymentType model=new PaymentType();
                        model.setTypeId("107");
                        model.setTypeName("扫码支付");
                        model.setTypeDescription("扫码支付");
                        model.setMoney(aa2.get(0).getMoney());
                        aa2.add(model);
                        // When the package is installed, the "107" entry is appended, then entries
                        // with typeId "6", "8", "101" or "102" are left out. Example: [6, 1]
                        // becomes [6, 1, 107] and then [1, 107].
                        for(int i=0;i<aa2.size();i++){
                            String payId=aa2.get(i).getTypeId();
                            if(!"6".equals(payId)&& !"8".equals(payId)&& !"101".equals(payId)&& !"102".equals(payId)){
                                aa.add(aa2.get(i));
                            }
                        }
                    }else {
                        aa.addAll(response.body());
                    }

                    // popAnima is made visible only once non-empty data arrives here.
                    holder.popAnima.setVisibility(View.VISIBLE);
                    modelList.clear();
                    modelList.addAll(aa);
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }


    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_payment);
    }


    @Override
    public View getClickToDismissView() {
        // Given to the base class as the view whose taps dismiss the popup.
        return findViewById(R.id.popDismiss);
    }

    @Override
    public View initAnimaView() {
        // popAnima is the view the animators below move, referenced there as mAnimaView.
        return findViewById(R.id.popAnima);
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Show motion slides up from 250 px to 0 over 400 ms while fading in over 500 ms, so the
        // set ends after 500 ms.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(400);
        transAnimator.setInterpolator(new OverShootInterpolator(-2));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 0, 1).setDuration(500);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Exit motion reverses this: it slides down 0 to 250 px in 300 ms and fades out over 400
        // ms.
        ObjectAnimator transAnimator = ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(300);
        transAnimator.setInterpolator(new OverShootInterpolator());
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0).setDuration(400);
        set.playTogether(transAnimator, alphaAnimator);
        return set;
    }

    @Override
    protected Animation initShowAnimation() {
        // Returns null for the Animation-based show effect; the Animator sets above define the
        // motion.
        return null;
    }

    /**
     * Its fields are package-private so the generated binding class in the same package can assign
     * them.
     */
    static class ViewHolder {
        @BindView(R.id.tvPopPaymentMoney)
        ParfoisDecimalTextView tvPopPaymentMoney;
        @BindView(R.id.tvPopPaymentCancel)
        TextView tvPopPaymentCancel;
        @BindView(R.id.gvPopPayment)
        MyGridView gvPopPayment;
        @BindView(R.id.llPopPaymentGroup)
        LinearLayout llPopPaymentGroup;
        @BindView(R.id.popAnima)
        LinearLayout popAnima;

        ViewHolder(View view) {
            // The Unbinder returned by bind is discarded here, so these fields are never cleared
            // through unbind.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onPaymentChoose receives the selected entry with money already set; onPaymentGroupChoose
     * carries no data. Both run after dismiss has been called.
     */
    public interface OnPaymentChooseListener {

        void onPaymentChoose(PaymentType model);

        void onPaymentGroupChoose();
    }
}
