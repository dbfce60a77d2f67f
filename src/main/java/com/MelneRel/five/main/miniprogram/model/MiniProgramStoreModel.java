/*
 * Holds the display details of a mini program storefront as four strings: avatar link, portal
 * title, portal description and QR code image address. The fields are private and are read and
 * written only through getters and setters with no validation, so each stays null until set.
 */
package com.MelneRel.five.main.miniprogram.model;

import com.MelneRel.five.basic.BaseModel;

public class MiniProgramStoreModel extends BaseModel
{
    private String accountPhotoLink;//小程序头像
    private String showcaseTitle;//小程序门户名称
    private String accountDesc;//小程序门户简介
    /**
     * Stores the address of the image, not the image data; loading it is left to the caller.
     */
    private String accountMiniAppQrcode;//小程序二维码图片地址

    public String getAccountPhotoLink()
    {
        return accountPhotoLink;
    }

    public void setAccountPhotoLink(String accountPhotoLink)
    {
        this.accountPhotoLink = accountPhotoLink;
    }

    public String getShowcaseTitle()
    {
        return showcaseTitle;
    }

    public void setShowcaseTitle(String showcaseTitle)
    {
        this.showcaseTitle = showcaseTitle;
    }

    public String getAccountDesc()
    {
        return accountDesc;
    }

    public void setAccountDesc(String accountDesc)
    {
        this.accountDesc = accountDesc;
    }

    public String getAccountMiniAppQrcode()
    {
        return accountMiniAppQrcode;
    }

    public void setAccountMiniAppQrcode(String accountMiniAppQrcode)
    {
        this.accountMiniAppQrcode = accountMiniAppQrcode;
    }

}
