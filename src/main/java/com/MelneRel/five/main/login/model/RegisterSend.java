/*
 * Plain holder for a registration request: recommend code, phone number, store name, real name,
 * password and source name. Only FromName starts with a value, an empty string, so its getter
 * returns non-null until it is set to null. The other getters return null until they are set.
 */
package com.MelneRel.five.main.login.model;

public class RegisterSend {
    private String RecommandCode;//推荐码
    private String PhoneNum;
    private String StoreName;
    private String RealName;
    private String PassWord;
    private String FromName = "";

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
