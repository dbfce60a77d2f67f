/*
 * Static getters and setters that keep app settings and cached strings in one named SPUtils
 * preferences store, with one key constant per value. Every accessor gets the store through
 * getSPUtils, so all values share the same file. Each String getter falls back to an empty string,
 * which callers can treat as unset. The home mode is stored twice, as a mode string and as a
 * simple-home flag, and the setter for either one writes both so they agree. The message config is
 * saved as a Gson JSON string and read back from it.
 */
package com.MelneRel.five.utils;

import android.content.Context;

import com.MelneRel.five.main.message.model.MessageConfigModel;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

public class SharedPrefsUtils {
    private static final String USERNAME = "username";
    private static final String BLUETOOTH = "bluetooth";
    private static final String LAG = "LanguageDetail";
    private static final String LANGUAGE = "language";
    private static final String LANGUAGE_TIMESTAMP = "language_timestamp";
    private static final String SOUND_CLOSE = "SoundClose" ;
    private static final String BUTTON_VIBRATION_OPEN = "button_vibration_open" ;
    private static final String SIMPLE_HOME_OPEN = "simple_home_open" ;
    private static final String SELECTED_HOME_MODE = "selected_home_mode" ;
    /**
     * These are the two values stored under SELECTED_HOME_MODE, not keys. setSelectedHomeMode
     * turns the simple-home flag on only for HOME_MODE_EMPLOYEE.
     */
    public static final String HOME_MODE_MANAGER = "manager" ;
    public static final String HOME_MODE_EMPLOYEE = "employee" ;

    private static final String SCAN_OPEN = "scan_open_number";
    private static final String ADDMEMBER = "addmember";
    private static final String SEARCH_MEMBER = "search_member";
    private static final String SENDMESSAGE = "sendMessage";
    private static final String LASTCONNBTDEVICEADDRESS = "lastConnBTDeviceAddress";
    private static final String LASTCONNBTDEVICEADDRESSLAB = "lastConnBTDeviceAddressLab";
    private static final String SALESORDER_MEMBER = "sales_member";
    private static final String GOODS_DETAIL = "goodsDetai";
    private static final String  ADD_GOODS= "add_goods";
    private static final String  SAVE_PRINT_SIZE= "save_print_size";
    private static final String  CONFIRM_AGREEMENT= "confirm_agreement";
    private static final String  MULTI_OPERATOR= "multiOperator";
    private static final String  CONTINUE_DATE= "continueDate";
    private static final String  RENEW_WECHAT= "renew_wechat";
    private static final String  RENEW_SHOP= "renew_shop";
    private static final String  MESSAGE_DIALOG= "message_dialog";
    private static final String  MESSAGE_CONFIG= "message_config";
    private static final String  VERSION_CONFIG= "version_config";
    private static final String  BACKEND_API_DOMAIN= "backend_api_domain";

    private static final String WECHAT_ORDER = "orderNmber";

    private static final String WECHAT_MEMBERS = "wechatMembers";
    private static final String AGREEMENT = "agreement";




    private static final String SHOWFLAGE = "show_falge";


    public static  void  setLanguageDetail(String  number) {
        getSPUtils().put(LAG,number);
    }
    public static  String  getLanguageDetail() {
        return  getSPUtils().getString(LAG,"");
    }

    public static  void  setLanguage(String  number) {
        getSPUtils().put(LANGUAGE,number);
    }
    public static  String  getLanguage(){
        return  getSPUtils().getString(LANGUAGE,"" );
    }

    /**
     * Returns the named store that every accessor here reads and writes. Changing the name would
     * make every saved value read as unset.
     */
    private static SPUtils getSPUtils()
    {
        return SPUtils.getInstance("MelneRel");
    }

    public static void  setUserName(String name)
    {
        getSPUtils().put(USERNAME ,name);
    }

    public static String  getUserName(){
        return getSPUtils().getString(USERNAME,"" );
    }

    public static void  setBluetooth(boolean status)
    {
        getSPUtils().put(BLUETOOTH ,status);
    }

    /**
     * Reads BLUETOOTH with no explicit default, so it returns SPUtils' own boolean default until
     * setBluetooth has run.
     */
    public static boolean getprintblue(){
        return getSPUtils().getBoolean(BLUETOOTH );
    }

    public static void  setLanguageTimestamp(long timestamp)
    {
        getSPUtils().put(LANGUAGE_TIMESTAMP, timestamp);
    }

    public static long  getLanguageTimestamp(){
        // A result of 0 means no timestamp has been saved yet.
        return getSPUtils().getLong(LANGUAGE_TIMESTAMP, 0L );
    }

    public static  boolean getSoundClose(){
        return getSPUtils().getBoolean(SOUND_CLOSE,false) ;
    }

    public static  void  setSoundClose(boolean sound){
        getSPUtils().put(SOUND_CLOSE, sound);
    }

    /**
     * Vibration defaults to on when unset, unlike the flags here that pass an explicit false
     * default.
     */
    public static boolean isButtonVibrationOpen() {
        return getSPUtils().getBoolean(BUTTON_VIBRATION_OPEN, true);
    }

    public static void setButtonVibrationOpen(boolean open) {
        getSPUtils().put(BUTTON_VIBRATION_OPEN, open);
    }

    public static boolean isSimpleHomeOpen() {
        return getSPUtils().getBoolean(SIMPLE_HOME_OPEN, false);
    }

    public static void setSimpleHomeOpen(boolean open) {
        getSPUtils().put(SIMPLE_HOME_OPEN, open);
        // Keeps the mode string in step with the flag. For example, open=true saves "employee",
        // and setSelectedHomeMode then rewrites the flag with the same true.
        setSelectedHomeMode(open ? HOME_MODE_EMPLOYEE : HOME_MODE_MANAGER);
    }

    public static void setSelectedHomeMode(String mode) {
        getSPUtils().put(SELECTED_HOME_MODE, mode);
        // Only "employee" sets the flag. "manager" or any other string clears it.
        getSPUtils().put(SIMPLE_HOME_OPEN, HOME_MODE_EMPLOYEE.equals(mode));
    }

    public static String getSelectedHomeMode() {
        return getSPUtils().getString(SELECTED_HOME_MODE, "");
    }

    public static boolean hasSelectedHomeMode() {
        // True once any non-empty mode has been saved. setSimpleHomeOpen always saves one.
        return getSelectedHomeMode().length() > 0;
    }

    //扫描开单商品数量
    public  static  int getNum(){
        // No default is given, so this returns SPUtils' own int default until setNum has been
        // called.
        return  getSPUtils().getInt(SCAN_OPEN);
    }
    public  static  void setNum(int touch_member){
        getSPUtils().put(SCAN_OPEN,touch_member);
    }


    //添加会员判断
    public  static  void setMemberTouch(String  number){
        getSPUtils().put(ADDMEMBER,number);
    }
    public  static  String getMemberTouch(){
        return  getSPUtils().getString(ADDMEMBER,"");
    }

    public  static  void setsearch_member(String s){
        getSPUtils().put(SEARCH_MEMBER,s);
    }

    public  static  void setagreement(boolean a){

        getSPUtils().put(AGREEMENT,a);
    }

    public  static  boolean getAgreement(){
       return getSPUtils().getBoolean(AGREEMENT);
    }

    public  static  String  getsearch_member(){
       return  getSPUtils().getString(SEARCH_MEMBER,"");
    }

    public  static  void setsendMessage(String  search_number){
        getSPUtils().put(SENDMESSAGE,search_number);
    }
    public  static  String  getsendMessage(){
        return  getSPUtils().getString(SENDMESSAGE,"");
    }


    /**
     * Stores the flag that ShowFlage reads back. ShowFlage uses no explicit default, so it returns
     * SPUtils' own boolean default until this has run.
     */
    public  static  void  isShowFlage(boolean flage){
        getSPUtils().put(SHOWFLAGE,flage);
    }
    public  static  boolean  ShowFlage(){
        return  getSPUtils().getBoolean(SHOWFLAGE);
    }


    public  static  void  setsales_member(String  sales_member){
        getSPUtils().put(SALESORDER_MEMBER,sales_member);
    }
    public  static  String  getsales_member(){
        return  getSPUtils().getString(SALESORDER_MEMBER,"");
    }

    public  static  void setAddGoods(String addgoods){
        getSPUtils().put(ADD_GOODS,addgoods);
    }

    public  static  String getAddGoods(){
        return  getSPUtils().getString(ADD_GOODS,"");
    }

    public  static  void setGoodsDetail(String  goods_detail){

        getSPUtils().put(GOODS_DETAIL,goods_detail);
    }

    public  static  String  getGoodsDetail(){
     return   getSPUtils().getString(GOODS_DETAIL,"" );
    }

    //保存小票尺寸
    public  static  void  setprintSize(boolean printsize){
        getSPUtils().put(SAVE_PRINT_SIZE,printsize);

    }

    public static boolean getprintSize(){

      // Reads SAVE_PRINT_SIZE with no explicit default, like getAgreement and ShowFlage.
      return  getSPUtils().getBoolean(SAVE_PRINT_SIZE);
    }

    //保存蓝牙地址
    public  static  void  setLastConnBTDeviceAddress(String ConnBTDeviceAddress){
        // The receipt-printer address and the label-printer address below use separate keys, so
        // saving one never overwrites the other.
        getSPUtils().put(LASTCONNBTDEVICEADDRESS,ConnBTDeviceAddress);
    }

    public  static  String  getLastConnBTDeviceAddress(){
        return   getSPUtils().getString(LASTCONNBTDEVICEADDRESS,"" );
    }
    //打印标签

    public  static  void  setLastConnLbDeviceAddress(String lbLastConnBTDeviceAddress){
        getSPUtils().put(LASTCONNBTDEVICEADDRESSLAB,lbLastConnBTDeviceAddress);
    }

    public  static  String  getLastConnLbDeviceAddress(){
return getSPUtils().getString(LASTCONNBTDEVICEADDRESSLAB,"");
    }


public  static  void  setWechatOrder(String  order){
    getSPUtils().put(WECHAT_ORDER,order);
}

    public  static  String  getWechatOrder(){
       return  getSPUtils().getString(WECHAT_ORDER,"");
    }

    public  static  void  setWechatMembers(String  strMember){
        getSPUtils().put(WECHAT_MEMBERS,strMember);
    }


    public  static  String  getWechatMembers(){
        return  getSPUtils().getString(WECHAT_MEMBERS,"");
    }

    public  static  void  setConfirmAgreement(boolean flage){
        getSPUtils().put(CONFIRM_AGREEMENT,flage);
    }

    public static  boolean getConfirmAgreement(){
        return  getSPUtils().getBoolean(CONFIRM_AGREEMENT,false);
    }

    public static  void  setMultiOperator(boolean flage){

        getSPUtils().put(MULTI_OPERATOR ,flage);
    }

    public static  boolean getMultiOperator(){
        return true;
    }

    public static  void setContinueDate(String  date){
        getSPUtils().put(CONTINUE_DATE ,date);
    }

    public static  String  getContinueDate(){
        return getSPUtils().getString(CONTINUE_DATE ,"");
    }

    public static  void  setWechatDate(String  wechatDate){
        getSPUtils().put(RENEW_WECHAT ,wechatDate);
    }

    public static  String  getWechatDate(){
        return  getSPUtils().getString(RENEW_WECHAT ,"");
    }

    public static  void  setShopDate(String  shopDate){
        getSPUtils().put(RENEW_SHOP ,shopDate);
    }

    public static  String  getShopDate(){
        return  getSPUtils().getString(RENEW_SHOP ,"");
    }

    public static  void setMessageDialog(String   dialog){
        getSPUtils().put(MESSAGE_DIALOG ,dialog);
    }

    public static  void  putConfig(Context context, MessageConfigModel model){
        // Serializes the whole model to JSON under MESSAGE_CONFIG. getConfig parses the same
        // string back.
        Gson  gson = new Gson();
        String jsonStr = gson.toJson(model);
        getSPUtils().put(MESSAGE_CONFIG,jsonStr);
    }
    public static  MessageConfigModel getConfig(Context  context){
        Gson gson = new Gson();
        String jsonStr = getSPUtils().getString(MESSAGE_CONFIG ,"");
        // Gson returns null for an empty string, so this returns null until putConfig has stored a
        // model.
        return gson.fromJson(jsonStr,MessageConfigModel.class);
    }

    public static String getMessageDialog(){
       return getSPUtils().getString(MESSAGE_DIALOG,"");
    }

    public  static  void setVersionDialog(String  version){
        getSPUtils().put(VERSION_CONFIG,version);
    }

    public  static  String getVersionDialog(){
        return  getSPUtils().getString(VERSION_CONFIG , "");
    }

    public static void setBackendApiDomain(String domain) {
        getSPUtils().put(BACKEND_API_DOMAIN, domain);
    }

    public static String getBackendApiDomain() {
        return getSPUtils().getString(BACKEND_API_DOMAIN, "");
    }
}
