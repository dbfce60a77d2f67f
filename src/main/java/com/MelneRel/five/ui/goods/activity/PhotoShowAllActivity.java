/*
 * Shows the photos of one album folder in a grid and lets the user tick photos up to a cap,
 * keeping the ticks in the shared Bimp.tempSelectBitmap list. onCreate copies the static dataList
 * in reverse order into dataLists, picks the cap from PublicWay depending on the AlbumPicture
 * flag, then builds the grid and its listeners. Each tick or untick updates the shared selection
 * and refreshes the finish button label and its enabled look through isShowOkBt. The finish button
 * reuses the launching Intent and picks its target screen from the AlbumPicture flag, so extras
 * from the caller travel on with it.
 */
package com.MelneRel.five.ui.goods.activity;

import com.MelneRel.five.main.photo.activity.PhotoGalleryActivity;

import com.MelneRel.ui.goods.activity.GoodsEditActivity;
import com.MelneRel.five.main.goods.activity.SkuAddActivity;

import com.MelneRel.five.main.goods.activity.GoodsAddActivity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.MelneRel.five.R;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.supplier.activity.SupplierAddActivity;
import com.MelneRel.ui.supplier.activity.SupplierDetailActivity;
import com.MelneRel.five.main.photo.adapter.PhotoFirstAdapter;
import com.AlriTec.util.AlbumPicture;
import com.MelneRel.five.main.photo.model.Bimp;
import com.MelneRel.five.main.photo.model.ImageItem;
import com.AlriTec.util.PublicWay;
import com.AlriTec.util.Util;
import com.MelneRel.five.common.AllApplication;

import java.util.ArrayList;

/**
 * Album grid screen; the selection it edits lives in static state shared with the preview and the
 * calling screens.
 */
public class PhotoShowAllActivity extends Activity {
    private GridView gridView;
    private ProgressBar progressBar;

    private PhotoFirstAdapter gridImageAdapter;
    private Button okButton, preview, back, cancel;
    private Context mContext;
    private TextView headTitle;
    private Intent intent;

    /**
     * Static input list filled before this screen starts; onCreate only reads it, so later changes
     * reach the grid only through dataLists.
     */
    public static ArrayList<ImageItem> dataList = new ArrayList<ImageItem>();
    /**
     * Per-instance reversed copy of dataList: the last item of dataList becomes position 0.
     * Adapter positions index into this list, not into dataList.
     */
    public ArrayList<ImageItem> dataLists = new ArrayList<ImageItem>();
    /**
     * Maximum number of selected photos, either PublicWay.getNum or PublicWay.num depending on the
     * flag read in onCreate.
     */
    int allNumber;
    /**
     * Any broadcast with action "data.broadcast.action" only redraws the grid, so it shows
     * selection changes made on other screens.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            gridImageAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_photo_show_all);
        AllApplication.getInstance().addActivity2(this);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        PublicWay.activityList.add(this);
        // Walking from the last index down to 0 reverses the order, e.g. [a, b, c] becomes [c, b,
        // a].
        int size = dataList.size() - 1;
        for (int i = size; i >= 0; i--) {
            dataLists.add(dataList.get(i));
        }
        mContext = this;
        back = (Button) findViewById(R.id.showallphoto_back);
        cancel = (Button) findViewById(R.id.showallphoto_cancel);
        preview = (Button) findViewById(R.id.showallphoto_preview);
        okButton = (Button) findViewById(R.id.showallphoto_ok_button);
        headTitle = (TextView) findViewById(R.id.showallphoto_headtitle);
        intent = getIntent();
        String folderName = intent.getStringExtra("folderName");
        // Names longer than 8 characters keep their first 9 characters plus "...", e.g. a
        // 12-character name becomes 9 characters followed by "...". Names of up to 8 characters
        // are shown whole.
        if (folderName.length() > 8) {
            folderName = folderName.substring(0, 9) + "...";
        }
        headTitle.setText(folderName);
        cancel.setOnClickListener(new CancelListener());
        back.setOnClickListener(new BackListener(intent));
        preview.setOnClickListener(new PreviewListener());
        // The flag is an exact, case-sensitive string match; every flag except these two uses
        // PublicWay.num as the cap.
        String Alum = AlbumPicture._instances().getFlage();
        if (Alum.equals("AddShopping") || Alum.equals("GoodsEditActivity")) {
            allNumber = PublicWay.getNum;
            okButton.setText("完成(" + Bimp.tempSelectBitmap.size()
                    + "/" + PublicWay.getNum + ")");
        } else {
            okButton.setText("完成("+ Bimp.tempSelectBitmap.size() + "/" + PublicWay.num + ")");
            allNumber = PublicWay.num;
        }
        // init must run before initListener, because initListener attaches to the adapter that
        // init creates.
        init();
        initListener();
        isShowOkBt();
    }

    @Override
    protected void onRestart() {
        // The selection can change while another screen is in front (for example the preview), so
        // the label and button state are recomputed on return.
        isShowOkBt();
        super.onRestart();
    }

    // 注册一个广播
    private void init() {

        // The receiver is registered before the adapter exists, so a broadcast arriving in between
        // would find gridImageAdapter still null.
        IntentFilter filter = new IntentFilter("data.broadcast.action");
        registerReceiver(broadcastReceiver, filter);
        progressBar = (ProgressBar) findViewById(R.id.showallphoto_progressbar);
        progressBar.setVisibility(View.GONE);
        gridView = (GridView) findViewById(R.id.showallphoto_myGrid);
        // The adapter gets the reversed list together with the shared selection list, which it can
        // use to mark photos that are already selected.
        gridImageAdapter = new PhotoFirstAdapter(this, dataLists,
                Bimp.tempSelectBitmap);
        gridView.setAdapter(gridImageAdapter);
        okButton = (Button) findViewById(R.id.showallphoto_ok_button);
    }

    private void initListener() {
        gridImageAdapter
                .setOnItemClickListener(new PhotoFirstAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(final ToggleButton toggleButton,
                                            int position, boolean isChecked, final ImageView button) {
                        // Rejects only new ticks once the cap is reached. With allNumber 9 and 9
                        // selected, a tenth tick is undone and a toast is shown, while unticking
                        // still works and drops the count to 8.
                        if ((Bimp.tempSelectBitmap.size() >= allNumber) && isChecked) {

                            button.setVisibility(View.GONE);
                            toggleButton.setChecked(false);
                            MyToastUtils.showShort("超过可选图片张数");
                            return;
                        }
                        if (isChecked) {
                            button.setVisibility(View.VISIBLE);
                            // The same ImageItem object is added here and removed below, so
                            // removal depends on ImageItem equality matching the stored instance.
                            Bimp.tempSelectBitmap.add(dataLists.get(position));
                            okButton.setText("完成(" + Bimp.tempSelectBitmap.size()
                                    + "/" + allNumber + ")");
                        } else {
                            button.setVisibility(View.GONE);
                            Bimp.tempSelectBitmap.remove(dataLists.get(position));
                            okButton.setText("完成(" + Bimp.tempSelectBitmap.size()
                                    + "/" + allNumber + ")");
                        }
                        isShowOkBt();
                    }
                });

        okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The flag is read again at click time, not cached from onCreate, so any later
                // change to it decides the destination.
                String Alum = AlbumPicture._instances().getFlage();
                if (Alum.equals("SuppliersDetailActivity")) {
                    // Supplier detail gets the id kept by AlbumPicture and an empty "picture"
                    // extra.
                    intent.putExtra("id", AlbumPicture._instances().getId());
                    intent.putExtra("picture", "");
                    intent.setClass(mContext, SupplierDetailActivity.class);
                } else if (Alum.equals("GoodsAddFragment")) {
                    intent.setClass(mContext, GoodsAddActivity.class);
                } else if (Alum.equals("ServiceAddFragment")) {
                    intent.putExtra("service", true);
                    intent.setClass(mContext, GoodsAddActivity.class);
                } else if (Alum.equals("SkuAddFragment")) {
                    intent.setClass(mContext, SkuAddActivity.class);
                } else if (Alum.equals("GoodsEditActivity")) {
                    intent.setClass(mContext, GoodsEditActivity.class);
                } else {
                    // Fallback branch: every flag not matched above goes to SupplierAddActivity,
                    // with a "supplierAdd" extra added only when getIntents() equals
                    // "supplierAdd".
                    if (AlbumPicture._instances().getIntents().equals("supplierAdd")) {
                        intent.putExtra("supplierAdd", "");
                    }

                    intent.setClass(mContext, SupplierAddActivity.class);
                }
                startActivity(intent);
                finish();
                // Called right after startActivity and finish so the zoom animation replaces the
                // default transition.
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            }

        });

    }

    /**
     * The label always shows "count/cap", e.g. 3 of 9 gives "完成(3/9)". With at least one photo
     * selected, finish and preview get white text and become clickable. With none selected, both
     * get a grey colour and are set not clickable.
     */
    public void isShowOkBt() {
        if (Bimp.tempSelectBitmap.size() > 0) {
            okButton.setText("完成(" + Bimp.tempSelectBitmap.size() + "/" + allNumber
                    + ")");
            preview.setPressed(true);
            okButton.setPressed(true);
            preview.setClickable(true);
            okButton.setClickable(true);
            okButton.setTextColor(Color.WHITE);
            preview.setTextColor(Color.WHITE);
        } else {
            okButton.setText("完成(" + Bimp.tempSelectBitmap.size() + "/" + allNumber
                    + ")");
            preview.setPressed(false);
            preview.setClickable(false);
            okButton.setPressed(false);
            okButton.setClickable(false);
            okButton.setTextColor(Color.parseColor("#E1E0DE"));
            preview.setTextColor(Color.parseColor("#E1E0DE"));
        }
    }

    private class CancelListener implements View.OnClickListener {// 取消按钮的监听
        public void onClick(View v) {
            // 清空选择的图片
            Bimp.tempSelectBitmap.clear();
            // Reuses the launching Intent, so its extras, including any added earlier on this
            // screen, go to MainActivity too.
            intent.setClass(mContext, MainActivity.class);
            startActivity(intent);
        }
    }

    private class BackListener implements View.OnClickListener {// 返回按钮监听
        /**
         * Holds the same Intent object that onCreate got from getIntent, so changes made by other
         * listeners are visible here.
         */
        Intent intent;

        public BackListener(Intent intent) {
            this.intent = intent;
        }

        public void onClick(View v) {
            intent.setClass(PhotoShowAllActivity.this, PhotoFileActivity.class);
            startActivity(intent);
            finish();
        }
    }

    // 预览按钮的监听
    private class PreviewListener implements View.OnClickListener {
        public void onClick(View v) {
            // Preview opens only with at least one selected photo; the "position" extra is the
            // string "2", not an int.
            if (Bimp.tempSelectBitmap.size() > 0) {
                intent.putExtra("position", "2");
                intent.setClass(PhotoShowAllActivity.this,
                        PhotoGalleryActivity.class);
                startActivity(intent);
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key returns to the folder list with the same animation as the finish
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            intent.setClass(this, PhotoFileActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);

        }
        // Returns false for every key, including back, so the event is reported as not handled.
        return false;
    }
}
