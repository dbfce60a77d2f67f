/*
 * Logs a user in and caches the session. put sends the credentials and the device serial to the
 * login endpoint. On success, loginIntent copies the response into the shareIns singleton, several
 * SharedPreferences files and other singletons before the caller's listener is told. put stores
 * the Context that loginIntent and post_main later use, and loginIntent assigns
 * sharedPreferences_long before post_main reads it, so these steps must run in that order. put_xg
 * separately reports a message as read.
 */
package com.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.db.Statistics_Time;
import com.blankj.utilcode.util.EmptyUtils;
import com.com.AlriTec.Dev.Helper.AccountObject;
import com.MelneRel.five.main.login.model.Log_message;
import com.MelneRel.five.main.login.model.TongJi;
import com.MelneRel.five.common.shareIns;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginModle implements LoginModleInterface {

    /**
     * Reads the ro.serialno system property by reflection on android.os.SystemProperties, falling
     * back to Build.SERIAL when that value is null or empty. If the reflective lookup throws, the
     * stack trace is printed and null is returned, since serial is still unset.
     */
    private static String getSN() {
        String serial = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            serial = (String) get.invoke(c, "ro.serialno");
            if(EmptyUtils.isEmpty(serial)){
                serial = android.os.Build.SERIAL;
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return serial;
    }

    /**
     * Assigned in loginIntent and read by post_main; it stays null until a successful login has
     * run loginIntent.
     */
    SharedPreferences sharedPreferences_long;
    /**
     * Set by put and needed by loginIntent and post_main, which use it for SharedPreferences and
     * the package manager.
     */
    public Context context;

    @Override
    public void put(Context context, final String name, final String password, String code , String deviceId,final LoginListener onputListener) {
         this.context = context;

        AccountObject Account = new AccountObject();
        Account.setDeviceId(getSN());
        Account.setUserName(name);
        Account.setUserPwd(password);
        Account.setVerifyCode(code);

        new Session(SessionUrl.Account.Login)
                .setContent(Account)
                .send(new SessionHandleInterface<JSONObject>() {
                    @Override
                    public void ReviceJSON(SessionResult<JSONObject> session) {

                         // There are three outcomes. With no connection, the listener gets code
                         // -100 and empty text. A failed response reports its error code, which
                         // must be numeric or Integer.parseInt throws NumberFormatException. On
                         // success, loginIntent runs first so the session state is cached before
                         // onSuccess runs.
                         if(session.isInterent) {//判断联网状态
                             if (session.isSuccess) {
                                 loginIntent(session.JSON, name, password);
                                 onputListener.onSuccess(session.JSON);
                             } else {
                                 onputListener.onFail(Integer.parseInt(session.getError().getCode()), session.getError().getMessage());
                             }
                         }else {
                             onputListener.onFail(-100, "");
                         }
                    }
                });
    }



    /**
     * Sends method=setread with the message id, receive type and application id to the main
     * message endpoint. The handler is empty, so neither success nor failure is reported.
     */
    @Override
    public void put_xg(String messageId, String receiveType, String application) {
        new Session(SessionUrl.Main.main_message)
                .addQuery("method", "setread")
                .addQuery("msgid", messageId)
                .addQuery("receiveType", receiveType)
                .addQuery("appApplicationId", application)
                .send(new SessionHandleInterface() {
                    @Override
                    public void ReviceJSON(SessionResult session) {
                    }
                });
    }


    /**
     * Every read of a required key sits in one try block. A missing or mistyped key such as Token
     * or LoginTimes throws JSONException, which is only printed. Everything after that read is
     * skipped, while writes already made stay in place. Optional flags are read only when has()
     * finds them.
     */
    public void loginIntent(JSONObject jsonObject, String _usr, String password) {
        SharedPreferences sharedPreferences_tui = context.getSharedPreferences("TUI", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences_leftmenu = context
                .getSharedPreferences("menu", Context.MODE_PRIVATE);
         sharedPreferences_long = context
                .getSharedPreferences("long", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "ACCNAME", Context.MODE_PRIVATE);
        SharedPreferences share_name = context.getSharedPreferences(
                "Store_name", Context.MODE_PRIVATE);
        SharedPreferences shareloginTimes = context.getSharedPreferences("LoginTimes",
                Context.MODE_PRIVATE);
        SharedPreferences Register_SharePreferences = context.getSharedPreferences("LoginActivity",
                Context.MODE_PRIVATE);
        SharedPreferences share = context.getSharedPreferences("ZHANG",
                Context.MODE_PRIVATE);


        try {
            //接口返回值
            String accID = jsonObject.getString("AccId");                                //AccId
            String uToken = jsonObject.getString("Token");                               //Token
            String uID = jsonObject.getString("LgUserId");                               //Id
            String LgUserName = jsonObject.getString("LgUserName");                      //LgUserName-员工名
            String accName = jsonObject.getString("AccName");                            //AccName
            int LogTimes = jsonObject.getInt("LoginTimes");                             //登陆次数
            String LgUserRole = jsonObject.getString("LgUserRole");                      //LgUserRole
            String ConfigVersion = jsonObject.getString("ConfigVersion");                //版本号
            String ConfigVersionDesc = jsonObject.getString("ConfigVersionDesc");       //商家版本
            if (jsonObject.has("IsShowStoreTimeIntegral")) {
                int IsShowStoreTimeIntegral = jsonObject.getInt("IsShowStoreTimeIntegral");//是否展示可用积分
                shareIns.into().setIsShowStoreTimeIntegral(IsShowStoreTimeIntegral);
            }
            if (jsonObject.has("IsShowNewAccountAdvanceCoupon")) {
                shareIns.into().setShowNewAccountAdvanceCoupon(jsonObject.getBoolean("IsShowNewAccountAdvanceCoupon"));
            }
            if (jsonObject.has("IsSpecialForNewVersion")) {
                shareIns.into().setIsShowUserIntegral(jsonObject.getString("IsSpecialForNewVersion"));
            }
            if (jsonObject.has("ShowAccId")) {
                shareIns.into().setShowAccId(jsonObject.getInt("ShowAccId"));
            }
            if (jsonObject.has("endtime")) {
                shareIns.into().setEndtime(jsonObject.getString("endtime"));
            }
            shareIns.into().setConfigVersion(ConfigVersion);

            // loginStatus is set to true together with the token, user id, user name, account id
            // and account name taken from the response.
            int LgUserPower = jsonObject.getInt("LgUserPower");
            shareIns.into().nsPack.loginStatus = true;
            shareIns.into().nsPack.uToken = uToken;
            shareIns.into().nsPack.uID = uID;
            shareIns.into().nsPack.LgUserName = LgUserName;
            shareIns.into().nsPack.accID = accID;
            shareIns.into().nsPack.accName = accName;
            shareIns.into().setLogTimes(LogTimes);//登陆次数
            shareIns.into().setLgUserRole(LgUserRole);//账号角色
            shareIns.into().setConfigVersionDesc(ConfigVersionDesc);//版本商家
            shareIns.into().setLgAccount(_usr);//账号
            shareIns.into().setLgUserPower(LgUserPower);
            // Each commit() writes synchronously and returns only after the file is saved. The
            // menu file keeps the account name, the login name and the version description.
            sharedPreferences_leftmenu.edit().putString("name", jsonObject.getString("AccName")).commit();//商户名
            sharedPreferences_leftmenu.edit().putString("phone", _usr).commit();//商户账号(电话)
            sharedPreferences_leftmenu.edit().putString("version", jsonObject.getString("ConfigVersionDesc")).commit();//商户版本



            // The VMId is the current time as HHmmss followed by a random integer from 0 to 999
            // with no zero padding. For example, at 14:05:09 a Math.random() of 0.4271 gives
            // "140509427", while 0.0071 gives "1405097".
            TongJi.tongJi().setVMId(new SimpleDateFormat("HHmmss").format(new Date(System.currentTimeMillis())) + String.valueOf((int) (Math.random() * 1000)));
            //商家名称
            sharedPreferences.edit().putString("ACCNAME", jsonObject.getString("AccName"))
                    .commit();
            //账号
            share_name.edit().putString("Store_name", _usr).commit();
            // This call must follow the assignment of sharedPreferences_long above, which
            // post_main reads.
            post_main();
            //登陆次数

            if (jsonObject.getInt("LoginTimes") == 0) {
                shareloginTimes.edit().putString("LoginTimes", "1").commit();
            }
            sharedPreferences_tui.edit().putString("TUI", "tui").commit();
            //存账号密码
            share.edit().putString("ZHANG", _usr).commit();
            // The password is stored after passing through toURLDecoded. A null or empty password,
            // or one that fails to decode, is therefore saved as an empty string.
            share.edit().putString("MIMA", toURLDecoded(password)).commit();


            // Builds one map per entry of UserRankCfg.RankItems, holding rankLv, Discount and
            // rankName. A missing UserRankCfg or RankItems object, or a missing field in any
            // entry, throws JSONException and ends loginIntent here.
            List<Map<String, String>> list = new ArrayList<Map<String, String>>();
            JSONObject UserRankCfg = jsonObject.getJSONObject("UserRankCfg");
            JSONObject RankItems = UserRankCfg.getJSONObject("RankItems");
            int count = RankItems.length();
            Iterator<?> sIterator = RankItems.keys();
            while (sIterator.hasNext()) {
                String key = sIterator.next().toString();
                Map<String, String> map = new HashMap<String, String>();
                JSONObject rankItems = RankItems.getJSONObject(key);
                String rankLv = rankItems.getString("rankLv");
                String Discount = rankItems.getString("Discount");
                String rankName = rankItems.getString("rankName");
                int integralLow = rankItems.getInt("integralLow");
                int integralHigh = rankItems.getInt("integralHigh");
                map.put("rankLv", rankLv);
                map.put("Discount", Discount);
                map.put("rankName", rankName);
                list.add(map);
            }
            shareIns.into().setRankSources(list);


            //注册流量统计
            if (Register_SharePreferences.contains("register")) {
                Log_message.log().setDLname(Register_SharePreferences.getString("register", ""));
            }
            // The session start time goes to Statistics_Time as yyyy-MM-dd HH:mm:ss; a failure
            // here is printed and does not stop the method.
            try {
                Date date = new Date();
                SimpleDateFormat formatter = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");
                String time = formatter.format(date);
                Statistics_Time.Statistics_Time().setStart_Time(time);
            } catch (Exception e) {
                e.printStackTrace();
            }


            if (shareIns.into().getLgUserRole().equals("2") && ConfigVersion.equals("1")) {
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }



    /**
     * Returns "" for null or empty input, or when decoding throws. Otherwise it re-reads the bytes
     * as UTF-8 and URL-decodes them, turning '+' into a space and %XX sequences into characters,
     * so "a%40b+c" becomes "a@b c". A malformed sequence such as "%zz" makes URLDecoder throw and
     * yields "".
     */
    public static String toURLDecoded(String encstr) {
        if (encstr == null || encstr.equals("")) {
            return "";
        } else {
            String decstr = "";
            try {
                decstr = new String(encstr.getBytes(), "UTF-8");
                decstr = URLDecoder.decode(decstr, "UTF-8");
            } catch (Exception e) {
                return "";
            }
            return decstr;
        }
    }

    /**
     * Stores today's date as yyyy-MM-dd under the key "long". Whichever branch runs, the file ends
     * up holding today's date, so a date saved on an earlier day is overwritten at the next login.
     */
    private void post_main() {
        PackageManager pManager = context.getPackageManager();
        try {
            pManager
                    .getPackageInfo(context.getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        final String time = formatter.format(date);


        // An empty stored value means no date has been saved yet.
        final String timesa = sharedPreferences_long.getString("long", "");
        if (!timesa.equals("") && !timesa.equals(time)) {

            final List<Map<String, String>> list = new ArrayList<Map<String, String>>();
            sharedPreferences_long.edit().putString("long", time).commit();
            return;
        } else {
            sharedPreferences_long.edit().putString("long", time).commit();
        }


    }

    
}
