/*
 * Carries a contact string and its purpose description on top of BaseModel; the fields are public,
 * so they can be read or set directly as well as through the accessors.
 */
package com.MelneRel.five.main.mine.model;

import com.MelneRel.five.basic.BaseModel;

public class TelePhoneModel extends BaseModel {

    public String contact;
    public String purposeDesc;

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPurposeDesc() {
        return purposeDesc;
    }

    public void setPurposeDesc(String purposeDesc) {
        this.purposeDesc = purposeDesc;
    }



}
