/*
 * Plain data holder for one line of a parked order: setters fill it field by field, and only gid
 * can be read back through a getter. Int fields start at 0 when unset and reference fields start
 * at null.
 */
package com.com.AlriTec.Dev.Helper;

/** One goods line of a parked order. */
public class GuadanSalesList {
    /**
     * The only field with a getter here; it returns 0 until setGid is called.
     */
    private int gid;

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    /**
     * isExtend, isIntegral and isService are held as int rather than boolean, so whatever number
     * the caller passes is kept unchanged.
     */
    private int isExtend;

    public void setIsExtend(int isExtend) {
        this.isExtend = isExtend;
    }

    private int isIntegral;

    public void setIsIntegral(int isIntegral) {
        this.isIntegral = isIntegral;
    }

    private int isService;

    public void setIsService(int isService) {
        this.isService = isService;
    }

    /**
     * A boxed Double, so unlike the int fields it stays null when it is never set.
     */
    private Double realMoney;

    public void setRealMoney(Double realMoney) {
        this.realMoney = realMoney;
    }

    private int skuId;

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    private String gDiscount;

    public void setgDiscount(String gDiscount) {
        this.gDiscount = gDiscount;
    }

    private String gGuige;

    public void setgGuige(String gGuige) {
        this.gGuige = gGuige;
    }

    private int gMax;

    public void setgMax(int gMax) {
        this.gMax = gMax;
    }

    private String gMaxNm;

    public void setgMaxNm(String gMaxNm) {
        this.gMaxNm = gMaxNm;
    }

    private int gMin;

    public void setgMin(int gMin) {
        this.gMin = gMin;
    }

    private String gMinNm;

    public void setgMinNm(String gMinNm) {
        this.gMinNm = gMinNm;
    }

    /**
     * Money, price and count are kept as text exactly as given; no parsing, rounding or check
     * happens in this class.
     */
    private String gMoney;

    public void setgMoney(String gMoney) {
        this.gMoney = gMoney;
    }

    private String gName;

    public void setgName(String gName) {
        this.gName = gName;
    }

    private String gNum;

    public void setgNum(String gNum) {
        this.gNum = gNum;
    }

    private String gOPuser;

    public void setgOPuser(String gOPuser) {
        this.gOPuser = gOPuser;
    }

    private String gPic;

    public void setgPic(String gPic) {
        this.gPic = gPic;
    }

    private String gPrice;

    public void setgPrice(String gPrice) {
        this.gPrice = gPrice;
    }

    private String gRemark;

    public void setgRemark(String gRemark) {
        this.gRemark = gRemark;
    }
//MEMBERS
}
