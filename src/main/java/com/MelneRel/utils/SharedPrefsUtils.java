/*
 * Stores app settings and cached data as key/value pairs in one SPUtils store named MelneRel,
 * through pairs of static setters and getters. Each pair shares a private key constant, so a
 * getter only sees what its matching setter wrote under the same string. Changing a key literal
 * orphans values already saved on devices. Strings read back as an empty string and booleans as
 * false when nothing is stored. Device lists and the message config are saved as Gson JSON text
 * and rebuilt with a TypeToken or the model class on read.
 */
package com.MelneRel.utils;

import android.content.Context;

import com.MelneRel.five.main.message.model.MessageConfigModel;
import com.MelneRel.wifiprint.model.GpserviceObject;
import com.MelneRel.wifiprint.model.PrintMachineModel;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * @description 类描述:Sp类
 */

public class SharedPrefsUtils {
    //记录用户名
    private static final String USERNAME = "username";
    //同意用户协议
    private static final String AGREEMENT = "agreement";
    //蓝牙打印机
    private static final String BLUETOOTH = "bluetooth";
    //声音开关
    private static final String SOUND_CLOSE = "SoundClose";

    //  新增会员
    private static final String ADDMEMBER = "addmember";
    //  储值卡
    private static final String SEARCH_MEMBER = "search_member";
    //  发送短信信息
    private static final String SENDMESSAGE = "sendMessage";
    //  次卡
    private static final String TIMESCARD = "timescard";
    //  是否是第一次进入
    private static final String SHOWFLAGE = "show_falge";
    //  选择销售会员
    private static final String SALESORDER_MEMBER = "sales_member";

    // 新增商品
    private static final String ADD_GOODS = "add_goods";

    // 商品详情
    private static final String GOODS_DETAIL = "goodsDetai";

    //  仓库选择
    private static final String DEPOT = "Depot";

    /**
     * Key for setSearchMember and getSearchMember; it is separate from SEARCH_MEMBER, so the two
     * values never overwrite each other.
     */
    private static final String SEARCH_MEMBER_SALES = "search_member_sales";
    //app语言
    private static final String APPLANGUAGE = "APPLANGUAGE";

    /**
     * Key for setNtroduction and getNtroduction; the stored string is spelled differently from the
     * constant name.
     */
    private static final String INTROFUCTION = "introduction";

    //  用户密码
    private static final String USERPWD = "userpwd";

    /**
     * Key for the last-open date string; the format is whatever the caller passes in.
     */
    private static final String LASTOPENDATE = "lastOpenDate";

    /**
     * Key for the address saved by setLastConnBTDeviceAddress.
     */
    private static final String LASTCONNBTDEVICEADDRESS = "lastConnBTDeviceAddress";

    /**
     * Key for the address saved by setLastConnLbDeviceAddress, kept apart from
     * LASTCONNBTDEVICEADDRESS so the two devices are remembered independently.
     */
    private static final String LASTCONNBTDEVICEADDRESSLAB = "lastConnBTDeviceAddressLab";

    //  当前微信是否下单
    private static final String WECHAT_ORDER = "orderNmber";


    /**
     * Key for setWechatMembers and getWechatMembers.
     */
    private static final String WECHAT_MEMBERS = "wechatMembers";

    /**
     * Key that no accessor in this class reads or writes.
     */
    private static final String PAYTYPEBEAN = "payTypeBean";

    //是否自定义消息
    private static final String CUSTOM = "customShow";

    //扫描保存的以太网设备
    private static final String ETHERNET_SAVE = "save_ETHERNET";

    //保存的wifi打印机存储
    private static final String MACHINE_SAVE = "MACHINE_ETHERNET";

    //保存停开小票设置
    private static final String PRINT_SAVE = "PRINT_SET";

    //保存图片截取bitmap
    private static final String SAVE_BITMAP = "save_bitmap";

    //是否第一次同意协议
    private static final String CONFIRM_AGREEMENT = "confirm_agreement";

    /**
     * Key for the boolean multi-operator switch, read with an explicit false default.
     */
    private static final String MULTI_OPERATOR = "multiOperator";
    /**
     * Key for the date string passed to setContinueDate.
     */
    private static final String CONTINUE_DATE = "continueDate";

    /**
     * Key for the notification-count string used by setMessageDialog.
     */
    private static final String MESSAGE_DIALOG = "message_dialog";

    /**
     * Key under which putConfig saves MessageConfigModel as JSON.
     */
    private static final String MESSAGE_CONFIG = "message_config";

    /**
     * Key for the count string used by setVersionDialog; despite the name it holds no config
     * object.
     */
    private static final String VERSION_CONFIG = "version_config";

    //保存打印尺寸设置
    private static final String SAVE_PRINT_SIZE = "save_print_size";

    //微信续费
    private static final String RENEW_WECHAT = "renew_wechat";

    //门店续费
    private static final String RENEW_SHOP = "renew_shop";

    /**
     * Fetches the named store on every call instead of caching it. Every accessor goes through
     * here, so all of them share one preferences file.
     */
    private static SPUtils getSPUtils() {
        return SPUtils.getInstance("MelneRel");
    }

    //记录用户名
    public static void setUserName(String username) {
        // A null username is passed straight to SPUtils.put; what is then stored depends on that
        // library.
        getSPUtils().put(USERNAME, username);
    }

    public static String getUserName() {
        // Returns an empty string until a name has been saved.
        return getSPUtils().getString(USERNAME, "");
    }

    //记录同意用户协议
    public static void setagreement(boolean username) {
        // The boolean argument is the agreement flag written under AGREEMENT, despite the
        // parameter name.
        getSPUtils().put(AGREEMENT, username);
    }

    public static boolean getAgreement() {
        // With no default given, an unset flag reads false.
        return getSPUtils().getBoolean(AGREEMENT);
    }

    //蓝牙打印机是否已连接
    public static void setBluetooth(boolean is) {
        // Records the caller's view of the Bluetooth printer connection; nothing here checks the
        // real link.
        getSPUtils().put(BLUETOOTH, is);
    }

    public static boolean getprintblue() {
        // Reads the same BLUETOOTH key that setBluetooth writes.
        return getSPUtils().getBoolean(BLUETOOTH);
    }

    //设置声音开关
    public static boolean getSoundClose() {
        // Reads false until setSoundClose has stored a value.
        return getSPUtils().getBoolean(SOUND_CLOSE);
    }

    public static void setSoundClose(boolean is) {
        getSPUtils().put(SOUND_CLOSE, is);
    }


    //是否可以触摸添加会员的菜单
    public static void setMemberTouch(String username) {
        // Each string setter writes the argument under its own key, whatever the parameter is
        // called.
        getSPUtils().put(ADDMEMBER, username);
    }

    public static String getMemberTouch() {
        return getSPUtils().getString(ADDMEMBER, "");
    }

    //  储值卡
    public static void setsearch_member(String username) {
        getSPUtils().put(SEARCH_MEMBER, username);
    }

    public static String getsearch_member() {
        return getSPUtils().getString(SEARCH_MEMBER, "");
    }

    //  发送短信信息
    public static void setsendMessage(String username) {
        getSPUtils().put(SENDMESSAGE, username);
    }

    public static String getsendMessage() {
        return getSPUtils().getString(SENDMESSAGE, "");
    }

    //  次卡
    public static void setTimescard(String username) {
        getSPUtils().put(TIMESCARD, username);
    }

    public static String getTimescard() {
        return getSPUtils().getString(TIMESCARD, "");
    }

    //  是否是第一次进入
    public static void isShowFlage(boolean username) {
        // On a fresh install ShowFlage reads false until this stores true.
        getSPUtils().put(SHOWFLAGE, username);
    }

    public static boolean ShowFlage() {
        // Returns false when the key was never written.
        return getSPUtils().getBoolean(SHOWFLAGE);
    }


    //  销售单会员
    public static void setsales_member(String username) {
        getSPUtils().put(SALESORDER_MEMBER, username);
    }

    public static String getsales_member() {
        return getSPUtils().getString(SALESORDER_MEMBER, "");
    }

    // 新增商品
    public static void setAddGoods(String username) {
        getSPUtils().put(ADD_GOODS, username);
    }

    public static String getAddGoods() {
        return getSPUtils().getString(ADD_GOODS, "");
    }

    // 商品详情
    public static void setGoodsDetail(String username) {
        getSPUtils().put(GOODS_DETAIL, username);
    }

    public static String getGoodsDetail() {
        return getSPUtils().getString(GOODS_DETAIL, "");
    }

    //  仓库选择
    public static void setDepot(String username) {
        getSPUtils().put(DEPOT, username);
    }

    public static String getDepot() {
        return getSPUtils().getString(DEPOT, "");
    }

    public static void setSearchMember(String username) {
        getSPUtils().put(SEARCH_MEMBER_SALES, username);
    }

    public static String getSearchMember() {
        return getSPUtils().getString(SEARCH_MEMBER_SALES, "");
    }

    //app语言
    public static void setLanguage(String usage) {
        getSPUtils().put(APPLANGUAGE, usage);
    }

    public static String getLanguage() {
        return getSPUtils().getString(APPLANGUAGE, "");
    }

    public static void setNtroduction(boolean b) {
        // Read back by getNtroduction under the same key.
        getSPUtils().put(INTROFUCTION, b);
    }

    public static boolean getNtroduction() {
        return getSPUtils().getBoolean(INTROFUCTION);
    }

    public static void setprintSize(boolean b) {
        // Stores a boolean print-size choice under SAVE_PRINT_SIZE.
        getSPUtils().put(SAVE_PRINT_SIZE, b);
    }

    public static boolean getprintSize() {
        return getSPUtils().getBoolean(SAVE_PRINT_SIZE);
    }

    //记录用户密码
    public static void setUserPwd(String userpwd) {
        // The password string is stored as passed in, in the same preferences file as everything
        // else.
        getSPUtils().put(USERPWD, userpwd);
    }

    public static String getUserPwd() {
        return getSPUtils().getString(USERPWD, "");
    }

    public static void setLastOpenDate(String lastOpenDate) {
        getSPUtils().put(LASTOPENDATE, lastOpenDate);
    }

    public static void setPrintBluetooth(boolean print) {
        // Writes under PRINT_SAVE, not BLUETOOTH, so this flag is separate from setBluetooth.
        getSPUtils().put(PRINT_SAVE, print);
    }

    public static boolean getPrintBluetooth() {
        // Unset reads false, like every boolean here without an explicit default.
        return getSPUtils().getBoolean(PRINT_SAVE);
    }

    public static String getLastOpenDate() {
        return getSPUtils().getString(LASTOPENDATE, "");
    }

    public static void setLastConnBTDeviceAddress(String deviceAddress) {
        getSPUtils().put(LASTCONNBTDEVICEADDRESS, deviceAddress);
    }

    public static String getLastConnBTDeviceAddress() {
        return getSPUtils().getString(LASTCONNBTDEVICEADDRESS, "");
    }

    public static void setLastConnLbDeviceAddress(String deviceAddress) {
        getSPUtils().put(LASTCONNBTDEVICEADDRESSLAB, deviceAddress);
    }

    public static String getLastConnLbDeviceAddress() {
        return getSPUtils().getString(LASTCONNBTDEVICEADDRESSLAB, "");
    }

    //微信订单号
    public static void setWechatOrder(String order) {
        getSPUtils().put(WECHAT_ORDER, order);
    }

    public static String getWechatOrder() {
        return getSPUtils().getString(WECHAT_ORDER, "");
    }

    //手动添加到会员
    public static void setWechatMembers(String order) {
        getSPUtils().put(WECHAT_MEMBERS, order);
    }

    public static String getWechatMembers() {
        return getSPUtils().getString(WECHAT_MEMBERS, "");
    }

    //消息提醒，审核开关
    public static void setCustommesage(boolean isshow) {
        getSPUtils().put(CUSTOM, isshow);
    }

    public static boolean getCustommesage() {
        return getSPUtils().getBoolean(CUSTOM);
    }

    //保存以太网设备
    public static void put(List<GpserviceObject> list) {
        // The whole list becomes one JSON string that replaces any earlier value; a null list is
        // written as the text "null".
        getSPUtils().put(ETHERNET_SAVE, new Gson().toJson(list));
    }

    public static List<GpserviceObject> get() {
        List<GpserviceObject> list = null;
        // Reads with an empty-string default when nothing is saved.
        String json = getSPUtils().getString(ETHERNET_SAVE, "");
        if (json != null) {
            Gson gson = new Gson();
            // An anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // GpserviceObject items rather than maps.
            Type type = new TypeToken<List<GpserviceObject>>() {
            }.getType();
            // When nothing was saved, the text is empty and Gson returns null, so callers must
            // handle a null list as well as an empty one.
            list = gson.fromJson(json, type);
        }
        return list;

    }

    //保存wifi打印机
    public static void savePrint(List<PrintMachineModel> list) {
        // Overwrites the whole saved printer list; there is no append, so callers pass the full
        // list each time.
        getSPUtils().put(MACHINE_SAVE, new Gson().toJson(list));
    }

    public static List<PrintMachineModel> getPrint() {
        List<PrintMachineModel> list = null;
        String json = getSPUtils().getString(MACHINE_SAVE, "");
        // The value is never null here because of the empty-string default; empty text still makes
        // Gson return null below.
        if (json != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<PrintMachineModel>>() {
            }.getType();
            // Rebuilds PrintMachineModel objects from the JSON written by savePrint.
            list = gson.fromJson(json, type);
        }
        return list;

    }

    //用于判断，同意协议弹窗，是否显示
    public static void setConfirmAgreement(boolean confirmAgreement) {
        getSPUtils().put(CONFIRM_AGREEMENT, confirmAgreement);
    }

    public static boolean getConfirmAgreement() {
        // The explicit false default matches what the other boolean getters return when unset.
        return getSPUtils().getBoolean(CONFIRM_AGREEMENT, false);
    }

    //多操作员开关
    public static void setMultiOperator(boolean is) {
        getSPUtils().put(MULTI_OPERATOR, is);
    }

    public static boolean getMultiOperator() {
        // Reads false until setMultiOperator has stored true.
        return getSPUtils().getBoolean(MULTI_OPERATOR, false);
    }

    public static void setContinueDate(String is) {
        getSPUtils().put(CONTINUE_DATE, is);
    }

    public static String getContinueDate() {
        // Returns an empty string when no date was saved.
        return getSPUtils().getString(CONTINUE_DATE, "");
    }

    //设置提示充值通知次数
    public static void setMessageDialog(String times) {
        getSPUtils().put(MESSAGE_DIALOG, times);
    }

    public static String getMessageDialog() {
        // Returns the count as a string; callers must parse it themselves.
        return getSPUtils().getString(MESSAGE_DIALOG, "");
    }

    //将数据实体缓存到本地
    public static void putConfig(Context ctx, MessageConfigModel config) {
        Gson gson = new Gson();
        // Only the JSON text is stored, so a later getConfig returns a new object, not the
        // instance passed in here.
        String json = gson.toJson(config);
        getSPUtils().put(MESSAGE_CONFIG, json);
    }

    //取出缓存的数据实体缓存
    public static MessageConfigModel getConfig(Context ctx) {
        Gson gson = new Gson();
        String json = getSPUtils().getString(MESSAGE_CONFIG, "");
        // With nothing saved, the empty string makes Gson return null, so callers must null-check
        // the result.
        return gson.fromJson(json, MessageConfigModel.class);
    }

    //设置版本提示通知次数
    public static void setVersionDialog(String times) {
        getSPUtils().put(VERSION_CONFIG, times);
    }

    public static String getVersionDialog() {
        // The count is kept as a string and comes back empty when unset.
        return getSPUtils().getString(VERSION_CONFIG, "");
    }

    //微信续费
    public static void setWechatDate(String is) {
        getSPUtils().put(RENEW_WECHAT, is);
    }

    public static String getWechatDate() {
        // Returns the saved renewal string, or an empty string when unset.
        return getSPUtils().getString(RENEW_WECHAT, "");
    }

    //门店续费
    public static void setShopDate(String is) {
        getSPUtils().put(RENEW_SHOP, is);
    }

    public static String getShopDate() {
        // Same pattern as getWechatDate, under its own key.
        return getSPUtils().getString(RENEW_SHOP, "");
    }

}
