/*
 * Shows one album's images in reverse order, taken from the static dataList that
 * PhotoSecondActivity fills before starting this screen. The user can tick them into the shared
 * Bimp.tempSelectBitmap list, up to PublicWay.getNum. Unlike PhotoFirstActivity, items are added
 * without being written to files. A broadcast receiver registered in init and unregistered in
 * onDestroy redraws the grid on the data.broadcast.action action. Cancel, the top-left button and
 * the back key start PhotoSecondActivity again and finish, while confirm only finishes and leaves
 * the choice in the shared list.
 */
package com.MelneRel.ui.photo.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.util.PublicWay;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;

import java.util.ArrayList;

/**
 * 图片3界面
 */
public class PhotoThirdActivity extends Activity {
    /**
     * 所选相册的图片列表
     */
    public static ArrayList<ImageItem> dataList = new ArrayList<>();

    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.gvPhoto)
    GridView gvPhoto;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    /**
     * 倒序排列的相册图片列表
     */
    public ArrayList<ImageItem> dataLists = new ArrayList<>();

    private PhotoFirstAdapter imageAdapter;
    private Context mContext;
    private Intent intent;
    private int allNumber;

    /**
     * On any matching broadcast it only redraws the grid from the adapter's current data; it
     * reloads nothing.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            imageAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_photo_third);
        ButterKnife.bind(this);

        AllApplication.getInstance().addActivity2(this);
        /**
         *  状态栏颜色
         */
        Util.setWindowStatusBarColor(PhotoThirdActivity.this, R.color.top_color);
        PublicWay.activityList.add(PhotoThirdActivity.this);
        mContext = PhotoThirdActivity.this;
        init();
        updateBtnConfirm();
    }

    @Override
    protected void onRestart() {
        updateBtnConfirm();
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a press runs back, so holding the key does not open the album
        // list repeatedly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void init() {
        IntentFilter filter = new IntentFilter("data.broadcast.action");
        registerReceiver(broadcastReceiver, filter);
        // The adapter gets dataLists while it is still empty; the loop below fills that same list
        // before the grid is first drawn.
        imageAdapter = new PhotoFirstAdapter(PhotoThirdActivity.this, dataLists, Bimp.tempSelectBitmap);
        gvPhoto.setAdapter(imageAdapter);

        // Copies the static list in reverse: images A, B, C become C, B, A, and an empty album
        // gives an empty grid.
        for (int i = dataList.size() - 1; i >= 0; i--) {
            dataLists.add(dataList.get(i));
        }
        intent = getIntent();
        String folderName = intent.getStringExtra("folderName");
        // A 12-character folder name shows its first 9 characters followed by "..." in the title.
        if (folderName.length() > 8) {
            folderName = folderName.substring(0, 9) + "...";
        }
        txtTopTitleCenterName.setText(folderName);
        txtTitleRightName.setVisibility(View.GONE);
        txtTitleName.setVisibility(View.VISIBLE);
        txtTitleName.setText("取消");

        allNumber = PublicWay.getNum;
        btnConfirm.setText("完成" + "(" + Bimp.tempSelectBitmap.size() + "/" + PublicWay.getNum + ")");

        imageAdapter.setOnItemClickListener(new PhotoFirstAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(final ToggleButton toggleButton, int position, boolean isChecked, final ImageView button) {
                // Only a new tick is refused at the cap, and unticking is always allowed. With a
                // cap of 9 and 9 chosen, an untick removes one and the count shows 8.
                if (Bimp.tempSelectBitmap.size() >= allNumber && isChecked) {
                    button.setVisibility(View.GONE);
                    toggleButton.setChecked(false);
                    MyToastUtils.showShort("超过可选图片张数");
                    return;
                }
                if (isChecked) {
                    button.setVisibility(View.VISIBLE);
                    Bimp.tempSelectBitmap.add(dataLists.get(position));
                } else {
                    button.setVisibility(View.GONE);
                    Bimp.tempSelectBitmap.remove(dataLists.get(position));
                }
                updateBtnConfirm();
            }
        });
    }

    @OnClick({R.id.txtTitleName, R.id.btnConfirm, R.id.btnTopLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtTitleName:
            case R.id.btnTopLeft:
                back();
                break;
            case R.id.btnConfirm:
                finish();
                break;
            default:

                break;
        }
    }

    /**
     * Reuses the launching intent with a new target class, so its folderName extra is carried
     * along.
     */
    private void back() {
        intent.setClass(mContext, PhotoSecondActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 更新完成按钮
     */
    public void updateBtnConfirm() {
        // Same rule as PhotoFirstActivity: the text is count/cap, and the button is clickable only
        // while at least one item is chosen.
        btnConfirm.setText("完成" + "(" + Bimp.tempSelectBitmap.size() + "/" + allNumber + ")");
        if (Bimp.tempSelectBitmap.size() > 0) {
            btnConfirm.setPressed(true);
            btnConfirm.setClickable(true);
        } else {
            btnConfirm.setPressed(false);
            btnConfirm.setClickable(false);
        }
    }
}
