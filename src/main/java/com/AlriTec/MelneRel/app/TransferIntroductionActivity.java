/*
 * Version screen: it shows the installed version name and, when the update text is tapped, sends
 * the device, account, user and current version to the version-check API. initWidget inflates the
 * layout, then init looks up the views before onclick registers the activity itself as their click
 * listener. widgetClick then dispatches by view id. The reply opens an update dialog or shows an
 * up-to-date toast.
 */
package com.AlriTec.MelneRel.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.five.main.main.model.Version;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.MelneRel.five.main.main.dialog.VersionDialog;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TransferIntroductionActivity extends BaseActivity_v2 {
    LinearLayout btnTopLeft;
    TextView txtTitleName;
    TextView txtTitleRightName;
    TextView txtTopTitleCenterName,txt_versons;
    TextView txt_updata;
    View parentView;
    String url;
    Context context;
    private JSONObject jsonObject;

    @Override
    public void initWidget() {
        parentView = getLayoutInflater().inflate(R.layout.transfer_intr_layout, null);
        setContentView(parentView);
        context = this;
        AllApplication.getInstance().addActivity2(this);
        init();
        onclick();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btnTopLeft:
                finish();
                break;
            case R.id.txt_updata:
                versionCheck();
                break;
            default:
                break;
        }
    }

    private void init() {
        Util.setWindowStatusBarColor(this,R.color.top_color);

        btnTopLeft = (LinearLayout) parentView.findViewById(R.id.btnTopLeft);
        txtTitleName = (TextView) parentView.findViewById(R.id.txtTitleName);
        txtTopTitleCenterName = (TextView) parentView.findViewById(R.id.txtTopTitleCenterName);
        txtTitleRightName = (TextView) parentView.findViewById(R.id.txtTitleRightName);
        txt_versons = (TextView) parentView.findViewById(R.id.txt_versons);
        txt_updata = (TextView) parentView.findViewById(R.id.txt_updata);


        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = null;
        try {
            // Looks up this app's own package with no extra flags; only versionName is used.
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = packInfo.versionName;
        txt_versons.setText(version);

        txtTitleName.setText("返回");
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setText("版本信息");
    }

    private void onclick() {
        btnTopLeft.setOnClickListener(this);
        txt_updata.setOnClickListener(this);
    }

    private void versionCheck(){
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("deviceId", DeviceUtils.getAndroidID());
        // The account id comes from the static nsPack field, while the user id comes from the
        // shared instance returned by into().
        map.put("accId", shareIns.nsPack.accID);
        map.put("accountUserId",shareIns.into().getUID());
        map.put("curVersion", Util.getVersion(this));
        map.put("channel","1");
        OkGoUtils.versionCheck(this, map, new ApiRespCallBack<ApiResp<Version>>() {
            @Override
            public void onSuccess(Response<ApiResp<Version>> response) {
                // Each layer is checked in turn: body, then data, then the update flag. When an
                // update is needed, the dialog opens only if update info is present, so an update
                // with empty info shows nothing, and a response with no body or data is ignored
                // without any message.
                if (EmptyUtils.isNotEmpty(response.body())) {
                    if (EmptyUtils.isNotEmpty(response.body().getData())) {
                        if (response.body().getData().isNeedUpdate()) {
                            if (EmptyUtils.isNotEmpty(response.body().getData().getUpdateInfo())) {
                                VersionDialog updateDialog = new VersionDialog(TransferIntroductionActivity.this, R.style.CustomProgressDialog,response.body().getData().getUpdateInfo());
                                updateDialog.show();
                            }
                        } else {
                            MyToastUtils.showShort("已经是最新版本");
                        }
                    }
                }
            }
        });
    }


}
