/*
 * Shows the installed app's version name and lets the user ask the server whether a newer version
 * exists. initWidget inflates the layout, registers the activity and calls init. init finds the
 * views, reads the version from the package manager and styles the title bar. initWidget then
 * calls onclick, which routes back and check-for-updates taps to widgetClick. versionCheck posts
 * the platform and the current version through OkGoUtils. The reply produces either a toast saying
 * the app is current or a VersionDialog built from the download URL and the update text, which
 * formatUpdateContent cleans up.
 */
package com.MelneRel.five.main.mine.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.main.main.dialog.VersionDialog;
import com.MelneRel.five.main.main.model.AppVersionCheck;
import com.MelneRel.five.main.main.model.Version;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.HttpUrl;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.Util;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Views are found by hand in init instead of being injected, so they stay null until initWidget
 * has run.
 */
public class VersionActivity extends BaseActivity_v2 {
    LinearLayout btnTopLeft;
    TextView txtTitleName;
    TextView txtTopTitleCenterName;
    TextView txtTitleRightName;
    RelativeLayout rlTop;
    TextView txt_versons;
    TextView txt_updata;
    View parentView;
    Context context;
    JSONObject jsonObject;
    String url;

    @Override
    public void initWidget() {
        // Kept in parentView so init can look up the views inside it.
        parentView = getLayoutInflater().inflate(R.layout.act_version, null);
        setContentView(parentView);
        // Holds this activity as a Context.
        context = this;
        AllApplication.getInstance().addActivity2(this);

        init();
        onclick();

        ((TextView) (findViewById(R.id.txt_updata))).setText(TranslationConfig.CheckForUpdates());
        // When HttpUrl reports the language "en", the header text and the icon are replaced; other
        // languages keep the layout's defaults.
        if (HttpUrl.getLanague().equals("en")) {
            ((TextView) (findViewById(R.id.txt_version))).setText(TranslationConfig.BizPro());
            ((ImageView) (findViewById(R.id.image_icon))).setImageResource(R.drawable.bizproicon);
        }
    }


    /**
     * Receives the taps for the two views registered in onclick and ignores any other id.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txt_updata:
                versionCheck();
                break;
        }
    }


    private void init() {
        Util.setWindowStatusBarColor(this, R.color.color_EDEFF2);
        btnTopLeft = (LinearLayout) parentView.findViewById(R.id.btnTopLeft);
        txtTitleName = (TextView) parentView.findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = (TextView) parentView.findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = (TextView) parentView.findViewById(R.id.txtTitleRightName);
        rlTop = (RelativeLayout) parentView.findViewById(R.id.rlTop);
        txt_versons = (TextView) parentView.findViewById(R.id.txt_versons);
        txt_updata = (TextView) parentView.findViewById(R.id.txt_updata);
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Flag 0 asks for no extra package data; only versionName is read below.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (
                PackageManager.NameNotFoundException e) {
            // the app's own package is always installed
        }
        String versionName = packageInfo.versionName;
        txt_versons.setText(versionName);

        // The back area shows translated text next to the black icon set later in init.
        txtTitleName.setText(TranslationConfig.back());

        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText(TranslationConfig.Versioninformation());
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.black));
        ((ImageView) parentView.findViewById(R.id.btnTopLeftImg)).setImageResource(R.drawable.icon_black_right);
        rlTop.setBackgroundColor(getResources().getColor(R.color.color_EDEFF2));
    }

    /**
     * Passing this as the listener sends both taps to widgetClick, so the activity's class
     * hierarchy must implement View.OnClickListener.
     */
    private void onclick() {
        btnTopLeft.setOnClickListener(this);
        txt_updata.setOnClickListener(this);
    }

    /***
     * 版本检查
     */
    private void versionCheck() {
        // The request body holds the platform name and the version string from Util.getVersion.
        Map body = new HashMap<>();
        body.put("platform", "Android");
        body.put("currentVersion", Util.getVersion(this));
        OkGoUtils.appVersionCheck(this, body, new ApiRespCallBack<ApiResp<AppVersionCheck>>() {
            @Override
            protected void onStatesSuccess(ApiResp<AppVersionCheck> appVersionCheckApiResp) {
                AppVersionCheck appVersionCheck = appVersionCheckApiResp.getData();
                // needUpdate decides the outcome. A missing payload or 0 means the app is current,
                // 2 means a forced update, and any other value is an optional update; for example,
                // needUpdate 1 opens the dialog with forceUpdate set to false.
                if (EmptyUtils.isEmpty(appVersionCheck) || appVersionCheck.getNeedUpdate() == 0) {
                    MyToastUtils.showShort(TranslationConfig.alreadyusingthelatestversion());
                } else {
                    Version.UpdateInfoBean update = new Version.UpdateInfoBean();
                    // The title is fixed and the version number is left blank; only the URL, the
                    // text and the force flag come from the reply.
                    update.setName("发现新版本");
                    update.setVersionNo("");
                    update.setAppUrl(appVersionCheck.getDownloadUrl());
                    update.setContent(formatUpdateContent(appVersionCheck.getUpdateContent()));
                    update.setForceUpdate(appVersionCheck.getNeedUpdate() == 2);

                    // The dialog receives everything it shows through update and is styled with
                    // CustomProgressDialog.
                    VersionDialog versionDialog = new VersionDialog(VersionActivity.this, R.style.CustomProgressDialog, update);
                    versionDialog.show();
                }
            }

        });
    }

    /**
     * 格式化版本升级内容，将字符串中的换行符标识（\\r\\n, \\n, \\r）转换为真正的换行符
     */
    private String formatUpdateContent(String updateContent) {
        // A null update text becomes an empty string, so the dialog never gets null content.
        if (null == updateContent) {
            return "";
        }

        // The two-character pair must be replaced first. For the text A\r\nB, replacing \n first
        // would leave A\r, a line break and B, and the later \r pass would turn that into two line
        // breaks instead of one.
        updateContent = updateContent.replace("\\r\\n", "\n");
        updateContent = updateContent.replace("\\n", "\n");
        updateContent = updateContent.replace("\\r", "\n");

        return updateContent;
    }
}
