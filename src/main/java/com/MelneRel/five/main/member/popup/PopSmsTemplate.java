/*
 * Shows a full-screen popup listing coupons that can be sent to a fixed set of members. The
 * constructor stores the member ids, and init fetches the coupon list, builds a
 * PopSendCoupon.ViewHolder over the popup view and attaches a MemCouponAdapter backed by Sources.
 * getCoupon refills Sources when the server answers. The send button passes the adapter's checked
 * ids to SendCoupon, which posts them with the member ids and the switch state and then calls the
 * listener.
 */
package com.MelneRel.five.main.member.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.member.adapter.MemCouponAdapter;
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

public class PopSmsTemplate extends BasePopupWindow {

    /**
     * Receives rush("") after a successful send and is called without a null check, so it must be
     * set before the send button is used.
     */
    private PopSendCoupon.OnSettingListener onSettingListener;
    Context context;
    private PopSendCoupon.ViewHolder holder;

    /**
     * Member ids given to the constructor and sent unchanged as memberIds on every send.
     */
    ArrayList<String> Arrlist;
    // 每当弹窗有新的数据需要显示时，将数据更新给Adapter去显示即可（这里以List做示例）
    List<CouponModel> Sources;
    MemCouponAdapter adapter;

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_coupon_layout);
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    public PopSmsTemplate(Context context, ArrayList<String> Arrlist) {
        // The context is cast to Activity, so any other kind of Context fails here with a
        // ClassCastException.
        super((Activity) context);
        this.context = context;
        this.Arrlist = Arrlist;
        setPopupWindowFullScreen(true);
        init();
    }

    private void init() {
        getCoupon();
        View root = getPopupWindowView();
        // The root view is wrapped by PopSendCoupon's holder, whose ListConpons, btnSend,
        // llDismiss and swPoint fields are the ones used below.
        holder = new PopSendCoupon.ViewHolder(root);
        Sources = new ArrayList<>();
        adapter = new MemCouponAdapter(context, Sources);
        holder.ListConpons.setAdapter(adapter);
        holder.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null checked list shows a prompt and sends nothing, which also keeps
                // SendCoupon's get(0) from running on an empty list.
                if (!EmptyUtils.isEmpty(adapter.getCheckedMemberIdList())) {
                    SendCoupon(adapter.getCheckedMemberIdList());
                } else {
                    MyToastUtils.showShort(TranslationConfig.PleaseSelectTheCouponToGive());
                }
            }
        });
        holder.llDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopSmsTemplate.this.dismiss();
            }
        });
    }


    public void setOnSettingListener(PopSendCoupon.OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }


    @Override
    public Animator initShowAnimator() {
        // Entry slides the content up 250 px into place over 200 ms while fading it in over 250
        // ms; the exit animator runs the same pair in reverse.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0, 1).setDuration(250)
        );
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1, 0).setDuration(250)
        );
        return set;
    }

    //返回优惠券列表
    public void getCoupon() {
        OkGoUtils.getcouponSend(this, new ApiRespCallBack<ApiResp<List<CouponModel>>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<List<CouponModel>>> response) {
                // A null body or empty data leaves Sources and the list unchanged, so an empty
                // reply never clears coupons already shown.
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

    // 发送优惠券
    public void SendCoupon(ArrayList<Long> ArrList) {
        Map<String, Object> map = new HashMap<>();
        map.put("couponRuleIds", ArrList);
        // couponRuleIds carries every checked id and couponRuleId only the first; checked ids [7,
        // 9] give couponRuleIds [7, 9] and couponRuleId 7.
        map.put("couponRuleId", ArrList.get(0));
        map.put("memberIds", Arrlist);
        // sendSms follows the switch state at the moment of sending.
        map.put("sendSms", holder.swPoint.isChecked());
        OkGoUtils.couponSend(this, map, new ApiRespCallBack<ApiResp<List<Object>>>(false) {
            @Override
            public void onSuccess(Response<ApiResp<List<Object>>> response) {
                onSettingListener.rush("");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Filled by PopSmsTemplate$ViewHolder_ViewBinding through ButterKnife.bind; each id must exist
     * in the view passed in.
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
        LinearLayout llDismiss;
        @BindView(R.id.swPoint)
        SwitchCompat swPoint;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnSettingListener {
        void rush();
    }
}
