// Stand-in for Tencent QCloud core (not served by Maven): hands out credentials, fetching new ones when needed.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public abstract class BasicLifecycleCredentialProvider {
    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;

    public QCloudLifecycleCredentials getCredentials() throws QCloudClientException {
        // Fetches anew on every call, unlike QCloud, which keeps credentials until they expire.
        return fetchNewCredentials();
    }
}
