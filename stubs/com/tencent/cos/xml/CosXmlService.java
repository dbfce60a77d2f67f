// Stand-in for Tencent COS XML SDK (not served by Maven): sends object requests to <bucket>.cos.<region>.myqcloud.com through okhttp3.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

import okhttp3.OkHttpClient;

public class CosXmlService {
    static final OkHttpClient CLIENT = new OkHttpClient();
    private final CosXmlServiceConfig config;
    private final BasicLifecycleCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config) {
        this(context, config, null);
    }

    /**
     * The context is unused and the provider is only stored; the COS SDK uses its provider to sign
     * requests.
     */
    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public String getObjectUrl(String bucket, String key) {
        return (config.isHttps() ? "https://" : "http://") + bucket + ".cos." + config.getRegion() + ".myqcloud.com/" + (key.startsWith("/") ? key.substring(1) : key);
    }

    public OkHttpClient getClient() {
        return CLIENT;
    }

    public BasicLifecycleCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }
}
