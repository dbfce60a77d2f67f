// Stand-in for the UpYun form-upload SDK (not served by Maven): upload failure.
package com.upyun;

public class UpYunException extends Exception {
    public UpYunException(String message) {
        super(message);
    }
}
