/*
 * Shows every image from all album buckets in one grid and lets the user tick images into the
 * shared Bimp.tempSelectBitmap list, capped at PublicWay.getNum. onResume rebuilds the grid
 * through init each time the screen comes back. Before the item listener adds a ticked image, it
 * writes the image's bitmap to a PNG file and stores that path on the item. updateBtnConfirm keeps
 * the confirm button's count and clickability in line with the shared list. The static contentList
 * filled here is read by PhotoSecondActivity, which the title's right link opens.
 */
package com.MelneRel.ui.photo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.MelneRel.five.main.photo.adapter.PhotoFirstAdapter;
import com.MelneRel.five.main.photo.model.AlbumHelper;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.ui.photo.model.ImageBucket;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.util.PublicWay;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片1界面
 */
public class PhotoFirstActivity extends Activity {
    /**
     * 图片总列表
     */
    public static List<ImageBucket> contentList;
    public static Bitmap bitmap;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.gvPhoto)
    GridView gvPhoto;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    private Intent intent;
    private AlbumHelper helper;
    private PhotoFirstAdapter imageAdapter;
    private ArrayList<ImageItem> dataList;
    /**
     * Selection cap copied from PublicWay.getNum in init and compared with the shared list's size
     * in the item listener.
     */
    private int allNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_photo_first);
        ButterKnife.bind(this);

        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        /**
         *  状态栏颜色
         */
        Util.setWindowStatusBarColor(PhotoFirstActivity.this, R.color.top_color);
        PublicWay.activityList.add(PhotoFirstActivity.this);

    }

    @Override
    protected void onRestart() {
        // Refreshes the count when returning from another screen; onResume runs right after and
        // refreshes it again through init.
        updateBtnConfirm();
        super.onRestart();
    }

    @Override
    public void onResume() {
        // The album list and adapter are rebuilt on every resume. Any exception thrown while doing
        // so is caught and turned into a toast, which leaves the grid as it was.
        try {
            init();
            updateBtnConfirm();
        } catch (Exception e) {
            MyToastUtils.showShort("请先打开摄像头权限");
        }
        super.onResume();
    }

    @SuppressWarnings("unchecked")
    private void init() {
        txtTopTitleCenterName.setText("选择图片");
        txtTitleRightName.setText("所有照片");

        intent = getIntent();
        helper = AlbumHelper.getHelper();
        helper.init(getApplicationContext());
        // Flattens each bucket's imageList into one list in bucket order. With buckets of 3 and 5
        // images, dataList holds 8 items and position 4 is the second image of the second bucket.
        contentList = helper.getImagesBucketList(false);
        dataList = new ArrayList<ImageItem>();
        for (int i = 0; i < contentList.size(); i++) {
            dataList.addAll(contentList.get(i).imageList);
        }
        // The adapter is handed the same shared selection list object that the listener below
        // edits.
        imageAdapter = new PhotoFirstAdapter(this, dataList, Bimp.tempSelectBitmap);
        gvPhoto.setAdapter(imageAdapter);
        gvPhoto.setEmptyView(tvEmpty);

        allNumber = PublicWay.getNum;
        btnConfirm.setText("完成" + "(" + Bimp.tempSelectBitmap.size() + "/" + PublicWay.getNum + ")");
        imageAdapter.setOnItemClickListener(new PhotoFirstAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(final ToggleButton toggleButton, int position, boolean isChecked, final ImageView chooseBt) {
                // At or above the cap, every tap is undone visually. A tap on an image already
                // chosen still removes it, while a new image only gets a toast. With a cap of 9
                // and 9 chosen, tapping a chosen item drops the count to 8.
                if (Bimp.tempSelectBitmap.size() >= allNumber) {
                    toggleButton.setChecked(false);
                    chooseBt.setVisibility(View.GONE);

                    if (Bimp.tempSelectBitmap.contains(dataList.get(position))) {
                        Bimp.tempSelectBitmap.remove(dataList.get(position));
                        btnConfirm.setText("完成" + "（" + Bimp.tempSelectBitmap.size() + "/" + allNumber + ")");
                    } else {
                        MyToastUtils.showShort("超出可选图片张数");
                    }
                } else {
                    if (isChecked) {
                        // The item is added only after its bitmap has been written to a file. On
                        // failure the toggle and mark are reset so the grid matches the list.
                        String path = getPath(dataList.get(position).getBitmap());
                        if (path == null) {
                            toggleButton.setChecked(false);
                            chooseBt.setVisibility(View.GONE);
                            MyToastUtils.showShort("图片保存失败");
                            return;
                        }
                        chooseBt.setVisibility(View.VISIBLE);
                        dataList.get(position).setImagePath(path);
                        Bimp.tempSelectBitmap.add(dataList.get(position));
                    } else {
                        chooseBt.setVisibility(View.GONE);
                        Bimp.tempSelectBitmap.remove(dataList.get(position));
                    }
                    updateBtnConfirm();
                }
            }
        });
    }

    @OnClick({R.id.txtTitleRightName, R.id.btnTopLeft, R.id.btnConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtTitleRightName:
                // Finishing after the launch means going back from the album list does not return
                // to this screen.
                intent = new Intent();
                intent.setClass(this, PhotoSecondActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.btnTopLeft:
                finish();
                break;
            // Confirm only finishes; the chosen items stay in the shared Bimp.tempSelectBitmap
            // list and no result intent is set.
            case R.id.btnConfirm:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 更新完成按钮
     */
    public void updateBtnConfirm() {
        // With 2 chosen and a cap of 9 the text shows 2/9, and the button is clickable only while
        // at least one item is chosen.
        btnConfirm.setText("完成" + "（" + Bimp.tempSelectBitmap.size() + "/" + allNumber + ")");
        if (Bimp.tempSelectBitmap.size() > 0) {
            btnConfirm.setPressed(true);
            btnConfirm.setClickable(true);
        } else {
            btnConfirm.setPressed(false);
            btnConfirm.setClickable(false);
        }
    }

    /**
     * 将bitmap转成文件并返回文件路径
     *
     * @param bitmap 图片
     * @return 返回文件路径
     */
    private String getPath(Bitmap bitmap) {
        String path = "/sdcard/" + System.currentTimeMillis() + ".PNG";
        File file = new File(path);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 80 is ignored and the file keeps the full
            // image.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos)) {
                fos.flush();
                fos.close();
            } else {
                fos.close();
                file.delete();
                return null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        return path;
    }
}
