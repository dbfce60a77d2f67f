// Stand-in for Tencent QCloud core (not served by Maven): credentials valid for a time window.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    String getSecretId();

    String getKeyTime();
}
