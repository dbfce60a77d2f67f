/*
 * Result callback for a login: success, or failure with a code and a message.
 */
package com.MelneRel.five.main.login.mvp;

public interface LoginListener {


    void onSuccess();

    void onFail(int code, String msg);
}
