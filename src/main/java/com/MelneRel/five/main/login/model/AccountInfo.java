/*
 * Holds the main-account details returned by the account-info request, as public fields with
 * matching getters and setters. LoginModle.getAccountInfo copies the nested login user's name and
 * role into shared session state, along with the account name, the login count and the license
 * value and name. The nested login-user type is an inner, non-static class, so each instance needs
 * an enclosing AccountInfo.
 */
package com.MelneRel.five.main.login.model;

import com.MelneRel.five.basic.BaseModel;

public class AccountInfo extends BaseModel {

    /**
     * getAccountInfo stores this as a string through setConfigVersion and pairs it with
     * accountLicenseName as its description.
     */
    public int accountLicense;
    public String accountLicenseName;

    public String accountAvatar;
    public String accountContactPhone;
    public int accountEnterprise;
    public int accountIntegral;

    public String accountName;
    /**
     * This is a String, unlike the other counters, so it is kept exactly as received.
     */
    public String accountSmsCount;
    public int loginTimes;

    /**
     * The response must include this: getAccountInfo reads its user name and role without a null
     * check.
     */
    public accountLoginUser accountLoginUser;

    public String getAccountAvatar() {
        return accountAvatar;
    }

    public void setAccountAvatar(String accountAvatar) {
        this.accountAvatar = accountAvatar;
    }

    public String getAccountContactPhone() {
        return accountContactPhone;
    }

    public void setAccountContactPhone(String accountContactPhone) {
        this.accountContactPhone = accountContactPhone;
    }

    public int getAccountEnterprise() {
        return accountEnterprise;
    }

    public void setAccountEnterprise(int accountEnterprise) {
        this.accountEnterprise = accountEnterprise;
    }

    public int getAccountIntegral() {
        return accountIntegral;
    }

    public void setAccountIntegral(int accountIntegral) {
        this.accountIntegral = accountIntegral;
    }

    public int getAccountLicense() {
        return accountLicense;
    }

    public void setAccountLicense(int accountLicense) {
        this.accountLicense = accountLicense;
    }

    public String getAccountLicenseName() {
        return accountLicenseName;
    }

    public void setAccountLicenseName(String accountLicenseName) {
        this.accountLicenseName = accountLicenseName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountSmsCount() {
        return accountSmsCount;
    }

    public void setAccountSmsCount(String accountSmsCount) {
        this.accountSmsCount = accountSmsCount;
    }

    public int getLoginTimes() {
        return loginTimes;
    }

    public void setLoginTimes(int loginTimes) {
        this.loginTimes = loginTimes;
    }

    public accountLoginUser getAccountLoginUser() {
        return accountLoginUser;
    }

    public void setAccountLoginUser(accountLoginUser accountLoginUser) {
        this.accountLoginUser = accountLoginUser;
    }

    /**
     * getAccountInfo turns role into a string with +"" before storing it as the session role;
     * userName becomes nsPack.LgUserName.
     */
    public class accountLoginUser extends BaseModel{
        public int role;
        public int userId;
        public String userName;

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
