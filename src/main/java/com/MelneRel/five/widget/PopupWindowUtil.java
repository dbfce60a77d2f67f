/*
 * Provides the account popup and the home-mode switch dialog, plus helpers that read and label the
 * stored home mode. showLoginUserPopup fills a dropdown with the account name, shop ID, localized
 * row labels and the current mode from getCurrentHomeMode, and routes each row tap to
 * OnUserSelectedListener. showHomeModeSwitchDialog lets the user toggle between "manager" and
 * "employee", restyling the options through updateHomeModeSelection after each tap, and reports a
 * choice only if it differs from the mode passed in. The two mode keys are plain string literals
 * shared by getCurrentHomeMode, getHomeModeName, updateHomeModeSelection and the dialog.
 */
package com.MelneRel.five.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.main.model.AccDetailModel;
import com.MelneRel.five.utils.SharedPrefsUtils;

/**
 * 登录用户弹窗
 */

public class PopupWindowUtil {
    /**
     * 显示登录用户
     *
     * @param context
     * @param v         显示该弹窗所依赖的View
     * @param accDetail 账户信息
     */
    public static void showLoginUserPopup(Activity context, final View v, AccDetailModel accDetail, final OnUserSelectedListener listener) {
        final PopupWindow popupWindow = new PopupWindow(context);
        View view = context.getLayoutInflater().inflate(R.layout.pop_setting_layout, null);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;

        // For example, a 1080 px screen gives a 691 px wide popup; the cast truncates.
        int width = (int) (screenWidth * 0.64);

        popupWindow.setWidth(width);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimationFromAnchor);
        TextView tvUserName = view.findViewById(R.id.tvUserName);
        TextView tvUserID = view.findViewById(R.id.tvUserID);
        TextView tvUserVersion = view.findViewById(R.id.tvUserVersion);
        TextView tvUserService = view.findViewById(R.id.tvUserService);
        TextView tvUserSetting = view.findViewById(R.id.tvUserSetting);
        TextView tvUserModeSwitch = view.findViewById(R.id.tvUserModeSwitch);
        TextView tvUserModeCurrent = view.findViewById(R.id.tvUserModeCurrent);

        RelativeLayout rlUserService = view.findViewById(R.id.rlUserService);
        RelativeLayout rlUserSetting = view.findViewById(R.id.rlUserSetting);
        RelativeLayout rlUserVersion = view.findViewById(R.id.rlUserVersion);
        RelativeLayout rlUserModeSwitch = view.findViewById(R.id.rlUserModeSwitch);

        // accDetail must be non-null, since its getters are called directly.
        tvUserName.setText(accDetail.getAccVerName());
        // The ID row is the translated shop label, then ": ", then the account ID.
        tvUserID.setText(TranslationConfig.tabmore_shop() + ": " + accDetail.getAccID());
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Looks up this app's own package with no extra flags; on NameNotFoundException
            // packageInfo keeps its null value.
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = packageInfo.versionName;
        tvUserVersion.setText(TranslationConfig.Storeupgrades());
        tvUserService.setText(TranslationConfig.ContactSupport());
        tvUserSetting.setText(TranslationConfig.systemSettings());
        tvUserModeSwitch.setText("模式切换");
        // Read from preferences each time the popup opens, so the label reflects the most recently
        // stored mode.
        tvUserModeCurrent.setText("当前：" + getHomeModeName(getCurrentHomeMode()));

        rlUserService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The service, version and mode rows dismiss first and then call back, so dissmiss
                // runs before their callback; the settings row below calls goSetting before
                // dismissing.
                popupWindow.dismiss();
                if (listener != null)
                    listener.doService();
            }
        });
        rlUserVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null)
                    listener.doUpdate();
            }
        });
        rlUserSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.goSetting();
                }
                popupWindow.dismiss();
            }
        });
        rlUserModeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.doSwitchMode();
                }
            }
        });

        // Drops down 50 px below v.
        popupWindow.showAsDropDown(v, 0, 50);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Called for every close path, including after a row callback.
                if (listener != null)
                    listener.dissmiss();
            }
        });
    }

    /**
     * currentMode must be non-null because equals is called on it, and is expected to be "manager"
     * or "employee". The choice is only passed to the listener and is not stored here.
     */
    public static void showHomeModeSwitchDialog(Activity context, String currentMode, final OnHomeModeSelectedListener listener) {
        Dialog dialog = new Dialog(context, R.style.CustomProgressDialog);
        View view = context.getLayoutInflater().inflate(R.layout.dialog_home_mode_switch, null);
        dialog.setContentView(view);

        // getWindow can return null, in which case the dialog keeps its default size and
        // background.
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // For example, a 1080 px screen gives a 928 px wide dialog, centred.
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.86f);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(layoutParams);
        }

        RelativeLayout rlHomeModeManager = view.findViewById(R.id.rlHomeModeManager);
        RelativeLayout rlHomeModeEmployee = view.findViewById(R.id.rlHomeModeEmployee);
        TextView tvHomeModeManagerTag = view.findViewById(R.id.tvHomeModeManagerTag);
        TextView tvHomeModeEmployeeTag = view.findViewById(R.id.tvHomeModeEmployeeTag);
        Button tvHomeModeConfirm = view.findViewById(R.id.tvHomeModeConfirm);
        TextView tvHomeModeDialogClose = view.findViewById(R.id.tvHomeModeDialogClose);
        Button tvHomeModeCancel = view.findViewById(R.id.tvHomeModeCancel);

        // A one-element array is used because anonymous classes can capture only effectively final
        // locals; the array reference stays final while its single slot changes.
        final String[] selectedHomeMode = {currentMode};
        // The first render marks currentMode as the selected option.
        updateHomeModeSelection(rlHomeModeManager, rlHomeModeEmployee, tvHomeModeManagerTag, tvHomeModeEmployeeTag, tvHomeModeConfirm, currentMode, selectedHomeMode[0]);

        rlHomeModeManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedHomeMode[0] = "manager";
                updateHomeModeSelection(rlHomeModeManager, rlHomeModeEmployee, tvHomeModeManagerTag, tvHomeModeEmployeeTag, tvHomeModeConfirm, currentMode, selectedHomeMode[0]);
            }
        });

        rlHomeModeEmployee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedHomeMode[0] = "employee";
                updateHomeModeSelection(rlHomeModeManager, rlHomeModeEmployee, tvHomeModeManagerTag, tvHomeModeEmployeeTag, tvHomeModeConfirm, currentMode, selectedHomeMode[0]);
            }
        });

        tvHomeModeDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close and cancel both dismiss without any callback.
                dialog.dismiss();
            }
        });
        tvHomeModeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvHomeModeConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Confirm always closes the dialog; the callback fires only when the selection
                // differs from the starting mode, so the keep-current state just closes it.
                if (listener != null && !currentMode.equals(selectedHomeMode[0])) {
                    listener.onHomeModeSelected(selectedHomeMode[0]);
                }
            }
        });
        dialog.show();
    }

    /**
     * The stored mode wins whenever it is non-empty. Null or empty falls back to the simple-home
     * flag: true gives "employee", false gives "manager". Any other stored string is returned
     * unchanged.
     */
    public static String getCurrentHomeMode() {
        String homeMode = SharedPrefsUtils.getSelectedHomeMode();
        if (homeMode == null || homeMode.length() == 0) {
            return SharedPrefsUtils.isSimpleHomeOpen() ? "employee" : "manager";
        }
        return homeMode;
    }

    private static String getHomeModeName(String homeMode) {
        // Any value other than "employee", including null or unknown strings, is labelled as the
        // manager mode.
        return "employee".equals(homeMode) ? "经营模式" : "管理者模式";
    }

    private static void updateHomeModeSelection(RelativeLayout rlHomeModeManager,
                                                RelativeLayout rlHomeModeEmployee,
                                                TextView tvHomeModeManagerTag,
                                                TextView tvHomeModeEmployeeTag,
                                                Button tvHomeModeConfirm,
                                                String currentMode,
                                                String selectedMode) {
        // Anything other than "manager" renders the employee option as selected, so exactly one
        // option is highlighted and exactly one tag is visible.
        boolean manager = "manager".equals(selectedMode);
        rlHomeModeManager.setBackgroundResource(manager ? R.drawable.bg_home_mode_option_selected : R.drawable.bg_home_mode_option_normal);
        rlHomeModeEmployee.setBackgroundResource(manager ? R.drawable.bg_home_mode_option_normal : R.drawable.bg_home_mode_option_selected);
        tvHomeModeManagerTag.setVisibility(manager ? View.VISIBLE : View.GONE);
        tvHomeModeEmployeeTag.setVisibility(manager ? View.GONE : View.VISIBLE);
        // The tag text depends on the starting mode, not on the selection. For example, starting
        // in manager and tapping employee shows the employee tag as "将切换" and the button as
        // "确认切换"; tapping manager again shows "当前" and "保持当前".
        tvHomeModeManagerTag.setText(currentMode.equals("manager") ? "当前" : "将切换");
        tvHomeModeEmployeeTag.setText(currentMode.equals("employee") ? "当前" : "将切换");
        tvHomeModeConfirm.setText(currentMode.equals(selectedMode) ? "保持当前" : "确认切换");
    }

    /**
     * dissmiss is driven by the popup's dismiss listener, so it follows every close, including the
     * ones that come after another callback.
     */
    public interface OnUserSelectedListener {
        void dissmiss();

        void doService();

        void doUpdate();

        void goSetting();

        void doSwitchMode();
    }

    public interface OnHomeModeSelectedListener {
        /**
         * Receives the newly chosen mode key, only when it differs from the mode the dialog opened
         * with.
         */
        void onHomeModeSelected(String homeMode);
    }

}
