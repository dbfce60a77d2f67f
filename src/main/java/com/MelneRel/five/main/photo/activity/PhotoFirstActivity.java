/*
 * Lets the user pick images through the system document picker, up to five in total, and adds them
 * to the shared selection list Bimp.tempSelectBitmap. onCreate opens the picker at once.
 * onActivityResult trims the result to the remaining slots, and for each URI it copies the bytes
 * into a cache file, decodes a downsampled RGB_565 thumbnail and appends an ImageItem; it then
 * finishes the activity whatever the outcome. The selection list is static, so the counts shown on
 * btnConfirm include picks made on other screens. The right title control switches to the album
 * list in PhotoSecondActivity.
 */
package com.MelneRel.five.main.photo.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.photo.adapter.PhotoFirstAdapter;
import com.MelneRel.five.main.photo.model.AlbumHelper;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageBucket;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.PublicWay;
import com.MelneRel.five.utils.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片
 */
public class PhotoFirstActivity extends Activity {
    /**
     * Limit shown in the confirm label and checked in the grid click handler; it is set only in
     * initList from PublicWay.getNum, so it stays 0 until that runs.
     */
    private int allNumber;
    /**
     * Requested edge in pixels that is passed to calculateInSampleSize as both the width and the
     * height.
     */
    private static final int THUMBNAIL_SIZE = 300; // 缩略图尺寸
    /**
     * Edge of a square pixel budget: calculateMaxSampleSize samples until width times height falls
     * to 2048*2048 (4,194,304 pixels) or less.
     */
    private static final int MAX_IMAGE_SIZE = 2048; // 最大支持图片尺寸
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.gvPhoto)
    GridView gvPhoto;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    Context context;
    private PhotoFirstAdapter imageAdapter;
    private AlbumHelper helper;
    /**
     * Static so that PhotoSecondActivity can read the album buckets by position; it is filled only
     * in initList.
     */
    public static List<ImageBucket> contentList;
    public static Bitmap bitmap;
    private ArrayList<ImageItem> dataList;
    private Intent intent;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    /**
     * Request code that links onActivityResult back to the picker started in openGallery.
     */
    private static final int PICK_IMAGE_REQUEST = 1009;
    private static final int REQUEST_CODE_PERMISSION_QUERY_ALL_PACKAGES = 123;
    String TAG = "CCaAA";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_photo_first);
        ButterKnife.bind(this);
        // Registers the activity in three shared lists that outlive this instance.
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        PublicWay.activityList.add(this);
        context = this;
        // Opens the picker straight away; the result arrives in onActivityResult, which finishes
        // this screen.
        openGallery();
    }

    @Override
    protected void onRestart() {
        // Refreshes the count label on return, because the shared selection may have changed while
        // another screen was in front.
        updateBtnConfirm();
        super.onRestart();
    }

    @Override
    public void onResume() {
        // init sets up the album helper with the application context; any exception thrown here is
        // shown as an access prompt instead of crashing the screen.
        try {
            init();
            updateBtnConfirm();
        } catch (Exception e) {
            MyToastUtils.showShort(TranslationConfig.Pleaseenableaccessfirst());
        }
        super.onResume();
    }

    private void init() {
        txtTopTitleCenterName.setText("选择图片");
        txtTitleRightName.setText("所有照片");
        intent = getIntent();
        helper = AlbumHelper.getHelper();
        helper.init(getApplicationContext());
    }

    /**
     * Builds the grid from every album bucket. The buckets are walked from last to first and their
     * images are appended, so the images of the last bucket come first. The adapter is given
     * Bimp.tempSelectBitmap as its selection.
     */
    private void initList() {


        contentList = helper.getImagesBucketList(false);
        dataList = new ArrayList<ImageItem>();
        for (int i = contentList.size() - 1; i >= 0; i--) {
            dataList.addAll(contentList.get(i).imageList);
        }
        imageAdapter = new PhotoFirstAdapter(this, dataList,
                Bimp.tempSelectBitmap);
        gvPhoto.setAdapter(imageAdapter);
        gvPhoto.setEmptyView(tvEmpty);
        allNumber = PublicWay.getNum;
        btnConfirm.setText(TranslationConfig.Finish() + "("
                + String.valueOf(Bimp.tempSelectBitmap.size()) + "/"
                + PublicWay.getNum + ")");

        imageAdapter.setOnItemClickListener(new PhotoFirstAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(final ToggleButton toggleButton,
                                    int position, boolean isChecked, ImageView chooseBt) {
                // At the limit no new pick is added. The toggle is cleared; an image that was
                // already selected is removed, and any other image gets a limit toast instead. For
                // example, with allNumber 5 and five images selected, tapping a selected image
                // drops the count to 4, while tapping an unselected one leaves it at 5.
                if (Bimp.tempSelectBitmap.size() >= allNumber) {
                    toggleButton.setChecked(false);
                    chooseBt.setVisibility(View.GONE);
                    if (Bimp.tempSelectBitmap.contains(dataList.get(position))) {
                        Bimp.tempSelectBitmap.remove(dataList.get(position));
                        btnConfirm.setText(TranslationConfig.Finish() + "（"
                                + Bimp.tempSelectBitmap.size() + "/" + allNumber
                                + ")");
                    } else {
                        MyToastUtils.showShort(TranslationConfig.Exceedsthemaximumnumberofselectableimages());
                    }
                    // Returns before updateBtnConfirm, so the clickable state is not refreshed on
                    // this path.
                    return;
                }
                if (isChecked) {
                    chooseBt.setVisibility(View.VISIBLE);
                    Bimp.tempSelectBitmap.add(dataList.get(position));
                } else {
                    chooseBt.setVisibility(View.GONE);
                    Bimp.tempSelectBitmap.remove(dataList.get(position));
                }
                updateBtnConfirm();
            }
        });

    }

    private void openGallery() {
        // Any failure to launch the picker, such as no app handling the intent, is shown as a
        // permissions toast.
        try {
            int selectedCount = Bimp.tempSelectBitmap.size();
            // A fixed cap of five, separate from allNumber and PublicWay.getNum.
            int maxSelectable = 5;
            if (maxSelectable - selectedCount < 0) {
                finish();
            }
            // ACTION_OPEN_DOCUMENT with EXTRA_ALLOW_MULTIPLE lets the user pick several images in
            // one go, limited to image MIME types and openable documents.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            startActivityForResult(intent, PICK_IMAGE_REQUEST);
        } catch (Exception e) {
            MyToastUtils.showShort(TranslationConfig.CannotopenalbumPleasecheckpermissions());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick that carries data is processed; on cancel or any other request
        // code nothing is added.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null) {
            List<Uri> selectedUris = getSelectedUris(data);
            // max is the number of slots left out of five. For example, with 2 images already
            // selected and 4 picked, max is 3, so a toast is shown and only the first 3 URIs are
            // kept.
            int max = 5 - Bimp.tempSelectBitmap.size(), surplus = max;
            if (selectedUris.size() > max) {
                MyToastUtils.showShort(TranslationConfig.uploadUpToFivePhotos());
                selectedUris = selectedUris.subList(0, surplus);
            }
            processSelectedImages(selectedUris);
        }
        // Finishes unconditionally, so this screen closes as soon as the picker returns.
        finish();
    }

    /**
     * A multi-select result arrives in ClipData, while a single pick may arrive only in getData.
     * ClipData is checked first so that a multi-pick is not cut down to one URI. Null item URIs
     * are skipped, and an empty list is returned when neither source is present.
     */
    private List<Uri> getSelectedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            ClipData clipData = data.getClipData();
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) uris.add(uri);
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * Each URI is handled on its own: an exception while copying or decoding skips that image with
     * a toast, and the loop goes on to the next one. An image whose thumbnail decodes to null is
     * still added, with only its cached path.
     */
    private void processSelectedImages(List<Uri> uris) {
        for (Uri uri : uris) {
            try {
                ImageItem item = new ImageItem();
                // The helper swallows any error from taking the grant, so that step never causes
                // an image to be skipped.
                grantSelectedUriPermission(uri);
                File cacheFile = copyUriToCacheFile(uri);
                item.setImagePath(cacheFile.getAbsolutePath());
                Bitmap thumbnail = loadOptimizedThumbnail(uri);
                if (thumbnail != null) {
                    item.setBitmap(thumbnail);
                }
                // The add is made while holding the list's monitor, which matches any other code
                // that synchronizes on this shared list.
                synchronized (Bimp.tempSelectBitmap) {
                    Bimp.tempSelectBitmap.add(item);
                }
            } catch (Exception e) {
                runOnUiThread(() -> MyToastUtils.showShort(TranslationConfig.ImagefailedRetry()));
            }
        }

    }

    private void grantSelectedUriPermission(Uri uri) {
        try {
            getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (Exception ignored) {
        }
    }

    /**
     * Copies the content behind the URI into the app cache so that later code has a plain file
     * path. The file name joins the current time with the absolute value of the URI hash, and the
     * .jpg suffix is used whatever the real format is.
     */
    private File copyUriToCacheFile(Uri uri) throws IOException {
        // 创建缓存目录
        File cacheDir = new File(getCacheDir(), "selected_images");
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                throw new IOException("无法创建图片缓存目录");
            }
        }

        // 生成唯一文件名
        File cacheFile = new File(cacheDir, "image_" + System.currentTimeMillis()
                + "_" + Math.abs(uri.hashCode()) + ".jpg");

        // Both streams are closed by try-with-resources even when the copy throws; openInputStream
        // can return null, and that case becomes a FileNotFoundException.
        try (InputStream in = getContentResolver().openInputStream(uri);
             FileOutputStream out = new FileOutputStream(cacheFile)) {

            if (in == null) throw new FileNotFoundException("无法打开图片: " + uri);

            // Copies in 8 KB chunks; read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        }
        return cacheFile;
    }

    /**
     * Decodes the image twice: first the bounds only, then the pixels at the chosen sample size,
     * so the full-size bitmap is not loaded into memory. RGB_565 uses 2 bytes per pixel instead of
     * 4 and has no alpha. Returns null when the stream cannot be decoded.
     */
    private Bitmap loadOptimizedThumbnail(Uri uri) throws IOException {
        final ContentResolver resolver = getContentResolver();

        // 第一次解码获取尺寸
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, opts);
        }

        // 计算采样率
        int sampleSize = Math.max(
                calculateInSampleSize(opts, THUMBNAIL_SIZE, THUMBNAIL_SIZE),
                calculateMaxSampleSize(opts)
        );

        // 第二次解码加载缩略图
        opts = new BitmapFactory.Options();
        // The larger of the two sample sizes is used, so both the 300-pixel target and the pixel
        // budget are met. For example, a 4000x3000 image gives 8 from the thumbnail rule and 2
        // from the budget, so it decodes at 500x375.
        opts.inSampleSize = sampleSize;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;

        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, opts);
        }
    }

    /**
     * Doubles the sample size while both half dimensions divided by it stay at or above the
     * request, so both decoded sides stay at least the requested size. For 4000x3000 with a
     * request of 300, the halves are 2000x1500: the size goes 1, 2, 4, 8, then stops at 8 because
     * 1500/8 = 187 is below 300. An image already within the request returns 1.
     */
    private int calculateInSampleSize(BitmapFactory.Options options,
                                      int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Doubles the sample size until width times height divided by its square is at most 2048*2048.
     * The product is computed as a long so that large images cannot overflow an int. For example,
     * 8000x6000 is 48,000,000 pixels: 48M and then 12M are both over budget, and 3M fits, so the
     * result is 4.
     */
    private int calculateMaxSampleSize(BitmapFactory.Options options) {
        final long factor = (long) options.outWidth * options.outHeight;
        if (factor <= MAX_IMAGE_SIZE * MAX_IMAGE_SIZE) return 1;

        int sampleSize = 1;
        while ((factor / (sampleSize * sampleSize)) > (MAX_IMAGE_SIZE * MAX_IMAGE_SIZE)) {
            sampleSize *= 2;
        }
        return sampleSize;
    }


    /**
     * Confirm and back both just finish, because the selection already lives in the shared list
     * and nothing is passed back. The right title opens the album list and then finishes this
     * screen.
     */
    @OnClick({R.id.txtTitleRightName, R.id.btnConfirm, R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txtTitleRightName:
                intent = new Intent();
                intent.setClass(PhotoFirstActivity.this, PhotoSecondActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
    /**
     * Shows selected/allNumber and makes the button clickable only while at least one image is
     * selected; the pressed state serves as the active look.
     */
    public void updateBtnConfirm() {
        btnConfirm.setText(TranslationConfig.Finish() + "（"
                + Bimp.tempSelectBitmap.size() + "/" + allNumber + ")");
        if (Bimp.tempSelectBitmap.size() > 0) {
            btnConfirm.setPressed(true);
            btnConfirm.setClickable(true);
        } else {
            btnConfirm.setPressed(false);
            btnConfirm.setClickable(false);
        }
    }


    //把Bitmap转成PNG
    private String getPath(Bitmap bitmap) {
        // The name is the files directory path followed by the current time and .PNG. The quality
        // value of 90 has no effect on PNG, and the path is returned even if the write threw an
        // exception.
        String path = this.getFilesDir().getAbsolutePath()
                + System.currentTimeMillis() + ".PNG";
        File f = new File(path);
        try {
            FileOutputStream fos = new FileOutputStream(f);
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
                fos.flush();
                fos.close();
            }
        } catch (Exception e) {
        }
        return path;
    }

    /**
     * Inserts a row into shared external images under Pictures, then writes the PNG to the
     * returned URI. Returns the URI string, or null when the insert fails or the write throws an
     * IOException. RELATIVE_PATH is a MediaStore column available from Android 10 on.
     */
    private String getPaths(Bitmap bitmap) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME,
                "IMG_" + System.currentTimeMillis() + ".png");
        contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");

        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES);

        Uri uri = PhotoFirstActivity.this.getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try {
            if (uri != null) {
                OutputStream fos = PhotoFirstActivity.this.getContentResolver()
                        .openOutputStream(uri);

                if (fos != null) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                    fos.close();
                }
            }
        } catch (IOException e) {
            return null;
        }

        return uri == null ? null : uri.toString();
    }

}
