// Stand-in for Tencent COS XML SDK (not served by Maven): transfer progress.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
