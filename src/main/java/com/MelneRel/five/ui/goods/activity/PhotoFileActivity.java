/*
 * Lists the device's album buckets in a grid. Tapping a bucket passes that bucket's images to
 * PhotoShowAllActivity through its static dataList and opens it with the folder name. The back key
 * and cancel both return to the screen whose name PhotoAlbumActivity's back listener stored in the
 * AlbumPicture singleton. This depends on PhotoAlbumActivity.contentList having already been
 * filled.
 */
package com.MelneRel.five.ui.goods.activity;

import com.MelneRel.ui.goods.activity.GoodsEditActivity;
import com.MelneRel.five.main.goods.activity.SkuEditActivity;
import com.MelneRel.five.main.goods.activity.SkuAddActivity;

import com.MelneRel.five.main.goods.activity.GoodsAddActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.ui.goods.adapter.PhotoFileAdapter;
import com.MelneRel.five.main.supplier.activity.SupplierAddActivity;
import com.MelneRel.ui.supplier.activity.SupplierDetailActivity;
import com.AlriTec.util.AlbumPicture;
import com.AlriTec.util.PublicWay;
import com.AlriTec.util.Util;

import java.util.ArrayList;

/**
 * 选择相册的界面
 */
public class PhotoFileActivity extends Activity {
    private Context mContext;
    private TextView bt_cancel;
    private PhotoFileAdapter photoFileAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_photo_file);
        PublicWay.activityList.add(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        mContext = this;
        bt_cancel = (TextView) findViewById(R.id.cancel);
        bt_cancel.setOnClickListener(new CancelListener());
        GridView gridView = (GridView) findViewById(R.id.fileGridView);
        ((TextView) findViewById(R.id.headerTitle)).setText("选择相册");
        photoFileAdapter = new PhotoFileAdapter(this);
        gridView.setAdapter(photoFileAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The grid position indexes contentList directly, so the adapter must list buckets
                // in the same order as contentList.
                PhotoShowAllActivity.dataList = (ArrayList) PhotoAlbumActivity.contentList
                        .get(position).imageList;
                Intent intent = new Intent();
                String folderName = PhotoAlbumActivity.contentList.get(position).bucketName;
                intent.putExtra("folderName", folderName);
                intent.setClass(mContext, PhotoShowAllActivity.class);
                mContext.startActivity(intent);
                // Finishing here means the back key in the next screen does not return to this
                // picker.
                finish();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getIntendt();

        }
        // Returns true for every key, so all key events are consumed, not only back.
        return true;
    }

    /**
     * 取消点击事件
     */
    private class CancelListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            getIntendt();
        }
    }
    /**
     * Maps the stored flag to the screen to reopen. Supplier detail gets the stored id and an
     * empty picture extra, and service add reopens GoodsAddActivity with service set to true. Any
     * flag not matched, including AddSuppliersActivity, opens SupplierAddActivity, adding the
     * supplierAdd extra when the stored intents value says so.
     */
    public void getIntendt() {
        String Alum = AlbumPicture._instances().getFlage();
        Intent intent = new Intent();
        if (Alum.equals("SuppliersDetailActivity")) { //说明是从编辑供货商界面过来的
            intent.putExtra("id", AlbumPicture._instances().getId());
            intent.putExtra("picture", "");
            intent.setClass(mContext, SupplierDetailActivity.class);
        } else if (Alum.equals("GoodsAddFragment")) {  //添加商品界面返回
            intent.setClass(mContext, GoodsAddActivity.class);
        } else if (Alum.equals("SkuAddFragment")) {  //添加规格商品界面返回
            intent.setClass(mContext, SkuAddActivity.class);
        } else if (Alum.equals("ServiceAddFragment")) { //添加服务类型商品界面返回
            intent.putExtra("service", true);
            intent.setClass(mContext, GoodsAddActivity.class);
        } else if (Alum.equals("GoodsEditActivity")) {  //编辑商品界面返回
            intent.setClass(mContext, GoodsEditActivity.class);
        } else if (Alum.equals("SkuEditActivity")) {  //编辑规格商品界面返回
            intent.setClass(mContext, SkuEditActivity.class);
        } else {
            if (AlbumPicture._instances().getIntents().equals("supplierAdd")) {
                intent.putExtra("supplierAdd", "");
            }
            intent.setClass(mContext, SupplierAddActivity.class);
        }
        startActivity(intent);
        finish();

    }


}
