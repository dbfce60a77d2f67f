/*
 * Plain holder for one supplied product's name, price, quantity, first-image address and id, with
 * get/set accessors and no conversion.
 */
package com.MelneRel.five.main.supplier.model;

public class GoodsSuppliersList {
    private String gName;//	商品名称
    /**
     * Price and quantity are strings, so callers must parse them before arithmetic.
     */
    private String gPrice;	//商品价格
    private String gQuantity;//	商品数量
    private String gPicS;  //	商品首图地址
    private String  gid;  //商品编号
    public String getgName() {
        return gName;
    }

    public void setgName(String gName) {
        this.gName = gName;
    }

    public String getgPrice() {
        return gPrice;
    }

    public void setgPrice(String gPrice) {
        this.gPrice = gPrice;
    }

    public String getgQuantity() {
        return gQuantity;
    }

    public void setgQuantity(String gQuantity) {
        this.gQuantity = gQuantity;
    }

    public String getgPicS() {
        return gPicS;
    }

    public void setgPicS(String gPicS) {
        this.gPicS = gPicS;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }
}
