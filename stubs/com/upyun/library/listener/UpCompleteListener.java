// Stand-in for the UpYun form-upload SDK (not served by Maven): upload result.
package com.upyun.library.listener;

public interface UpCompleteListener {
    void onComplete(boolean isSuccess, String result);
}
