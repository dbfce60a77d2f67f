/*
 * Shop settings screen: on create it reads saved switches from shared preferences and helper
 * stores into check boxes, and each box's listener then writes its toggle back. A permission test
 * on the logged-in user's power and role gates both the message auto-send switches and the
 * store-detail row. Clicks either return to the main screen, open other screens, log out, open the
 * printer dialog with each port's connection state, or show a language popup that restarts the app
 * at the splash screen. The port-opening and status methods both use the printer service held by
 * the application handle.
 */
package com.AlriTec.MelneRel.app;

import com.MelneRel.five.main.main.activity.MainActivity;
import com.MelneRel.five.main.mine.activity.ShopInfoActivity;

import com.MelneRel.five.common.ApplicationHandle;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.webkit.CookieManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.networkapi.ApiRespCallBack;
import com.MelneRel.networkapi.OkGoApiUtils;
import com.MelneRel.five.main.login.activity.LoginActivity;
import com.MelneRel.five.main.login.activity.SplshActivity;
import com.MelneRel.five.main.message.model.MessageUnBindModel;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.SharedPrefsUtils;
import com.MelneRel.widget.popup.ChangeLanguagePopup;
import com.MelneRel.wifiprint.PrinterConnectDialog;
import com.MelneRel.wifiprint.model.PrintMachineModel;
import com.AlriTec.main.AnalysisData;
import com.MelneRel.five.utils.STURL;
import com.AlriTec.util.Util;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.com.AlriTec.BridgeScript.NewMallObject;
import com.MelneRel.five.common.AllApplication;
import com.com.AlriTec.Dev.Helper.FileUtils;
import com.MelneRel.five.widget.MyGridView;
import com.MelneRel.five.utils.PermissionStore;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.com.AlriTec.Dev.Helper.URLAPI;
import com.MelneRel.five.utils.imageBitMap;
import com.MelneRel.five.common.shareIns;
import com.gprinter.command.GpCom;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class SystemSetting extends BaseActivity {
    /**
     * Slides in from below: Y moves from one full view height down to zero over 400 ms, as set in
     * onCreate.
     */
    TranslateAnimation mShowAction;
    /**
     * Intent extra key under which the 20-slot boolean connection array from getConnectState is
     * passed to the printer dialog.
     */
    public static final String CONNECT_STATUS = "connect.status";

    SharedPreferences preferences;
    SharedPreferences Member_preference;
    SharedPreferences sharedPreferences;
    CheckBox cbxSave_changepassword, cbxSave_member;
    SharedPreferences setting;
    Context context;
    /**
     * Opposite of mShowAction: slides the view down by its own height over 400 ms.
     */
    TranslateAnimation ShowBig;
    TextView text_phone;
    TextView tv;
    RelativeLayout exitout, store_detail, rlPrint, rlSyzj;
    LinearLayout btnTopLeft;
    View ParentView;
    FileUtils fileUtils;
    private ImageView btnTopLeftImg;
    private TextView txtTitleRightName, txtTitleName, txtTopTitleCenterName;
    private RelativeLayout up_password, PostPicture;
    TextView tvVersion;
    RelativeLayout rlVersions;
    @BindView(R.id.cbPrint)
    CheckBox cbPrint;
    @BindView(R.id.switchPaySound)
    CheckBox switchPaySound;
    @BindView(R.id.RlLanguage)
    RelativeLayout RlLanguage;
    @BindView(R.id.ttLanguage)
    TextView ttLanguage;

    private MyGridView noScrollgridview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view is inflated before ButterKnife.bind so the annotated fields can be bound
        // against it; cbPrint, switchPaySound, RlLanguage and ttLanguage stay null until bind
        // runs, so every use of them must come after it.
        ParentView = getLayoutInflater().inflate(R.layout.system_setting, null);
        setContentView(ParentView);
        ButterKnife.bind(this, ParentView);
        Util.setWindowStatusBarColor(this,R.color.top_color);
        cbxSave_changepassword = (CheckBox) findViewById(R.id.cbxSave_changepassword);
        cbxSave_member = (CheckBox) findViewById(R.id.cbxSave_member);

        // Two separate preference files back the two auto-send switches, and each file stores its
        // flag under a key equal to its own file name.
        preferences = this.getSharedPreferences(Util.SendMessage, MODE_PRIVATE);
        Member_preference = this.getSharedPreferences(Util.SendMemberMessage, MODE_PRIVATE);
        exitout = (RelativeLayout) findViewById(R.id.exitout);
        store_detail = (RelativeLayout) findViewById(R.id.store_detail);
        rlPrint = (RelativeLayout) findViewById(R.id.rlPrint);
        rlSyzj = (RelativeLayout) findViewById(R.id.rlSyzj);

        AllApplication.getInstance().addActivity(this);
        setting = getSharedPreferences("ZHANG", MODE_PRIVATE);
        this.context = this;
        mShowAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(400);
        fileUtils = new FileUtils(this.context);
        ShowBig = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        ShowBig.setDuration(400);
        tv = (TextView) this.findViewById(R.id.tv);
        btnTopLeft = (LinearLayout) this.findViewById(R.id.btnTopLeft);
        text_phone = (TextView) this.findViewById(R.id.text_phone);
        txtTitleRightName = (TextView) this.findViewById(R.id.txtTitleRightName);
        txtTitleName = (TextView) this.findViewById(R.id.txtTitleName);
        btnTopLeftImg = (ImageView) this.findViewById(R.id.btnTopLeftImg);
        txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName = (TextView) this.findViewById(R.id.txtTopTitleCenterName);
        up_password = (RelativeLayout) findViewById(R.id.up_password);
        tvVersion = (TextView) this.findViewById(R.id.tvVersion);
        rlVersions = (RelativeLayout) findViewById(R.id.rlVersions);

        txtTopTitleCenterName.setText("店铺设置");

        // Any config version other than "1" also shows the end time, cut to its first 10
        // characters; the empty catch means a null value or an end time shorter than 10 characters
        // leaves the version label as the layout set it.
        try {
            if (!shareIns.into().getConfigVersion().equals("1")) {
                tvVersion.setText("【" + shareIns.into().getConfigVersionDesc() + "】到期时间：" + AnalysisData.get_instances().getEndTime().substring(0, 10));
            } else {
                tvVersion.setText("【" + shareIns.into().getConfigVersionDesc() + "】");
            }
        } catch (Exception e) {
        }

        // Saved states are restored before the listeners are attached, so these setChecked calls
        // fire no toasts and write nothing back.
        if (preferences.getBoolean(Util.SendMessage, false)) {
            cbxSave_changepassword.setChecked(true);
        } else {
            cbxSave_changepassword.setChecked(false);
        }
        // The stored print flag is the inverse of the box: a stored false means auto-print is on,
        // so the box is checked.
        if (!SharedPrefsUtils.getprintblue()){
            cbPrint.setChecked(true);
        }else{
            cbPrint.setChecked(false);
        }

        // Sound is stored as a "closed" flag, so the box shows the opposite value.
        if (SharedPrefsUtils.getSoundClose()){
            switchPaySound.setChecked(false);
        }else{
            switchPaySound.setChecked(true);
        }

        switchPaySound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes the inverse back, so an unchecked box stores closed = true.
                SharedPrefsUtils.setSoundClose(!isChecked);
            }
        });

        if (Member_preference.getBoolean(Util.SendMemberMessage, false)) {
            cbxSave_member.setChecked(true);
        } else {
            cbxSave_member.setChecked(false);
        }

        // Both auto-send boxes are disabled and get no listeners only when the user lacks the
        // system-setting permission and also has role "2"; every other user can toggle them.
        if (!STURL.getPersition(shareIns.into().getLgUserPower(), PermissionStore.getPermission().getSystem_setting()) && shareIns.into().getLgUserRole().equals("2")) {
            cbxSave_changepassword.setEnabled(false);
            cbxSave_member.setEnabled(false);
        } else {
            cbxSave_changepassword.setEnabled(true);
            cbxSave_member.setEnabled(true);
            cbxSave_changepassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                                             boolean isChecked) {
                    // Reads the box's current state rather than the isChecked argument; inside
                    // this callback both hold the same value.
                    if (!cbxSave_changepassword.isChecked()) {
                        MyToastUtils.showShort("自动发送已关闭");
                        preferences.edit().putBoolean(Util.SendMessage, false).apply();
                    } else {
                        MyToastUtils.showShort("自动发送已开启");
                        preferences.edit().putBoolean(Util.SendMessage, true)
                                .apply();
                    }
                }
            });

            cbxSave_member.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                                             boolean isChecked) {
                    if (!cbxSave_member.isChecked()) {
                        MyToastUtils.showShort("自动发送已关闭");
                        Member_preference.edit()
                                .putBoolean(Util.SendMemberMessage, false).apply();
                    } else {
                        MyToastUtils.showShort("自动发送已开启");
                        Member_preference.edit()
                                .putBoolean(Util.SendMemberMessage, true)
                                .apply();
                    }
                }
            });
        }
        // Unlike the auto-send boxes, this listener is attached for every user, whatever their
        // permission. Unchecking stores true, keeping the inverted flag read back in onCreate.
        cbPrint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!cbPrint.isChecked()) {
                    SharedPrefsUtils.setBluetooth(true);
                    MyToastUtils.showShort("自动打印小票已关闭");
                } else {
                    MyToastUtils.showShort("自动打印小票已开启");
                    SharedPrefsUtils.setBluetooth(false);
                }
            }

        });

        // The printer row is shown only when one of the two flags is set. In that case the saved
        // printers' ports are opened right away if the printer service is bound.
        if (AppRunCache.isCheckPrint || AppRunCache.getEnabled()) {
            rlPrint.setVisibility(View.VISIBLE);
            try {
                if (ApplicationHandle.getInstance().mGpService != null) {
                    setBind();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }else {
            rlPrint.setVisibility(View.GONE);
        }
        // The label changes only when a non-empty language is saved: "en" shows English, and any
        // other value shows the Chinese label. With nothing saved, the layout's default text
        // stays.
        if (EmptyUtils.isNotEmpty(SharedPrefsUtils.getLanguage())) {
            final String language = SharedPrefsUtils.getLanguage();
            if ("en".equals(language)) {
                ttLanguage.setText("English");
            }else {
                ttLanguage.setText("简体中文");
            }
        }

    }

    /**
     * Shows a message-only dialog. Both buttons just dismiss it, so it informs the user and
     * triggers no action.
     */
    public void alert_persiton(String str) {
        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(context, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("", str, false);
        sure_cancel_dialog.setListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }


    /**
     * 绑定打印机*/
    public void setBind() throws RemoteException {
        // Each saved printer at index i is opened on port slot i, with spaces stripped from its
        // IP, and its model is marked open. The caller must make sure mGpService is non-null, and
        // a RemoteException goes back to the caller.
        List<PrintMachineModel> list = SharedPrefsUtils.getPrint();
        if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setOpen(true);
                int rel = ApplicationHandle.getInstance().mGpService.openPort(i, list.get(i).getType(), list.get(i).getIp().replace(" ", ""), list.get(i).getPort());
                // Maps the returned int to the enum by ordinal, so the service must return a code
                // inside the enum's range or the array lookup throws.
                GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];
            }
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event (repeat count 0) is handled. It opens MainActivity with
        // extra "0" and returns true to consume the event, so the default back handling does not
        // also run.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            Intent intent = new Intent();
            intent.putExtra("MainActivity", "0");
            intent.setClass(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            this.finish();
            overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The three title-bar targets all repeat the back-key behaviour: open MainActivity with extra
     * "0", finish, and play the zoom transition.
     */
    @OnClick({R.id.btnTopLeftImg, R.id.txtTitleName, R.id.btnTopLeft, R.id.up_password, R.id.store_detail, R.id.exitout, R.id.rlVersions, R.id.rlPrint,R.id.RlLanguage})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btnTopLeftImg:
                intent = new Intent();
                intent.putExtra("MainActivity", "0");
                intent.setClass(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                SystemSetting.this.finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
            case R.id.txtTitleName:
                intent = new Intent();
                intent.putExtra("MainActivity", "0");
                intent.setClass(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                SystemSetting.this.finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
            case R.id.btnTopLeft:
                intent = new Intent();
                intent.putExtra("MainActivity", "0");
                intent.setClass(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                SystemSetting.this.finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
            case R.id.up_password:
                intent = new Intent();
                intent.setClass(getApplicationContext(), ChangePasswordActivity.class);
                startActivity(intent);
                // This screen finishes after starting the password screen, so leaving that screen
                // does not return here.
                SystemSetting.this.finish();
                break;
            case R.id.store_detail:
                // Same permission rule as the auto-send boxes: blocked only for a user who lacks
                // the system-setting permission and also has role "2".
                if (!STURL.getPersition(shareIns.into().getLgUserPower(), PermissionStore.getPermission().getSystem_setting()) && shareIns.into().getLgUserRole().equals("2")) {
                    alert_persiton("您暂无此项操作的权限！");
                } else {
                    intent = new Intent();
                    intent.setClass(SystemSetting.this, ShopInfoActivity.class);
                    startActivity(intent);
                    SystemSetting.this.finish();
                }
                break;
            case R.id.exitout:
                MessageUnBindModel messageUnBindModel = new MessageUnBindModel();
                // The UID is parsed as an int, so a non-numeric UID throws NumberFormatException
                // before any logout step runs.
                messageUnBindModel.setAccountUserId(Integer.parseInt(shareIns.into().getUID()));
                messageUnBindModel.setDeviceId(DeviceUtils.getAndroidID());
                messageUnBindModel.setReason("退出解绑");
                // The unbind request is not awaited: the cached API URL, images and cookies are
                // cleared and the login screen opens whatever the response is.
                OkGoApiUtils.tencentUnBind(this, messageUnBindModel, new ApiRespCallBack<ApiResp>() {
                    @Override
                    public void onSuccess(Response<ApiResp> response) {
                        super.onSuccess(response);
                    }
                });
                URLAPI.urlapi().setURLAPI("");
                imageBitMap.geImage().setBitUil(null);
                imageBitMap.geImage().setBigBitmap(null);
                imageBitMap.geImage().setBiao(null);
                intent = new Intent();
                // Clearing all WebView cookies drops any web session before the login screen
                // opens.
                CookieManager.getInstance().removeAllCookie();
                intent.setClass(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
                SystemSetting.this.finish();
                break;
            case R.id.rlVersions:
                // The shared mall object gets its tab query set before the bridge web view opens,
                // so that view can start on the all-versions tab.
                NewMallObject.onlinemall().setMallUrl("?tab=all-version");
                Intent intents = new Intent();
                MobclickAgent.onEvent(context.getApplicationContext(), "System_renew");
                intents.setClass(context, BridgeScriptView.class);
                intents.putExtra("from", "main");
                intents.putExtra("url", "https://app-mall.shop.example/shop_v5.html");
                intents.putExtra("title", "商城");
                context.startActivity(intents);

                break;
            case R.id.rlPrint:
                // Without a bound printer service there are no ports to query, so a toast is shown
                // and the click ends here.
                if (ApplicationHandle.getInstance().mGpService == null) {
                    Toast.makeText(this, "请先配置WIFI打印机", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent inprinters = new Intent(this, PrinterConnectDialog.class);
                // Taken just before launch, so the dialog opens with the ports' current connection
                // state.
                boolean[] status = getConnectState();
                inprinters.putExtra(CONNECT_STATUS, status);

                startActivity(inprinters);
                break;
            case R.id.RlLanguage:
                showDateSelectPop();
                break;
        }
    }

    //连接状态
    public boolean[] getConnectState() {
        // Ports 0 to 19 are queried one by one. Each slot starts false and becomes true only on
        // status 3, so a RemoteException on one port leaves that slot false and the loop goes on.
        // For example, if only ports 0 and 2 are connected, the result is [true, false, true,
        // false, …]. mGpService must be non-null, which the rlPrint click checks before calling.
        boolean[] state = new boolean[20];
        int i;
        for (i = 0; i < 20; i++) {
            state[i] = false;
        }
        for (i = 0; i < 20; i++) {
            try {
                // 3: printer connected
                if (ApplicationHandle.getInstance().mGpService.getPrinterConnectStatus(i) == 3) {
                    state[i] = true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return state;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics needs the matching onResume/onPause pair to time this screen's session.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 复制文本到剪切板
     */
    public void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is trimmed before copying, so content must be non-null.
        cmb.setText(content.trim());
        MyToastUtils.showShort("已成功复制到剪切板");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Built lazily on first use and reused afterwards, so the same listener instance handles every
     * later click.
     */
    ChangeLanguagePopup dateSelectPopup;
    private void showDateSelectPop() {
        if (EmptyUtils.isEmpty(dateSelectPopup)) {
            dateSelectPopup = new ChangeLanguagePopup(context);
            dateSelectPopup.setOnClickListener(new ChangeLanguagePopup.OnClickListener() {
                // Kept in the listener object and set only when a language row is picked; cancel
                // and confirm leave it unchanged.
                String language = null;
                @Override
                public void onClick(String  text) {
                    switch (text) {
                        case "取消":
                        case "cancle":
                            dateSelectPopup.dismiss();
                            break;
                        case "确定":
                        case "sure":
                            dateSelectPopup.dismiss();
                            break;

                        case "简体中文":
                            language = "zh";
                            break;
                        case "English":
                            language = "en";
                            break;
                    }
                    // A non-empty language means a language row was chosen. It is saved, the app
                    // restarts at the splash screen with the code in extra "la", and this screen
                    // finishes.
                    if (EmptyUtils.isNotEmpty(language)) {
                        MyToastUtils.showShort(getResources().getString(R.string.languageSwitching));
                        SharedPrefsUtils.setLanguage(language);
                        Intent intent = new Intent();
                        intent.setClass(context, SplshActivity.class);
                        intent.putExtra("la", language);
                        startActivity(intent);
                        SystemSetting.this.finish();
                    }

                    // Dismisses the popup after every click, including a language pick.
                    dateSelectPopup.dismiss();
                }
            });

        }

        dateSelectPopup.showPopupWindow();
    }

}
