/*
 * Lists serial-number strings in a full-screen popup so the user can check some and send them on.
 * The adapter is built over the list given to the constructor. The send button passes the
 * adapter's checked items to the listener, or shows a prompt when none are checked, and in both
 * cases leaves the popup open. A dismiss layout closes it, and the panel slides and fades on show
 * and exit.
 */
package com.MelneRel.five.main.goods.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.newadapter.SerialOutAdapter;
import com.MelneRel.five.main.member.model.SmsBasicModel;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.widget.MyListView;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopSerial extends BasePopupWindow {
    private OnSettingListener onSettingListener;
    SerialOutAdapter adapter;
    Context context;
    int type = -1;
    List<String> Sources;
    private ViewHolder holder;
    ArrayList<String> Arrlist;

    public interface OnSettingListener {
        void rush(ArrayList<String> orderIds);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_serial_layout);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    /**
     * This form leaves Arrlist unset, so the adapter is built with null; type is stored, and
     * smsBasicModel is not used here.
     */
    public PopSerial(Context context, int type, SmsBasicModel smsBasicModel) {
        super((Activity) context);
        this.context = context;
        this.type = type;
        setPopupWindowFullScreen(true);
        init();
    }

    /**
     * The given list is handed to the adapter as the data to show.
     */
    public PopSerial(Context context, ArrayList<String> snCodeList) {
        super((Activity) context);
        this.context = context;
        this.Arrlist = snCodeList;
        setPopupWindowFullScreen(true);
        init();
    }


    /**
     * Both constructors end here, after the popup view exists.
     */
    private void init() {
        holder = new ViewHolder(getPopupWindowView());
        Sources = new ArrayList<>();

        holder.svCoupon.setVisibility(View.VISIBLE);
        adapter = new SerialOutAdapter(context, Arrlist);
        holder.ListConpons.setAdapter(adapter);
        /*发送*/

        holder.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set before send is tapped with items checked, or the call
                // fails; the checked list is fetched twice, once to test and once to pass on.
                if (!EmptyUtils.isEmpty(adapter.getCheckedMemberIdList())) {
                    onSettingListener.rush(adapter.getCheckedMemberIdList());
                } else {
                    MyToastUtils.showShort(TranslationConfig.PleaseSelectTheSerialNumberToBeOutbound());
                }

            }
        });
        // Closes without reporting the checked items.
        holder.llDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }



    /**
     * A later call replaces the earlier listener.
     */
    public void setOnSettingListener(OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }

    /**
     * Rises 250 pixels over 200 ms while fading in over 250 ms.
     */
    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0)
                        .setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0f, 1f)
                        .setDuration(250)
        );
        return set;
    }

    /**
     * Drops 250 pixels and fades out with the same timings as the show animator.
     */
    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();

        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0, 250)
                        .setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0f)
                        .setDuration(250)
        );
        return set;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    /**
     * Bound through PopSerial$ViewHolder_ViewBinding when ButterKnife.bind runs in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.llDismiss)
        RelativeLayout llDismiss;

        @BindView(R.id.ListConpons)
        MyListView ListConpons;

        @BindView(R.id.btnSend)
        Button btnSend;

        @BindView(R.id.svCoupon)
        ScrollView svCoupon;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

}
