/*
 * Presenter that forwards login requests to a LoginModle and passes the model's results back to
 * the LoginView. putMessage hands the presenter itself to the model as its listener, so success
 * and failure arrive through onSuccess and onFail. setRead forwards to put_xg without a listener,
 * so no result comes back from it.
 */
package com.MelneRel.ui.login.mvp;

import android.content.Context;

import com.model.LoginListener;
import com.model.LoginModle;
import com.view.LoginView;

import org.json.JSONObject;

public class LoginPresenter implements LoginListener
{
    private LoginView messageView;
    private LoginModle model;

    public LoginPresenter(LoginView messageView) {
        this.messageView = messageView;
        model = new LoginModle();
    }

    public void putMessage(Context context, String user, String password, String code, String deviceId) {
        model.put(context, user, password, code, deviceId, this);
    }

    public void setRead(String messageid, String receivetype, String application) {
        model.put_xg(messageid, receivetype, application);
    }

    @Override
    public void onSuccess(JSONObject o) {
        messageView.MoveT(o);
    }

    @Override
    public void onFail(int errorcode, String msg) { messageView.onFail(errorcode, msg); }
}
