/*
 * Base OkGo callback for responses of an ApiResp subtype. convertResponse parses the body with
 * Gson into the type argument named by the direct subclass. onSuccess then routes the result to
 * onStatesSuccess or onStatesError, unless the result asks for login. onError shows the message
 * read from the error body. When isSilent is true, onStart shows a loading dialog with a 15-second
 * fallback dismissal, and onFinish closes the dialog and cancels that fallback.
 */
package com.MelneRel.five.network.callback;

import android.os.Handler;

import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.network.model.ApiResp;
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

/**
 * PackageName: com.MelneRel.five.network.callback
 */
public abstract class ApiRespCallBack<T extends ApiResp> extends AbsCallback<T> {

  /**
   * Built with the no-argument constructor, so it binds to the Looper of the thread that creates
   * the callback, and that thread must have one.
   */
  private Handler handler = new Handler();


  //是否做加载动画操作
  private boolean isSilent;

  //不自动提升
  public ApiRespCallBack() {
    this(false);
  }

  //isSilent：是否显示加载
  public ApiRespCallBack(boolean isSilent) {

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
      // Fallback dismissal after 15 000 ms. onFinish removes it from the handler, so it only fires
      // if the request is still running by then.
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
    if (isSilent)   //结果提示
    {
      if (StringUtils.isEmpty(result.getMessage()))
        return;
      String msg = result.getMessage() + "";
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
    try {
      if (response == null || response.getRawResponse() == null || response.getRawResponse().body() == null) {
        return;
      }
      // Reads the raw body as an ErrorMessageBean. If reading or parsing throws, msg stays empty
      // and nothing is shown, and the returns above also leave onError without a server-message
      // toast.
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
    // Takes the type argument of the direct superclass, so callers must subclass with a concrete
    // type argument, for example an anonymous subclass; otherwise the cast to ParameterizedType
    // fails.
    Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    return GsonUtils.fromJson(new JsonReader(body.charStream()), type);
  }

  protected void onStatesSuccess(T result) {
  }

  protected void onStatesError(T t) {
  }
}
