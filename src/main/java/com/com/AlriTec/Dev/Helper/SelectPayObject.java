/*
 * Describes one payment option as a plain container with no logic: display name, icon bitmap,
 * picture string, type string, ID, show and delete flags, two sort numbers and a flage value.
 * Every value comes only from its setter.
 */
package com.com.AlriTec.Dev.Helper;

import android.graphics.Bitmap;


public class SelectPayObject {
    private String PayTypeName;
    /**
     * PayIcon holds a decoded Bitmap in memory, while PayTypePic keeps a separate String. Neither
     * is derived from the other here.
     */
    private Bitmap PayIcon;
    private String PayType;
    private int Sort;
    private boolean IsDelete;
    private boolean IsShow;
    private String PayTypePic;
    private String ID;

    public String getPayTypeName() {
        return PayTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        PayTypeName = payTypeName;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public Bitmap getPayIcon() {
        return PayIcon;
    }

    public void setPayIcon(Bitmap payIcon) {
        PayIcon = payIcon;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public boolean isDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean isDelete) {
        IsDelete = isDelete;
    }

    public boolean isShow() {
        return IsShow;
    }

    public void setIsShow(boolean isShow) {
        IsShow = isShow;
    }

    public String getPayTypePic() {
        return PayTypePic;
    }

    public void setPayTypePic(String payTypePic) {
        PayTypePic = payTypePic;
    }

    /**
     * Sort and sortID are independent fields. sortID and flage start at 0, which is also the
     * default Sort gets.
     */
    private int sortID = 0;

    public int getSortID() {
        return sortID;
    }

    public void setSortID(int sortID) {
        this.sortID = sortID;
    }

    private int flage = 0;

    public int getFlage() {
        return flage;
    }

    public void setFlage(int flage) {
        this.flage = flage;
    }
}
