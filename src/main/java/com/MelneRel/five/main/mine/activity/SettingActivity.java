/*
 * Settings screen. onCreate reads the saved receipt-printing, voice-announcement and scan-number
 * values from SharedPrefsUtils and sets the check boxes from them. Only after that does it attach
 * listeners that write changes back. Clicks reach onViewClicked through ButterKnife and open
 * message settings, the version page in BridgeScriptView or PasswordUpdateActivity, or take one of
 * two exit paths. Logout unbinds push for the device, clears session state and opens
 * LoginActivity. Account cancellation asks for confirmation and calls MobLogout before the same
 * kind of cleanup.
 */
package com.MelneRel.five.main.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.bridge.BridgeScript.BridgeScriptView;
import com.MelneRel.five.bridge.BridgeScript.NewMallObject;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.SysApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.login.activity.LoginActivity;
import com.MelneRel.five.main.main.model.AnalysisData;
import com.MelneRel.five.main.message.model.MessageUnBindModel;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.FileUtils_v2;
import com.MelneRel.five.utils.JPushManager;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.utils.SoundUtils;
import com.com.AlriTec.Dev.Helper.URLAPI;
import com.MelneRel.five.utils.Util;
import com.MelneRel.five.utils.imageBitMap;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;
import com.parfoismeng.decimaltextviewlib.widget.ParfoisDecimalEditText;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.btnTopLeftImg)
    ImageView btnTopLeftImg;
    @BindView(R.id.txtTitleRightName)
    TextView txtTitleRightName;
    @BindView(R.id.txtTopTitleCenterName)
    TextView txtTopTitleCenterName;
    /**
     * Three preference files: setting is "ZHANG", while preferences and Member_preference use the
     * names in Util.SendMessage and Util.SendMemberMessage.
     */
    SharedPreferences setting, preferences, Member_preference;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.switchPaySound)
    CheckBox switchPaySound;
    @BindView(R.id.switchScan)
    CheckBox switchScan;
    @BindView(R.id.cbPrint)
    CheckBox cbPrint;
    @BindView(R.id.rlScan)
    RelativeLayout rlScan;
    @BindView(R.id.btScan)
    TextView btScan;
    @BindView(R.id.pdeTScan)
    ParfoisDecimalEditText pdeTScan;
    @BindView(R.id.tv_set_sms)
    TextView tv_set_sms;
    @BindView(R.id.tv_set_print)
    TextView tv_set_print;
    @BindView(R.id.tv_set_yy)
    TextView tv_set_yy;
    @BindView(R.id.tv_set_scan)
    TextView tv_set_scan;
    @BindView(R.id.tv_set_version)
    TextView tv_set_version;
    @BindView(R.id.tv_set_password)
    TextView tv_set_password;
    @BindView(R.id.tv_set_done)
    TextView tv_set_done;
    @BindView(R.id.tv_set_morefunction)
    TextView tv_set_morefunction;
    @BindView(R.id.tv_set_logout)
    TextView tv_set_logout;
    /**
     * Root view inflated in onCreate; ButterKnife binds the annotated fields against it.
     */
    View ParentView;
    FileUtils_v2 fileUtils;
    /**
     * Set to this in onCreate and used to build FileUtils_v2 and to start the version page.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ParentView = getLayoutInflater().inflate(R.layout.act_setting, null);
        setContentView(ParentView);
        // Binding must come before en and bindData, which write into the bound views; until then
        // those fields are null.
        ButterKnife.bind(this, ParentView);
        en();
        Util.setWindowStatusBarColor(this, R.color.white);
        this.bindData();
        preferences = getSharedPreferences(Util.SendMessage, MODE_PRIVATE);
        Member_preference = getSharedPreferences(Util.SendMemberMessage, MODE_PRIVATE);
        AllApplication.getInstance().addActivity(this);
        setting = getSharedPreferences("ZHANG", MODE_PRIVATE);
        context = this;
        fileUtils = new FileUtils_v2(context);
        // The expiry suffix is added unless the config version is "1". It uses the first ten
        // characters of AnalysisData's end time. Any exception, such as a null end time or one
        // shorter than ten characters, leaves the version text unset.
        try {
            if (!"1".equals(shareIns.into().getConfigVersion())){
                tvVersion.setText("【" + shareIns.into().getConfigVersionDesc() + "】"+ TranslationConfig.expirytime()+"："+ AnalysisData.get_instances().getEndTime().substring(0,10));
            }else{
                tvVersion.setText("【" + shareIns.into().getConfigVersionDesc() + "】");
            }
        } catch (Exception e) {
        }

        // Check states are set here, before any listener is attached, so loading them writes
        // nothing back.
        if (SharedPrefsUtils.getprintblue()) {
            cbPrint.setChecked(true);
        } else {
            cbPrint.setChecked(false);
        }
        // The stored flag means sound is closed, so the switch shows its inverse.
        if (SharedPrefsUtils.getSoundClose()) {
            switchPaySound.setChecked(false);
        } else {
            switchPaySound.setChecked(true);
        }
        // The scan row and number field are shown only for a stored number above zero; 0, which
        // turning the switch off stores, keeps them hidden.
        if (EmptyUtils.isNotEmpty(SharedPrefsUtils.getNum()) && SharedPrefsUtils.getNum() > 0) {
            rlScan.setVisibility(View.VISIBLE);
            pdeTScan.setText(SharedPrefsUtils.getNum() + "");
            switchScan.setChecked(true);
        } else {
            rlScan.setVisibility(View.GONE);
            switchScan.setChecked(false);
        }

        switchPaySound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores the inverse again and plays the sample announcement only when sound is
                // turned on.
                SharedPrefsUtils.setSoundClose(!b);
                if (b) {
                    playVoiceBroadcastSample();
                }
            }
        });
        switchScan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning on only reveals the row, and the number is saved later by btScan.
                // Turning off stores 0, so the row stays hidden on the next visit.
                if (b) {
                    rlScan.setVisibility(View.VISIBLE);
                } else {
                    SharedPrefsUtils.setNum(0);
                    rlScan.setVisibility(View.GONE);
                }
            }
        });
        cbPrint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Reads cbPrint itself rather than b; both hold the new state here.
                if (cbPrint.isChecked() == false) {
                    SharedPrefsUtils.setBluetooth(false);
                    MyToastUtils.showShort(TranslationConfig.AutoReceiptPrintingDisabled());
                } else {
                    SharedPrefsUtils.setBluetooth(true);
                    MyToastUtils.showShort(TranslationConfig.AutoReceiptPrintingEnabled());
                }
            }
        });
    }

    private void en() {
        tv_set_sms.setText(TranslationConfig.smsSettings());
        tv_set_print.setText(TranslationConfig.AutoReceiptPrinting());
        tv_set_yy.setText(TranslationConfig.voiceAnnouncement());
        tv_set_scan.setText(TranslationConfig.ScanCodeSettings());
        tv_set_version.setText(TranslationConfig.currentVersion());
        tv_set_password.setText(TranslationConfig.password());
        tv_set_done.setText(TranslationConfig.AccountCancellation());
        tv_set_morefunction.setText(TranslationConfig.MoreFeaturesPleaseLoginOnPC());
        tv_set_logout.setText(TranslationConfig.secureLogout());
    }

    /**
     * Initializes the speech engine in SoundUtils, then speaks a fixed sample sentence so the user
     * hears how announcements sound.
     */
    private void playVoiceBroadcastSample() {
        SoundUtils.initTTS(this);
        SoundUtils.speakText("微信收款100元");
    }


    /**
     * Called from onCreate right after en; restyles the top bar to black text and icon on white
     * before the base class runs its own bindData.
     */
    @Override
    protected void bindData() {
        this.txtTopTitleCenterName.setText("系统设置");
        this.txtTitleRightName.setVisibility(View.GONE);
        txtTopTitleCenterName.setTextColor(getResources().getColor(R.color.black));
        btnTopLeftImg.setImageResource(R.drawable.icon_black_right);
        rlTop.setBackgroundColor(getResources().getColor(R.color.white));
        super.bindData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the first back press and only finishes, with no transition; repeats fall
        // through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.btScan, R.id.rlMessageSetting, R.id.Rllogout, R.id.rlVersions, R.id.up_password, R.id.btnTopLeft, R.id.exitout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btScan:
                // An empty field leaves the stored number as it was yet still shows the success
                // toast. Text parseInt cannot read as an integer, such as "1.5", throws
                // NumberFormatException.
                if (EmptyUtils.isNotEmpty(pdeTScan.getText().toString())) {
                    SharedPrefsUtils.setNum(Integer.parseInt(pdeTScan.getText().toString()));
                }
                MyToastUtils.showShort(TranslationConfig.QRCodeSettingSuccessful());
                break;
            case R.id.rlMessageSetting:
                intent2Activity(MessageSettingActivity.class);
                break;
            case R.id.Rllogout:
                ExitDialog();
                break;
            case R.id.rlVersions:
                // Sets the mall URL suffix on NewMallObject before opening the bridge web view
                // with the fixed page address, origin "main" and the localized mall title.
                NewMallObject.onlinemall().setMallUrl("?tab=all-version");
                Intent intent = new Intent();
                intent.setClass(context, BridgeScriptView.class);
                intent.putExtra("from", "main");
                intent.putExtra("url", "https://app-mall.vendor.example/shop_v5.html");
                intent.putExtra("title", TranslationConfig.Mall());
                context.startActivity(intent);
                break;
            case R.id.up_password:
                // This screen finishes once password change opens; PasswordUpdateActivity starts
                // it again on back.
                intent2Activity(PasswordUpdateActivity.class);
                finish();
                break;
            case R.id.btnTopLeft:
                finish();
                overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                break;
            case R.id.exitout:
                // The unbind carries the uid from shareIns parsed as an int, which throws on
                // non-numeric text, and the Android ID. Its reply is not awaited, so local cleanup
                // continues at once.
                MessageUnBindModel unBindModel = new MessageUnBindModel();
                unBindModel.setAccountUserId(Integer.parseInt(shareIns.into().getUID()));
                unBindModel.setDeviceId(DeviceUtils.getAndroidID());
                unBindModel.setReason(TranslationConfig.LogoutAndUnbind());
                OkGoUtils.tencentUnBind(this, unBindModel, new ApiRespCallBack<ApiResp>() {
                    @Override
                    public void onSuccess(Response<ApiResp> response) {
                        super.onSuccess(response);
                    }
                });
                // Clears the API base, the cached bitmaps, web cookies and the push alias, then
                // calls exit on both application objects before opening LoginActivity and
                // finishing.
                URLAPI.urlapi().setURLAPI("");
                imageBitMap.geImage().setBitUil(null);
                imageBitMap.geImage().setBigBitmap(null);
                imageBitMap.geImage().setBiao(null);
                Intent intent2 = new Intent();
                CookieManager.getInstance().removeAllCookie();
                JPushManager.clearAliasAndStop(this);
                SysApplication.getInstance().exit();
                AllApplication.getInstance().exit();
                intent2.setClass(getApplicationContext(), LoginActivity.class);
                startActivity(intent2);
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Confirmation for account cancellation: the first listener passed to setListener calls
     * getPhoneService and closes the dialog, and the second only closes it.
     */
    public void ExitDialog() {
        final Sure_cancel_MyDialog exitDialog = new Sure_cancel_MyDialog(mContext, R.style.CustomProgressDialog);
        exitDialog.setcontent("", TranslationConfig.AfterCancellationItCannotBeRecoveredAreYouSureYouWantToCancel(), true);
        exitDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPhoneService();
                exitDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
    }

    public void getPhoneService() {
        // The cleanup and the return to LoginActivity run only in onSuccess. Unlike the exitout
        // branch, this path does not reset URLAPI or the cached bitmaps.
        OkGoUtils.MobLogout(SettingActivity.this, new ApiRespCallBack<ApiResp>(true) {
            @Override
            public void onSuccess(Response<ApiResp> response) {
                MyToastUtils.showShort(TranslationConfig.AccountCancellationSuccessful());
                Intent intent = new Intent();
                CookieManager.getInstance().removeAllCookie();
                JPushManager.clearAliasAndStop(SettingActivity.this);
                SysApplication.getInstance().exit();
                AllApplication.getInstance().exit();
                intent.setClass(SettingActivity.this.getApplicationContext(), LoginActivity.class);
                SettingActivity.this.startActivity(intent);
                SettingActivity.this.finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
