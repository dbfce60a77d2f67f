// Stand-in for the UpYun form-upload SDK (not served by Maven): upload failure (older package).
package com.upyun.api.utils;

public class UpYunException extends Exception {
    public UpYunException(String message) {
        super(message);
    }
}
