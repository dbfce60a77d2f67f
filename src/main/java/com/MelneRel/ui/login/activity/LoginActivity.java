package com.MelneRel.ui.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.R;
import com.MelneRel.hybrid.HybridUtils;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.newnetwork.OkGoUtils;
import com.MelneRel.newnetwork.RespCallBack;
import com.MelneRel.ui.desk.model.DeskResponeModel;
import com.MelneRel.ui.login.mvp.LoginPresenter;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.utils.SharedPrefsUtils;
import com.AlriTec.MelneRel.app.MainActivity;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.main.login.model.RemindPassObject;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.MelneRel.five.common.SysApplication;
import com.MelneRel.five.main.login.model.TongJi;
import com.MelneRel.five.common.shareIns;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.view.LoginView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.ivLogin)
    ImageView ivLogin;
    @BindView(R.id.rlMore)
    RelativeLayout rlMore;

    private LoginPresenter presenter;
    private PopupWindow popupWindow;
    private SharedPreferences LoguerList;
    private boolean mPasswordVisible;
    @BindView(R.id.ivPasswordLook)
    ImageView ivPasswordLook;
    @BindView(R.id.tvAgreementPrivacy)
    TextView tvAgreementPrivacy;
    private List<RemindPassObject> list;
    @BindView(R.id.cbAgree)
    CheckBox cbAgree;
    private SharedPreferences share;

    @BindView(R.id.rlCancel)
    RelativeLayout rlCancel;
    private String phone, password, ErrorMessage;
    private final int SURVEY = 10001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_login);
        ButterKnife.bind(this);
        init();
        AllApplication.getInstance().setShowDialog(false);
    }

    @Override
    public void onResume() {
        try {
            shareIns.into().setVersion((getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
            shareIns.into().setVersionCode((getPackageManager().getPackageInfo(getPackageName(), 0).versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private long exitTime = 0;

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                MyToastUtils.showShort("再按一次退出登录");
                exitTime = System.currentTimeMillis();
            } else {
                SysApplication.getInstance().exit();
                AllApplication.getInstance().exit();
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void init() {
        AllApplication.getInstance().addActivity2(this);
        LoguerList = getSharedPreferences("USER", Activity.MODE_PRIVATE);
        if (getIntent().hasExtra("config")) {
            dialog_version();
        }
        presenter = new LoginPresenter(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        try {
            if ("idata".equals(AppRunCache.deviceManufacturer)) {
                ivLogin.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logoin_title640));
            }
        } catch (Exception e) {
        }
        share = getSharedPreferences("ZHANG", Activity.MODE_PRIVATE);
        if (EmptyUtils.isNotEmpty(share.getString("ZHANG", ""))) {
            etPhone.setText(share.getString("ZHANG", ""));
            if (EmptyUtils.isNotEmpty(share.getString("MIMA", ""))) {
                etPassword.setText(share.getString("MIMA", ""));
            }
        }
        TongJi.tongJi().setVersion(getAppVersionName());
        if (LoguerList.getString("USER", "") == null || LoguerList.getString("USER", "").equals("")) {
            rlMore.setVisibility(View.GONE);
        } else {
            rlMore.setVisibility(View.VISIBLE);
        }
        if (EmptyUtils.isNotEmpty(etPhone.getText().toString().trim())) {
            rlCancel.setVisibility(View.VISIBLE);
        }
        etPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当没有内容时，清空按钮不显示
                if (EmptyUtils.isEmpty(s.toString())) {
                    rlCancel.setVisibility(View.GONE);
                } else {
                    rlCancel.setVisibility(View.VISIBLE);
                }
            }
        });
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SharedPrefsUtils.setagreement(b);
            }
        });
        try {
            if (EmptyUtils.isNotEmpty(SharedPrefsUtils.getAgreement())) {
                cbAgree.setChecked(SharedPrefsUtils.getAgreement());
            }
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.tvConfirm, R.id.rlCancel, R.id.rlMore, R.id.rlPasswordLook, R.id.forgetPassword, R.id.rlRegister, R.id.tvAgreement, R.id.tvAgreementPrivacy})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rlCancel:
                etPhone.setText("");
                etPassword.setText("");
                rlCancel.setVisibility(View.GONE);
                break;
            case R.id.rlMore:
                if (LoguerList.getString("USER", "") == null || LoguerList.getString("USER", "").equals("")) {

                } else {
                    Gson gson = new Gson();
                    list = gson.fromJson(LoguerList.getString("USER", ""), new TypeToken<List<RemindPassObject>>() {
                    }.getType());
                    initPopuwindow();
                }
                break;
            case R.id.rlPasswordLook:
                if (!mPasswordVisible) {
                    ivPasswordLook.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_password_look_pressed));
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mPasswordVisible = true;
                } else {
                    ivPasswordLook.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_password_look_normal));
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mPasswordVisible = false;
                }
                etPassword.setSelection(etPassword.getText().length());
                break;
            case R.id.tvConfirm:
                String deviece = "";
                try {
                    deviece = DeviceUtils.getAndroidID();
                } catch (Exception e) {

                }
                MobclickAgent.onEvent(getApplicationContext(), "login");
                phone = etPhone.getText().toString();
                password = etPassword.getText().toString();
                password = toURLEncoded(password);
                if (EmptyUtils.isEmpty(phone)) {
                    MyToastUtils.showShort("请输入手机号");
                } else if (EmptyUtils.isEmpty(password)) {
                    MyToastUtils.showShort("请输入登录密码");
                } else if (!cbAgree.isChecked()) {
                    MyToastUtils.showShort("请先同意并勾选下方服务协议");
                } else {
                    DialogUtils.showLoading();
                    presenter.putMessage(this, phone, password, "", deviece);
                }
                break;
            case R.id.forgetPassword:
                intent2Activity(FindPasswordActivity.class);
                finish();
                break;
            case R.id.rlRegister:
                MobclickAgent.onEvent(getApplicationContext(), "touch_register");
                intent2Activity(RegisterActivity.class);
                finish();
                break;
            case R.id.tvAgreement:
                Bundle bundle = new Bundle();
                bundle.putString("from", "1");
                intent2Activity(AgreementActivity.class, bundle);
                break;
            case R.id.tvAgreementPrivacy:
                Bundle bundles = new Bundle();
                bundles.putString("from", "2");
                intent2Activity(AgreementActivity.class, bundles);
                break;
        }
    }


    public void initPopuwindow() {
        popupWindow = new PopupWindow(this);

        View view = getLayoutInflater().inflate(R.layout.pop_login_listview, null);
        popupWindow.setWidth(findViewById(R.id.rela_log).getWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.wright_back));
        popupWindow.showAsDropDown(findViewById(R.id.rela_log), 0, 10);
        ListView listview = (ListView) view.findViewById(R.id.listview);
        LoginAdapter adapter = new LoginAdapter(this, list);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                etPhone.setText(list.get(position).getUserName());
                etPassword.setText(list.get(position).getUserPass());
                popupWindow.dismiss();
            }
        });

    }

    public class LoginAdapter extends BaseAdapter {
        List<RemindPassObject> Sources;
        Context context;
        private LayoutInflater mInflater;

        public LoginAdapter(Context context, List<RemindPassObject> Sources) {
            super();
            this.Sources = Sources;
            this.context = context;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return Sources.size();
        }

        @Override
        public Object getItem(int position) {
            return Sources.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (getCount() == 0) {
                return null;
            }
            ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.login_user_item, null);
                holder = new ViewHolder();
                holder.textView = (TextView) convertView.findViewById(R.id.login_name);
                convertView.setTag(holder);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText(Sources.get(position).getUserName().toString());
            addListener(convertView, position);

            return convertView;
        }

        public void addListener(View convertView, final int positions) {
            ImageView imageViews = (ImageView) convertView.findViewById(R.id.login_user_image);
            imageViews.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    if (Sources.size() == 1) {
                        etPhone.setText("");
                        etPassword.setText("");
                        share.edit().putBoolean("PASS_YES", false).commit();
                        share.edit().putString("MIMA", "").commit();
                        LoguerList.edit().putString("USER", "").commit();
                        popupWindow.dismiss();

                    } else {
                        Sources.remove(positions);
                        notifyDataSetChanged();
                        LoguerList.edit().putString("USER", gson.toJson(Sources)).commit();
                    }

                }
            });
        }
    }

    class ViewHolder {
        private TextView textView;
    }

    public String getAppVersionName() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }

    public static String toURLEncoded(String paramString) {
        if (paramString == null || paramString.equals("")) {
            return "";
        }

        try {
            String str = new String(paramString.getBytes(), "UTF-8");
            str = URLEncoder.encode(str, "UTF-8");
            return str;
        } catch (Exception localException) {
        }

        return "";
    }


    @Override
    public void MoveT(JSONObject jsonObject) {
        DialogUtils.dismissLoading();
        mHandlers.sendEmptyMessage(SURVEY);
        mHandlers.sendEmptyMessage(4);

    }

    @Override
    public void onFail(int F_code, String message) {
        DialogUtils.dismissLoading();
        if (F_code == -12) {
            ErrorMessage = message;
            mHandlers.sendEmptyMessage(1);
        } else if (F_code == -11) {
            mHandlers.sendEmptyMessage(1);
        } else if (F_code == -6) {
            ErrorMessage = "当前账户已经注销";
            mHandlers.sendEmptyMessage(2);
        } else {
            mHandlers.sendEmptyMessage(2);
            ErrorMessage = message;
        }
    }

    Handler mHandlers = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    MyToastUtils.showShort("验证码错误");
                    break;
                case 2:
                    MyToastUtils.showShort(ErrorMessage);
                    break;
                case 3:
                    dialog_version();
                    break;
                case 4:
                    getGroupList();
                    break;

                case SURVEY:
                    OkGoUtils.surveyIsComplete(this, new RespCallBack<ApiResp>() {
                        @Override
                        public void onSuccess(Response<ApiResp> response) {
                            if (EmptyUtils.isNotEmpty(response.body())) {
                                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                                    if (!(boolean) response.body().getData() && ((boolean) response.body().getData() || shareIns.into().getLogTimes() < 20)) {
                                        HybridUtils.inputStoreMessage();
                                    } else {
                                        Gson gson = new Gson();
                                        if (LoguerList.getString("USER", "") == null || LoguerList.getString("USER", "").equals("")) {
                                            List<RemindPassObject> List = new ArrayList<RemindPassObject>();
                                            RemindPassObject remindPassObject = new RemindPassObject();
                                            remindPassObject.setUserName(phone);
                                            remindPassObject.setUserPass(etPassword.getText().toString());
                                            List.add(remindPassObject);
                                            LoguerList.edit().putString("USER", gson.toJson(List)).commit();
                                        } else {
                                            List<RemindPassObject> List = gson.fromJson(LoguerList.getString("USER", ""), new TypeToken<List<RemindPassObject>>() {
                                            }.getType());
                                            int flage = 0;
                                            for (int i = 0; i < List.size(); i++) {
                                                if (List.get(i).getUserName().equals(phone)) {
                                                    flage = 1;
                                                }
                                            }
                                            if (flage == 0) {
                                                RemindPassObject remindPassObject = new RemindPassObject();
                                                remindPassObject.setUserName(phone);
                                                remindPassObject.setUserPass(etPassword.getText().toString());
                                                List.add(remindPassObject);
                                                LoguerList.edit().putString("USER", gson.toJson(List)).commit();
                                            }
                                        }
                                        if (shareIns.into().getLgUserRole().equals("2") && shareIns.into().getConfigVersion().equals("1")) {
                                            mHandlers.sendEmptyMessage(3);
                                        } else {
                                            try {
                                                String msgid = getData().getString("msgId");
                                                String contentmessage = getData().getString("XGOBJ");
                                                String title = getData().getString("title");
                                                Bundle bundle = new Bundle();
                                                bundle.putString("msgId", msgid);
                                                bundle.putString("XGOBJ", contentmessage);
                                                bundle.putString("title", title);
                                                intent2Activity(MainActivity.class, bundle);
                                            } catch (Exception e) {
                                                intent2Activity(MainActivity.class);
                                                finish();
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    });
                    break;

            }
            super.handleMessage(msg);
        }
    };

    private void dialog_version() {
        Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(this, R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("", "您的版本已过期，店员账号暂时无法登录\n请联系店长续费", false);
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

    public void getGroupList() {
        OkGoUtils.isOpen(this, new RespCallBack<DeskResponeModel>(false) {
            @Override
            public void onSuccess(Response<DeskResponeModel> response) {
                AppRunCache.setEnabled(response.body().enabled);
            }
        });
    }
}
