// Stand-in for razerdp BasePopup 1.x (only 3.x is served): a full-screen android.widget.PopupWindow built from the subclass's view, with show/exit animations and dismiss hooks.
package razerdp.basepopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {
    protected Activity mContext;
    protected View mAnimaView;
    private final View mPopupView;
    private final PopupWindow mPopupWindow;
    private OnDismissListener mOnDismissListener;
    private OnBeforeShowCallback mOnBeforeShowCallback;
    private int mPopupGravity = Gravity.CENTER;
    private boolean mBackPressEnable = true;
    private boolean mDismissing;

    public BasePopupWindow(Activity context) {
        mContext = context;
        mPopupView = onCreatePopupView();
        mAnimaView = initAnimaView();
        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {
            // Outside touches therefore obey setBackPressEnable too, unlike the library, which
            // governs them with its own touch-outside setting.
            @Override
            public void dismiss() {
                // Back key and outside touches land here; they go through onBackPressed/onBeforeDismiss.
                if (mDismissing) super.dismiss();
                else onBackPressed();
            }
        };
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(this);
        View dismissView = getClickToDismissView();
        if (dismissView != null) dismissView.setOnClickListener(v -> dismiss());
    }

    public abstract View onCreatePopupView();

    public abstract View initAnimaView();

    protected Animation initShowAnimation() {
        return null;
    }

    public View getClickToDismissView() {
        return null;
    }

    protected Animation getScaleAnimation(float fromX, float toX, float fromY, float toY,
                                          int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        Animation animation = new android.view.animation.ScaleAnimation(fromX, toX, fromY, toY,
                pivotXType, pivotXValue, pivotYType, pivotYValue);
        animation.setDuration(300);
        return animation;
    }

    protected Animation getDefaultAlphaAnimation() {
        Animation animation = new android.view.animation.AlphaAnimation(0f, 1f);
        animation.setDuration(300);
        return animation;
    }

    public Animator initShowAnimator() {
        return null;
    }

    public Animator initExitAnimator() {
        return null;
    }

    public View createPopupById(int resId) {
        return LayoutInflater.from(mContext).inflate(resId, null);
    }

    public View findViewById(int id) {
        return mPopupView.findViewById(id);
    }

    public View getPopupWindowView() {
        return mPopupView;
    }

    public Activity getContext() {
        return mContext;
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void setPopupWindowFullScreen(boolean fullScreen) {
        mPopupWindow.setClippingEnabled(!fullScreen);
    }

    public void setPopupGravity(int gravity) {
        mPopupGravity = gravity;
    }

    public void setBackPressEnable(boolean enable) {
        mBackPressEnable = enable;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    public void setOnBeforeShowCallback(OnBeforeShowCallback callback) {
        mOnBeforeShowCallback = callback;
    }

    public void showPopupWindow() {
        show(null);
    }

    /** Shows below the view with this id in the activity. */
    public void showPopupWindow(int anchorViewResId) {
        show(mContext.findViewById(anchorViewResId));
    }

    public void showPopupWindow(View anchorView) {
        show(anchorView);
    }

    private void show(View anchor) {
        if (mPopupWindow.isShowing() || mContext.isFinishing()) return;
        if (mOnBeforeShowCallback != null && !mOnBeforeShowCallback.onBeforeShow(mPopupView, anchor, true)) return;
        if (anchor != null) mPopupWindow.showAsDropDown(anchor);
        else mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), mPopupGravity, 0, 0);
        Animation animation = initShowAnimation();
        Animator animator = animation == null ? initShowAnimator() : null;
        if (animation != null && mAnimaView != null) mAnimaView.startAnimation(animation);
        else if (animator != null) animator.start();
    }

    public boolean onBeforeDismiss() {
        return true;
    }

    public void onBackPressed() {
        if (mBackPressEnable) dismiss();
    }

    public void dismiss() {
        if (!mPopupWindow.isShowing() || !onBeforeDismiss()) return;
        // Only an Animator exit is played; the library also plays an Animation returned by
        // initExitAnimation, which this stub does not have.
        Animator exit = initExitAnimator();
        if (exit == null) {
            dismissNow();
            return;
        }
        exit.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismissNow();
            }
        });
        exit.start();
    }

    private void dismissNow() {
        mDismissing = true;
        try {
            mPopupWindow.dismiss();
        } finally {
            mDismissing = false;
        }
    }

    @Override
    public void onDismiss() {
        if (mOnDismissListener != null) mOnDismissListener.onDismiss();
    }

    /**
     * This listener has no onBeforeDismiss, unlike the library's, where returning false cancels
     * the dismiss; here only the popup's own onBeforeDismiss can stop it.
     */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }

    public interface OnBeforeShowCallback {
        boolean onBeforeShow(View popupRootView, View anchorView, boolean hasShowAnima);
    }
}
