/*
 * Requests Android runtime permissions for storage, location, camera, phone state and contacts
 * through AndPermission. Each reports its outcome as one boolean to a RuntimePermListener.
 * Storage, location and camera first check one permission with ContextCompat and call back true at
 * once if it is granted. Phone and contacts have no such shortcut and always go through
 * AndPermission.
 */
package com.MelneRel.five.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.Arrays;
import java.util.List;

public class RuntimePermUtils {
    static String TAG = "FgMent";

    //请求访问文件权限
    public static void requestStoragePerm(final Context context, final RuntimePermListener listener) {
        // Unlike requestCameraPerm, this method has no null guard, so context and listener must be
        // non-null.
        String[] permissions;
        //兼容android13版本
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        // Only the first permission is checked. On API 33+, a granted READ_MEDIA_AUDIO returns
        // true even if READ_MEDIA_IMAGES is not granted; below 33, READ_EXTERNAL_STORAGE alone
        // decides.
        if (ContextCompat.checkSelfPermission(context, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            listener.onListener(true);
            return;
        }
        Log.i(TAG, "requestStoragePerm: getdp");
        // If building or starting the request throws, the exception is swallowed and the listener
        // receives no call.
        try {
            AndPermission.with(context).permission(permissions).callback(new PermissionListener() {
                @Override
                public void onSucceed(int requestCode, List<String> grantPermissions) {
                    Log.i(TAG, "requestStoragePerm: getpture");
                    listener.onListener(true);
                }

                @Override
                public void onFailed(int requestCode, List<String> deniedPermissions) {
                    Log.i(TAG, "requestStoragePerm: getpfalse");
                    listener.onListener(false);
                }
            }).start();
        } catch (Exception e) {
            // 请求异常时忽略
        }
    }

    //请求定位权限
    public static void requestLocationPerm(final Context context, final RuntimePermListener listener) {
        List<String> permissions = Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        // Only fine location is checked, though the request asks for both fine and coarse.
        // Exceptions from AndPermission are not caught here.
        if (ContextCompat.checkSelfPermission(context, permissions.get(0)) == PackageManager.PERMISSION_GRANTED) {
            listener.onListener(true);
            return;
        }

        AndPermission.with(context).permission(permissions.toArray(new String[0])).callback(new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantPermissions) {
                listener.onListener(true);
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                listener.onListener(false);
            }
        }).start();
    }

    //请求打开相机
    public static void requestCameraPerm(final Context context, final RuntimePermListener listener) {
        // Invalid arguments are only logged; no callback is made.
        if (context == null || listener == null) {
            Log.i(TAG, "requestCameraPerm: invalid context or listener");
            return;
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            listener.onListener(true);
            return;
        }

        // Below API 23, permissions are granted at install time, so success is reported without
        // prompting.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            listener.onListener(true);
            return;
        }

        try {
            AndPermission.with(context).permission(Manifest.permission.CAMERA).callback(new PermissionListener() {
                @Override
                public void onSucceed(int requestCode, List<String> grantPermissions) {
                    listener.onListener(true);
                }

                @Override
                public void onFailed(int requestCode, List<String> deniedPermissions) {
                    listener.onListener(false);
                }
            }).start();
        } catch (Exception e) {
            // Unlike requestStoragePerm, a failure here is reported to the listener as false.
            Log.i(TAG, "requestCameraPerm exception: " + e.getMessage());
            listener.onListener(false);
        }
    }


    /**
     * There is no ContextCompat shortcut here; the result comes only from the AndPermission
     * callback.
     */
    public static void requestPhonePerm(final Context context, final RuntimePermListener listener) {
        List<String> permissions = Arrays.asList(Manifest.permission.READ_PHONE_STATE);

        AndPermission.with(context).permission(permissions.toArray(new String[0])).callback(new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantPermissions) {
                listener.onListener(true);
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                listener.onListener(false);
            }
        }).start();
    }

    /**
     * Same flow as requestPhonePerm, for READ_CONTACTS.
     */
    public static void requestContactsPerm(final Context context, final RuntimePermListener listener) {
        String[] permissions = {Manifest.permission.READ_CONTACTS};
        AndPermission.with(context).permission(permissions).callback(new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantPermissions) {
                listener.onListener(true);
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                listener.onListener(false);
            }
        }).start();
    }


    /**
     * isSuccess is true when the permission was already granted or AndPermission reports success.
     * It is false when AndPermission reports denial, or, for the camera, when the request throws.
     */
    public interface RuntimePermListener {
        void onListener(boolean isSuccess);
    }


}
