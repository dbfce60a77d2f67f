/*
 * Lets the user build a list of product serial numbers, by camera scan or typed entry, and returns
 * it to the calling screen. initVariables seeds the working list from the launch data, where a
 * passed model's serial numbers win over "serialNos", which win over the names in
 * "attributeModels". Scans and typed entries append to that list, and a swipe-delete removes from
 * it. On confirm the list is packed into a bundle whose key and shape depend on which launch key
 * was present, and it is returned with result code 101.
 */
package com.MelneRel.five.main.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.model.attributeModel;
import com.MelneRel.five.main.goods.newadapter.SerialAdapter;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.RuntimePermUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.swipemenu.SwipeMenu;
import com.MelneRel.five.widget.swipemenu.SwipeMenuCreator;
import com.MelneRel.five.widget.swipemenu.SwipeMenuItem;
import com.MelneRel.five.widget.swipemenu.SwipeMenuListView;
import com.blankj.utilcode.util.EmptyUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsSerialActivity extends BaseActivity implements QRCodeView.Delegate {
    private static final int START_SPOT = 10003;
    private String results;
    /**
     * Bound by ButterKnife in onCreate; the camera is started from onStart and from the permission
     * callback, and stopped in onStop.
     */
    @BindView(R.id.zbarview)
    ZBarView mQRCodeView;
    @BindView(R.id.lvSerial)
    SwipeMenuListView lvSerial;
    @BindView(R.id.tvSerial)
    TextView tvSerial;
    @BindView(R.id.etSerial)
    EditText etSerial;
    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.btnSure)
    Button btnSure;
    private Context context;
    private View view;
    private MediaPlayer mp;

    //带过来的规格
    public attributeModel attributeModel;
    /**
     * Entries from the "attributeModels" launch extra; on confirm it is pruned to, and extended
     * with, the names in stringList.
     */
    public List<attributeModel> attributeModelList;

    /**
     * Working list shown by the adapter; every add, scan and delete edits this list in place and
     * then calls notifyDataSetChanged.
     */
    private List<String> stringList;
    /**
     * Names present at launch, so confirm can tell which names in stringList are new.
     */
    private List<String> temporaryList;//临时数据list，用来判断是否新增了明的规格
    public List<String> serialNos;//商品的序列号

    private SerialAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initVariables runs, because it sets the adapter, menu and
        // scanner delegate on bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_serial_layout);
        Util.setWindowStatusBarColor(this, R.color.white);
        ButterKnife.bind(this);
        initVariables();
        en();
        bindData();
    }

    /**
     * Puts the translated hint and button label on the bound views.
     */
    private void en() {
        etSerial.setHint(TranslationConfig.Pleaseentertheproductserialnumber());
        btnSure.setText(TranslationConfig.confirm());
    }

    @Override
    public void onStart() {
        super.onStart();
        mQRCodeView.startCamera();
        mQRCodeView.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mQRCodeView.onDestroy();
        if (mp != null) {
            mp.release();
            mp = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        stringList = new ArrayList<>();
        attributeModelList = new ArrayList<>();
        temporaryList = new ArrayList<>();

//接收的商品类型修改
        if (getData().containsKey("model")) {
            attributeModel = (com.MelneRel.five.main.goods.model.attributeModel) getData().getSerializable("model");
        }

//接收的序列号list
        if (getData().containsKey("attributeModels")) {
            // Unchecked cast: the extra is assumed to be a List of attributeModel.
            attributeModelList = (List<attributeModel>) getData().getSerializable("attributeModels");
            if (EmptyUtils.isNotEmpty(attributeModelList)) {
                for (attributeModel model1 : attributeModelList) {
                    stringList.add(model1.getName());
                    temporaryList.add(model1.getName());
                }
            }
        }

        if (getData().containsKey("serialNos")) {
            if (EmptyUtils.isNotEmpty(getData().getSerializable("serialNos"))) {
                serialNos = (List<String>) getData().getSerializable("serialNos");
                // Plain assignment, so serialNos and stringList are now one list object, and later
                // edits show in both.
                stringList = serialNos;
            }
        }

        if (EmptyUtils.isNotEmpty(attributeModel)) {
            if (EmptyUtils.isNotEmpty(attributeModel.getSerialNos())) {
                stringList = attributeModel.getSerialNos();
            }
        }

        // From here on stringList is only changed in place, never reassigned, so the adapter and
        // the confirm logic see the same entries.
        adapter = new SerialAdapter(mContext, stringList);
        lvSerial.setAdapter(adapter);
        // Each row gets one orange delete item, 70dp wide with an 18-size white title.
        SwipeMenuCreator creator = menu -> {
            // set item background
            SwipeMenuItem deleteItem = new SwipeMenuItem(
                    context);
            deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x6A,
                    0x3C)));
            // set item width
            deleteItem.setWidth(dp2px(70));
            deleteItem.setTitleSize(18);
            deleteItem.setTitle(TranslationConfig.delete());
            deleteItem.setTitleColor(Color.WHITE);
            // add to menu
            menu.addMenuItem(deleteItem);

        };
        lvSerial.setMenuCreator(creator);
        lvSerial.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is the delete item, the menu's only item; removing it also refreshes the
                // count label through setSerial.
                switch (index) {
                    case 0:
                        stringList.remove(position);
                        adapter.notifyDataSetChanged();
                        setSerial();
                        break;
                }
                // false : close the menu; true : not close the menu
                return false;
            }
        });
        // Beep player created up front; play() replaces it on each scan.
        mp = MediaPlayer.create(mContext, R.raw.beep);
        // 设置二维码扫描成功、相机打开错误的回调
        mQRCodeView.setDelegate(this);
        // If permission is granted, scanning starts right away; if it is refused, only a toast is
        // shown and the camera stays off.
        RuntimePermUtils.requestCameraPerm(mContext, new RuntimePermUtils.RuntimePermListener() {
            @Override
            public void onListener(boolean success) {
                if (!success) {
                    MyToastUtils.showShort(TranslationConfig.Allowcamera());
                } else {
                    mQRCodeView.startCamera();
                    mQRCodeView.startSpotAndShowRect();
                }
            }
        });
    }

    @OnClick({R.id.btnAdd, R.id.btnSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ImgTopLeft:
                finish();
                break;
            case R.id.btnAdd:
                // The typed text is added as is: it is not trimmed and not checked for duplicates,
                // so entering the same number twice lists it twice.
                String name = etSerial.getText().toString();
                if (EmptyUtils.isNotEmpty(name)) {
                    stringList.add(name);
                    adapter.notifyDataSetChanged();
                    etSerial.setText("");
                } else {
                    MyToastUtils.showShort(TranslationConfig.Pleaseentertheproductserialnumber());
                }
                break;
            case R.id.btnSure:
                // "serialNos" launch returns the list itself; otherwise a passed model gets the
                // list as its serial numbers, but only when the list is non-empty; otherwise the
                // model list is rebuilt.
                Bundle bundle = new Bundle();
                if (getData().containsKey("serialNos")) {
                    serialNos = stringList;
                    bundle.putSerializable("serialNos", (Serializable) serialNos);
                } else if (EmptyUtils.isNotEmpty(attributeModel)) {
                    if (EmptyUtils.isNotEmpty(stringList)) {
                        attributeModel.setSerialNos(stringList);
                    }

                    if (EmptyUtils.isNotEmpty(attributeModel)) {
                        bundle.putSerializable("attributeModel", attributeModel);
                    }
                } else {
                    if (EmptyUtils.isEmpty(attributeModelList)) {
                        attributeModelList = new ArrayList<>();
                    }
                    // Walks backwards so remove(i) does not shift entries not yet checked.
                    // Example: models [A,B], list [B,C]: A is dropped, B is kept, and C is added
                    // as a new model named C with serial numbers [C].
                    for (int i = attributeModelList.size() - 1; i >= 0; i--) {
                        if (!stringList.contains(attributeModelList.get(i).getName())) {
                            attributeModelList.remove(i);
                        }
                    }
                    for (String str : stringList) {
                        //判断是否新增的数据
                        if (!temporaryList.contains(str)) {
                            List<String> strings = new ArrayList<>();
                            com.MelneRel.five.main.goods.model.attributeModel attributeModel = new com.MelneRel.five.main.goods.model.attributeModel();
                            strings.add(str);
                            attributeModel.setSerialNos(strings);
                            attributeModel.setName(str);
                            attributeModelList.add(attributeModel);
                        }
                    }
                    bundle.putSerializable("attributeModelList", (Serializable) attributeModelList);
                }

                // The caller reads the bundle from the "model" extra; the key inside it tells
                // which of the three shapes was sent.
                setResult(101, new Intent().putExtra("model", bundle));
                finish();
                break;
        }
    }

    private void addSerial(String results) {
        attributeModel attributeModel = new attributeModel();
        final View view;
        try {
            view = getWindow().peekDecorView();
            if (null != view) {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows "added N serial numbers" text, counting the model's serial numbers when a model was
     * passed and the working list otherwise; when the counted list is empty the label is hidden.
     */
    private void setSerial() {
        if (EmptyUtils.isNotEmpty(attributeModel)) {
            if (EmptyUtils.isNotEmpty(attributeModel.getSerialNos())) {
                tvSerial.setVisibility(View.VISIBLE);
                tvSerial.setText(TranslationConfig.AddedSuccessfully() + attributeModel.getSerialNos().size() + TranslationConfig.SerialNumber());
            } else {
                tvSerial.setVisibility(View.GONE);
            }
        } else {
            if (EmptyUtils.isNotEmpty(stringList)) {
                tvSerial.setVisibility(View.VISIBLE);
                tvSerial.setText(TranslationConfig.AddedSuccessfully() + stringList.size() + TranslationConfig.SerialNumber());
            } else {
                tvSerial.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        play();
        if (result != null) {
            this.results = result;
            stringList.add(results);
            adapter.notifyDataSetChanged();
            try {//延迟连扫，保证音频播放时长
                Thread.sleep(500);
                mQRCodeView.startSpot();

            } catch (InterruptedException e) {
            }
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    // 震动效果
    private void vibrate() {
        // Gives a 200 ms vibration as scan feedback.
        Vibrator vibrator = (Vibrator) mContext.getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    // 声音播放
    private void play() {
        try {
            // The previous player is released and replaced on each beep. Any failure is swallowed, so
            // a sound problem never interrupts scanning.
            mp.release();
            mp = MediaPlayer.create(mContext, R.raw.beep);
            mp.start();
        } catch (Exception e) {
        }
    }

    /**
     * Converts dp to pixels with the screen density, truncating. Example: 70dp at density 2.0
     * gives 140px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }
}
