/*
 * Gives the app's fragments a shared base. onCreate caches the host activity as mContext and
 * creates a Handler whose messages come back to handleMessage. The framework's onCreateView saves
 * the inflater and container, then hands off to the subclass's no-argument onCreateView, which
 * normally calls setRootView so that findViewById can search mRootView. Any messages still queued
 * are dropped in onDestroy. The other helpers keep no state except the last selected tab, and most
 * act on the host activity only when one is attached.
 */
package com.MelneRel.five.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.VibrationEffect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;

import com.MelneRel.five.R;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base fragment of the current screens: the subclass builds its view in onCreateView() through
 * setRootView, gets a Handler that reports to handleMessage, key events through
 * FragmentKeyeventListener and the same navigation helpers as BaseActivity.
 */
public abstract class BaseFragment extends SupportFragment implements Handler.Callback, FragmentKeyeventListener {
    /**
     * Set to the host activity in both onCreate and onCreateView, so it is null before the
     * fragment is attached; Vibrator checks for that.
     */
    protected Context mContext;
    /**
     * Created in onCreate with this fragment as its callback, so anything sent to it lands in
     * handleMessage.
     */
    protected Handler mHandler;
    /**
     * Assigned only by setRootView; findViewById answers null until then.
     */
    protected View mRootView;
    /**
     * The tab whose background currently shows the selected state; only
     * animateRadioButtonTransition changes it.
     */
    protected RadioButton previousSelectedRadioButton;
    /**
     * Kept from the framework call for setRootView; if setRootView runs before onCreateView, an
     * inflater built from mContext is used instead.
     */
    private LayoutInflater mInflater;
    private ViewGroup mContainer;
    private OnFragmentScrollListener onFragmentScrollListener;

    /** Told how far (dy, in pixels) the fragment's content scrolled. */
    public interface OnFragmentScrollListener {
        void onFragmentScroll(int dy);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        mHandler = new Handler(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed here as well as in onCreate, because the view can be rebuilt later in the
        // fragment's life without another onCreate.
        mContext = getActivity();
        mInflater = inflater;
        mContainer = container;
        // Whatever the subclass returns is the view the framework shows; returning null leaves the
        // fragment without a view.
        return onCreateView();
    }

    /** Builds and returns the fragment's view, usually through setRootView. */
    public abstract View onCreateView();

    protected void setRootView(int layoutResID) {
        LayoutInflater inflater = mInflater != null ? mInflater : LayoutInflater.from(mContext);
        // attachToRoot is false, so the container only supplies the parent for the root's layout
        // params; the framework adds the returned view itself.
        mRootView = inflater.inflate(layoutResID, mContainer, false);
    }

    /**
     * Looks only inside mRootView, so it gives null before setRootView has run or for ids outside
     * this fragment's layout.
     */
    public View findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    /** Closes the screen that hosts this fragment. */
    public void finish() {
        if (getActivity() != null) getActivity().finish();
    }

    /**
     * Empty hook with no caller in this class; a subclass that overrides it, or bindData, must
     * call it itself.
     */
    protected void initVariables() {
    }

    protected void bindData() {
    }

    @Override
    public boolean handleMessage(Message msg) {
        // False makes the Handler fall back to its own handleMessage, which does nothing for a
        // plain Handler; subclasses override this to act on mHandler messages.
        return false;
    }

    public void setOnFragmentScrollListener(OnFragmentScrollListener listener) {
        // Only one listener is held; a later call replaces it and null removes it.
        this.onFragmentScrollListener = listener;
    }

    protected void notifyFragmentScroll(int dy) {
        if (onFragmentScrollListener != null) {
            onFragmentScrollListener.onFragmentScroll(dy);
        }
    }

    public void intent2Activity(Class<?> clazz) {
        intent2Activity(clazz, null);
    }

    public void intent2Activity(Class<?> clazz, Bundle bData2) {
        // The optional Bundle travels as the extra "data"; with null no extra is added, so the
        // target must cope with its absence.
        Intent intent = new Intent(mContext, clazz);
        if (bData2 != null) {
            intent.putExtra("data", bData2);
        }
        startActivity(intent);
    }

    public void intent2ActivityForResult(Class<?> clazz, int requestCode) {
        intent2ActivityForResult(clazz, requestCode, null);
    }

    public void intent2ActivityForResult(Class<?> clazz, int requestCode, Bundle bData2) {
        Intent intent = new Intent(mContext, clazz);
        if (bData2 != null) {
            intent.putExtra("data", bData2);
        }
        // Started through the fragment, so the result is delivered to this fragment's
        // onActivityResult with the same requestCode.
        startActivityForResult(intent, requestCode);
    }

    /** Dims (alpha < 1) or restores (alpha 1) the window behind a popup. */
    public void backgroundAlpha(float bgAlpha) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Changes the alpha of the whole activity window; for example, backgroundAlpha(0.5f)
        // before a popup opens and backgroundAlpha(1f) after it closes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /** Transparent status bar with content beneath it (dark icons from API 23). */
    public void setWindow() {
        Activity activity = getActivity();
        // setStatusBarColor needs API 21, so older devices are left unchanged.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A translucent status bar would override the colour; clearing it and drawing system bar
        // backgrounds lets the transparent colour take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lays the content out under the status bar;
            // LIGHT_STATUS_BAR exists only from API 23.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Selecting the tab that is already selected does nothing. Otherwise the new button fades to
     * the selected background over 300 ms and the old one fades back the other way.
     */
    protected void animateRadioButtonTransition(RadioButton currentRadioButton) {
        if (currentRadioButton == previousSelectedRadioButton) {
            return;
        }
        // Layer 0 is the normal background and layer 1 the selected one; startTransition(300)
        // fades from layer 0 to layer 1.
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{
                getResources().getDrawable(R.drawable.bg_main_data),
                getResources().getDrawable(R.drawable.bg_main_data_select)
        });
        currentRadioButton.setBackground(transitionDrawable);
        transitionDrawable.startTransition(300);
        if (previousSelectedRadioButton != null) {
            TransitionDrawable previousTransitionDrawable = new TransitionDrawable(new Drawable[]{
                    getResources().getDrawable(R.drawable.bg_main_data_select),
                    getResources().getDrawable(R.drawable.bg_main_data)
            });
            // The previous button gets a new drawable with the layers reversed, so it fades from
            // selected back to normal.
            previousSelectedRadioButton.setBackground(previousTransitionDrawable);
            previousTransitionDrawable.startTransition(300);
        }
        previousSelectedRadioButton = currentRadioButton;
    }

    /**
     * length is in milliseconds; the method returns silently when there is no context or no
     * vibrator.
     */
    public void Vibrator(long length) {
        if (mContext == null) {
            return;
        }
        android.os.Vibrator vibrator = (android.os.Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(length, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(length);
        }
    }

    protected void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the focused view's token, falling back to the decor view's, so the keyboard is
            // hidden even when no view has focus.
            imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken()
                    : activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /** Ends the host activity's orientation following (BaseActivity.init). */
    public void destroymOrientation() {
        // Does nothing when the host is not a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).destroymOrientation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // A null token removes every pending callback and message, so none reach handleMessage
            // after the fragment is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
