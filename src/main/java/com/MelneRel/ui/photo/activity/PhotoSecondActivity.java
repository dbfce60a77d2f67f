/*
 * Lists the album buckets in a grid. A tap hands that bucket's images to PhotoThirdActivity
 * through its static dataList and passes the bucket name as the folderName extra. Buckets are read
 * from PhotoFirstActivity.contentList, using the grid position directly as the index. That static
 * list must therefore already be filled by PhotoFirstActivity's init before a tap. Cancel and the
 * top-left button just finish.
 */
package com.MelneRel.ui.photo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.main.photo.adapter.PhotoSecondAdapter;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.AlriTec.util.PublicWay;
import com.AlriTec.util.Util;

import java.util.ArrayList;

/**
 * 图片2界面
 */
public class PhotoSecondActivity extends Activity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.gvPhoto)
    GridView gvPhoto;

    private PhotoSecondAdapter photoSecondAdapter;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_photo_second);
        ButterKnife.bind(this);
        /**
         *  添加到arraylist中
         */
        PublicWay.activityList.add(PhotoSecondActivity.this);
        /**
         *  状态栏颜色
         */
        Util.setWindowStatusBarColor(PhotoSecondActivity.this, R.color.top_color);
        mContext = PhotoSecondActivity.this;
        init();
    }

    private void init() {
        txtTopTitleCenterName.setText("选择相册");
        txtTitleRightName.setVisibility(View.GONE);
        txtTitleName.setVisibility(View.VISIBLE);
        txtTitleName.setText("取消");


        photoSecondAdapter = new PhotoSecondAdapter(this);
        gvPhoto.setAdapter(photoSecondAdapter);
        // 设置OnItemClickListener事件监听
        gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The bucket's imageList is cast rather than copied, so PhotoThirdActivity
                // receives the bucket's own list object, and the cast requires that list to be an
                // ArrayList.
                PhotoThirdActivity.dataList = (ArrayList<ImageItem>) PhotoFirstActivity.contentList.get(position).imageList;
                Intent intent = new Intent();

                String folderName = PhotoFirstActivity.contentList.get(position).bucketName;
                intent.putExtra("folderName", folderName);

                intent.setClass(mContext, PhotoThirdActivity.class);
                mContext.startActivity(intent);
                // Finishing after the launch lets the third screen replace this one;
                // PhotoThirdActivity's back action starts this screen anew.
                finish();
            }
        });

    }

    @OnClick({R.id.txtTitleName, R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtTitleName:
                finish();
                break;
            case R.id.btnTopLeft:
                finish();
                break;
            default:
                break;
        }
    }
}
