/*
 * Base callback for OkGo requests that turns the JSON body into the type argument of the concrete
 * subclass and handles failures in one place. When the flag is set, onStart shows a loading dialog
 * and schedules a 15-second fallback dismissal on a shared Handler. convertResponse later swaps
 * that for a 500 ms dismissal. onError shows a login-expired dialog for 401 and otherwise toasts
 * the message parsed from the server's error body.
 */
package com.MelneRel.newnetwork;

import com.MelneRel.five.network.model.ErrorMessageBean;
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
 * Subclasses must directly supply a concrete type argument, as in an anonymous new
 * RespCallBack<Foo>(){}; otherwise convertResponse's cast to ParameterizedType fails.
 */
public abstract class RespCallBack<T> extends AbsCallback<T> {
    private boolean isSilent;

    protected RespCallBack() {
        this(false);
    }

    /**
     * Created with no Looper argument, so it binds to the thread that builds the callback; onStart
     * and convertResponse both schedule on it, which lets the second cancel the first.
     */
    private Handler handler = new Handler();

    /**
     * @param isSilent true调用完成后会自动关闭loading对话框
     */
    protected RespCallBack(boolean isSilent) {
        this.isSilent = isSilent;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        if (isSilent) {
            DialogUtils.showLoading();
            // 5000 * 3 = 15000 ms: the dialog is closed even if no response ever reaches
            // convertResponse.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.dismissLoading();
                }
            }, 5000 * 3);
        }

    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        // A 401 only shows the login dialog; no toast is attempted.
        if (response.code() == 401) {
            DialogUtils.showLoginExpiredDialog();
        } else {
            String message = "";
            try {
                // If the body cannot be read or parsed, message stays empty and, outside debug
                // builds, no toast appears.
                ErrorMessageBean errorBean = GsonUtils.fromJson(response.getRawResponse().body().string(), ErrorMessageBean.class);
                message = errorBean.getMessage();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (AppConfig.isDebug) {
                message = message + "\n" + response.getException().getMessage();
            }
            if (!StringUtils.isTrimEmpty(message)) {
                // This one server message is never toasted.
                if (!"收银系统已升级,请至APP版本信息中进行升级".equals(message))
                    MyToastUtils.showShort(message);
            }
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        T t = null;
        if (isSilent) {
            // Passing null removes every pending callback, including the 15-second fallback,
            // before the shorter dismissal is posted.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.dismissLoading();
                }
            }, 500);
        }
        ResponseBody body = response.body();
        if (body != null) {
            // Throwing on a non-2xx status sends the request to OkGo's error path, so onError runs
            // instead of a success callback.
            if (!response.isSuccessful()) throw new RuntimeException("接口错误");
            Type genericSuperclass = getClass().getGenericSuperclass();
            // the concrete subclass's type argument decides what the JSON body is parsed into
            Type type = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
            JsonReader jsonReader = new JsonReader(body.charStream());
            t = GsonUtils.fromJson(jsonReader, type);
        }
        // With no body, null is returned as the parsed result.
        return t;
    }
}
