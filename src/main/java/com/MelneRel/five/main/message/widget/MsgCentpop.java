/*
 * Popup that shows one notification's title, time and content, with a close icon and a delete
 * action. The base popup class builds its view from pop_msg_cent_detail. init then binds the
 * ViewHolder and wires both buttons. setMessageData fills the texts and stores the item, whose id
 * the delete button later reports. Showing and hiding slide the panel 250 pixels vertically while
 * fading it.
 */
package com.MelneRel.five.main.message.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.main.main.model.NotificationModel;

import razerdp.basepopup.BasePopupWindow;

/**
 * 消息中心详情弹窗
 * 删除
 */
public class MsgCentpop extends  BasePopupWindow {
    private ViewHolder holder;
    private NotificationModel.itemModel messageModel;
    public MsgCentpop(Context context) {
        // context must be an Activity; any other Context makes this cast throw ClassCastException.
        super((Activity) context);
        // init runs after super so that getPopupWindowView returns the inflated layout that the
        // holder binds to.
        init();
    }

    @Override
    protected Animation initShowAnimation() {
        // No view Animation is used; the entry motion comes from initShowAnimator instead.
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_msg_cent_detail);
    }
    @Override
    public View initAnimaView() {
        return findViewById(R.id.flMsgDetail);
    }
    private void init() {
        holder = new ViewHolder(getPopupWindowView());
        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete does nothing until both an item and a listener are set. The popup does
                // not dismiss itself here, so the listener decides what happens next.
                if(messageModel != null&&deleteListener!=null){
                    deleteListener.onDelete(messageModel.getId());
                }
            }
        });
    }
    public void setMessageData(NotificationModel.itemModel messageModel) {
        this.messageModel = messageModel;
        // A null item is stored but leaves the previous texts on screen. A null field is shown as
        // empty text.
        if(messageModel!=null){
            holder.tvMsgTitle.setText(messageModel.getTitle()!=null?messageModel.getTitle():"");
            holder.tvMsgTime.setText(messageModel.getCreatedAt()!=null?messageModel.getCreatedAt():"");
            holder.tvMsgContent.setText(messageModel.getContent()!=null?messageModel.getContent():"");
        }
    }

    @Override
    public View getClickToDismissView() {
        // Returning null gives the popup no dedicated tap-to-dismiss view; the close icon calls
        // dismiss directly.
        return null;
    }
    static class ViewHolder {
        @BindView(R.id.ivClose)
        ImageView ivClose;
        @BindView(R.id.tvMsgTitle)
        TextView tvMsgTitle;
        @BindView(R.id.tvMsgTime)
        TextView tvMsgTime;
        @BindView(R.id.tvMsgContent)
        TextView tvMsgContent;
        @BindView(R.id.tvDelete)
        TextView tvDelete;

        ViewHolder(View view) {
            // Fills the @BindView fields from view through MsgCentpop$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnDeleteListener {
        void onDelete(String id);
    }

    private OnDeleteListener deleteListener;

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Call setMessageData first; otherwise the popup opens with the layout's own texts, or with
     * the previous item's texts.
     */
    public void show(){
        showPopupWindow();
    }

    @Override
    public Animator initShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Entry: the panel rises from 250 pixels below into place in 200 ms and fades in over 250
        // ms. Both start together, so the fade ends last.
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 0, 1f).setDuration(250));
        return set;
    }

    @Override
    public Animator initExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        // Exit mirrors entry: the panel drops 250 pixels in 200 ms and fades out over 250 ms.
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, "translationY", 0,250).setDuration(200),
                ObjectAnimator.ofFloat(mAnimaView, "alpha", 1f, 0).setDuration(250));
        return set;
    }
}
