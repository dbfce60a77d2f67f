/*
 * Plain data holder for a registration request, with a getter and setter for each field: source
 * name, referral code, phone, store name, real name and password. FromName starts as an empty
 * string, while the other five fields start null until set.
 */
package com.MelneRel.ui.login.model;

public class RegisterSend {
    private String FromName = "";//注册来源名称
   private String RecommandCode;
   private String PhoneNum;
   private String StoreName;
   private String RealName;
   private String PassWord;

    public String getFromName() {
        return FromName;
    }

    public void setFromName(String fromName) {
        FromName = fromName;
    }

    public String getRecommandCode() {
        return RecommandCode;
    }

    public void setRecommandCode(String recommandCode) {
        RecommandCode = recommandCode;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getPassWord() {
        return PassWord;
    }

    public void setPassWord(String passWord) {
        PassWord = passWord;
    }
}
