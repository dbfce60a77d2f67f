/*
 * Base OkGo callback for any response type T, parsed with Gson using the type argument of the
 * direct subclass, with onSuccess left to subclasses. convertResponse rejects non-2xx responses by
 * throwing. onError handles login expiry and error toasts. When isSilent is true, a loading dialog
 * runs from onStart with a 60-second fallback dismissal, which convertResponse shortens to 500 ms
 * once a response arrives.
 */
package com.MelneRel.five.network.callback;

import android.os.Handler;

import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.network.model.ErrorMessageBean;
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

public abstract class RespCallBack<T> extends AbsCallback<T> {
    private Handler handler = new Handler();

    //是否做加载动画操作
    private boolean isSilent;

    //不自动提升
    protected RespCallBack() {
        this(false);
    }

    //isSilent：是否显示加载
    protected RespCallBack(boolean isSilent) {
        this.isSilent = isSilent;
    }

    /**
     * 请求服务器之前，可以更改一些配置信息
     *
     * @param request
     */
    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        if (isSilent) {
            DialogUtils.showLoading();
            handler.postDelayed(new Runnable() {
                public void run() {
                    DialogUtils.dismissLoading();

                }

            }, 60 * 1000);
        }

    }


    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        String msg = "";

        String errorString = "";

        if (response == null || response.getException() == null) {
            errorString = "";
        }
        else {
            errorString = response.getException().getMessage();
        }
        // A 401 status, or the exact expired-login message, opens the login dialog and returns
        // before any toast.
        if (response != null && (response.code() == 401 || "登录已过期，请重新登录".equals(errorString))) {
            DialogUtils.showLoginExpiredDialog();
            return;
        }
        try {
            if (response != null && response.getRawResponse() != null && response.getRawResponse().body() != null) {
                ErrorMessageBean messageBean = GsonUtils.fromJson(response.getRawResponse().body().string(), ErrorMessageBean.class);
                if (messageBean != null) {
                    msg = messageBean.getMessage();
                }
            }

        } catch (Exception ee) {

        }
        // In debug builds the exception text is appended on a new line. For example, msg empty and
        // errorString "timeout" give a newline followed by timeout, which is not blank and so is
        // toasted.
        if (AppConfig.isDebug && !StringUtils.isTrimEmpty(errorString)) {
            msg = msg + "\n" + errorString;
        }

        if (!StringUtils.isTrimEmpty(msg)) {

            MyToastUtils.showShort(msg);
            if (msg.endsWith("请重新登录")) {
                DialogUtils.showLoginExpiredDialog();
            }
        }
    }


    @Override
    public void onFinish() {
        super.onFinish();
        if (isSilent) {
            DialogUtils.dismissLoading();
            handler.removeCallbacksAndMessages(null);
        }

    }


    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {

        // Once a response arrives, the 60-second fallback is replaced by a 500 ms dismissal. It is
        // posted before the checks below, so it still runs if they throw or return null.
        if (isSilent) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                public void run() {
                    DialogUtils.dismissLoading();

                }

            }, 500);
        }

        ResponseBody body = response.body();
        if (body == null) return null;

        // Non-2xx responses are rejected with an exception instead of being parsed as T.
        if (!response.isSuccessful()) {
            throw new java.lang.RuntimeException("接口错误");
        }
        // Needs a direct subclass with a concrete type argument, or the ParameterizedType cast
        // fails.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

        return GsonUtils.fromJson(new JsonReader(body.charStream()), type);
    }

}
