/*
 * Describes one pay option for display: its name, id, Bitmap icon, pay type, sort value, delete
 * and show flags and picture string, plus sortID and flage, both starting at 0. Nothing is checked
 * or computed; each setter simply stores its value.
 */
package com.MelneRel.five.main.recharge.model;

import android.graphics.Bitmap;

public class SelectPayObject {

    private String PayTypeName; // 名称
    private String ID;
    /**
     * Holds a reference to the Bitmap, so while this object is reachable the image stays in
     * memory, and a list of many options keeps all their icons loaded.
     */
    private Bitmap PayIcon;
    /**
     * A String here but an int in PayTypeBean.ListModelBean, so comparing the two needs a
     * conversion, for example "2" against 2.
     */
    private String PayType;
    private int Sort;
    private boolean IsDelete;
    private boolean IsShow;
    private String PayTypePic;
    private int sortID=0;             //用于控件显示排序序号
    private int flage=0;              //编辑状态选中相应的序号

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

    /**
     * Named isDelete and isShow, unlike PayTypeBean's isIsDelete and isIsShow, so code that copies
     * between the two classes must use different method names.
     */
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

    public int getSortID() {
        return sortID;
    }

    public void setSortID(int sortID) {
        this.sortID = sortID;
    }

    public int getFlage() {
        return flage;
    }

    public void setFlage(int flage) {
        this.flage = flage;
    }
}
