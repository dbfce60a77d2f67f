// Stand-in for Tencent COS XML SDK (not served by Maven): result of a request.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String accessUrl;
}
