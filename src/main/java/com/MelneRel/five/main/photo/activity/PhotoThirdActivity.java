/*
 * Shows the images of one album folder in a grid and lets the user tick them into the shared
 * selection list Bimp.tempSelectBitmap, capped at PublicWay.getNum. onCreate binds the views, then
 * init reverses the static dataList into the adapter's list, sets the title and registers a
 * receiver that refreshes the grid. updateBtnConfirm keeps the Finish button's count and
 * clickability in step with the selection after every toggle and on restart. Confirming only
 * finishes; cancel, the top-left button and the back key reopen PhotoSecondActivity with the same
 * intent.
 */
package com.MelneRel.five.main.photo.activity;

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
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.photo.adapter.PhotoFirstAdapter;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.PublicWay;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.ArrayList;

/*相册文件夹内的图片选择界面*/
public class PhotoThirdActivity extends Activity {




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


    private PhotoFirstAdapter imageAdapter;
    /**
     * Static and read only in init, so it must already hold the folder's images before onCreate
     * runs; this class never fills or clears it.
     */
    public static ArrayList<ImageItem> dataList = new ArrayList<ImageItem>();;//用来接收传递过来的list集合
    public  ArrayList<ImageItem> dataLists = new ArrayList<ImageItem>();;//定义的一个新的的list集合，这是将dataList反转顺序后传入这个中
    private Context mContext;//上下文
    private Intent intent;
    /**
     * Set from PublicWay.getNum in init and used both as the selection cap in the item listener
     * and as the denominator of the button text.
     */
    private int allNumber;//总共可以选择图片的张数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_photo_third);
        ButterKnife.bind(this);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);

        PublicWay.activityList.add(this);
        mContext = this;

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
        // Undoes the registerReceiver call made in init.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // back() reopens PhotoSecondActivity and finishes this screen; the event still goes on
            // to the default handling afterwards.
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void init() {
        IntentFilter filter = new IntentFilter("data.broadcast.action");
        registerReceiver(broadcastReceiver, filter);
        // The adapter gets dataLists while it is still empty. The loop below fills it from
        // dataList in reverse, so a folder list A, B, C appears as C, B, A.
        imageAdapter = new PhotoFirstAdapter(this,dataLists,Bimp.tempSelectBitmap);
        gvPhoto.setAdapter(imageAdapter);
        for (int i = dataList.size() - 1; i >= 0; i--) {
            dataLists.add(dataList.get(i));
        }
        intent = getIntent();
        String newStr = intent.getStringExtra("folderName");
        if (EmptyUtils.isNotEmpty(newStr)) {
            // Longer names keep their first nine characters plus "...", so a 12-character folder
            // name shows 9 characters followed by the ellipsis.
            if (newStr.length() > 8){
                newStr = newStr.substring(0,9) + "...";
            }

        } else{
            newStr = "选择图片";
        }
        txtTopTitleCenterName.setText(newStr);
        txtTitleRightName.setVisibility(View.GONE);
        txtTitleName.setVisibility(View.VISIBLE);
        txtTitleName.setText(TranslationConfig.cancel());


        allNumber = PublicWay.getNum;
        btnConfirm.setText(TranslationConfig.Finish() + "(" + Bimp.tempSelectBitmap.size() + "/" + PublicWay.getNum + ")");

        imageAdapter.setOnItemClickListener(new PhotoFirstAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ToggleButton toggleButton, int position, boolean isChecked, ImageView chooseBt) {
                // The cap applies only to new ticks. With allNumber 9 and nine images already
                // selected, ticking a tenth reverts the toggle, hides its mark and shows a toast,
                // while unticking still works.
                if (Bimp.tempSelectBitmap.size() >= allNumber && isChecked) {
                    chooseBt.setVisibility(View.GONE);
                    toggleButton.setChecked(false);
                    MyToastUtils.showShort(TranslationConfig.Exceedableimagequantity());
                    return;
                }

                if (isChecked) {
                    chooseBt.setVisibility(View.VISIBLE);
                    Bimp.tempSelectBitmap.add(dataLists.get(position));

                } else {
                    chooseBt.setVisibility(View.GONE);
                    Bimp.tempSelectBitmap.remove(dataLists.get(position));
                }
                updateBtnConfirm();

            }
        });


    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only redraws the grid from the current lists; nothing is read from the broadcast
            // intent.
            imageAdapter.notifyDataSetChanged();
        }
    };

    @OnClick({R.id.btnTopLeft, R.id.txtTitleName, R.id.btnConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                finish();
                break;
            case R.id.btnTopLeft:
            case R.id.txtTitleName:
                back();
                break;
            default:
                break;
        }
    }

    private void back() {
        // Reuses the intent this screen was started with, so its extras, such as folderName, are
        // passed on to PhotoSecondActivity unchanged.
        intent.setClass(mContext, PhotoSecondActivity.class);
        startActivity(intent);
        finish();
    }
    public void updateBtnConfirm(){
        // With 3 of 9 images chosen, the label reads the Finish text followed by (3/9). An empty
        // selection makes the button unclickable.
        btnConfirm.setText(TranslationConfig.Finish() + "(" + Bimp.tempSelectBitmap.size() + "/" + allNumber + ")");
        if (Bimp.tempSelectBitmap.size() > 0){
            btnConfirm.setPressed(true);
            btnConfirm.setClickable(true);
        }else{
            btnConfirm.setPressed(false);
            btnConfirm.setClickable(false);
        }

    }
}
