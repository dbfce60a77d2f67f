// Stand-in for the UpYun form-upload SDK (not served by Maven): upload progress.
package com.upyun.library.listener;

public interface UpProgressListener {
    void onRequestProgress(long bytesWrite, long contentLength);
}
