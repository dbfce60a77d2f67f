/*
 * Hosts two fragments, a barcode scanner and a purchase-order photo view, and switches between
 * them from two tab labels, highlighting the selected one. initVariables reads launch extras to
 * pick the starting fragment and build the arguments both fragments share. It also asks for camera
 * and image-storage access behind an explanation dialog. bindData loads the starting fragment, and
 * when the permission reply grants the camera, that fragment is shown again. Leaving with the back
 * key returns an empty result to the caller.
 */
package com.MelneRel.five.main.goods.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.basic.BaseFragment;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.goods.fragment.PhotoFragment;
import com.MelneRel.five.main.goods.fragment.ScanFragment;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;

/**
 * 扫描页面
 *
 */
public class ScanActivity extends BaseActivity {

    @BindView(R.id.ivCancle)
    ImageView ivCancle;
    @BindView(R.id.tvScan)
    TextView tvScan;
    @BindView(R.id.ivSwitch)
    TextView ivSwitch;

    private BaseFragment fmScan, fmPhoto;
    boolean isPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_scan);

        Util.setWindowStatusBarColor(this, R.color.transparent);
        ButterKnife.bind(this);

        initVariables();
        en();
        bindData();
    }

    /**
     * Sets the two tab labels from the translation strings.
     */
    private void en() {
        tvScan.setText(TranslationConfig.Scanbarcode());
        ivSwitch.setText(TranslationConfig.Shootthepurchaseorder());
    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press counts (no key repeat). It hands back the launching intent
        // with an empty "result" extra and RESULT_OK, then consumes the key, whereas ivCancle
        // finishes without setting a result.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {  //按下的如果是BACK，同时没有重复
            //销毁当前activity
            Intent data = getIntent();
            data.putExtra("result", "");
            setResult(RESULT_OK, data);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 10000 matches the code passed to requestPermissions in initVariables.
        if (requestCode == 10000) {
            boolean camera = false;
            for (int i = 0; i < permissions.length; i++) {
                if ("android.permission.CAMERA".equals(permissions[i])) {
                    // 0 is the granted value, so camera becomes true only when the camera
                    // permission is in the reply and was granted.
                    if (grantResults[i] == 0) {
                        camera = true;
                    }
                }

                if ("android.permission.READ_EXTERNAL_STORAGE".equals(permissions[i])) {
                    int read = grantResults[i];
                }
            }

            if (!camera) {
                MyToastUtils.showShort(TranslationConfig.Pleaseallowcameraaccessforeasyscanningduringcheckout());
            } else {
                // With the camera granted, the starting fragment chosen by isPhoto is shown again,
                // and in photo mode the photo tab is highlighted.
                if (isPhoto) {
                    replaceFragment(fmPhoto, true);
                    tvScan.setTextColor(Color.rgb(170, 170, 170));
                    ivSwitch.setTextColor(Color.rgb(255, 106, 60));
                } else {
                    replaceFragment(fmScan, true);
                }
            }

        }
    }

    @Override
    protected void initVariables() {
        Bundle bundle = new Bundle();
        // A true "photo" extra selects photo mode and passes isAi to the fragments; if reading it
        // throws, scan mode is used.
        try {
            if (getData().getBoolean("photo")) {
                isPhoto = true;
                bundle.putBoolean("isAi", true);
            }
        } catch (Exception e) {
            isPhoto = false;
        }
        // The key's presence alone sets isScan, whatever its value.
        if (getData().containsKey("isScan")) {
            bundle.putBoolean("isScan", true);
        }
        // Both fragments get the same Bundle instance, so they see the same flags.
        fmScan = new ScanFragment();
        fmScan.setArguments(bundle);
        fmPhoto = new PhotoFragment();
        fmPhoto.setArguments(bundle);

        // 动态申请摄像头权限
        final String requestCameraPermission = Manifest.permission.CAMERA;
        String PERMISSIONS_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
        // On TIRAMISU and later, image reads are requested as READ_MEDIA_IMAGES in place of
        // READ_EXTERNAL_STORAGE.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS_STORAGE = Manifest.permission.READ_MEDIA_IMAGES;
        }
        String[] PERMISSIONS_CAMERA = {requestCameraPermission, PERMISSIONS_STORAGE};
        final String[] permissions = new String[PERMISSIONS_CAMERA.length];
        System.arraycopy(PERMISSIONS_CAMERA, 0, permissions, 0, PERMISSIONS_CAMERA.length);
        // The dialog appears if either permission is missing. Confirming requests both under code
        // 10000, while cancelling only dismisses it, so no permission reply arrives and the
        // fragment from bindData stays as loaded.
        if (ContextCompat.checkSelfPermission(ScanActivity.this, requestCameraPermission)
                != PackageManager.PERMISSION_GRANTED || ContextCompat
                .checkSelfPermission(ScanActivity.this, PERMISSIONS_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            final Sure_cancel_MyDialog dialog = new Sure_cancel_MyDialog(ScanActivity.this, R.style.CustomProgressDialog);
            dialog.setcontent("权限说明", "为了正常使用扫描功能，需要获取相机和存储权限，用于拍照和保存扫描结果。", true);

            dialog.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityCompat.requestPermissions(ScanActivity.this, permissions, 10000);
                    dialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

        ivSwitch.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindData() {
        // The selected tab's text is drawn in rgb(255,106,60) and the other in grey
        // rgb(170,170,170); in scan mode the colours are left as the layout sets them.
        if (isPhoto) {
            loadRootFragment(R.id.rlSalesOrder, fmPhoto);
            replaceFragment(fmPhoto, true);
            tvScan.setTextColor(Color.rgb(170, 170, 170));
            ivSwitch.setTextColor(Color.rgb(255, 106, 60));
        } else {
            loadRootFragment(R.id.rlSalesOrder, fmScan);
            replaceFragment(fmScan, true);
        }
    }

    @OnClick({R.id.ivCancle, R.id.ivSwitch, R.id.tvScan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tab swaps the visible fragment and swaps the two highlight colours.
            case R.id.ivSwitch:
                replaceFragment(fmPhoto, true);
                tvScan.setTextColor(Color.rgb(170, 170, 170));
                ivSwitch.setTextColor(Color.rgb(255, 106, 60));
                break;
            case R.id.ivCancle:
                finish();
                break;
            case R.id.tvScan:
                replaceFragment(fmScan, true);
                tvScan.setTextColor(Color.rgb(255, 106, 60));
                ivSwitch.setTextColor(Color.rgb(170, 170, 170));
                break;
        }
    }

}
