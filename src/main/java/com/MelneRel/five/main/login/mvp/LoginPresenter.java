/*
 * Connects a LoginView to a LoginModle that it creates itself. putMessage starts the login with
 * the presenter as listener, and the model's success or failure reaches the view as MoveT or
 * onFail. setRead passes straight through to the model.
 */
package com.MelneRel.five.main.login.mvp;

import android.content.Context;

public class LoginPresenter implements LoginListener {
    private LoginView messageView;
    private LoginModle model;

    public LoginPresenter(LoginView view) {
        messageView = view;
        model = new LoginModle();
    }

    public void putMessage(Context context, String accname, String mima, String autologin, String lg) {
        model.put(context, accname, mima, autologin, lg, this);
    }

    public void setRead(String msgID, String receiveType, String appApplicationId){

        model.put_xg(msgID,receiveType,appApplicationId);
    }


    @Override
    public void onSuccess() {
        messageView.MoveT();
    }

    @Override
    public void onFail(int code, String msg) {
        messageView.onFail(code, msg);
    }
}
