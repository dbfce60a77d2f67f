/*
 * Shows a full-screen popup of SMS template groups in a four-column grid above the texts of the
 * selected group. The first group is selected on open. Tapping a group marks it and swaps in a new
 * content adapter for that group's texts. Tapping a text marks it and passes it to the
 * OnSettingListener. sendSmsModel must be non-empty, because init reads its first element.
 */
package com.MelneRel.five.main.member.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MelneRel.five.R;
import com.MelneRel.five.main.member.adapter.SmsTeamContentAdapter;
import com.MelneRel.five.main.member.adapter.SmsTeampAdapter;
import com.MelneRel.five.main.member.model.SendSmsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopSmsModelList extends BasePopupWindow {
    int type = -1;
    Context context;
    RecyclerView rvSubSmsModel,rvSubSmsDetail;
    TextView tvCancel;
    List<SendSmsModel> sendSmsModel;
    SmsTeampAdapter smsTeampAdapter;
    SmsTeamContentAdapter smsTeamContentAdapter;
    /**
     * Texts of the selected group; the content click handlers read this field, so it is replaced
     * whenever the group changes.
     */
    List<String> smsContent;
    /**
     * context must be an Activity, because it is cast for the super constructor.
     */
    public PopSmsModelList(Context context, List<SendSmsModel> sendSmsModel) {
        super((Activity) context);
        this.context = context;
        this.sendSmsModel=sendSmsModel;

        setPopupWindowFullScreen(true);
        init();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_sms_model_layout);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.llPopAnim);
    }

    private void init(){
        rvSubSmsModel=(RecyclerView) findViewById(R.id.rvSubSmsModel);
        rvSubSmsDetail=(RecyclerView) findViewById(R.id.rvSubSmsDetail);
        tvCancel=(TextView) findViewById(R.id.tvCancel);

        // Four columns, so for example six groups fill one full row and two cells of a second.
        rvSubSmsModel.setLayoutManager(new GridLayoutManager(context, 4));
        smsTeampAdapter=new SmsTeampAdapter(sendSmsModel);
        rvSubSmsModel.setAdapter(smsTeampAdapter);

        // Index 0 must match the group whose content is loaded on the next line.
        smsTeampAdapter.setIndex(0);
        smsContent = sendSmsModel.get(0).getSmsContent();

        smsTeamContentAdapter = new SmsTeamContentAdapter(smsContent);
        rvSubSmsDetail.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvSubSmsDetail.setAdapter(smsTeamContentAdapter);


        // Each group change builds a new content adapter, so the text click listener has to be
        // attached again here; the one set below covers only the first adapter.
        smsTeampAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                smsTeampAdapter.setIndex(position);
                smsContent = sendSmsModel.get(position).getSmsContent();
                smsTeamContentAdapter = new SmsTeamContentAdapter(smsContent);
                rvSubSmsDetail.setAdapter(smsTeamContentAdapter);
                smsTeamContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // position here is the index of the text within the current group, not the
                        // group index.
                        smsTeamContentAdapter.setIndex(position);
                        onSettingListener.rush(smsContent.get(position));
                    }
                });
            }
        });

        // Handles text taps for the initial group only, until a group tap replaces the adapter.
        smsTeamContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                smsTeamContentAdapter.setIndex(position);
                onSettingListener.rush(smsContent.get(position));
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Receives the chosen text on each content tap; it must be set before the user taps a text.
     */
    private PopSmsModelList.OnSettingListener onSettingListener;

    public void setOnSettingListener(PopSmsModelList.OnSettingListener onSettingListener) {
        this.onSettingListener = onSettingListener;
    }
    public interface OnSettingListener {
        void rush(String msg);

    }

    /**
     * Returns the whole popup view as the click-to-dismiss view; tvCancel also closes the popup.
     */
    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }
    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        // Slides the content up 250 px over 200 ms while fading it in over 250 ms, both at once.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView,"translationY",250,0).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView,"alpha",0,1).setDuration(250)
        );
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        // Reverse of the show animator: slides down 250 px and fades out over 250 ms.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView,"translationY",0,250).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView,"alpha",1,0).setDuration(250)
        );
        return set;
    }
}
