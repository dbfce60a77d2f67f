// Stand-in for TakePhoto (not served by Maven): take a photo or pick images through the system intents.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

/**
 * Declares fewer methods than the TakePhoto library's interface; onEnableCompress and the
 * crop-only calls are absent.
 */
public interface TakePhoto {
    void onPickFromCapture(Uri outPutUri);

    void onPickMultiple(int limit);

    void onPickMultipleWithCrop(int limit, CropOptions options);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
