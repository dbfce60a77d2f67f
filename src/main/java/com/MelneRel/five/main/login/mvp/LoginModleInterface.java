/*
 * Contract that LoginPresenter calls: start a login with credentials, or mark a message as read.
 */
package com.MelneRel.five.main.login.mvp;

import android.content.Context;

public interface LoginModleInterface {

    void put(Context context, String name, String code, String is_check, String lg, LoginListener onputListener);

    void put_xg(String msgId, String recep, String appId);
}
