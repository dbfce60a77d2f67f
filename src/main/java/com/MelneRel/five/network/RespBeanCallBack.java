/*
 * Links OkGo's callback flow to the app's BaseResp replies. convertResponse parses the body with
 * Gson into the class given at construction, then onSuccess either shows the login-expired dialog
 * or routes the bean to onStatesSuccess or onStatesError, which subclasses override. When isSilent
 * is true, a loading dialog stays up from onStart to onFinish and messages are shown as toasts.
 */
package com.MelneRel.five.network;

import com.MelneRel.five.network.model.BaseResp;

import android.os.Handler;

import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GsonUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import okhttp3.ResponseBody;

public abstract class RespBeanCallBack<T extends BaseResp> extends AbsCallback<T> {
    private Class clzz;
    private boolean isSilent;
    private Handler handler = new Handler();

    public RespBeanCallBack(Class clzz) {
        this(clzz, false);
    }

    public RespBeanCallBack(Class clzz, boolean isSilent) {
        this.clzz = clzz;
        this.isSilent = isSilent;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // The delayed dismissal caps the dialog at 15 seconds if onFinish is slow; onFinish
        // cancels that pending task.
        if (isSilent) {
            DialogUtils.showLoading();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 超时后关闭加载框
                    DialogUtils.dismissLoading();
                }
            }, 15 * 1000);
        }
    }

    @Override
    public void onSuccess(Response<T> response) {
        T bean = response.body();
        // A null bean, such as from a missing body, stops here without calling either hook.
        if (bean == null) return;
        if (bean.isToLogin()) {
            // 账户异常，重新登录
            DialogUtils.showLoginExpiredDialog();
        } else {
            if (bean.isStatesSuccess()) {
                onStatesSuccess(bean);
            } else {
                onStatesError(bean);
            }
            if(isSilent&&!StringUtils.isEmpty(bean.getErrMsg()))MyToastUtils.showShort(""+bean.getErrMsg());
        }
    }


    @Override
    public void onError(Response<T> response) {
        super.onError(response);

        // Exception messages are toasted only when AppConfig.isDebug is set.
        if (isSilent&&!StringUtils.isEmpty(response.getException().getMessage())&& AppConfig.isDebug)
            MyToastUtils.showShort(""+response.getException().getMessage());
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (isSilent) {
            DialogUtils.dismissLoading();
            handler.removeCallbacksAndMessages(null);
        }
    }

    protected void onStatesSuccess(T result) {

    }

    protected void onStatesError(T result) {

    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {

        ResponseBody body = response.body();
        if (body == null) return null;
        T data = null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        // clzz must be the concrete response class, because the erased generic T cannot tell Gson
        // which type to build.
        data = (T) GsonUtils.fromJson(jsonReader, clzz);
        return data;
    }
}
