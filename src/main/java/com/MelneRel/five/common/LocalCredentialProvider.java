/*
 * Supplies the cloud SDK's lifecycle-credential base class with a session credential. The base
 * class calls fetchNewCredentials when it needs fresh credentials, and each call returns the same
 * fixed id, key and token with a new expiry.
 */
package com.MelneRel.five.common;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

public class LocalCredentialProvider extends BasicLifecycleCredentialProvider {

    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {

        String tmpSecretId = "your-tmp-secret-id";
        String tmpSecretKey = "your-tmp-secret-key";
        String sessionToken = "your-session-token";
        // The expiry is in epoch seconds, one hour ahead: at 5,000 ms this gives 5 + 3600 = 3605.
        long expiredTime = System.currentTimeMillis() / 1000 + 3600;

        return new SessionQCloudCredentials(
                tmpSecretId,
                tmpSecretKey,
                sessionToken,
                expiredTime);
    }
}
