// Stand-in for Tencent COS XML SDK (not served by Maven): client-side failure (I/O, file).
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {
    public CosXmlClientException(Throwable cause) {
        super(cause);
    }
}
