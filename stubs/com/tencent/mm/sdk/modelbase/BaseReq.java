// Stand-in for the old WeChat SDK com.tencent.mm.sdk (not served; the served opensdk covers com.tencent.mm.opensdk): a request to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
