/*
 * Client side of a Messenger link to a service in another package. registerApp binds through an
 * explicit intent, and on connection a "connect" handshake is sent with clientMessenger as
 * replyTo. sendReq pulls "directive" out of the JSON and forwards the whole JSON. If no link
 * exists yet, the bundle is parked on MyLoadHandler for 5 seconds while binding starts; after that
 * it is either sent or reported as a timeout. Replies with what 2 reach ClientHandler, and
 * handleReq parses them into JSON for the listener. The state shared across these paths is
 * serviceMessenger and isBound, which only the connection callbacks change.
 */
package cn.bramelio.smartposopenapi.sdk.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import cn.bramelio.smartposopenapi.sdk.utils.LoadUtil;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SmartPosAPI功能具现类
 */

public class SmartPosAPI implements IPOSAPI {
    /**
     * Only replies with this what value are handled by ClientHandler; others are ignored.
     */
    private static final int RECEIVE_MESSAGE_CODE = 2;
    /**
     * Set on every outgoing message, including the handshake.
     */
    private static final int SEND_MESSAGE_CODE = 1;
    private static final String smartPosAction = "bramelio.intent.action.smartPosPay";
    /**
     * Used both as the bind target and for the install and metadata lookups.
     */
    private static final String packageName = "cn.bramelio.smartpos";
    private static final String smartPosBaseUrl = "ipaySmartPos://www.bramelio.cn/";
    private static final String smartPosPayUrl = smartPosBaseUrl + "pay";
    /**
     * Appended to packageName to form the fully qualified service class name.
     */
    private static final String smartPosOpenApiClassName = ".service.SmartPosOpenApiService";

    /**
     * Set true in onServiceConnected and false in onServiceDisconnected; sending requires both
     * this flag and a non-null serviceMessenger.
     */
    private boolean isBound = false;
    /**
     * Created lazily on the first unbound send and then reused.
     */
    private MyLoadHandler loadHandler;
    private Messenger serviceMessenger = null;
    /**
     * May be null; callbacks are skipped when it is, and handleReq shows a toast instead.
     */
    private ISmartPosEventHandler handler = null;
    private Context context;
    /**
     * The no-argument Handler constructor uses the constructing thread's looper, so this object
     * must be built on a looper thread such as the main thread.
     */
    private Messenger clientMessenger = new Messenger(new ClientHandler());
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            serviceMessenger = new Messenger(iBinder);
            isBound = true;

            // The handshake carries directive "connect", the caller's package name and
            // "link_success", with replyTo set so the service can answer.
            Message msg = Message.obtain();
            msg.what = SEND_MESSAGE_CODE;
            Bundle data = new Bundle();
            data.putString("directive", "connect");
            data.putString("packageName", context.getPackageName());
            data.putString("data", "link_success");
            msg.setData(data);
            msg.replyTo = clientMessenger;
            try {
                serviceMessenger.send(msg);
            } catch (RemoteException e) {
                // A failed handshake is reported to the listener only; isBound stays true.
                if (handler != null) {
                    handler.onException(e);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing both makes the next sendReq take the queue-and-rebind path.
            serviceMessenger = null;
            isBound = false;
        }
    };

    public SmartPosAPI(Context context) {
        this.context = context;

    }

    @Override
    public void registerApp() {
        Intent intent = new Intent();
        intent.setAction(smartPosAction);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // An explicit component of package name plus service class suffix, so the intent targets
        // exactly one service.
        ComponentName componentName = new ComponentName(packageName, packageName + smartPosOpenApiClassName);
        intent.setComponent(componentName);

        try {
            // BIND_AUTO_CREATE starts the service if needed; the result arrives later through
            // conn, not from this call.
            context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            // Bind exceptions are shown as a toast and are not passed to the listener.
            Toast.makeText(context, "open service error:" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean isIPaySmartPosInstalled() {
        boolean flag;
        try {
            // A missing package throws NameNotFoundException, which maps to false.
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            flag = pinfo != null;
        } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
            flag = false;
        }
        return flag;
    }

    @Override
    public boolean isIPaySmartPosSupportAPI() {
        // 0 means not installed or no version metadata, so the result is false; a metadata value
        // of 1 gives true.
        return getIPaySmartPosAPI() >= 1;
    }

    @Override
    public int getIPaySmartPosAPI() {
        // Stays 0 on every failure path, so 0 means unknown.
        int mIPaySdkVersion = 0;
        // 检测是否安装现在收银台
        if (!isIPaySmartPosInstalled()) {
            Log.e("SmartPos.OpenApi.SmartPosAPI", "打开现在收银台失败");
        } else {
            try {
                ApplicationInfo appInfo = context.getPackageManager()
                        .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                if (appInfo == null) {
                    return 0;
                }
                Bundle metaData = appInfo.metaData;
                if (metaData == null) {
                    return 0;
                }
                // Reads an integer meta-data entry from the target app and falls back to 0 when it
                // is absent.
                mIPaySdkVersion = metaData.getInt("cn.bramelio.smartpos.BuildInfo.OPEN_SDK_VERSION", 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("SmartPos.OpenApi.SmartPosAPI", "获取元数据失败:" + e.getLocalizedMessage());
            }
        }
        return mIPaySdkVersion;
    }

    @Override
    public String getPluginVersion() {
        // Fixed version string of this client library, not read from the target app.
        return "0.0.5";
    }

    @Override
    public void sendReq(String payReqJson) {
        String directive = null;
        try {
            JSONObject json = new JSONObject(payReqJson);
            // getString throws if the key is missing; for example "{}" goes to onException and
            // nothing is sent.
            directive = json.getString("directive");
        } catch (JSONException e) {
            e.printStackTrace();
            if (handler != null) {
                handler.onException(e);
            }
            return;
        }

        // The directive is copied into the bundle, and the full JSON is still sent unchanged as
        // "data".
        sendPayReq(directive, payReqJson);

    }

    @Override
    public void setCallBack(ISmartPosEventHandler handler) {
        this.handler = handler;
    }

    private boolean sendPayReq(String directive, String payReqJson) {
        Bundle data = new Bundle();
        // Uses the same three bundle keys as the handshake message.
        data.putString("directive", directive);
        data.putString("packageName", context.getPackageName());
        data.putString("data", payReqJson);
        sendMsgToOpenApi(data);
        return true;
    }

    @Override
    public void onDestroy() {
        context = null;
    }

    private void handleConnectReq(String data) {
    }

    private void handleReq(String data) {
        // With no listener the reply is only toasted and dropped; null data is ignored; malformed
        // JSON goes to onException.
        if (handler == null) {
            Toast.makeText(context, "商户监听器为空", Toast.LENGTH_SHORT).show();
        } else {
            if (data == null) {
                return;
            }
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(data);
            } catch (JSONException e) {
                if (handler != null) {
                    handler.onException(e);
                }
                return;
            }
            handler.onResp(jsonObject);
        }
    }

    private void sendMsgToOpenApi(Bundle data) {
        // Both conditions must hold before a direct send.
        if (serviceMessenger == null || !isBound) {
            // 未绑定服务时先绑定，5秒后再尝试发送
            if (loadHandler == null) {
                loadHandler = new MyLoadHandler();
            }
            loadHandler.setSmartPosAPIWeakRef(this);
            Message msg = Message.obtain();
            msg.setData(data);
            // The bundle waits 5000 ms in MyLoadHandler. If binding finishes within that time it
            // is sent; otherwise onLinkServiceTimeOut fires and the request is not retried.
            loadHandler.sendMessageDelayed(msg, 5000);
            LoadUtil.show(context);
            // Binding starts after the delayed message is queued; two unbound sends queue two
            // messages and bind twice.
            registerApp();
        } else {
            if (handler != null) {
                // On the bound path this fires for every request, not just the first.
                handler.onLinkServiceSuccess();
            }
            LoadUtil.dismiss();
            sendMsg(data);
        }
    }

    private void sendMsg(Bundle data) {
        Message msg = Message.obtain();
        msg.what = SEND_MESSAGE_CODE;
        msg.setData(data);
        msg.replyTo = clientMessenger;
        try {
            serviceMessenger.send(msg);
        } catch (RemoteException e) {
            if (handler != null) {
                handler.onException(e);
            }
        }
    }

    /**
     * Static and holding only a weak reference, so a pending delayed message does not keep
     * SmartPosAPI strongly reachable; each queued send refreshes the reference.
     */
    private static class MyLoadHandler extends Handler {
        private WeakReference<SmartPosAPI> smartPosAPIWeakRef;

        public void setSmartPosAPIWeakRef(SmartPosAPI smartPosAPIWeakRef) {
            this.smartPosAPIWeakRef = new WeakReference<>(smartPosAPIWeakRef);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Dismisses the loading indicator shown by sendMsgToOpenApi whether the link succeeded
            // or not.
            LoadUtil.dismiss();
            // The link is checked when the delay expires, not when the message was queued.
            if (smartPosAPIWeakRef.get().serviceMessenger != null && smartPosAPIWeakRef.get().isBound) {
                if (smartPosAPIWeakRef.get().handler != null) {
                    smartPosAPIWeakRef.get().handler.onLinkServiceSuccess();
                }
                smartPosAPIWeakRef.get().sendMsg(msg.getData());
            } else {
                if (smartPosAPIWeakRef.get().handler != null) {
                    smartPosAPIWeakRef.get().handler.onLinkServiceTimeOut();
                }

            }

        }
    }

    /**
     * A non-static inner class, so it can call handleReq on its enclosing instance.
     */
    private class ClientHandler extends Handler {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if (msg.what != RECEIVE_MESSAGE_CODE) {
                return;
            }
            Bundle data = msg.getData();
            if (data == null) {
                return;
            }
            String resp = data.getString("data");
            String directive = data.getString("directive");
            // Directives equal to "connect" or starting with "sdk" go to handleConnectReq rather
            // than the listener; everything else goes to handleReq.
            if ("connect".equals(directive)) {
                handleConnectReq(resp);
            } else if (directive.startsWith("sdk")) {
                handleConnectReq(resp);
            } else {
                handleReq(resp);
            }
        }
    }
}
