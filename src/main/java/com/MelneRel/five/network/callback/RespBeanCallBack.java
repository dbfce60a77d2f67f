/*
 * Base OkGo callback for BaseResp subtypes. It parses each response body with Gson into the Class
 * given to the constructor, then hands the result to onStatesSuccess or onStatesError unless the
 * result asks for login. onError toasts the message read from the error body and opens the
 * login-expired dialog when that message ends with the re-login phrase. When isSilent is true, a
 * loading dialog shows from onStart until onFinish, with a timed dismissal after 15 seconds as a
 * fallback.
 */
package com.MelneRel.five.network.callback;

import android.os.Handler;

import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.network.model.BaseResp;
import com.MelneRel.five.network.model.ErrorMessageBean;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GsonUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import okhttp3.ResponseBody;

/**
 * 统一回调，省去每次写回调，只在里面解析需要的实体类即可
 */
public abstract class RespBeanCallBack<T extends BaseResp> extends AbsCallback<T> {

    /**
     * Target class for Gson in convertResponse. It must be T's class, since the parsed result is
     * cast to T unchecked.
     */
    private Class clzz;
    private Handler handler = new Handler();
    //是否做加载动画操作
    private boolean isSilent;

    //不自动提升
    public RespBeanCallBack(Class clzz) {
        this(clzz, false);
    }

    //isSilent：是否显示加载
    public RespBeanCallBack(Class clzz, boolean isSilent) {
        this.clzz = clzz;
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
            // Dismisses the loading dialog after 15 000 ms unless onFinish has already removed
            // this task.
            handler.postDelayed(new Runnable() {
                public void run() {
                    DialogUtils.dismissLoading();
                }

            }, 15 * 1000);
        }
    }

    @Override
    public void onSuccess(Response<T> response) {
        T result = response.body();
        if (result == null) {
            return;
        }

        //检查登录状态
        if (result.isToLogin()) {
            DialogUtils.showLoginExpiredDialog();
            return;
        }
        if (result.isStatesSuccess())
            onStatesSuccess(result);
        else
            onStatesError(result);
        // With isSilent set, a non-empty errMsg is toasted after whichever state hook ran.
        if (isSilent)   //结果提示
        {
            if (StringUtils.isEmpty(result.getErrMsg()))
                return;
            String msg = result.getErrMsg() + "";
            MyToastUtils.showShort(msg);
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

        if (isSilent && !StringUtils.isEmpty(errorString) && AppConfig.isDebug) {
            MyToastUtils.showShort(errorString + "");
        }
        // Any exception while reading or parsing the error body is swallowed, leaving msg empty so
        // no toast follows. The early returns inside also end onError with only the debug toast
        // above.
        try {
            if (response == null || response.getRawResponse() == null || response.getRawResponse().body() == null) {
                return;
            }
            ErrorMessageBean messageBean = GsonUtils.fromJson(response.getRawResponse().body().string(), ErrorMessageBean.class);
            if (messageBean == null) {
                return;
            }
            msg = messageBean.getMessage();
        } catch (Exception ee) {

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
        ResponseBody body = response.body();
        if (body == null) return null;

        // Parses with the stored clzz instead of reflecting on the generic superclass, so this
        // works at any subclass depth.
        return (T) GsonUtils.fromJson(new JsonReader(body.charStream()), clzz);
    }

    protected void onStatesSuccess(T result) {
    }

    protected void onStatesError(T t) {
    }

}
