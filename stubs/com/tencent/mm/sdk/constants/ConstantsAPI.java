// Stand-in for the old WeChat SDK com.tencent.mm.sdk (not served; the served opensdk covers com.tencent.mm.opensdk): request/response types.
package com.tencent.mm.sdk.constants;

public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
    int COMMAND_SENDMESSAGE_TO_WX = 2;
    int COMMAND_PAY_BY_WX = 5;
}
