/*
 * Shows a full-screen "contact customer service" popup. The constructor calls init, which requests
 * the service hotline and then binds the views. When the reply arrives, the first number is
 * written into btnSure, and the call button dials that text. The close icon and the backdrop
 * dismiss the popup, and the code image opens a customer-service chat through the WeChat SDK.
 */
package com.MelneRel.five.main.main.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.mine.model.TelePhoneModel;
import com.MelneRel.five.network.callback.RespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopService extends BasePopupWindow {
    Context context;
    private ViewHolder holder;
    OnItemListener onItemListener;

    public PopService(Context context) {
        // The cast requires an Activity context; any other Context throws ClassCastException.
        super((Activity) context);
        this.context = context;
        setPopupWindowFullScreen(true);
        init();
    }

    public void setOnClickListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_layout_service);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    private void init() {
        // The request is started before holder is assigned, and its success callback writes into
        // holder.btnSure, so that callback depends on the next line having run.
        getPhoneService();
        holder = new ViewHolder(getPopupWindowView());
        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        holder.viewPopDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopService.this.dismiss();
            }
        });
        holder.ivServiceCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The chat request is sent only when the installed app reports a support level
                    // at or above the fixed threshold; below it, the tap does nothing and shows no
                    // message.
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
                    int wxSdkVersion = api.getWXAppSupportAPI();
                    if (wxSdkVersion >= 671090490) {
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        // 下面的corpId、url参数，请从工作台提供的链接获取
                        req.corpId = "YOUR_CORP_ID";
                        req.url = "https://work.weixin.qq.com/kfid/YOUR_KFID";
                        api.sendReq(req);
                    }
                } catch (Exception e) {
                    // Any exception from creating the API object or sending the request ends in a
                    // short toast.
                    MyToastUtils.showShort("无法打开微信客服");
                }

            }
        });
        holder.btnCallService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Dials whatever text btnSure shows: the hotline once getPhoneService has
                    // filled it, or its earlier text before then.
                    PhoneUtils.dial(holder.btnSure.getText().toString());
                } catch (Exception e) {
                    // Failures, such as a device that cannot place calls, show a localized toast
                    // instead.
                    MyToastUtils.showShort(TranslationConfig.Currentlydoesnotsupportmakingcalls());
                }


            }
        });
    }

    @Override
    public View getClickToDismissView() {
        // The same backdrop also has its own click listener in init that calls dismiss.
        return findViewById(R.id.viewPopDismiss);
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f).setDuration(250)
        );
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f).setDuration(250)
        );
        return set;
    }

    public interface OnItemListener {
        void onTouch();

    }

    static class ViewHolder {
        @BindView(R.id.viewPopDismiss)
        View viewPopDismiss;
        @BindView(R.id.tvCent)
        TextView tvCent;
        @BindView(R.id.ivClose)
        ImageView ivClose;
        @BindView(R.id.ivServiceCode)
        ImageView ivServiceCode;
        @BindView(R.id.btnSure)
        TextView btnSure;
        @BindView(R.id.tvWorkTime)
        TextView tvWorkTime;
        @BindView(R.id.btnCallService)
        Button btnCallService;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The heading is set in code as soon as the views are bound.
            tvCent.setText("联系客服");
        }
    }

    /**
     * 获得服务热线
     */
    public void getPhoneService() {
        // Only the first entry's contact is used; an empty or missing list leaves btnSure
        // unchanged.
        OkGoUtils.getPhoneService(this, new RespCallBack<ApiResp<List<TelePhoneModel>>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<List<TelePhoneModel>>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    holder.btnSure.setText(response.body().getData().get(0).getContact());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
