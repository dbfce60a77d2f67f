/*
 * Screen side of login: MoveT on success, onFail with a code and a message.
 */
package com.MelneRel.five.main.login.mvp;

public interface LoginView {

    void MoveT();

    void onFail(int code, String msg);
}
