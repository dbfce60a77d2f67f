/*
 * Holds display data for a store: a photo link, a showcase title, a description and a mini app QR
 * code, as private strings reached through getters and setters.
 */
package com.MelneRel.ui.miniprogram.model;

import com.MelneRel.five.basic.BaseModel;

public class MiniProgramStoreModel extends BaseModel {

    /**
     * Every field stays null until set; the getters return it as is, with no default and no check.
     */
    private String accountPhotoLink;
    private String showcaseTitle;
    private String accountDesc;
    private String accountMiniAppQrcode;

    public String getAccountPhotoLink() {
        return accountPhotoLink;
    }

    public void setAccountPhotoLink(String accountPhotoLink) {
        this.accountPhotoLink = accountPhotoLink;
    }

    public String getShowcaseTitle() {
        return showcaseTitle;
    }

    public void setShowcaseTitle(String showcaseTitle) {
        this.showcaseTitle = showcaseTitle;
    }

    public String getAccountDesc() {
        return accountDesc;
    }

    public void setAccountDesc(String accountDesc) {
        this.accountDesc = accountDesc;
    }

    public String getAccountMiniAppQrcode() {
        return accountMiniAppQrcode;
    }

    public void setAccountMiniAppQrcode(String accountMiniAppQrcode) {
        this.accountMiniAppQrcode = accountMiniAppQrcode;
    }
}
