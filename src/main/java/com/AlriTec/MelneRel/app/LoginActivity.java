/*
 * Runs the login screen. init binds the views, fills the fields from the saved account in the
 * "ZHANG" preferences, and reads the remembered-accounts JSON kept in the "USER" preferences. The
 * login button URL-encodes the password and passes name, password, captcha text and device id to
 * LoginPresenter. The presenter reports back through MoveT on success or onFail on error. Both
 * callbacks drive the UI by posting numbered messages to mHandlers. MoveT also adds the account to
 * the remembered list and then either shows the expiry dialog or opens MainActivity.
 */
package com.AlriTec.MelneRel.app;

import com.MelneRel.ui.login.activity.FindPasswordActivity;
import com.MelneRel.ui.login.activity.AgreementActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AppConfig;
import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.newnetwork.OkGoUtils;
import com.MelneRel.five.newnetwork.RespCallBack;
import com.MelneRel.five.ui.deskmanagement.model.DeskResponeModel;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.utils.GlideUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.AlriTec.Session.SessionUrl;
import com.MelneRel.five.basic.BaseActivity_v2;
import com.AlriTec.register.ChangeRegistActivity;
import com.AlriTec.util.DebugDialog;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.widget.ImageType;
import com.MelneRel.five.main.login.model.RemindPassObject;
import com.com.AlriTec.Dev.Helper.Sure_cancel_MyDialog;
import com.MelneRel.five.common.SysApplication;
import com.MelneRel.five.main.login.model.TongJi;
import com.MelneRel.five.common.shareIns;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.renrofen.LoginPresenter;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;
import com.view.LoginView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Serves as the LoginView that LoginPresenter reports to. It registers itself as the click
 * listener in onclick, and the per-view branches live in widgetClick.
 */
public class LoginActivity extends BaseActivity_v2 implements OnClickListener, LoginView {
    private Button setting_btn;
    Intent intent;
    Context context;
    ImageType image_code;
    /**
     * "ZHANG" preferences: key "ZHANG" holds the last user name and "MIMA" the password. The
     * remembered-account delete also clears "PASS_YES" here.
     */
    private SharedPreferences share;
    SharedPreferences share_push;
    /**
     * Text shown by handler case 2. It is set in onFail.
     */
    String ErrorMessage;
    /**
     * Captured when login is tapped. MoveT stores this name in the remembered-accounts list.
     */
    String _usr;
    /**
     * Holds the URL-encoded password sent to the presenter, not the raw field text.
     */
    String _pwd;
    Button loginBtn;
    private TextView forgetPassword;
    TextView tvAgreement;
    LoginPresenter presenter;
    ImageView cancle_admins, ivLogin;
    LinearLayout linear_code;

    PopupWindow popupWindow;
    ListView listView;
    CheckBox checkBox;
    /**
     * Parsed from "USER" on every more_lines tap. The popup adapter shares this same list object,
     * so a row removed in the adapter also leaves this list.
     */
    List<RemindPassObject> list;
    SharedPreferences sharedPreferences_leftmenu;
    SharedPreferences sharedPreferences_tui;
    SharedPreferences sharedPreferences_long;
    /**
     * "USER" preferences: key "USER" holds a JSON array of RemindPassObject. An empty string means
     * no remembered accounts and hides more_lines.
     */
    SharedPreferences LoguerList;
    ImageView cancle_pass;
    TextView checkBox_login;//校验登录
    TextView LoginMessage;//短信登录
    EditText textUsr, textPwd, textPwd_code;
    TextView staing;
    RelativeLayout rlSyzj;
    SharedPreferences interent;
    /**
     * Countdown for the SMS resend button. It is kept in a field so that switching login mode can
     * cancel it.
     */
    CountDownTimer timer;
    ImageView more_lines;
    /**
     * Message codes: 0 and 1 show the captcha row, clear the captcha field and toast a captcha
     * error; 2 toasts ErrorMessage; 3 shows the expiry dialog; 4 runs getGroupList. Created with
     * no looper argument, so it is tied to the thread that builds the activity. Callbacks
     * therefore touch views on that thread.
     */
    Handler mHandlers = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    linear_code.setVisibility(View.VISIBLE);
                    textPwd_code.setText("");
                    MyToastUtils.showShort("验证码错误");
                    break;
                case 1:
                    linear_code.setVisibility(View.VISIBLE);
                    textPwd_code.setText("");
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
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Must run after init, because every view field here is assigned there. Calling it earlier
     * would hit null fields.
     */
    private void onclick() {
        forgetPassword.setOnClickListener(this);
        cancle_admins.setOnClickListener(this);
        cancle_pass.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
        checkBox_login.setOnClickListener(this);
        setting_btn.setOnClickListener(this);
        staing.setOnClickListener(this);
        more_lines.setOnClickListener(this);
        LoginMessage.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void initWidget() {
        // Window features must be requested before setContentView, which is why these two steps
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        // context is assigned before init because init uses it for the list divider and for
        // getAppVersionName.
        context = this;
        init();

        onclick();
        AllApplication.getInstance().setShowDialog(false);
    }

    /**
     * Order matters: the preferences and presenter are set up before the saved-account values are
     * read, and the view lookups come before the focus listeners that use them.
     */
    protected void init() {
        textPwd = (EditText) findViewById(R.id.textPwd);
        AllApplication.getInstance().addActivity2(this);
        textUsr = (EditText) findViewById(R.id.textUsr);
        cancle_admins = (ImageView) findViewById(R.id.cancle_admins);
        cancle_pass = (ImageView) findViewById(R.id.cancle_pass);
        checkBox_login = (TextView) findViewById(R.id.checkBox_login);//校验登录
        staing = (TextView) findViewById(R.id.staing);
        tvAgreement = (TextView) findViewById(R.id.tvAgreement);
        sharedPreferences_tui = getSharedPreferences("TUI", Context.MODE_PRIVATE);
        sharedPreferences_leftmenu = getSharedPreferences("menu", Context.MODE_PRIVATE);
        sharedPreferences_long = getSharedPreferences("long", Context.MODE_PRIVATE);
        LoguerList = getSharedPreferences("USER", Context.MODE_PRIVATE);
        // A "config" extra shows the version-expired dialog as soon as the screen opens.
        if (getIntent().hasExtra("config")) {
            dialog_version();
        }
        // The presenter gets this activity as its view. Login results come back through MoveT and
        // onFail.
        presenter = new LoginPresenter(this);
        share_push = getSharedPreferences("push", Context.MODE_PRIVATE);
        linear_code = (LinearLayout) findViewById(R.id.linear_code);
        textPwd_code = (EditText) findViewById(R.id.textPwd_code);
        image_code = (ImageType) findViewById(R.id.image_code);
        intent = getIntent();
        interent = getSharedPreferences("WIFI", Context.MODE_PRIVATE);
        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        checkBox = (CheckBox) findViewById(R.id.checkBox);
        LoginMessage = (TextView) findViewById(R.id.LoginMessage);
        Intent intent = getIntent();
        setting_btn = (Button) findViewById(R.id.txt_setting);//注册
        forgetPassword = (TextView) findViewById(R.id.forgetPassword);
        more_lines = (ImageView) findViewById(R.id.more_lines);
        ivLogin = (ImageView) findViewById(R.id.ivLogin);
        rlSyzj = (RelativeLayout) findViewById(R.id.rlSyzj);
        // Demo builds hide the logo and the rlSyzj block.
        if (AppConfig.isDemo) {
            ivLogin.setVisibility(View.GONE);
            rlSyzj.setVisibility(View.GONE);
        }
        try {
            // Devices whose manufacturer is "idata" get a different logo bitmap. Any decode error
            // is swallowed and the default image stays.
            if ("idata".equals(AppRunCache.deviceManufacturer)) {
                ivLogin.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.logoin_title640));
            }
        } catch (Exception e) {
        }
        share = getSharedPreferences("ZHANG", Context.MODE_PRIVATE);
        // A "pass" extra blanks the stored password before it is loaded, so only the user name is
        // prefilled.
        if (getIntent().hasExtra("pass")) {
            share.edit().putString("MIMA", "").commit();
        }

        // Both reads default to "", so with nothing stored the fields are simply set empty.
        if (share.getString("ZHANG", "") != null) {
            ((EditText) findViewById(R.id.textUsr)).setText(share.getString("ZHANG", ""));
            if (share.getString("MIMA", "") != null) {
                ((EditText) findViewById(R.id.textPwd)).setText(share.getString("MIMA", ""));
            }
        }
        // A "PHONE" extra overrides the user name restored just above.
        if (intent.hasExtra("PHONE")) {
            ((EditText) findViewById(R.id.textUsr)).setText(intent.getStringExtra("PHONE"));
        }
        loginBtn = (Button) findViewById(R.id.on_login);
        // Records the app's version name in TongJi for later use.
        TongJi.tongJi().setVersion(getAppVersionName(context));
        // The debug server switch is shown only when SessionUrl.isDebug is set.
        if (SessionUrl.isDebug) {
            staing.setVisibility(View.VISIBLE);
        } else {
            staing.setVisibility(View.GONE);
        }

        listView = new ListView(this);
        listView.setBackgroundResource(R.drawable.wright_back);
        listView.setDivider(context.getResources().getDrawable(R.drawable.graw));
        listView.setDividerHeight(1);
        listView.setVerticalScrollBarEnabled(false);

        // The account dropdown arrow is shown only when the stored JSON is non-empty.
        if (LoguerList.getString("USER", "") == null || LoguerList.getString("USER", "").equals("")) {//处理更多账号 隐藏显示
            more_lines.setVisibility(View.GONE);
        } else {
            more_lines.setVisibility(View.VISIBLE);
        }

        // The clear icon shows only while the name field has focus and holds text. Example: focus
        // with "abc" shows it, and losing focus hides it whatever the text.
        textUsr.setOnFocusChangeListener(new OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (textUsr.getText().toString() != null && !textUsr.getText().toString().equals("")) {
                        cancle_admins.setVisibility(View.VISIBLE);
                    } else {
                        cancle_admins.setVisibility(View.GONE);
                    }
                } else {
                    cancle_admins.setVisibility(View.GONE);

                }
            }
        });
        // Same rule for the password clear icon.
        textPwd.setOnFocusChangeListener(new OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (textPwd.getText().toString() != null && !textPwd.getText().toString().equals("")) {
                        cancle_pass.setVisibility(View.VISIBLE);
                    } else {
                        cancle_pass.setVisibility(View.GONE);
                    }
                } else {
                    cancle_pass.setVisibility(View.GONE);

                }
            }
        });
    }


    /**
     * A first back press (repeat count 0) clears all WebView cookies, finishes the screen and ends
     * the process. Held-key repeats and other keys fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            CookieManager.getInstance().removeAllCookie();
            finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
            SysApplication.getInstance().exit();
            AllApplication.getInstance().exit();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Branches on the clicked view id. Register and forgot-password also finish this screen, while
     * the agreement page opens on top of it.
     */
    @Override
    public void widgetClick(View view) {
        if (view.getId() == R.id.txt_setting) {
            MobclickAgent.onEvent(getApplicationContext(), "touch_register");
            Intent intent = new Intent();
            intent.setClass(this, ChangeRegistActivity.class);
            startActivity(intent);
            finish();

        } else if (view.getId() == R.id.on_login) {
            // The device id stays empty when DeviceUtils throws.
            String deviece = "";
            try {
                deviece = DeviceUtils.getAndroidID();
            } catch (Exception e) {

            }
            MobclickAgent.onEvent(getApplicationContext(), "login");
            _usr = ((EditText) findViewById(R.id.textUsr)).getText().toString();
            _pwd = ((EditText) findViewById(R.id.textPwd)).getText().toString();
            // toURLEncoded returns "" for empty input and on failure, so both cases end in the
            // empty-password toast. The user name is not checked here.
            _pwd = toURLEncoded(_pwd);
            if (EmptyUtils.isEmpty(_pwd)) {
                MyToastUtils.showShort("密码不能为空！");
            } else {
                // The loading indicator shown here is dismissed in MoveT or onFail.
                DialogUtils.showLoading();
                presenter.putMessage(context, _usr, _pwd, textPwd_code.getText().toString(), deviece);
            }

        } else if (view.getId() == R.id.forgetPassword) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), FindPasswordActivity.class);
            startActivity(intent);
            finish();

        } else if (view.getId() == R.id.cancle_admins) {
            ((EditText) findViewById(R.id.textUsr)).setText("");
            ((EditText) findViewById(R.id.textPwd)).setText("");
        } else if (view.getId() == R.id.cancle_pass) {
            ((EditText) findViewById(R.id.textPwd)).setText("");
        } else if (view.getId() == R.id.staing) {
            showdebug();
        } else if (view.getId() == R.id.more_lines) {
            // Re-reads and parses the stored JSON on every tap, so the popup always reflects the
            // latest deletions.
            if (LoguerList.getString("USER", "") != null && !LoguerList.getString("USER", "").equals("")) {
                Gson gson = new Gson();
                list = gson.fromJson(LoguerList.getString("USER", ""), new TypeToken<List<RemindPassObject>>() {
                }.getType());
                initPopuwindow();
            }
        } else if (view.getId() == R.id.checkBox_login) {
            // Switching modes stops a running resend countdown and restores the send button.
            if (timer != null) {
                timer.cancel();
                LoginMessage.setText("发送验证码");
                LoginMessage.setEnabled(true);
            }
            // The current mode is judged from the button's own label. The SMS-mode label switches
            // to SMS login and shows the send button; any other label switches back to password
            // login. Changing these label strings requires changing this comparison too.
            if (checkBox_login.getText().toString().equals("短信验证码登录")) {
                textUsr.setHint("请输入手机号");
                textPwd.setHint("请输入短信验证码");
                checkBox_login.setText("密码登录");
                ((TextView) findViewById(R.id.pass_text)).setText("验证码");
                LoginMessage.setVisibility(View.VISIBLE);
                more_lines.setVisibility(View.GONE);
                cancle_admins.setVisibility(View.GONE);

            } else {
                ((TextView) findViewById(R.id.pass_text)).setText("密码");
                textUsr.setHint("手机号或电子邮箱");
                LoginMessage.setVisibility(View.GONE);
                checkBox_login.setText("短信验证码登录");
                textPwd.setHint("您的生意专家登录密码");

            }
        } else if (view.getId() == R.id.LoginMessage) {
            // Runs 30 s with 1 s ticks. The label shows whole seconds left by integer division:
            // 12400 ms left shows 12. The button is disabled on every tick and re-enabled in
            // onFinish.
            timer = new CountDownTimer(30000, 1000) {
                public void onTick(long millisUntilFinished) {
                    LoginMessage.setEnabled(false);
                    LoginMessage.setText(millisUntilFinished / 1000 + " s后重发");
                }

                public void onFinish() {
                    LoginMessage.setEnabled(true);
                    LoginMessage.setText("发送验证码");
                }
            }.start();
        } else if (view.getId() == R.id.tvAgreement) {
            Intent intents = new Intent();
            intents.setClass(getApplicationContext(), AgreementActivity.class);
            startActivity(intents);
        }

    }

    /**
     * The popup width is copied from rela_log at call time and it drops 10 px below that view. The
     * background drawable lets outside touches dismiss it on older platform versions. Picking a
     * row fills both fields with that entry's stored name and password.
     */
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
        LoginAdapter adapter = new LoginAdapter(context, list);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((EditText) findViewById(R.id.textUsr)).setText(list.get(position).getUserName());
                ((EditText) findViewById(R.id.textPwd)).setText(list.get(position).getUserPass());
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Feeds the remembered-accounts popup. Sources is the same list the activity parsed, and
     * removals are written straight back to "USER".
     */
    public class LoginAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        Context context;
        List<RemindPassObject> Sources;

        public LoginAdapter(Context context, List<RemindPassObject> Sources) {
            this.Sources = Sources;
            this.context = context;
            this.mInflater = LayoutInflater.from(context);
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

        /**
         * Recycles rows through the ViewHolder stored as the view tag. Each bind re-attaches the
         * delete listener with the current position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            if (getCount() != 0) {
                ViewHolder holder;
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.login_user_item,
                            null);
                    holder = new ViewHolder();
                    holder.textView = (TextView) convertView.findViewById(R.id.login_name);
                    convertView.setTag(holder);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.textView.setText(Sources.get(position).getUserName().toString());
                addListener(convertView, position);
                view = convertView;
            }
            return view;
        }

        class ViewHolder {
            private TextView textView;
        }

        /**
         * Deleting the only entry clears both fields, sets "PASS_YES" false, blanks "MIMA" and
         * "USER", and closes the popup. Otherwise the row is removed, the list redrawn and the
         * rest saved. Example: deleting index 1 of three entries saves the two remaining.
         * notifyDataSetChanged rebinds the rows, so the captured positions stay in step.
         */
        public void addListener(View convertView, final int position) {
            ImageView imageViews = (ImageView) convertView.findViewById(R.id.login_user_image);
            imageViews.setOnClickListener(new OnClickListener() {

                public void onClick(View v) {
                    Gson gson = new Gson();
                    if (Sources.size() == 1) {
                        ((EditText) findViewById(R.id.textUsr)).setText("");
                        ((EditText) findViewById(R.id.textPwd)).setText("");
                        share.edit().putBoolean("PASS_YES", false).commit();
                        share.edit().putString("MIMA", "").commit();
                        LoguerList.edit().putString("USER", "").commit();
                        popupWindow.dismiss();

                    } else {
                        Sources.remove(position);
                        LoginAdapter.this.notifyDataSetChanged();
                        LoguerList.edit().putString("USER", gson.toJson(Sources)).commit();
                    }

                }
            });
        }

    }

    /**
     * Debounces text changes. Each change cancels the pending check and schedules it 100 ms later,
     * so fast typing runs it once.
     */
    class InputListener implements TextWatcher {
        Handler handler = new Handler();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 100);
        }

        Runnable runnable = new Runnable() {

            // Shows each clear icon only when its field holds text, regardless of focus.
            public void run() {
                if (textUsr.getText().toString() != null && !textUsr.getText().toString().equals("")) {
                    cancle_admins.setVisibility(View.VISIBLE);
                } else {
                    cancle_admins.setVisibility(View.GONE);
                }
                if (textPwd.getText().toString() != null && !textPwd.getText().toString().equals("")) {
                    cancle_pass.setVisibility(View.VISIBLE);
                } else {
                    cancle_pass.setVisibility(View.GONE);
                }
            }
        };

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    /**
     * Reads this package's version name from PackageManager.
     */
    public String getAppVersionName(Context context) {
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }

    /**
     * Stores the version name and code in shareIns on every resume, before the push and analytics
     * hooks.
     */
    @Override
    public void onResume() {
        try {
            shareIns.into().setVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            shareIns.into().setVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        super.onResume();
        XGPushManager.onActivityStarted(this);
        MobclickAgent.onResume(this);
    }

    /**
     * Mirrors onResume for the push manager and analytics agent.
     */
    @Override
    public void onPause() {
        super.onPause();
        XGPushManager.onActivityStoped(this);
        MobclickAgent.onPause(this);
    }

    protected void onStart() {
        super.onStart();
    }

    protected void onStop() {
        super.onStop();
    }

    /**
     * Re-decodes the bytes as UTF-8, then percent-encodes as UTF-8. Example: "a b&c" becomes
     * "a+b%26c". Null, empty input or any exception yields "".
     */
    public static String toURLEncoded(String paramString) {
        String str = "";
        if (paramString == null || paramString.equals("")) {
            return str;
        }
        try {
            str = URLEncoder.encode(new String(paramString.getBytes(),
                    "UTF-8"), "UTF-8");
            return str;
        } catch (Exception localException) {
        }
        return "";
    }

    /**
     * Queues handler code 4 first, so getGroupList runs later on the handler's thread. The stored
     * password is the raw field text, not the encoded _pwd.
     */
    @Override
    public void MoveT(JSONObject jsonObject) {
        mHandlers.sendEmptyMessage(4);
        Gson gson = new Gson();
        // With nothing stored yet, a new one-entry list is created for this account.
        if (LoguerList.getString("USER", "") == null || LoguerList.getString("USER", "").equals("")) {
            List<RemindPassObject> list = new ArrayList<>();
            RemindPassObject remindPassObject = new RemindPassObject();
            remindPassObject.setUserName(_usr);
            remindPassObject.setUserPass(((EditText) findViewById(R.id.textPwd)).getText().toString());
            list.add(remindPassObject);
            LoguerList.edit().putString("USER", gson.toJson(list)).commit();
        } else {
            List<RemindPassObject> list = gson.fromJson(LoguerList.getString("USER", ""), new TypeToken<List<RemindPassObject>>() {
            }.getType());
            // Set when any stored name equals _usr exactly. A known account is never re-added or
            // updated with a new password.
            int flage = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getUserName().equals(_usr)) {
                    flage = 1;
                }
            }
            if (flage == 0) {
                RemindPassObject remindPassObject = new RemindPassObject();
                remindPassObject.setUserName(_usr);
                remindPassObject.setUserPass(((EditText) findViewById(R.id.textPwd)).getText().toString());
                list.add(remindPassObject);
                LoguerList.edit().putString("USER", gson.toJson(list)).commit();
            }
        }
        DialogUtils.dismissLoading();
        // Role "2" with config version "1" shows the expiry dialog and keeps this screen. Every
        // other case opens MainActivity and finishes.
        if (shareIns.into().getLgUserRole().equals("2") && shareIns.into().getConfigVersion().equals("1")) {
            mHandlers.sendEmptyMessage(3);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * -12 stores the message and -11 does not; both show the captcha row and reload the captcha
     * image from the shareIns icon URL. -100 only dismisses loading. Any other code toasts the
     * message.
     */
    @Override
    public void onFail(int F_code, String message) {
        DialogUtils.dismissLoading();
        if (F_code == -12) {
            ErrorMessage = message;
            mHandlers.sendEmptyMessage(1);
            GlideUtils.loadImage(context, shareIns.into().getIconUrl(), image_code, null);
        } else if (F_code == -11) {
            mHandlers.sendEmptyMessage(1);
            GlideUtils.loadImage(context, shareIns.into().getIconUrl(), image_code, null);
        } else if (F_code != -100) {
            mHandlers.sendEmptyMessage(2);
            ErrorMessage = message;
        }
    }

    /**
     * Both dialog buttons only dismiss it; the user stays on the login screen.
     */
    private void dialog_version() {
        final Sure_cancel_MyDialog sure_cancel_dialog = new Sure_cancel_MyDialog(LoginActivity.this,
                R.style.CustomProgressDialog);
        sure_cancel_dialog.setcontent("", "您的版本已过期，店员账号暂时无法登录\n请联系店长续费", false);
        sure_cancel_dialog.setListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        }, new OnClickListener() {
            @Override
            public void onClick(View v) {
                sure_cancel_dialog.dismiss();
            }
        });
        sure_cancel_dialog.show();
    }

    /**
     * Clears the SessionUrl host fields, then offers four server choices. The first sets BasePath
     * to the api host and turns debug off; the other three set a pre host and turn debug on.
     */
    private void showdebug() {
        SessionUrl._HOST_ = null;
        SessionUrl.TEST = null;
        System.gc();
        final DebugDialog debugDialog = new DebugDialog(LoginActivity.this,
                R.style.CustomProgressDialog);
        debugDialog.setListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.isDebug = false;
                AppConfig.BasePath = AppConfig.ServerHost.api;
                debugDialog.dismiss();
            }
        }, new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.isDebug = true;
                AppConfig.BasePath = AppConfig.ServerHost.pre;
                debugDialog.dismiss();
            }
        }, new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.isDebug = true;
                AppConfig.BasePath = AppConfig.ServerHost.pre_api2;
                debugDialog.dismiss();
            }
        }, new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.BasePath = AppConfig.ServerHost.pre_api5;
                debugDialog.dismiss();
                AppConfig.isDebug = true;
            }
        });
        debugDialog.show();
    }

    /**
     * 获取服务信息
     */
    public void getGroupList() {
        // On success, copies the response's enabled flag into AppRunCache.
        OkGoUtils.isOpen(LoginActivity.this, new RespCallBack<DeskResponeModel>(false) {
            @Override
            public void onSuccess(Response<DeskResponeModel> response) {
                AppRunCache.setEnabled(response.body().enabled);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
