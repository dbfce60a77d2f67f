// Stand-in for Tencent COS XML SDK (not served by Maven): a request on one bucket, with its credentials.
package com.tencent.cos.xml.model;

import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

public abstract class CosXmlRequest {
    protected final String bucket;
    private SessionQCloudCredentials credentials;

    protected CosXmlRequest(String bucket) {
        this.bucket = bucket;
    }

    public String getBucket() {
        return bucket;
    }

    public void setCredential(SessionQCloudCredentials credentials) {
        this.credentials = credentials;
    }

    public SessionQCloudCredentials getCredential() {
        return credentials;
    }
}
