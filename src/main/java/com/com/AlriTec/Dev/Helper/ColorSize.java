/*
 * Holds one color and size combination of a product with its stock, price, discount, supply price,
 * barcode and ids. It only stores and returns values, and its fields are declared between the
 * accessors.
 */
package com.com.AlriTec.Dev.Helper;

public class ColorSize {

    /**
     * Stock is kept as text and starts as "0", so a variant that was never set reads as zero stock
     * rather than null.
     */
    private String gsQuantity = "0"; //库存

    public String getGsId() {
        return gsId;
    }

    public void setGsId(String gsId) {
        this.gsId = gsId;
    }

    private String gsId;

    public Double getGsDiscount() {
        return gsDiscount;
    }

    public void setGsDiscount(Double gsDiscount) {
        this.gsDiscount = gsDiscount;
    }

    /**
     * Sale price and discount are boxed Doubles that start null, while the supply price
     * gsCostPrice is a String.
     */
    private Double gsPrice; // 售价

    public Double getGsPrice() {
        return gsPrice;
    }

    public void setGsPrice(Double gsPrice) {
        this.gsPrice = gsPrice;
    }

    private Double gsDiscount; // 折扣
    private String gsCostPrice; //供货价
    /**
     * Both names default to the four-letter text "null", not a null reference, so a null check
     * will not spot an unset name.
     */
    private String gaNamecolor = "null"; //商品颜色
    private String gaNamesize = "null";  //商品尺寸
    /**
     * Ids default to 0 when no color or size was set.
     */
    private int grIdcolor = 0;            //商品颜色ID
    private int grIdsize = 0;            //商品尺寸ID
    private String gsBarcode; // 商品条形码
    private String TitleName; //属性标题
    private String GName; // 商品货号


    public String getGaNamecolor() {
        return gaNamecolor;
    }

    public void setGaNamecolor(String gaNamecolor) {
        this.gaNamecolor = gaNamecolor;
    }

    public String getGaNamesize() {
        return gaNamesize;
    }

    public void setGaNamesize(String gaNamesize) {
        this.gaNamesize = gaNamesize;
    }

    public int getGrIdcolor() {
        return grIdcolor;
    }

    public void setGrIdcolor(int grIdcolor) {
        this.grIdcolor = grIdcolor;
    }

    public String getGsQuantity() {
        return gsQuantity;
    }

    public void setGsQuantity(String gsQuantity) {
        this.gsQuantity = gsQuantity;
    }

    public int getGrIdsize() {
        return grIdsize;
    }

    public void setGrIdsize(int grIdsize) {
        this.grIdsize = grIdsize;
    }

    public String getGsBarcode() {
        return gsBarcode;
    }

    public void setGsBarcode(String gsBarcode) {
        this.gsBarcode = gsBarcode;
    }

    public String getTitleName() {
        return TitleName;
    }

    public void setTitleName(String titleName) {
        TitleName = titleName;
    }

    public String getGName() {
        return GName;
    }

    public void setGName(String GName) {
        this.GName = GName;
    }

    public String getGsCostPrice() {
        return gsCostPrice;
    }

    public void setGsCostPrice(String gsCostPrice) {
        this.gsCostPrice = gsCostPrice;
    }
}
