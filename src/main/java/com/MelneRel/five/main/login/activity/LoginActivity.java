/*
 * Runs the login screen. It fills the phone and password fields from stored preferences, checks
 * the input and agreement consent, and hands the credentials to LoginPresenter. It then reacts
 * through the LoginView callbacks MoveT and onFail, which post codes to mHandlers. handleMessage
 * shows error toasts, or saves the account to a JSON list in the "USER" preferences file and
 * routes to RoleSelectActivity or to an expiry dialog. The saved list also feeds a drop-down popup
 * whose rows refill the fields or delete entries, and inits and en run on every onResume.
 */
package com.MelneRel.five.main.login.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.MelneRel.five.R;
import com.MelneRel.ui.login.activity.AgreementActivity;
import com.MelneRel.ui.login.activity.FindPasswordActivity;
import com.MelneRel.five.basic.BaseActivity;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.SysApplication;
import com.MelneRel.five.common.TranslationConfig;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.login.model.RemindPassObject;
import com.MelneRel.five.main.login.model.TongJi;
import com.MelneRel.five.main.login.mvp.LoginPresenter;
import com.MelneRel.five.main.login.mvp.LoginView;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.HttpUrl;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.widget.MyTextWatcher;
import com.MelneRel.five.widget.Sure_cancel_MyDialog;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.cbAgree)
    CheckBox cbAgree;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.tvPrivacy)
    TextView tvPrivacy;

    @BindView(R.id.forgetPassword)
    TextView forgetPassword;

    @BindView(R.id.ivLoginTop)
    ImageView ivLoginTop;

    @BindView(R.id.ivLogin)
    ImageView ivLogin;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Preferences file "USER" holding, under the key "USER", a JSON array of RemindPassObject. An
     * empty string means no saved accounts, which hides rlMore and makes rlMore clicks return at
     * once. It is opened in inits, so it is null until the first onResume.
     */
    private SharedPreferences LoguerList;//账户密码列表
    @BindView(R.id.rlMore)
    RelativeLayout rlMore;
    @BindView(R.id.rlCancel)
    RelativeLayout rlCancel;
    @BindView(R.id.rlPassword)
    RelativeLayout rlPassword;
    @BindView(R.id.rela_log)
    RelativeLayout relaLog;//手机账号栏

    @BindView(R.id.tvRegisterTitle)
    TextView tvRegisterTitle;
    @BindView(R.id.tvRegisterTitleRigth)
    TextView tvRegisterTitleRigth;

    @BindView(R.id.tvEndText)
    TextView tvEndText;

    /**
     * Snapshot of the phone field taken on the confirm click; SURVEY uses it as the key when
     * looking for an existing saved account, and the agreement dialog reuses it for its login
     * call.
     */
    private String phone;
    private String password;

    /**
     * Starts false to match the masked field and is flipped only by the rlPasswordLook click.
     */
    private boolean mPasswordVisible;//密码可见性设置 true为可见
    @BindView(R.id.ivPasswordLook)
    ImageView ivPasswordLook;

    /**
     * Written by onFail and read by handler code 2, so the toast shows the server text of the
     * latest failure.
     */
    private String ErrorMessage;
    private LoginPresenter presenter;
    private SharedPreferences share;
    /**
     * Message code for a successful login, distinct from the codes 1, 2 and 3 that the same
     * handler also handles.
     */
    private final int SURVEY = 10001;
    /**
     * Built without a Looper argument, so it dispatches on the looper of the thread that
     * constructs the activity; the login callbacks post codes here instead of touching views
     * themselves.
     */
    Handler mHandlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Code 1 always shows the fixed verification-code text and ignores ErrorMessage.
                case 1: {
                    MyToastUtils.showShort(TranslationConfig.Verificationcodeerror());
                    break;
                }
                case 2: {
                    MyToastUtils.showShort(ErrorMessage);
                    break;
                }
                case SURVEY: {
                    //账号密码保存
                    Gson gsonList = new Gson();//json转化插件
                    // A missing or empty value means nothing is saved yet, so a new one-element
                    // list holding this account is written.
                    if (LoguerList.getString("USER", "") == null || LoguerList.getString("USER", "").equals("")) {//第一次存储
                        List<RemindPassObject> list = new ArrayList<>();
                        RemindPassObject remindPassObject = new RemindPassObject();
                        remindPassObject.setUserName(phone);
                        remindPassObject.setUserPass(etPassword.getText().toString());
                        list.add(remindPassObject);
                        LoguerList.edit().putString("USER", gsonList.toJson(list)).commit();
                    } else {
                        // Otherwise parses the stored list and appends the account only if no
                        // entry has the same user name; an existing entry keeps its old password.
                        // Example: with [A, B] saved, logging in as B writes nothing, while
                        // logging in as C stores [A, B, C].
                        List<RemindPassObject> list = gsonList.fromJson(LoguerList.getString("USER", ""), new TypeToken<List<RemindPassObject>>() {
                        }.getType());//转化json
                        boolean isPhone = false;
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getUserName().equals(phone)) {
                                isPhone = true;
                            }
                        }
                        if (!isPhone) {//如果输入的账号不为列表中已存在账号
                            RemindPassObject remindPassObject = new RemindPassObject();
                            remindPassObject.setUserName(phone);
                            remindPassObject.setUserPass(etPassword.getText().toString());
                            list.add(remindPassObject);
                            LoguerList.edit().putString("USER", gsonList.toJson(list)).commit();
                        }
                    }
                    // Role "0" together with config version "1" sends code 3, which opens the
                    // expiry dialog and leaves the activity open; both values come from shareIns.
                    if (shareIns.into().getLgUserRole().equals("0") &&
                            "1".equals(shareIns.into().getConfigVersion())) {
                        mHandlers.sendEmptyMessage(3);
                    } else {
                        // Any msgId, XGOBJ and title values from getData are forwarded nested
                        // under the key "data". If reading them throws, the overload without a
                        // bundle is used instead. finish then removes the login screen either way.
                        try {
                            String msgId = getData().getString("msgId");
                            String object = getData().getString("XGOBJ");
                            String title = getData().getString("title");

                            Bundle mb=new Bundle();
                            mb.putString("msgId",msgId);
                            mb.putString("XGOBJ",object);
                            mb.putString("title",title);
                            Bundle bnn=new Bundle();
                            bnn.putBundle("data",mb);
                            RoleSelectActivity.openMainOrSelect(LoginActivity.this,bnn);
                        } catch (Exception e) {
                            RoleSelectActivity.openMainOrSelect(LoginActivity.this);
                        }
                        finish();
                    }
                    break;
                }
                case 3:
                    // The expiry dialog is built with needAgree false, so both of its buttons only
                    // dismiss it.
                    dialog_version(TranslationConfig.YourVersionHasExpiredEmployeeAccountTemporarilyCannotLoginPleaseContactTheStoreManagerToRenew(), false);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen and the hidden navigation bar are set before the layout. ButterKnife.bind
        // must follow setContentView so the @BindView fields resolve. Focus listeners are set once
        // here, while the rest of the setup runs in inits on every resume.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideNavigationBar();
        setContentView(R.layout.act_login);
        ButterKnife.bind(this);
        AllApplication.getInstance().setShowDialog(false);
        setupFocusListeners();
    }

    /**
     * Fetches translations with an empty second argument. Only a non-empty payload is stored as
     * JSON in preferences and in AppRunCache.language, and then recreate rebuilds the activity,
     * running onResume again. Empty data leaves everything unchanged.
     */
    public void IfGetData() {//得到网络数据
        OkGoUtils.getTranslations(this, "", new ApiRespCallBack<ApiResp<Object>>() {

            @Override
            public void onSuccess(Response<ApiResp<Object>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getData())) {
                    Object list = response.body().getData();
                    SharedPrefsUtils.setLanguageDetail(new Gson().toJson(response.body().getData()));
                    AppRunCache.language = list;
                    LoginActivity.this.recreate();
                }

            }
        });
    }

    @Override
    public void onResume() {
        // inits runs before the version is stored and before super.onResume. A
        // NameNotFoundException for the app's own package is ignored, leaving the earlier shareIns
        // values in place.
        inits();
        try {
            shareIns.into().setVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            shareIns.into().setVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
        }
        en();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Sets every hint and label from TranslationConfig; because this runs on each resume, the
     * texts are read again whenever the screen returns.
     */
    public void en() {//文本翻译
        etPhone.setHint(TranslationConfig.ID());
        etPassword.setHint(TranslationConfig.Password());
        forgetPassword.setText(TranslationConfig.forgotPassword());
        tvConfirm.setText(TranslationConfig.LoginShop());
        tvRegisterTitle.setText(TranslationConfig.Noaccount());
        tvRegisterTitleRigth.setText(TranslationConfig.Signup());
        tvAgreement.setText(TranslationConfig.AgreedToS());
        tvPrivacy.setText(TranslationConfig.PrivacyPolicy());
    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always show it.
     */
    private long exitTime = 0;

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores auto-repeat from a held key. If the first press comes at t,
        // exitTime becomes t. A second press at t+1500 gives 1500, which is not above 2000, so
        // both application registries exit, the activity finishes and the process ends. A press at
        // t+2500 only shows the toast again and resets exitTime.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                MyToastUtils.showShort(TranslationConfig.PressAgainToLogout());
                exitTime = System.currentTimeMillis();
            } else {
                SysApplication.getInstance().exit();
                AllApplication.getInstance().exit();
                finish();
                System.exit(0);
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Swaps the background of the row around each field between the focused and normal drawables:
     * relaLog wraps the phone field and rlPassword wraps the password field.
     */
    private void setupFocusListeners() {
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    relaLog.setBackgroundResource(R.drawable.bg_login_input_fouce);
                } else {
                    relaLog.setBackgroundResource(R.drawable.bg_login_input);
                }
            }

        });
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    rlPassword.setBackgroundResource(R.drawable.bg_login_input_fouce);
                } else {
                    rlPassword.setBackgroundResource(R.drawable.bg_login_input);
                }
            }

        });
    }

    protected void inits() {
        // Any language other than "zh" hides the title text and the top image.
        if (!HttpUrl.getLanague().equals("zh")) {
            tvTitle.setVisibility(View.GONE);
            ivLoginTop.setVisibility(View.GONE);
        }
        // Runs on every resume, so the activity is registered again, the presenter is rebuilt, the
        // preferences are re-read and another text watcher is added each time.
        AllApplication.getInstance().addActivity2(this);
        LoguerList = getSharedPreferences("USER", MODE_PRIVATE);
        // A "config" extra shows the expiry dialog at once; the same intent is read on every
        // resume, so the dialog appears again each time while that extra is present.
        if (getIntent().hasExtra("config")) {
            dialog_version(TranslationConfig.YourVersionHasExpiredEmployeeAccountTemporarilyCannotLoginPleaseContactTheStoreManagerToRenew(), false);
        }
        presenter = new LoginPresenter(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        try{
            // On devices whose cached manufacturer is "idata" a different logo bitmap is shown;
            // any failure here is ignored and the layout's image stays.
            if ("idata".equals(AppRunCache.deviceManufacturer)) {
                Bitmap bmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.logoin_title640);
                ivLogin.setImageBitmap(bmp);
            }
        }catch (Exception e){}

        // Preferences file "ZHANG" fills the phone from key "ZHANG" and, only when a phone is
        // present, the password from key "MIMA".
        share = getSharedPreferences("ZHANG", MODE_PRIVATE);
        if (EmptyUtils.isNotEmpty(share.getString("ZHANG", ""))) {
            etPhone.setText(share.getString("ZHANG", ""));
            if (EmptyUtils.isNotEmpty(share.getString("MIMA", ""))) {
                etPassword.setText(share.getString("MIMA", ""));
            }
        }
        //获取版本号
        TongJi.tongJi().setVersion(getAppVersionName());

        // rlMore opens the saved-account popup, so it is shown only when that stored list is
        // non-empty.
        if (LoguerList.getString("USER", "") == null || LoguerList.getString("USER", "").equals("")) {
            rlMore.setVisibility(View.GONE);
        } else {
            rlMore.setVisibility(View.VISIBLE);
        }
        // The clear button follows whether the phone field has text: it is set once here for a
        // prefilled value, then by the watcher on every edit.
        if (EmptyUtils.isNotEmpty(etPhone.getText().toString().trim())) {
            rlCancel.setVisibility(View.VISIBLE);
        }
        etPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence editable, int start, int before, int count) {
                if (EmptyUtils.isEmpty(editable.toString())) {
                    rlCancel.setVisibility(View.GONE);
                } else {
                    rlCancel.setVisibility(View.VISIBLE);
                }
            }
        });
        // The agreement state is saved on every change and restored below; a failure while
        // restoring leaves the checkbox as the layout set it.
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
                SharedPrefsUtils.setagreement(ischecked);//是否已同意用户协议和隐私政策
            }
        });
        try {
            if (EmptyUtils.isNotEmpty(SharedPrefsUtils.getAgreement())) {//是否已同意用户协议和隐私政策
                cbAgree.setChecked(SharedPrefsUtils.getAgreement());
            }
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.rlMore, R.id.rlPasswordLook, R.id.rlCancel, R.id.tvConfirm, R.id.forgetPassword,R.id.rlRegister, R.id.tvAgreement, R.id.tvPrivacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Forgot-password and register open their screens and finish this one, so it is not
            // left behind them on the back stack.
            case R.id.forgetPassword:
                intent2Activity(FindPasswordActivity.class);
                this.finish();
                break;
            case R.id.rlRegister:
                intent2Activity(RegisterActivity.class);
                this.finish();
                break;
            case R.id.rlCancel:
                // Clears only the two fields; the stored "ZHANG" and "USER" preferences are
                // untouched.
                this.etPhone.setText("");
                this.etPassword.setText("");
                this.rlCancel.setVisibility(View.GONE);
                break;
            case R.id.rlMore:
                if (LoguerList.getString("USER", "") == null || LoguerList.getString("USER", "").equals("")) {
                    return;
                }
                Gson gsonList = new Gson();//json转化插件
                // Parses the saved accounts into the list field before the popup is built, because
                // both the adapter and the row clicks read that field.
                list = gsonList.fromJson(LoguerList.getString("USER", ""), new TypeToken<List<RemindPassObject>>() {
                }.getType());//转化json
                initPopuwindow();
                break;
            case R.id.rlPasswordLook:
                // Toggles between plain and masked display of the password; setSelection
                // afterwards puts the cursor at the end of the text.
                if (!mPasswordVisible) {
                    ivPasswordLook.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_password_look_pressed));
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 显示密码
                    mPasswordVisible = true;
                } else {
                    ivPasswordLook.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_password_look_normal));
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());// 隐藏密码
                    mPasswordVisible = false;
                }
                etPassword.setSelection(etPassword.getText().length());
                break;
            case R.id.tvConfirm:
                // fp stays empty if the Android ID cannot be read. The checks run in order (phone,
                // then password, then agreement), and each stops with a message; an empty password
                // toasts the Password hint text.
                String fp = "";
                try {
                    fp = DeviceUtils.getAndroidID();//唯一标识码 局限性 刷机.恢复出厂设置.root
                } catch (Exception e) {
                }
                phone = etPhone.getText().toString();
                password = etPassword.getText().toString();
                if (EmptyUtils.isEmpty(phone)) {
                    MyToastUtils.showShort(TranslationConfig.enteryourmobilephonenumber());
                    return;
                }
                if (EmptyUtils.isEmpty(password)) {
                    MyToastUtils.showShort(TranslationConfig.Password());
                    return;
                }
                if (!cbAgree.isChecked()) {
                    // Without agreement the dialog is shown with needAgree true; its confirm
                    // button checks the box and logs in with the same phone and password but an
                    // empty fp.
                    dialog_version(TranslationConfig.Clicktoagreeto(), true);
                    return;
                }
                // The loading indicator shown here is dismissed in MoveT or in onFail.
                DialogUtils.showLoading();
                presenter.putMessage(this, phone, password, "", fp);
                break;
            case R.id.tvAgreement:
                intent2Activity(AgreementActivity.class);
                break;
            case R.id.tvPrivacy:
                // The privacy link opens the same AgreementActivity with a "Privacy" extra, while
                // the agreement link passes none.
                Bundle bundle=new Bundle();
                bundle.putString("Privacy","Privacy");
                intent2Activity(AgreementActivity.class,bundle);
                break;
            default:
                break;
        }
    }

    private PopupWindow popupWindow;
    private List<RemindPassObject> list;

    /**
     * Builds a drop-down as wide as the phone row and shows it 10 pixels below that row. It closes
     * on outside touches, with the background drawable set before showing. The adapter and the
     * row-click listener share the same list object, so rows deleted by the adapter also leave
     * list and clicked positions stay aligned.
     */
    public void initPopuwindow() {
        popupWindow = new PopupWindow(this);
        View popuwindwow_View = getLayoutInflater().inflate(R.layout.pop_login_listview, null);
        popupWindow.setWidth(findViewById(R.id.rela_log).getWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popuwindwow_View);          // 设置弹出窗体显示视图
        popupWindow.setOutsideTouchable(true);// 鼠标点击其他地方,popupWindow消失
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.wright_back));   // 设置好参数之后再show
        popupWindow.showAsDropDown(findViewById(R.id.rela_log), 0, 10);
        ListView listView = (ListView) popuwindwow_View.findViewById(R.id.listview);
        listView.setAdapter(new LoginAdapter(this, list));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //设置账号和密码
                etPhone.setText(list.get(position).getUserName());
                etPassword.setText(list.get(position).getUserPass());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Lists the saved account names; each row's image deletes that account from the shared list
     * and from the "USER" preferences.
     */
    public class LoginAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        List<RemindPassObject> Sources;
        Context context;

        public LoginAdapter(Context context, List<RemindPassObject> list) {
            Sources = list;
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
            ViewHolder holder = null;
            // Inflates a row only when no recycled view is given; a recycled view carries its
            // ViewHolder in its tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_login, null);
                holder = new ViewHolder();  //自定义内部类
                holder.textView = (TextView) convertView.findViewById(R.id.login_name);
                convertView.setTag(holder);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText(Sources.get(position).getUserName().toString());//姓名
            // The delete listener is attached again on every getView call, so a recycled row
            // always deletes the position it currently shows.
            addListener(convertView, position);
            return convertView;
        }

        public void addListener(View convertView, final int position) {
            ImageView imageView = (ImageView) convertView.findViewById(R.id.login_user_image);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Gson gsonList = new Gson();//json转化插件
                    // Deleting the last entry clears both fields, writes PASS_YES false and an
                    // empty MIMA to "ZHANG", empties the "USER" value and closes the popup.
                    // Otherwise the entry is removed and the rest is saved; for example, deleting
                    // position 1 of [A, B, C] stores [A, C].
                    if (Sources.size() == 1) {//删除一个账号
                        etPhone.setText("");
                        etPassword.setText("");
                        share.edit().putBoolean("PASS_YES", false).commit();
                        share.edit().putString("MIMA", "").commit();
                        LoguerList.edit().putString("USER", "").commit();
                        popupWindow.dismiss();
                    } else {//删除一个账号
                        Sources.remove(position);
                        LoginAdapter.this.notifyDataSetChanged();
                        LoguerList.edit().putString("USER", gsonList.toJson(Sources)).commit();
                    }
                }
            });


        }
    }

    /**
     * Caches the name TextView of a row so that recycled rows skip findViewById.
     */
    class ViewHolder {

        private TextView textView;
    }

    /**
     * 取得版本号
     */
    public String getAppVersionName() {
        // Reads the versionName of the app's own package with flags 0; inits passes the result to
        // TongJi.
        PackageManager packageManager = this.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            //getPackageName()是你当前类的包名，0代表是获取版本信息
            packageInfo = packageManager.getPackageInfo(getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageInfo.versionName;
    }

    /**
     * Null or empty input gives "". Otherwise the bytes in the platform default charset are read
     * again as UTF-8 and then form-encoded, so "a b&c" becomes "a+b%26c". Any exception also
     * yields "".
     */
    public static String toURLEncoded(String paramString) {
        if (paramString == null || paramString.equals("")) {
            return "";
        }
        try {
            String str = new String(paramString.getBytes(), "UTF-8");
            str = URLEncoder.encode(str, "UTF-8");
            return str;
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Success callback from LoginView: it hides the loading indicator, then posts SURVEY so that
     * saving and navigation run in handleMessage.
     */
    @Override
    public void MoveT() {
        DialogUtils.dismissLoading();
        mHandlers.sendEmptyMessage(SURVEY);
    }

    @Override
    public void onFail(int code, String message) {//登录失败
        DialogUtils.dismissLoading();
        // Codes -12 and -11 both send code 1, the fixed verification-code toast, and -12 also
        // stores the message. -100 and every other code send code 2, which toasts ErrorMessage.
        if (code == -12) {
            ErrorMessage = message;
            mHandlers.sendEmptyMessage(1);//验证码不对
        } else if (code == -11) {
            mHandlers.sendEmptyMessage(1);
        } else if (code == -100) {
            mHandlers.sendEmptyMessage(2);
            ErrorMessage = message;
        } else {
            mHandlers.sendEmptyMessage(2);
            ErrorMessage = message;
        }
    }

    /**
     * With needAgree true, confirm checks the agreement box and starts a login with the stored
     * phone and password and an empty fp, while cancel only dismisses. With needAgree false both
     * buttons just dismiss. The flag is also passed to setcontent.
     */
    private void dialog_version(String message, final boolean needAgree) {
        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(this,
                R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("", message, needAgree);
        sure_cancel_dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (needAgree) {
                    cbAgree.setChecked(true);
                    DialogUtils.showLoading();
                    presenter.putMessage(mContext, phone, password, "", "");
                }
                sure_cancel_dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }
}
