/*
 * Shows modal UI from anywhere in the app. Loading boxes are kept in static fields, so only one of
 * each kind exists, and each show first dismisses the previous one. Context-free entry points pick
 * the front activity through currentActivity, and every show is skipped for a null or finishing
 * activity. A failed request goes through showDialog: code 8005 closes both loading boxes and
 * opens a single login-expired popup; any other code shows its message in a confirm box.
 */
package com.MelneRel.five.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.ApplicationHandle;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.widget.popup.LoginExpiredPopup;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * App-wide dialogs: the loading spinner, the loading box with a text, message boxes and the
 * login-expired prompt. Methods without a Context show on the activity in front.
 */
public class DialogUtils {
    /** Code of an expired login in the API envelope. */
    private static final int CODE_LOGIN_EXPIRED = 8005;

    /**
     * Static so that a later dismiss from any screen reaches the box shown earlier; it is null
     * when no box is open.
     */
    private static Dialog loadingDialog;
    private static Dialog popLoadingDialog;
    /**
     * Kept to tell whether a prompt is already on screen, so that parallel expired requests open
     * only one.
     */
    private static LoginExpiredPopup loginExpiredPopup;

    private static Activity currentActivity() {
        ApplicationHandle app = ApplicationHandle.getInstance();
        // Prefers the activity tracked by ApplicationHandle and falls back to the application's
        // own record, which may also be null.
        if (app != null && app.getNowAct() instanceof Activity) {
            return (Activity) app.getNowAct();
        }
        return AllApplication.getInstance().getActivity();
    }

    private static boolean usable(Context context) {
        // Non-activity contexts pass the check; a finishing activity is refused because showing a
        // window on it would fail.
        return context != null && !(context instanceof Activity && ((Activity) context).isFinishing());
    }

    public static MaterialDialog.Builder dialogBuilder(Context context) {
        return new MaterialDialog.Builder(context)
                .positiveColorRes(R.color.theme_main)
                .negativeColorRes(R.color.gray_6);
    }

    /** The same dialog builder, under the name the permission prompts use. */
    public static MaterialDialog.Builder dialogBuilder2(Context context) {
        return dialogBuilder(context);
    }

    /** A message with one confirm button. */
    public static void dialogMsgShow(Context context, String msg) {
        if (!usable(context)) {
            return;
        }
        dialogBuilder(context)
                .title(TranslationConfig.Reminder)
                .content(msg)
                .positiveText(TranslationConfig.confirm())
                .show();
    }

    /** Shows a failed request's message; an expired login opens the login prompt instead. */
    public static void showDialog(int code, String message) {
        // The expired-login path ignores the message text entirely.
        if (code == CODE_LOGIN_EXPIRED) {
            showLoginExpiredDialog();
            return;
        }
        // An empty message shows nothing, so callers can pass failures without text safely.
        if (!TextUtils.isEmpty(message)) {
            dialogMsgShow(currentActivity(), message);
        }
    }

    /** Tells the user that this setting is made on the PC client. */
    public static void toPC(Context context) {
        dialogMsgShow(context, TranslationConfig.Pleaselogintoyourcomputer);
    }

    public static void showLoading() {
        showLoading(currentActivity());
    }

    /** A spinner that back cannot close; dismissLoading() closes it. */
    public static void showLoading(Context context) {
        if (!usable(context)) {
            return;
        }
        // Closes any earlier spinner so that only one is tracked; otherwise the old one could no
        // longer be dismissed.
        dismissLoading();
        loadingDialog = new Dialog(context, R.style.CustomProgressDialog) {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                // Returning true for back consumes the key, so the spinner stays until
                // dismissLoading is called.
                return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
            }
        };
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            // Exceptions from dismiss are swallowed, and the reference is cleared regardless, so
            // later shows start from a clean state.
            try {
                loadingDialog.dismiss();
            } catch (Exception ignored) {
            }
            loadingDialog = null;
        }
    }

    public static void showPopLoading(String text) {
        showPopLoadingCont(currentActivity(), text);
    }

    /** A loading box with a text (the loading text when empty); dismissPopLoading() closes it. */
    public static void showPopLoadingCont(Context context, String text) {
        if (!usable(context)) {
            return;
        }
        // Same single-instance rule as the spinner, tracked separately, so both kinds of box can
        // be open at once.
        dismissPopLoading();
        popLoadingDialog = new Dialog(context, R.style.CustomProgressDialog);
        popLoadingDialog.setContentView(R.layout.shengyihao_progressdialog);
        TextView message = popLoadingDialog.findViewById(R.id.txt_message_dailog);
        message.setText(TextUtils.isEmpty(text) ? TranslationConfig.loading() : text);
        // Not cancelable, so neither back nor an outside touch closes it.
        popLoadingDialog.setCancelable(false);
        popLoadingDialog.show();
    }

    public static void dismissPopLoading() {
        if (popLoadingDialog != null) {
            try {
                popLoadingDialog.dismiss();
            } catch (Exception ignored) {
            }
            popLoadingDialog = null;
        }
    }

    /** Once at a time: quit closes the app, redo goes back to the login screen. */
    public static void showLoginExpiredDialog() {
        // Both loading boxes are closed first so that they do not cover or outlive the prompt.
        dismissLoading();
        dismissPopLoading();
        Activity activity = currentActivity();
        // Skipped when no usable activity exists or a prompt is already showing.
        if (!usable(activity) || (loginExpiredPopup != null && loginExpiredPopup.isShowing())) {
            return;
        }
        loginExpiredPopup = new LoginExpiredPopup(activity);
        loginExpiredPopup.showPopupWindow(new LoginExpiredPopup.OnLeftRightClickListener() {
            @Override
            public void onLeftClick() {
                AllApplication.getInstance().exit();
            }

            @Override
            public void onRightClick() {
                ApplicationHandle.getMainHandle().goLogin();
            }
        });
    }
}
