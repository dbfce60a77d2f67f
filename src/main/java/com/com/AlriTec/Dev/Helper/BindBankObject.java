/*
 * Collects the fields of a bank card binding request: bank, card number and three card pictures,
 * check code, payee account and name, phone, province and city. All fields are private with
 * setters only, so the object is filled by the caller and read back only through its fields, for
 * example by reflection-based serialization.
 */
package com.com.AlriTec.Dev.Helper;

/** Request that binds a bank card. */
public class BindBankObject {
    private String bankId;

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    private String cardNo;

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    private String cardPic;

    /**
     * cardPic, cardPicFront and cardPicBack are three separate fields; setting one never fills the
     * others.
     */
    public void setCardPic(String cardPic) {
        this.cardPic = cardPic;
    }

    private String cardPicBack;

    public void setCardPicBack(String cardPicBack) {
        this.cardPicBack = cardPicBack;
    }

    private String cardPicFront;

    public void setCardPicFront(String cardPicFront) {
        this.cardPicFront = cardPicFront;
    }

    private String checkCode;

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    /**
     * The payee account is held apart from cardNo, and the two are never compared here.
     */
    private String payeeAccount;

    public void setPayeeAccount(String payeeAccount) {
        this.payeeAccount = payeeAccount;
    }

    private String payeeName;

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
//MEMBERS

    private String provinceId;

    /**
     * Province and city follow the same setter-only pattern as the fields above.
     */
    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    private String cityId;

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
