/*
 * Asks the user for five Android runtime permission groups (storage, location, camera, phone
 * state, contacts) behind an explanatory dialog and reports the outcome through one boolean
 * callback. Each public method first checks its group with AndPermission. If the group is already
 * granted, it calls back at once. Otherwise it shows a non-cancelable MaterialDialog built by
 * DialogUtils.dialogBuilder2. Confirming starts an AndPermission request tagged with a
 * group-specific request code, and both the granted and denied results go through one helper that
 * re-queries the real permission state. Declining reports the current state without showing the
 * system prompt. A private helper wraps AndPermission's setting service in a yes/no dialog.
 */
package com.MelneRel.utils;

import com.MelneRel.five.utils.DialogUtils;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.SettingService;

import java.util.Arrays;
import java.util.List;

/**
 * The request methods are static, so callers never construct this class to use them; only the
 * settings helper needs an instance.
 */
public class RuntimePermUtils {

    /**
     * Carries the outcome of a request method. isSuccess is what AndPermission.hasPermission
     * reports for the whole group at the moment of reporting, not which button or system choice
     * the user made.
     */
    public interface RuntimePermListener {
        void onListener(boolean isSuccess);
    }

    /**
     * Both anonymous callbacks capture mContext and listener. The context must therefore stay
     * usable until the user has answered both the dialog and the system prompt, and listener must
     * be non-null.
     */
    public static void requestStoragePerm(Context mContext, RuntimePermListener listener) {
        // Every reporting point checks this explicit read/write list, while the request itself
        // asks for Permission.STORAGE.
        final List<String> storage = Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Fast path: no dialog is shown, and the listener is called synchronously before this
        // method returns.
        if (AndPermission.hasPermission(mContext, storage)) {
            listener.onListener(AndPermission.hasPermission(mContext, storage));
        } else {
            // cancelable(false) blocks back-press and outside-tap dismissal, so the user must
            // press one of the two buttons. Each button leads to a listener call.
            DialogUtils.dialogBuilder2(mContext).title("权限提示")
                    .content("为了让您更好的使用生意专家，请允许我们在必要时获得存储权限。")
                    .positiveText("好的").negativeText("取消").cancelable(false)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Request code 100 tags this storage request, so the callback can
                            // recognise its own result. Each method here uses its own code, from
                            // 100 to 104.
                            AndPermission.with(mContext)
                                    .requestCode(100)
                                    .permission(Permission.STORAGE)
                                    .callback(new PermissionListener() {

                                        @Override
                                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                            // Grant and denial are handled the same way. The
                                            // boolean passed on comes from the re-check in the
                                            // helper, not from which of these callbacks fired.
                                            onListener(requestCode);
                                        }

                                        @Override
                                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                            onListener(requestCode);
                                        }

                                        private void onListener(int requestCode) {
                                            // Only a result carrying code 100 reaches the
                                            // listener; a result with any other code produces no
                                            // callback at all.
                                            if (requestCode == 100) {
                                                listener.onListener(AndPermission.hasPermission(mContext, storage));
                                            }
                                        }
                                    }).start();
                        }
                    }).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    // Declining skips the system prompt. The listener still gets the live state,
                    // which is normally false because the fast path did not fire.
                    listener.onListener(AndPermission.hasPermission(mContext, storage));
                }
            }).show();
        }
    }

    /**
     * Same flow as the storage request, using request code 101 and the fine plus coarse location
     * pair.
     */
    public static void requestLocationPerm(Context mContext, RuntimePermListener listener) {
        // The fine and coarse permissions are checked together at every reporting point, while the
        // request asks for Permission.LOCATION.
        final List<String> location = Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (AndPermission.hasPermission(mContext, location)) {
            listener.onListener(AndPermission.hasPermission(mContext, location));
        } else {
            // The dialog cannot be dismissed, so one of its two buttons always ends in a listener
            // call.
            DialogUtils.dialogBuilder2(mContext).title("权限提示").content("允许定位权限以便我们为您提供更好的服务").positiveText("好的").negativeText("不需要").cancelable(false)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Code 101 must match the check in the callback helper below, or the
                            // result never reaches the listener.
                            AndPermission.with(mContext)
                                    .requestCode(101)
                                    .permission(Permission.LOCATION)
                                    .callback(new PermissionListener() {
                                        @Override
                                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                            onListener(requestCode);
                                        }

                                        @Override
                                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                            onListener(requestCode);
                                        }

                                        private void onListener(int requestCode) {
                                            // Results tagged with any code other than 101 are
                                            // ignored.
                                            if (requestCode == 101) {
                                                listener.onListener(AndPermission.hasPermission(mContext, location));
                                            }
                                        }
                                    }).start();
                        }
                    }).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    // Choosing not to grant reports the current location state without a system
                    // prompt.
                    listener.onListener(AndPermission.hasPermission(mContext, location));
                }
            }).show();
        }
    }

    /**
     * Same flow with request code 102 and a one-element camera list.
     */
    public static void requestCameraPerm(Context mContext, RuntimePermListener listener) {
        final List<String> camera = Arrays.asList(Manifest.permission.CAMERA);
        if (AndPermission.hasPermission(mContext, camera)) {
            listener.onListener(AndPermission.hasPermission(mContext, camera));
        } else {
            // Non-cancelable, like the other prompts, so the caller is always answered through one
            // of the two buttons.
            DialogUtils.dialogBuilder2(mContext).title("权限提示").content("请允许我们使用您的相机，以正常使用扫码、拍照等功能").positiveText("好的").negativeText("不需要").cancelable(false)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Asks for Permission.CAMERA under code 102, while the checks use the
                            // single CAMERA entry.
                            AndPermission.with(mContext)
                                    .requestCode(102)
                                    .permission(Permission.CAMERA)
                                    .callback(new PermissionListener() {

                                        @Override
                                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                            onListener(requestCode);
                                        }

                                        @Override
                                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                            onListener(requestCode);
                                        }

                                        private void onListener(int requestCode) {
                                            // Only a result tagged 102 is passed on.
                                            if (requestCode == 102) {
                                                listener.onListener(AndPermission.hasPermission(mContext, camera));
                                            }
                                        }
                                    }).start();
                        }
                    }).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    // Reports the live camera state when the user declines in the dialog.
                    listener.onListener(AndPermission.hasPermission(mContext, camera));
                }
            }).show();
        }
    }


    /**
     * Same flow with request code 103. Here the raw READ_PHONE_STATE string is requested directly
     * rather than a library group constant.
     */
    public static void requestPhonePerm(Context mContext, RuntimePermListener listener) {
        // The check list holds the same single permission that is requested, so grant and check
        // cover identical ground.
        final List<String> phone = Arrays.asList(android.Manifest.permission.READ_PHONE_STATE);
        if (AndPermission.hasPermission(mContext, phone)) {
            listener.onListener(AndPermission.hasPermission(mContext, phone));
        } else {
            DialogUtils.dialogBuilder2(mContext).title("权限提示").content("请允许我们使用您的电话，以正常使用打电话等功能").positiveText("好的").negativeText("不需要").cancelable(false)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Code 103 pairs this request with the filter in the helper below.
                            AndPermission.with(mContext)
                                    .requestCode(103)
                                    .permission(android.Manifest.permission.READ_PHONE_STATE)
                                    .callback(new PermissionListener() {

                                        @Override
                                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                            onListener(requestCode);
                                        }

                                        @Override
                                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                            onListener(requestCode);
                                        }

                                        private void onListener(int requestCode) {
                                            // Results tagged with any code other than 103 are
                                            // dropped.
                                            if (requestCode == 103) {
                                                listener.onListener(AndPermission.hasPermission(mContext, phone));
                                            }
                                        }
                                    }).start();
                        }
                    }).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    // Reports the current phone-state permission without asking the system.
                    listener.onListener(AndPermission.hasPermission(mContext, phone));
                }
            }).show();
        }
    }

    /**
     * Same flow with request code 104. Only READ_CONTACTS is requested and checked, so write
     * access to contacts is never involved.
     */
    public static void requestContactsPerm(Context mContext, RuntimePermListener listener) {
        final List<String> contacts = Arrays.asList(Manifest.permission.READ_CONTACTS);
        if (AndPermission.hasPermission(mContext, contacts)) {
            listener.onListener(AndPermission.hasPermission(mContext, contacts));
        } else {
            // The non-cancelable dialog guarantees that one of the two button handlers runs.
            DialogUtils.dialogBuilder2(mContext).title("权限提示").content("请允许我们使用您的通讯录，以使用导入会员等功能").positiveText("好的").negativeText("不需要").cancelable(false)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Code 104 links this request to the filter in the helper below.
                            AndPermission.with(mContext)
                                    .requestCode(104)
                                    .permission(Manifest.permission.READ_CONTACTS)
                                    .callback(new PermissionListener() {

                                        @Override
                                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                            onListener(requestCode);
                                        }

                                        @Override
                                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                            onListener(requestCode);
                                        }

                                        private void onListener(int requestCode) {
                                            // Only a result tagged 104 reaches the listener.
                                            if (requestCode == 104) {
                                                listener.onListener(AndPermission.hasPermission(mContext, contacts));
                                            }
                                        }
                                    }).start();
                        }
                    }).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    // Declining reports the current contacts state without a system prompt.
                    listener.onListener(AndPermission.hasPermission(mContext, contacts));
                }
            }).show();

        }
    }

    /**
     * mContext must be an Activity, or the cast throws ClassCastException. Code 400 is the request
     * code handed to AndPermission for the setting service. Unlike the request methods, the dialog
     * here is left cancelable.
     */
    private void toSystemSetting(Context mContext, String msg) {
        // The service is created before the dialog so that both button branches can act on the
        // same instance.
        final SettingService settingService = AndPermission.defineSettingDialog((Activity) mContext, 400);
        DialogUtils.dialogBuilder2(mContext).title("title")
                .content(msg)
                .positiveText("yes")
                .negativeText("no")
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the positive and negative buttons are handled; any other action
                        // leaves the setting service untouched.
                        switch (which) {
                            case POSITIVE:
                                // execute runs AndPermission's settings flow for the code given
                                // above.
                                settingService.execute();
                                break;
                            case NEGATIVE:
                                // cancel ends the setting service without running it.
                                settingService.cancel();
                                break;
                        }
                    }
                }).show();
    }
}
