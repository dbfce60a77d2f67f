/*
 * Login operations: put authenticates and reports through LoginListener, while put_xg marks a
 * message read without reporting back.
 */
package com.model;

import android.content.Context;

public interface LoginModleInterface {

    void put( Context context, String name, String password,String code ,String deviceId,LoginListener onputListener);
    void put_xg(String messageId, String receiveType, String application);

}
