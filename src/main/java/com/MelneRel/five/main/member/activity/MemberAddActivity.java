/*
 * Screen for creating members that shows one fragment at a time in R.id.frame_content: single add
 * (FragmentMemberAddV2), batch import or WeChat card. onCreate binds views, sets the label, asks
 * for camera and image-read permissions behind an explanation dialog, then requests WeChat card
 * details. The callback of that request decides whether the WeChat tab is shown, and on every
 * outcome it displays the add fragment. Leaving always goes through intentapp, which either just
 * finishes or returns to MainActivity, depending on the launch extras. A "member" extra switches
 * the title bar to basic-information mode and keeps the WeChat tab hidden.
 */
package com.MelneRel.five.main.member.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.member.fragment.FragementweChat;
import com.MelneRel.five.main.member.fragment.FragmentBatchImport;
import com.MelneRel.five.main.member.fragment.FragmentMemberAdd;
import com.MelneRel.five.main.member.fragment.FragmentMemberAddV2;
import com.MelneRel.five.main.member.model.Edit_User;
import com.MelneRel.five.main.member.model.WechatDetailModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

/**
 * 新建会员页面
 */
public class MemberAddActivity extends BaseActivity {

    @BindView(R.id.txtTitleName)
    TextView txtTitleName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    Context context;
    @BindView(R.id.frameMenu)
    FrameLayout frameLayout;
    @BindView(R.id.layout_member)
    RelativeLayout atFl;
    @BindView(R.id.btnTopLeftMember)
    RelativeLayout btnTopLeftImg;
    @BindView(R.id.txt1)
    TextView txt_edit;
    @BindView(R.id.btnTopLeft)
    LinearLayout btnTopLeft;
    @BindView(R.id.rlWeChat)
    RelativeLayout rlWeChat;
    @BindView(R.id.ivChat)
    ImageView ivChat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_member_add);
        Util.setWindowStatusBarColor(this, R.color.top_color);
        AllApplication.getInstance().addActivity(this);
        AllApplication.getInstance().addActivity2(this);
        // Must run after setContentView so the bound views exist, and before initView and en,
        // which use the bound fields.
        ButterKnife.bind(this, this);
        context = this;
        initView();
        en();
        // Called last; no fragment is placed in frame_content until this request's callback runs
        // clickAtBtn.
        getWechatDetail();
    }

    private void en() {
        txt_edit.setText(TranslationConfig.AddMembers());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeat count 0 keeps a held back key from calling intentapp more than once.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            intentapp();
        }
        return super.onKeyDown(keyCode, event);
    }


    private void initView() {
        // Launched with a "member" extra: shows the dedicated title bar, hides the menu frame and
        // right label, and retitles the screen.
        if (getIntent().hasExtra("member")) {
            findViewById(R.id.erweiam_title_bar).setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.GONE);
            findViewById(R.id.txtTitleRightName).setVisibility(View.GONE);
            txtTopTitleCenterName.setText(TranslationConfig.basicInformation());
            txtTitleName.setVisibility(View.GONE);

        }

        // Builds {CAMERA, storage}, where the storage entry depends on the API level:
        // READ_MEDIA_IMAGES on Android 13 (TIRAMISU) and later, READ_EXTERNAL_STORAGE before that.
        String [] permission = new String[]{
                Manifest.permission.CAMERA,
        };

        String storagePermission;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermission = Manifest.permission.READ_MEDIA_IMAGES;
        }else{
            storagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }

        String[] allPermissions = new String[2];
        System.arraycopy(permission, 0, allPermissions, 0, 1);
        allPermissions[1] = storagePermission;

        // The dialog appears only when either permission is missing. The system request (code
        // 10000) is made only if the user confirms; cancelling just dismisses it without
        // requesting.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, storagePermission) != PackageManager.PERMISSION_GRANTED
        ) {

            Sure_cancel_MyDialog myDialog = new Sure_cancel_MyDialog(this, R.style.CustomProgressDialog);
            myDialog.setcontent("权限说明",
                    "为了正常使用扫描功能，需要获取相机和存储权限，用于拍照和保存扫描结果。", true);
            myDialog.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityCompat.requestPermissions(MemberAddActivity.this, allPermissions, 10000);
                    myDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myDialog.dismiss();
                }
            });
            myDialog.show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera result decides the outcome; grantResults value 0 equals
        // PERMISSION_GRANTED. A toast appears when the camera was not granted or was absent from
        // the result arrays.
        if (requestCode == 10000) {
            boolean isCamera = false;
            for (int i = 0; i < permissions.length; i++) {
                if (Manifest.permission.CAMERA.equals(permissions[i]) && grantResults[i] == 0)
                    isCamera = true;
                if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[i]) && grantResults[i] == 0) {

                }
            }
            if (!isCamera)
                MyToastUtils.showShort(TranslationConfig.Pleaseallowcameraaccessforeasyscanningduringcheckout());
        }
    }

    /**
     * 点击添加会员
     */
    private void clickAtBtn() {
        // Each call builds a new fragment and replaces whatever is in frame_content, so the
        // previous fragment's state is not kept. Selection marks only the add tab.
        fragementMemberAddv2 = new FragmentMemberAddV2();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_content, fragementMemberAddv2);
        transaction.commit();
        atFl.setSelected(true);
        rlWeChat.setSelected(false);
        ivChat.setSelected(false);

    }

    /**
     * 点击批量导入
     */
    private void clickAuthBtn() {
        // Batch import leaves all three tab views unselected.
        fragmentBatchImport = new FragmentBatchImport();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_content, fragmentBatchImport);
        transaction.commit();
        atFl.setSelected(false);
        rlWeChat.setSelected(false);
        ivChat.setSelected(false);
    }

    private void clickWechatBtn() {
        // The WeChat tab and its icon are both marked selected so their drawables change together.
        fragementweChat = new FragementweChat();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_content, fragementweChat);
        transaction.commit();
        atFl.setSelected(false);
        rlWeChat.setSelected(true);
        ivChat.setSelected(true);

    }

    FragmentMemberAdd fragementMemberAdd;
    /**
     * Each field holds the most recently created fragment of its kind and is overwritten on every
     * click.
     */
    FragmentMemberAddV2 fragementMemberAddv2;
    FragmentBatchImport fragmentBatchImport;
    FragementweChat fragementweChat;

    /**
     * Clicks reach here through the binding class for these four ids. Both top-left views share
     * the exit path.
     */
    @OnClick({R.id.layout_member, R.id.btnTopLeftMember, R.id.btnTopLeft, R.id.rlWeChat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_member:
                clickAtBtn();
                break;
            case R.id.layout_batch:
                clickAuthBtn();
                break;
            case R.id.btnTopLeft:
            case R.id.btnTopLeftMember:
                intentapp();
                break;
            case R.id.rlWeChat:
                clickWechatBtn();
                break;
        }
    }

    private void intentapp() {
        // Opened with "newMember" or "memberId": finish returns to the caller. Otherwise
        // MainActivity is started, Edit_User's picture URL is cleared, and the zoom transition
        // runs.
        if (getIntent().hasExtra("newMember") || getIntent().hasExtra("memberId")) {
            finish();
        } else {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();
            Edit_User.edit_user().setPictureurl(null);
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
    }

    private void getWechatDetail() {
        OkGoUtils.getwechatCard(this, new ApiRespCallBack<ApiResp<WechatDetailModel>>(true) {
            @Override
            public void onSuccess(Response<ApiResp<WechatDetailModel>> response) {
                // The WeChat tab becomes visible only when the data and its receive-card URL are
                // both non-empty and there is no "member" extra.
                if (EmptyUtils.isNotEmpty(response.body().getData()) && EmptyUtils.isNotEmpty(response.body().getData().getReceiveCardUrl())) {
                    if (getIntent().hasExtra("member")) {
                        rlWeChat.setVisibility(View.GONE);
                        clickAtBtn();
                    } else {
                        rlWeChat.setVisibility(View.VISIBLE);
                        clickAtBtn();
                    }
                } else {
                    rlWeChat.setVisibility(View.GONE);
                    clickAtBtn();
                }
            }

            @Override
            public void onError(Response<ApiResp<WechatDetailModel>> response) {
                super.onError(response);
                // On error the tab is hidden, but the add fragment is still shown so the screen is
                // never left empty.
                rlWeChat.setVisibility(View.GONE);
                clickAtBtn();
            }
        });
    }

}
