/*
 * Runs the login as two chained network requests and reports the outcome to a single
 * LoginListener. put sends the credentials. When the reply's status is "1", loginIntent stores the
 * token, user id and account id in the shared session object, writes several SharedPreferences
 * files and then calls getAccountInfo. That method loads the main-account details, fills more
 * session fields, starts push setup and only then calls onSuccess. Every failure goes through
 * notifyLoginFail with code -100. put must run first, because it sets the context that the later
 * steps read.
 */
package com.MelneRel.five.main.login.mvp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.login.model.AccountInfo;
import com.MelneRel.five.main.login.model.AccountModelMoblie;
import com.MelneRel.five.main.login.model.Log_message;
import com.MelneRel.five.main.login.model.TongJi;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.JPushManager;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class LoginModle implements LoginModleInterface {

    /**
     * Overwritten by each put call, so one instance serves one login at a time.
     */
    public Context context;

    /**
     * Assigned in loginIntent just before post_main, which reads it.
     */
    SharedPreferences sharedPreferences_long;

    /**
     * The credentials are copied into finals so the asynchronous callback can pass them to
     * loginIntent.
     */
    @Override
    public void put(Context mContext,String name, String mima, String is_check, String s, LoginListener onputListener) {
        this.context = mContext;
        final String loginAccount = name;
        final String loginPass = mima;

        OkGoUtils.autoLogin(mContext,name,mima,new ApiRespCallBack<ApiResp<AccountModelMoblie>>(){

            @Override
            public void onSuccess(Response<ApiResp<AccountModelMoblie>> response) {
                // Any exception from reading the body or from loginIntent's synchronous work is
                // caught here and reported with the generic message. One example is an account id
                // that cannot be parsed in parseInt.
                try {
                    ApiResp<AccountModelMoblie> resp = response == null ? null : response.body();
                    AccountModelMoblie info = resp == null?null:resp.getData();
                   //判断返回信息是否为空
                    if(EmptyUtils.isNotEmpty(info))
                    {
                        //判断返回状态是否正确
                        if("1".equals(info.getStatus()))
                        {
                            // Any status other than "1" reports the server's errDesc, or the
                            // default text if that is empty.
                            loginIntent(info,loginAccount,loginPass,onputListener);
                        }else
                        {
                            //状态不正确返回错误信息
                            notifyLoginFail(onputListener,info.getErrDesc());
                        }
                    }else
                    {
                        notifyLoginFail(onputListener,"登录失败，请稍后重试");
                    }
                }catch (Exception e)
                {
                    notifyLoginFail(onputListener,"登录失败，请稍后重试");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Response<ApiResp<AccountModelMoblie>> response) {
                super.onError(response);
                // Network failures get their own message, separate from the one used for empty or
                // malformed replies.
                notifyLoginFail(onputListener,"网络请求失败，请检查网络后重试");
            }
        });
    }

    /**
     * Always reports code -100. A null listener drops the failure, and an empty message is
     * replaced by the default text.
     */
    private void notifyLoginFail(LoginListener listener,String err)
    {
        if(listener==null){return;}
        listener.onFail(-100,EmptyUtils.isEmpty(err)?"登录失败，请稍后重试":err);
    }

        /**
         * This is the second login step, and it reads the context set by put. Success needs
         * non-empty data, whose fields are copied into shareIns.into() before push setup and
         * onSuccess. This callback has no try/catch, unlike the one in put.
         */
        public  void getAccountInfo(LoginListener listener)
        {
            //获取主账号信息
            OkGoUtils.accountInfo(context, new ApiRespCallBack<ApiResp<AccountInfo>>(){
                @Override
                public void onSuccess(Response<ApiResp<AccountInfo>> response) {
                    if(response!=null&&response.body()!=null&&EmptyUtils.isNotEmpty(response.body().getData())){
                        //账户主信息
                        shareIns.into().nsPack.LgUserName = response.body().getData().getAccountLoginUser().getUserName();
                        shareIns.into().nsPack.accName = response.body().getData().getAccountName();
                        //获取主账号登录次数
                        shareIns.into().setLogTimes(response.body().getData().getLoginTimes());
                        //账户权限信息
                        shareIns.into().setLgUserRole(response.body().getData().getAccountLoginUser().getRole()+"");
                        //添加版本识别
                        shareIns.into().setConfigVersionDesc(response.body().getData().getAccountLicenseName());
                        shareIns.into().setConfigVersion(response.body().getData().getAccountLicense()+"");
                        //初始化推送
                        JPushManager.initAfterLogin(context);
                        if(listener!=null){ listener.onSuccess();}
                    }else{
                        // Passing null makes notifyLoginFail use the default message.
                        notifyLoginFail(listener,null);
                    }
                }

                @Override
                public void onError(Response<ApiResp<AccountInfo>> response) {
                    super.onError(response);
                    notifyLoginFail(listener,"网络请求失败，请检查网络后重试");
                }
            });
        }

    private static String getSN(){
        String serial = null;
        try {
            @SuppressLint("PrivateApi")
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            serial = (String) get.invoke(clazz, "ro.serialno");
            if (EmptyUtils.isEmpty(serial)) {
                serial = Build.SERIAL;
            }
        } catch (Exception ignored) {
        }
        return serial;
    }

    /**
     * Sends the setread request for one message and ignores the reply, so the caller gets no
     * result and no error.
     */
    @Override
    public void put_xg(String msgId, String recep, String appId) {
        new Session(SessionUrl.Main.main_message).addQuery("method","setread").addQuery("msgid",msgId).addQuery("receiveType",recep).addQuery("appApplicationId",appId).send(new SessionHandleInterface() {
            @Override
            public void ReviceJSON(SessionResult Json) {

            }

        });
    }

        /**
         * put calls this on status "1". It stores the session values synchronously, then starts
         * getAccountInfo, so onSuccess waits for that second request. Each preference write uses
         * commit, which blocks until the value is written.
         */
        public   void loginIntent(AccountModelMoblie loginInfo,String loginAccount,String loginPass,LoginListener onputListener) {
        SharedPreferences TUI = context.getSharedPreferences("TUI", Context.MODE_PRIVATE);
        SharedPreferences menu = context.getSharedPreferences("menu", Context.MODE_PRIVATE);
        //统计
        sharedPreferences_long = context.getSharedPreferences("long", Context.MODE_PRIVATE);
        SharedPreferences accname = context.getSharedPreferences("ACCNAME", Context.MODE_PRIVATE);
        SharedPreferences Store_name = context.getSharedPreferences("Store_name", Context.MODE_PRIVATE);
        SharedPreferences LoginTimes = context.getSharedPreferences("LoginTimes", Context.MODE_PRIVATE);
        SharedPreferences LoginActivity = context.getSharedPreferences("LoginActivity", Context.MODE_PRIVATE);
        SharedPreferences zhang = context.getSharedPreferences("ZHANG", Context.MODE_PRIVATE);
            String AccountID="";
            String Token="";
            String UserID="";
            String UserName="";
            String AccName="";
            AccountID=loginInfo.getAccId();
            Token=loginInfo.getToken();
            UserID=loginInfo.getUserId();
            UserName=loginInfo.getUserName();
            AccName=loginInfo.getAccName();
            Random random = new Random();
            int j = 0;
            // nextInt(9) gives 0..8. The % 10 leaves that unchanged and j adds 0, so i is one
            // digit from 0 to 8.
            int i = random.nextInt(9) % (9 - 0 + 1) + j;//隐藏账号

            // getAccId() is a String, so +i appends the digit instead of adding it: "1234" with
            // i=5 gives "12345", which parses to 12345. An id that does not parse or exceeds int
            // range throws, and put's catch reports that as a login failure.
            shareIns.into().setShowAccId(Integer.parseInt(loginInfo.getAccId()+i));

            shareIns.into().nsPack.loginStatus = true;

            shareIns.into().nsPack.uToken = Token;//Token
            shareIns.into().nsPack.uID = UserID;//UserID

            shareIns.into().nsPack.accID = AccountID;//AccountID
            shareIns.into().setLgAccount(loginAccount);
            menu.edit().putString("name",loginInfo.getAccName()).commit();//姓名
            menu.edit().putString("phone",loginAccount).commit();//手机号
            // For example, time 093015 and random 42 give VMId "09301542"; the random part is not
            // zero-padded.
            String s2 = new SimpleDateFormat("HHmmss").format(new Date(System.currentTimeMillis()));
            TongJi.tongJi().setVMId(s2+String.valueOf((int)(Math.random()*1000)));//虚拟机Id
            accname.edit().putString("ACCNAME",loginInfo.getAccName()).commit();
            Store_name.edit().putString("Store_name",loginAccount).commit();
            post_main();
            TUI.edit().putString("TUI","tui").commit();
            zhang.edit().putString("ZHANG",loginAccount).commit();
            // The password is stored after URL-decoding. A null or empty value, or a decoding
            // error, stores an empty string.
            zhang.edit().putString("MIMA",toURLDecoded(loginPass)).commit();
            // When the key is absent, Log_message keeps whatever value it had before.
            if (LoginActivity.contains("register")){
                Log_message.log().setDLname(LoginActivity.getString("register",""));
            }
            getAccountInfo(onputListener);
        }

    /**
     * Converts the string to bytes and back, then decodes percent-escapes and '+' as UTF-8. For
     * example, "a%40b+c" becomes "a@b c". Null, empty or malformed input returns "".
     */
    public static String toURLDecoded(String s){
        if (s!=null&&!s.equals("")){
            try{
                return URLDecoder.decode(new String(s.getBytes(),"UTF-8"),"UTF-8");
            }catch (Exception e){
                return "";
            }
        }else{
            return "";
        }
    }



    /**
     * Writes today's date as yyyy-MM-dd under key "long". After it runs, the stored value is
     * always today's date, whatever was there before.
     */
    private void post_main() {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String s = simpleDateFormat.format(date);

        // 记录当天日期
        String string = sharedPreferences_long.getString("long", "");
        if (string.equals("")||string.equals(s)){
                sharedPreferences_long.edit().putString("long", s).commit();
            }else {
                new ArrayList<>();
                sharedPreferences_long.edit().putString("long", s).commit();
                }
    }


}
