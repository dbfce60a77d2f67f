/*
 * One shared instance made by _instances() carries the withdrawal's account, amount, bank, id and
 * phone between screens; each can be read and written, while bankState can only be written.
 */
package com.com.AlriTec.Dev.Helper;

/** State of the withdrawal being made from the capital account. */
public class Withdrawals {
    private static Withdrawals _instance;

    public static Withdrawals _instances() {
        if (_instance == null) {
            _instance = new Withdrawals();
        }
        return _instance;
    }

    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * The amount is kept as text; nothing here checks or parses it.
     */
    private String allmoney;

    public String getAllmoney() {
        return allmoney;
    }

    public void setAllmoney(String allmoney) {
        this.allmoney = allmoney;
    }

    private String bankName;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * All fields start null and keep their last values until they are set again, so a new
     * withdrawal sees the old values unless the caller overwrites them.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    private String bankState;

    public void setBankState(String bankState) {
        this.bankState = bankState;
    }
//MEMBERS
}
