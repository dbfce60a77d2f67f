/*
 * Base OkGo callback for ApiResp responses. It works like RespBeanCallBack but takes the target
 * type from the subclass's generic argument instead of a Class. convertResponse parses the body
 * into that type with Gson. onSuccess shows a login-expired dialog or passes the bean to the
 * overridable onStatesSuccess/onStatesError hooks. When the flag is set, onStart and onFinish pair
 * a loading dialog with a 15-second fallback dismissal.
 */
package com.MelneRel.networkapi;

import com.MelneRel.five.network.model.ApiResp;
import android.os.Handler;

import com.MelneRel.common.AppConfig;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GsonUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * description Api网络回调
 */
public abstract class ApiRespCallBack<T extends ApiResp> extends AbsCallback<T> {

    private boolean isSilent;  //为true时显示加载框和提示信息  默认false
    /**
     * Bound to the looper of the thread that creates the callback, so instances must be created on
     * a looper thread.
     */
    private Handler handler = new Handler();

    public ApiRespCallBack() {
        // Default false: no loading dialog and no toasts, only the hooks and the login dialog.
        this(false);
    }

    public ApiRespCallBack(boolean isSilent) {
        this.isSilent = isSilent;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        if (isSilent) {
            DialogUtils.showLoading();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.dismissLoading();
                }
            }, 15 * 1000);
        }
    }


    @Override
    public void onSuccess(Response<T> response) {
        T bean = response.body();
        if (bean != null) {
            // Checked before the status, so a login-expired response runs neither hook nor the
            // toast.
            if (bean.isToLogin()) {
                DialogUtils.showLoginExpiredDialog();
            } else {
                if (bean.isStatesSuccess()) {
                    onStatesSuccess(bean);
                } else {
                    onStatesError(bean);
                }
                // Shown after either hook, so a successful bean that carries a message is toasted
                // too.
                if (isSilent && !StringUtils.isEmpty(bean.getMessage())) {
                    MyToastUtils.showShort("" + bean.getMessage());
                }
            }
        }
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        // Toasts only in debug builds with the flag set, and assumes the failed response carries
        // an exception.
        if (isSilent && !StringUtils.isEmpty(response.getException().getMessage()) && AppConfig.isDebug) {
            MyToastUtils.showShort("" + response.getException().getMessage());
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (isSilent) {
            DialogUtils.dismissLoading();
            // Drops the pending 15-second dismissal so it cannot close a dialog opened by a later
            // request.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 网络请求正确返回,且业务也都是正常的.(重写此方法)
     */
    protected void onStatesSuccess(T t) {

    }

    /**
     * 网络请求正确返回,但是err有错误消息(重写此方法)
     */
    protected void onStatesError(T t) {
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        } else {
            //反射获取对象Class类型
            Type sType = getClass().getGenericSuperclass();
            // Reads T from the direct superclass declaration, so the concrete callback must extend
            // ApiRespCallBack with a concrete argument, as in new ApiRespCallBack<SomeResp>(){}. A
            // raw subclass, or a subclass of a subclass, either fails the ParameterizedType cast
            // or gets the intermediate class's arguments instead.
            Type generics = ((ParameterizedType) sType).getActualTypeArguments()[0];
            JsonReader jsonReader = new JsonReader(body.charStream());
            return (T) GsonUtils.fromJson(jsonReader, generics);
        }
    }
}
