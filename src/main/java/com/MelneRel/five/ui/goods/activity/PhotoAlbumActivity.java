/*
 * Shows every image from all album buckets on the device in one grid and lets the user toggle
 * images into the shared selection list Bimp.tempSelectBitmap, up to a per-caller limit. Each
 * selected bitmap is first written to a PNG file, and that path is stored on the item. Which
 * screen opened this one is read from whichever intent extra is present. The back key, cancel and
 * OK then either just finish or start that caller again. The back button instead records the
 * caller in the AlbumPicture singleton and opens PhotoFileActivity to pick a single album. Because
 * onResume rebuilds the list and listeners each time, the static contentList is refreshed before
 * PhotoFileActivity indexes it.
 */
package com.MelneRel.five.ui.goods.activity;

import com.MelneRel.five.main.goods.activity.GoodsAddActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.main.supplier.activity.SupplierAddActivity;
import com.MelneRel.ui.supplier.activity.SupplierDetailActivity;
import com.MelneRel.five.main.photo.adapter.PhotoFirstAdapter;
import com.MelneRel.five.main.photo.model.AlbumHelper;
import com.AlriTec.util.AlbumPicture;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageBucket;
import com.MelneRel.five.main.photo.model.ImageItem;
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
 * 这个是进入相册显示所有图片的界面
 */
public class PhotoAlbumActivity extends Activity {
    /**
     * The annotated views are filled in by ButterKnife.bind in onCreate, so they are null until
     * that call has run.
     */
    @BindView(R.id.back)
    Button back;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.myGrid)
    GridView gridView;
    @BindView(R.id.myText)
    TextView tv;
    @BindView(R.id.ok_button)
    Button okButton;
    /**
     * Reused by several handlers: init stores the launching intent here, while the listeners and
     * onKeyDown replace it with a fresh Intent to start the next screen.
     */
    private Intent intent;
    private PhotoFirstAdapter gridImageAdapter;
    private AlbumHelper helper;
    private ArrayList<ImageItem> dataList;
    private Context mContext;
    public static Bitmap bitmap;
    /**
     * Static so PhotoFileActivity can read the bucket at a tapped grid position; it is replaced on
     * every init call.
     */
    public static List<ImageBucket> contentList;
    /**
     * Maximum number of selectable images, set in init from PublicWay.getNum or PublicWay.num
     * depending on the caller.
     */
    private int allNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_photo_album);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        PublicWay.activityList.add(this);
        // Must follow setContentView, because binding looks up the ids in the layout that call
        // inflated.
        ButterKnife.bind(this);
        mContext = this;

    }

    @Override
    protected void onRestart() {
        // The selection may have changed while this screen was stopped, so the OK button text and
        // enabled state are refreshed here; onResume runs afterwards as well.
        isShowOkBt();
        super.onRestart();
    }


    @Override
    public void onResume() {
        // Runs on every resume, not once, so the album is rescanned and the adapter rebuilt each
        // time the screen comes back. Any exception from these three calls is reported as a
        // missing camera permission.
        try {

            init();
            initListener();
            isShowOkBt();
        } catch (Exception e) {
            MyToastUtils.showShort("请先打开摄像头权限");
        }

        super.onResume();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The extras are checked in a fixed order, so if several are present the first match
        // decides. Supplier detail gets its id passed back, service add reopens GoodsAddActivity
        // with service set to true, and the final branch opens SupplierAddActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //结束该Activity时要用到的数据
            intent = new Intent();
            if (getIntent().hasExtra("supplierDetail")) {  //是其他界面启动的
                intent.putExtra("id", getIntent().getStringExtra("supplierDetail"));
                intent.setClass(mContext, SupplierDetailActivity.class);
                startActivity(intent);
                finish();
            } else if (getIntent().hasExtra("goodsAdd")) {
                finish();
            } else if (getIntent().hasExtra("skuAdd")) {
                finish();
            } else if (getIntent().hasExtra("serviceAdd")) {
                intent.putExtra("service", true);
                intent.setClass(mContext, GoodsAddActivity.class);
                startActivity(intent);
                finish();
            } else if (getIntent().hasExtra("goodsEdit")) {
                finish();
            } else if (getIntent().hasExtra("skuEdit")) {
                finish();
            } else if (getIntent().hasExtra("shop")) {
                finish();
                // Only the shop branch consumes the key event; every other path falls through to
                // return false.
                return true;
            } else {
                if (getIntent().hasExtra("supplierAdd")) {
                    intent.putExtra("supplierAdd", "");
                }
                intent.setClass(mContext, SupplierAddActivity.class);
                startActivity(intent);
                finish();
            }
        }
        return false;
    }

    // 初始化
    private void init() {
        //通过相册工具类实现图片所有图片显示
        helper = AlbumHelper.getHelper();
        helper.init(getApplicationContext());
        contentList = helper.getImagesBucketList(false);
        dataList = new ArrayList<>();
        // Concatenates each bucket's images in bucket order, so one grid position maps to one item
        // across all albums. For example, buckets holding 3 and 2 images give positions 0 to 4,
        // and position 3 is the first image of the second bucket.
        for (int i = 0; i < contentList.size(); i++) {
            dataList.addAll(contentList.get(i).imageList);
        }
        cancel.setOnClickListener(new CancelListener());
        back.setOnClickListener(new BackListener());
        intent = getIntent();
        // The adapter receives the shared selection list together with the flattened item list.
        gridImageAdapter = new PhotoFirstAdapter(this, dataList, Bimp.tempSelectBitmap);
        gridView.setAdapter(gridImageAdapter);
        gridView.setEmptyView(tv);
        // Looks the button up again by the same id that ButterKnife bound.
        okButton = (Button) findViewById(R.id.ok_button);
        // Goods, sku and shop callers use PublicWay.getNum as the limit; supplier and service
        // callers use PublicWay.num.
        if (getIntent().hasExtra("goodsEdit") || getIntent().hasExtra("skuEdit") ||
                getIntent().hasExtra("goodsAdd") || getIntent().hasExtra("skuAdd") || getIntent().hasExtra("shop")) {
            allNumber = PublicWay.getNum;
            okButton.setText("完成(" + Bimp.tempSelectBitmap.size() + "/" + PublicWay.getNum + ")");
        } else {
            allNumber = PublicWay.num;
            okButton.setText("完成(" + Bimp.tempSelectBitmap.size() + "/" + PublicWay.num + ")");
        }

    }

    // 实现check的点击事件
    private void initListener() {

        gridImageAdapter
                .setOnItemClickListener(new PhotoFirstAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(ToggleButton toggleButton,
                                            int position, boolean isChecked, ImageView chooseBt) {
                        // At the limit, every tap is first reverted. If the tapped item was
                        // already selected, it is removed, so deselecting still works. Otherwise a
                        // toast reports the limit. For example, with a limit of 3 and 3 selected,
                        // tapping a new image only shows the toast, while tapping a selected one
                        // drops the count to 2.
                        if (Bimp.tempSelectBitmap.size() >= allNumber) { //如果当前已经选中的图片数等于可选中最大图片数量

                            toggleButton.setChecked(false);
                            chooseBt.setVisibility(View.GONE);
                            if (!removeOneData(dataList.get(position))) {
                                MyToastUtils.showShort("超出可选图片张数");
                            }
                            return;
                        }
                        if (isChecked) {
                            // The bitmap is written to a file and its path stored on the item
                            // before it joins the selection list. If writing fails the tap is
                            // undone.
                            String path = getPath(dataList.get(position).getBitmap());
                            if (path == null) {
                                toggleButton.setChecked(false);
                                chooseBt.setVisibility(View.GONE);
                                MyToastUtils.showShort("图片保存失败");
                                return;
                            }
                            chooseBt.setVisibility(View.VISIBLE);
                            dataList.get(position)
                                    .setImagePath(path);
                            Bimp.tempSelectBitmap.add(dataList.get(position));
                            Log.e("[temSelectBitmap]", dataList.get(position).getImagePath());
                            okButton.setText("完成（"
                                    + Bimp.tempSelectBitmap.size() + "/" + allNumber + ")");
                        } else {
                            // Removal uses the list's equality check on the ImageItem at this
                            // position.
                            Bimp.tempSelectBitmap.remove(dataList.get(position));
                            chooseBt.setVisibility(View.GONE);
                            okButton.setText("完成（"
                                    + Bimp.tempSelectBitmap.size() + "/" + allNumber + ")");
                        }
                        // Re-evaluates whether OK is enabled now that the count has changed.
                        isShowOkBt();
                    }
                });

        okButton.setOnClickListener(new AlbumSendListener());
    }

    /**
     * 取消事件
     */
    private class CancelListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            intent = new Intent();
            if (getIntent().hasExtra("supplierDetail")) {  //是其他界面启动的
                intent.putExtra("id", getIntent().getStringExtra("supplierDetail"));
                intent.setClass(mContext, SupplierDetailActivity.class);
                startActivity(intent);
                finish();
            } else if (getIntent().hasExtra("goodsAdd")) {
                finish();
            } else if (getIntent().hasExtra("skuAdd")) {
                finish();
            } else if (getIntent().hasExtra("serviceAdd")) {
                intent.putExtra("service", true);
                intent.setClass(mContext, GoodsAddActivity.class);
                startActivity(intent);
                finish();
            } else if (getIntent().hasExtra("goodsEdit")) {
                finish();
            } else if (getIntent().hasExtra("skuEdit")) {
                finish();
            } else if (getIntent().hasExtra("shop")) {
                finish();
            } else {
                if (getIntent().hasExtra("supplierAdd")) {
                    intent.putExtra("supplierAdd", "");
                }
                intent.setClass(mContext, SupplierAddActivity.class);
                startActivity(intent);
                finish();
            }
        }

    }

    /**
     * 返回事件
     */
    private class BackListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            intent = new Intent();
            if (getIntent().hasExtra("supplierDetail")) {
                AlbumPicture._instances().setFlage("SuppliersDetailActivity");
                AlbumPicture._instances().setId(getIntent().getStringExtra("supplierDetail"));
            } else if (getIntent().hasExtra("goodsAdd")) {  //添加商品界面的相册
                AlbumPicture._instances().setFlage("GoodsAddFragment");
            } else if (getIntent().hasExtra("skuAdd")) {  //添加规格商品界面的相册
                AlbumPicture._instances().setFlage("SkuAddFragment");
            } else if (getIntent().hasExtra("serviceAdd")) { //添加服务类型商品界面的相册
                AlbumPicture._instances().setFlage("ServiceAddFragment");
            } else if (getIntent().hasExtra("goodsEdit")) {  //编辑商品界面的相册
                AlbumPicture._instances().setFlage("GoodsEditActivity");
            } else if (getIntent().hasExtra("skuEdit")) {  //编辑规格商品界面的相册
                AlbumPicture._instances().setFlage("SkuEditActivity");
            } else if (getIntent().hasExtra("shop")) { //门店图片
                finish();
                return;
            } else {
                if (getIntent().hasExtra("supplierAdd")) {
                    AlbumPicture._instances().setIntents("supplierAdd");
                }
                AlbumPicture._instances().setFlage("AddSuppliersActivity");
            }
            intent.setClass(PhotoAlbumActivity.this,
                    PhotoFileActivity.class);
            startActivity(intent);
            finish();

        }

    }

    /**
     * Confirms the selection. The chosen items already sit in Bimp.tempSelectBitmap, so most
     * callers simply finish. Supplier detail is restarted with its id plus an empty picture extra,
     * and service and supplier add are started again.
     */
    private class AlbumSendListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            intent = new Intent();
            if (getIntent().hasExtra("supplierDetail")) {
                intent.putExtra("id", getIntent().getStringExtra("supplierDetail"));
                intent.putExtra("picture", "");
                intent.setClass(mContext, SupplierDetailActivity.class);
                startActivity(intent);
                finish();
            } else if (getIntent().hasExtra("goodsAdd")) {
                finish();
            } else if (getIntent().hasExtra("skuAdd")) {
                finish();
            } else if (getIntent().hasExtra("serviceAdd")) {
                intent.putExtra("service", true);
                intent.setClass(mContext, GoodsAddActivity.class);
                startActivity(intent);
                finish();
            } else if (getIntent().hasExtra("goodsEdit")) {
                finish();
            } else if (getIntent().hasExtra("skuEdit")) {
                finish();
            } else if (getIntent().hasExtra("shop")) {
                finish();
            } else {
                if (getIntent().hasExtra("supplierAdd")) {
                    intent.putExtra("supplierAdd", "");
                }
                intent.setClass(mContext, SupplierAddActivity.class);
                startActivity(intent);
                finish();
            }
        }

    }

    /**
     * Returns true only when the item was in the selection; in that case it also updates the count
     * text.
     */
    private boolean removeOneData(ImageItem imageItem) {
        if (Bimp.tempSelectBitmap.contains(imageItem)) {
            Bimp.tempSelectBitmap.remove(imageItem);
            okButton.setText("完成（" + Bimp.tempSelectBitmap.size() + "/" + allNumber + ")");
            return true;
        }
        return false;
    }

    /**
     * With at least one image selected, the OK button is clickable and shows white text; with
     * none, it is unclickable and greyed.
     */
    public void isShowOkBt() {
        if (Bimp.tempSelectBitmap.size() > 0) {
            okButton.setText("完成（" + Bimp.tempSelectBitmap.size() + "/" + allNumber + ")");
            okButton.setPressed(true);
            okButton.setClickable(true);
            okButton.setTextColor(Color.WHITE);
        } else {
            okButton.setText("完成（+" + Bimp.tempSelectBitmap.size() + "/" + allNumber + ")");
            okButton.setPressed(false);
            okButton.setClickable(false);
            okButton.setTextColor(Color.parseColor("#E1E0DE"));
        }
    }

    /**
     * Writes the bitmap as a PNG under /sdcard/, named by the current time in milliseconds, and
     * returns the path. The quality argument has no effect because PNG is lossless.
     */
    private String getPath(Bitmap bitmap) {
        String file = "/sdcard/";
        FileOutputStream fos = null;
        file += System.currentTimeMillis();
        file += ".PNG";
        File files = new File(file);
        try {
            fos = new FileOutputStream(files);
            //把位图bitmap写入到指定的文件流中去
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
            // The stream is flushed and closed before the compress result is checked, so it is
            // closed on both outcomes. An IOException from closing deletes the partial file.
            fos.flush();
            fos.close();
            if (!compressed) {
                files.delete();
                return null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            files.delete();
            return null;
        }
        // null is returned when creating the file or compressing fails.
        return file;


    }

}
