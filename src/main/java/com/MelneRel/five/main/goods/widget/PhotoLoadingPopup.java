/*
 * Shows a popup with a progress bar and a message during photo matching. Given non-empty text, it
 * displays that text. Given null or empty text, it runs a five-second timer that steps through
 * matching messages, then a two-second counter of matched pictures. Show and dismiss act only
 * while the weakly held activity is neither finishing nor destroyed, and dismissing cancels both
 * timers first.
 */
package com.MelneRel.five.main.goods.widget;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.blankj.utilcode.util.EmptyUtils;

import java.lang.ref.WeakReference;

import razerdp.basepopup.BasePopupWindow;

public class PhotoLoadingPopup extends BasePopupWindow {
    View view;
    ViewHolder viewHolder;
    CountDownTimer cdt;
    String strings;
    CountDownTimer cdtPicture;
    // 使用弱引用避免Activity泄漏
    private WeakReference<Activity> activityRef;

    /**
     * The context must be an Activity; any other context makes these casts throw
     * ClassCastException.
     */
    public PhotoLoadingPopup(Context context,String strings) {
        super((Activity)context);
        this.activityRef = new WeakReference<>((Activity) context);
        this.strings=strings;
        init();
    }
    
    /**
     * 安全地显示PopupWindow
     */
    @Override
    public void showPopupWindow() {
        // Any exception from showing is swallowed, so a failed show leaves the popup hidden
        // without telling the caller.
        try {
            Activity activity = activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                super.showPopupWindow();
            }
        } catch (Exception e) {
        }
    }
    
    /**
     * 安全地完成匹配并关闭弹窗
     */
    public void dismissSuccess() {
        try {
            Activity activity = activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // The timers are cancelled before dismissal so their ticks stop writing to
                // tvContent.
                cancelLoadingTimers();
                dismiss();
            }
        } catch (Exception e) {
        }
    }
    
    /** 匹配失败等终止场景，关闭弹窗并停止计时器 */
    public void dismissError() {
        try {
            Activity activity = activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                cancelLoadingTimers();
                dismiss();
            }
        } catch (Exception e) {
        }
    }

    private void init() {
        // view must already hold the inflated layout from onCreatePopupView, since the holder
        // binds against it.
        viewHolder = new ViewHolder(view);
        setContent(strings);
    }

    public void setContent(String strings) {
        this.strings=strings;
        // Stopping earlier timers first keeps an old sequence from overwriting the new text.
        cancelLoadingTimers();
        if(EmptyUtils.isNotEmpty(strings)) {
            viewHolder.tvContent.setText(strings);
        }else{
            //点击匹配后
            cdt = new CountDownTimer(5000,1000){
                @Override
                public void onTick(long millisUntilFinished) {
                    if(millisUntilFinished>3800){
                        viewHolder.tvContent.setText("正在匹配商品");
                    }
                    else if(millisUntilFinished<3800&&millisUntilFinished>2500){
                        viewHolder.tvContent.setText("商品匹配成功");
                    }
                    else if(millisUntilFinished<2500&&millisUntilFinished>1500){
                        viewHolder.tvContent.setText("匹配更多图片");
                    } else{
                        // cdtPicture is assigned right after cdt.start() below. Ticks arrive later
                        // through the main looper, so cdtPicture is set by the time this runs.
                        cdtPicture.start();
                    }
                }

                @Override
                public void onFinish() {
                    cdt.cancel();
                }
            };
            cdt.start();
            cdtPicture = new CountDownTimer(2000,100){
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division turns elapsed time into a count, e.g. 1500 ms left gives
                    // (2000 - 1500) / 100 = 5, shown as 5/20.
                    viewHolder.tvContent.setText("已经匹配("+(2000-millisUntilFinished)/100+"/20)");
                }

                @Override
                public void onFinish() {
                    cdtPicture.cancel();
                }
            };
        }
    }
    
    /**
     * 取消所有计时器
     */
    private void cancelLoadingTimers() {
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
        if (cdtPicture != null) {
            cdtPicture.cancel();
            cdtPicture = null;
        }
    }

    @Override
    public View onCreatePopupView() {
        // Keeps the inflated layout so init can bind the holder to it.
        view = createPopupById(R.layout.photo_pop_layout);
        return view;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    public Animator initExitAnimator() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public Animator initShowAnimator() {
        return null;
    }



    static class ViewHolder {
        @BindView(R.id.loadingView)
        ProgressBar loadingView;
        @BindView(R.id.tvContent)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Initial loading text, replaced by setContent right after binding.
            tvContent.setText(TranslationConfig.loading()); //正在装载
        }
    }
}
