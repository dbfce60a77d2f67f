/*
 * Returns a new SmartPosAPI tied to the given Activity as its context.
 */
package cn.bramelio.smartposopenapi.sdk.api;

import android.app.Activity;

/**
 * API工厂
 */


public class IPSmartPosAPIFactory {

    /**
     * 创建smartPosAPI对象
     *
     * @param paramContext 上下文
     */
    public static IPOSAPI createSmartPosAPI(Activity paramContext) {
        return new SmartPosAPI(paramContext);
    }
}
