/*
 * Shows a full-screen popup that either lists SMS scene items or lets the user pick coupons to
 * give to a set of members. The model constructor stores a type and the model's items, while the
 * member-id constructor leaves type at -1. init switches on type: 101 shows items in the coupon
 * list, 103 shows them in the activity list, and any other value loads coupons from the server and
 * shows a give button. Tapping a scene item passes its short URL to the OnSettingListener, and a
 * successful send passes an empty string, so the listener must be set before either can happen.
 */
package com.MelneRel.five.main.member.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.adapter.MemCouponAdapter;
import com.MelneRel.five.main.member.adapter.SmsActiveAdapter;
import com.MelneRel.five.main.member.adapter.SmsBasicCouponAdapter;
import com.MelneRel.five.main.member.model.SmsBasicModel;
import com.MelneRel.five.main.sales.model.CouponModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.widget.MyListView;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class PopSendCoupon extends BasePopupWindow {
    /**
     * Views bound by init; every view access in this class goes through it.
     */
    private ViewHolder holder;
    MemCouponAdapter adapter;

    /**
     * Backs adapter in give mode; getCoupon clears and refills this same list, so the adapter
     * keeps seeing it.
     */
    List<CouponModel> Sources;

    int type = -1;   //101:优惠劵推送   103:活动营销
    Context context;
    /**
     * Member ids sent as memberIds; null when the model constructor is used.
     */
    ArrayList<String> Arrlist ;

    SmsActiveAdapter activeAdapter;
    SmsBasicCouponAdapter couponAdapter;
    SmsBasicModel model;
    /**
     * Scene items from the model; the click handlers index it directly by list position.
     */
    List<SmsBasicModel.ScenesModel> items;

    /**
     * context must be an Activity because it is cast for the super constructor, and model must be
     * non-null because its items are read before init runs.
     */
    public PopSendCoupon(Context context, int type,SmsBasicModel model) {
        super((Activity) context);
        this.context = context;
        this.type=type;
        items = model.getItems();
        setPopupWindowFullScreen(true);
        init();
    }
    public PopSendCoupon(Context context,ArrayList<String> Arrlist) {
        super((Activity) context);
        this.context = context;
        this.Arrlist=Arrlist;
        setPopupWindowFullScreen(true);
        init();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_coupon_layout);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    private void init(){
        // Binds the holder to the popup's root view.
        holder = new ViewHolder(getPopupWindowView());
        Sources = new ArrayList<>();

        // Scene-only mode: the send button and SMS row are hidden, so taps in the coupon list are
        // the only action left.
        if (101 == type){//优惠劵推送
            holder.svCoupon.setVisibility(View.VISIBLE);
            holder.svActive.setVisibility(View.GONE);
            holder.rlSms.setVisibility(View.GONE);
            holder.btnSend.setVisibility(View.GONE);

            couponAdapter = new SmsBasicCouponAdapter(context, items);
            holder.ListConpons.setAdapter(couponAdapter);

        }else if (103 == type){//优惠券活动营销
            holder.svCoupon.setVisibility(View.GONE);
            holder.svActive.setVisibility(View.VISIBLE);
            holder.btnSend.setText(TranslationConfig.confirm());

            activeAdapter = new SmsActiveAdapter(context, items);
            holder.ListActive.setAdapter(activeAdapter);

            holder.btnSend.setVisibility(View.GONE);

            // position indexes items directly, which holds because activeAdapter was built from
            // that same list.
            holder.ListActive.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onSettingListener.rush(items.get(position).getShort_url());
                }
            });

        }else{
            // Give mode. Sources was just created, so the list starts empty until getCoupon's
            // request succeeds and refills it.
            holder.btnSend.setVisibility(View.VISIBLE);
            getCoupon();
            holder.svCoupon.setVisibility(View.VISIBLE);
            holder.svActive.setVisibility(View.GONE);
            holder.btnSend.setText(TranslationConfig.Give());
            adapter = new MemCouponAdapter(context, Sources);
            holder.ListConpons.setAdapter(adapter);
        }

        // Set in every mode but acts only for type 101; in other modes taps on this list do
        // nothing here.
        holder.ListConpons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type == 101) onSettingListener.rush(items.get(position).getShort_url());
            }
        });

        // The send button is visible only in give mode, where adapter exists. The empty check
        // guarantees that SendCoupon receives at least one id, so its get(0) is in range.
        holder.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!EmptyUtils.isEmpty(adapter.getCheckedMemberIdList())){
                    SendCoupon(adapter.getCheckedMemberIdList());
                }else {
                    MyToastUtils.showShort(TranslationConfig.Pleaseselectacoupon());
                }
            }
        });
        holder.llDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * ButterKnife fills the annotated fields first, so the title view is bound before its text is
     * set.
     */
    static class ViewHolder {
        @BindView(R.id.MemberName)
        TextView MemberName;
        @BindView(R.id.member_consumption)
        TextView member_consumption;
        @BindView(R.id.ListConpons)
        MyListView ListConpons;
        @BindView(R.id.btnSend)
        Button btnSend;
        @BindView(R.id.llDismiss)
        RelativeLayout llDismiss;
        @BindView(R.id.swPoint)
        SwitchCompat swPoint;

        @BindView(R.id.rlSms)
        RelativeLayout rlSms;
        @BindView(R.id.svActive)
        ScrollView svActive;
        @BindView(R.id.svCoupon)
        ScrollView svCoupon;
        @BindView(R.id.ListActive)
        MyListView ListActive;
        @BindView(R.id.tv_pop_coupontitle)
        TextView tv_pop_coupontitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            tv_pop_coupontitle.setText(TranslationConfig.Pleaseselectacoupon());
        }

    }
    /**
     * Receives a short URL on scene taps and an empty string after a send; it must be set before
     * the user can tap or send.
     */
    private OnSettingListener onSettingListener;

    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }
    public interface OnSettingListener {
        void rush(String msg);

    }
    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        // Slides the content up 250 px over 200 ms while fading it in over 250 ms; both play
        // together, so the set ends after 250 ms.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView,"translationY",250,0).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView,"alpha",0,1).setDuration(250)
        );
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        // Reverse of the show animator: slides down 250 px and fades out, ending after 250 ms.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView,"translationY",0,250).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView,"alpha",1,0).setDuration(250)
        );
        return set;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }
    /**
     * Requests the coupons available to give. Only when both the body and its data are non-empty
     * is Sources replaced in place and the adapter refreshed; an empty response leaves the list as
     * it was.
     */
    public void getCoupon() {

        OkGoUtils.getcouponSend(this, new ApiRespCallBack<ApiResp<List<CouponModel>>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<List<CouponModel>>> response) {
                if (EmptyUtils.isNotEmpty(response.body()) && EmptyUtils.isNotEmpty(response.body().getData())) {
                    Sources.clear();
                    Sources.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onFinish() {

            }
        });

}
    /**
     * Sends the checked coupon rule ids to the members in Arrlist, with sendSms taken from the
     * swPoint switch. couponRuleId repeats only the first id: checked ids [7, 9] give
     * couponRuleIds [7, 9] and couponRuleId 7, so list must hold at least one id.
     */
    public void SendCoupon(ArrayList<Long> list){
        Map<String, Object> map = new HashMap<>();
        map.put("couponRuleIds",list);
        map.put("couponRuleId",list.get(0));    //给会员发送优惠券接口（带结果）
        map.put("memberIds",Arrlist);
        map.put("sendSms",holder.swPoint.isChecked());
        // On success the listener gets an empty string and a toast confirms; the popup itself
        // stays open.
        OkGoUtils.couponSend(this, map, new ApiRespCallBack<ApiResp<List<Object>>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<List<Object>>> response) {
                onSettingListener.rush("");
                MyToastUtils.showShort(TranslationConfig.Couponsentsuccessfully());
            }
            @Override
            public void onFinish() {

            }
        });
    }

}
