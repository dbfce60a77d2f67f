// Stand-in for TakePhoto (not served by Maven): capture via ACTION_IMAGE_CAPTURE, pick via ACTION_GET_CONTENT; picked images are copied to cache files (and centre-cropped to the asked ratio).
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class TakePhotoImpl implements TakePhoto {
    private static final int CAPTURE = 1001, PICK = 1002;
    private static final String KEY_OUT = "takephoto_out", KEY_LIMIT = "takephoto_limit";

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private int limit;
    private CropOptions cropOptions;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(fragment);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        outPutUri = savedInstanceState.getParcelable(KEY_OUT);
        limit = savedInstanceState.getInt(KEY_LIMIT);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUT, outPutUri);
        outState.putInt(KEY_LIMIT, limit);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        Context context = contextWrap.getActivity();
        Uri target = outPutUri;
        if ("file".equals(outPutUri.getScheme())) {
            File file = new File(outPutUri.getPath());
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try {
                target = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            } catch (IllegalArgumentException noProvider) {
                target = outPutUri;
            }
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, target)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, CAPTURE);
    }

    @Override
    public void onPickMultiple(int limit) {
        onPickMultipleWithCrop(limit, null);
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        this.limit = limit;
        this.cropOptions = options;
        // Opens the system content picker, where TakePhoto opens its own album screen. Here the
        // limit does not stop the user from selecting more; images past it are dropped only when
        // the results come back.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        start(intent, PICK);
    }

    private void start(Intent intent, int requestCode) {
        try {
            contextWrap.startActivityForResult(intent, requestCode);
        } catch (android.content.ActivityNotFoundException e) {
            listener.takeFail(new TResult(null), "no app can handle " + intent.getAction());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != CAPTURE && requestCode != PICK) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        List<TImage> images = new ArrayList<>();
        try {
            if (requestCode == CAPTURE) {
                images.add(new TImage(toFile(outPutUri, 0).getPath()));
            } else {
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data == null ? null : data.getClipData();
                if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
                else if (data != null && data.getData() != null) uris.add(data.getData());
                for (int i = 0; i < uris.size() && (limit <= 0 || i < limit); i++) images.add(new TImage(toFile(uris.get(i), i).getPath()));
            }
        } catch (Exception e) {
            listener.takeFail(new TResult(images), e.toString());
            return;
        }
        if (images.isEmpty()) listener.takeFail(new TResult(images), "no image");
        else listener.takeSuccess(new TResult(images));
    }

    /** A file path for the image: the file itself for file:// uris, else a cache copy; cropped when crop options were given. */
    private File toFile(Uri uri, int index) throws Exception {
        Context context = contextWrap.getActivity();
        File file;
        if ("file".equals(uri.getScheme())) {
            file = new File(uri.getPath());
        } else {
            file = new File(context.getCacheDir(), "takephoto_" + System.currentTimeMillis() + "_" + index + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
        }
        // Crops without showing a crop screen, unlike TakePhoto, which lets the user crop.
        // withOwnCrop is ignored, and a centred rectangle of the asked ratio is cut and saved as a
        // JPEG. For example, a 4000x3000 image at 1:1 gives cw = min(4000, 3000) = 3000 and ch =
        // min(3000, 3000) = 3000, cut from offset (500, 0).
        if (cropOptions == null || cropOptions.getAspectX() <= 0 || cropOptions.getAspectY() <= 0) return file;
        Bitmap src = BitmapFactory.decodeFile(file.getPath());
        if (src == null) return file;
        int w = src.getWidth(), h = src.getHeight();
        int cw = Math.min(w, h * cropOptions.getAspectX() / cropOptions.getAspectY());
        int ch = Math.min(h, cw * cropOptions.getAspectY() / cropOptions.getAspectX());
        Bitmap cropped = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
        File out = new File(context.getCacheDir(), "takephoto_crop_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return out;
    }
}
