/*
 * Shows the album buckets in a grid and opens PhotoThirdActivity for the tapped one. The buckets
 * are read from the static PhotoFirstActivity.contentList, so that list must be filled before a
 * tap. The tapped bucket's images are handed over through the static PhotoThirdActivity.dataList,
 * and its name through the folderName extra. A tap, cancel and back all finish this screen.
 */
package com.MelneRel.five.main.photo.activity;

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
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.photo.adapter.PhotoSecondAdapter;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.utils.PublicWay;
import com.MelneRel.five.utils.Util;

import java.util.ArrayList;

/**
 * Photo相册列表
 */
public class PhotoSecondActivity extends Activity {
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    private Context mContext;
    private PhotoSecondAdapter photoSecondAdapter;
    @BindView(R.id.gvPhoto)
    GridView gvPhoto;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_photo_second);
        ButterKnife.bind(this);
        PublicWay.activityList.add(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        mContext = this;
        init();
    }

    private void init() {
        txtTopTitleCenterName.setText("选择相册");
        // The right title is hidden, and the left text label becomes the cancel control, which
        // onViewClicked handles.
        txtTitleRightName.setVisibility(View.GONE);
        txtTitleName.setVisibility(View.VISIBLE);
        txtTitleName.setText(TranslationConfig.cancel());
        photoSecondAdapter = new PhotoSecondAdapter(this);
        gvPhoto.setAdapter(photoSecondAdapter);
        gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The position is used directly as an index into contentList, so the grid must
                // list the buckets in the same order; the cast requires imageList to be an
                // ArrayList.
                PhotoThirdActivity.dataList = (ArrayList<ImageItem>) PhotoFirstActivity.contentList
                        .get(position).imageList;
                Intent intent = new Intent();
                intent.putExtra("folderName",
                        PhotoFirstActivity.contentList.get(position).bucketName);
                intent.setClass(mContext, PhotoThirdActivity.class);
                mContext.startActivity(intent);
                // Because this screen finishes here, pressing back on the image screen does not
                // return to the album list.
                finish();
            }
        });
    }
    @OnClick({R.id.btnTopLeft, R.id.txtTitleName })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTopLeft:
            case R.id.txtTitleName:
                finish();
                break;
         }
    }

}
