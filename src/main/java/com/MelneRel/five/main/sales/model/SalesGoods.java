/*
 * Serves both as a goods row in the sales lists and as a cart line. The copy constructor turns a
 * goods, and optionally one of its skus, into a new line with number 1. equals and hashCode decide
 * which lines count as the same, and the cart lookup in SalesGoodsAdapter relies on that.
 * getDctprice falls back to price, so callers get the list price when no discount is set.
 */
package com.MelneRel.five.main.sales.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;
import java.util.Objects;

public class SalesGoods extends BaseModel {

    /**
     * number is the count on a cart line. quantity is the figure that list rows show as stock,
     * taken from the sku when a line is built with one.
     */
    private double number;
    /**
     * Both prices are Long so they can be null. getDctprice covers a null dctprice, but getPrice
     * returns null as is.
     */
    private Long dctprice;
    private String name;
    private int goodsId;
    private Long price;
    private String skuName;
    private int skuId;
    /**
     * In SalesGoodsAdapter, etype 5 makes a row show the arrow instead of add and subtract, the
     * same as isExtend 1.
     */
    private int etype;
    private String picture;
    private double quantity;
    private Double totalAmount;
    private int isPoints;
    private List<Integer> holders;
    private String kes;
    private String remark;
    private int timeCardSelect;
    private List<SkusBean> skus;
    private String salesName;
    private boolean tiket;
    private String serialNo;
    private boolean timeCard;
    private int isExtend;
    private String largeIcon;
    private String midImg;
    private List<Integer> categorys;
    private double payments;
    private String barcode;
    private String thumb;

    public SalesGoods() {
    }

    /** A cart line of one taken from goods (and from its sku when one is chosen). */
    public SalesGoods(SalesGoods goods, SkusBean sku) {
        // A new line always starts at 1, whatever number the source carried.
        number = 1;
        dctprice = goods.dctprice;
        name = goods.name;
        goodsId = goods.goodsId;
        price = goods.price;
        skuName = goods.skuName;
        skuId = goods.skuId;
        etype = goods.etype;
        picture = goods.picture;
        quantity = goods.quantity;
        totalAmount = goods.totalAmount;
        isPoints = goods.isPoints;
        // holders, skus and categorys are shared references, not copies, so changing one of those
        // lists through the line also changes it on the source goods.
        holders = goods.holders;
        kes = goods.kes;
        remark = goods.remark;
        timeCardSelect = goods.timeCardSelect;
        skus = goods.skus;
        salesName = goods.salesName;
        tiket = goods.tiket;
        serialNo = goods.serialNo;
        timeCard = goods.timeCard;
        isExtend = goods.isExtend;
        largeIcon = goods.largeIcon;
        midImg = goods.midImg;
        categorys = goods.categorys;
        payments = goods.payments;
        barcode = goods.barcode;
        thumb = goods.thumb;
        // A sku replaces the id, name, both prices and quantity. If the sku's dctprice is null,
        // getDctprice on the line falls back to the sku's price, not to the goods' discount.
        if (sku != null) {
            skuId = sku.getSkuId();
            skuName = sku.getSkuName();
            price = sku.getSkuPrice();
            dctprice = sku.getSkuDctprice();
            quantity = sku.getSkuQuantity();
        }
    }

    /** The same goods and sku are one cart line; a line of no goods (quick sale, custom receipt) only with the same name and price. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SalesGoods)) return false;
        SalesGoods g = (SalesGoods) o;
        // Example: goods 5 with sku 2 equals any other goods 5 with sku 2, whatever its name. A
        // goods 0, sku 0 line named Tea at price 300 equals another only if that one is also Tea
        // at 300. number never takes part, so a matching line may have a different count.
        return goodsId == g.goodsId && skuId == g.skuId
                && (goodsId != 0 || Objects.equals(name, g.name) && Objects.equals(price, g.price));
    }

    @Override
    public int hashCode() {
        // Uses only the two ids, so equal lines always hash alike. The name and price check for
        // goods 0 only narrows equality, which keeps this consistent with equals.
        return 31 * goodsId + skuId;
    }

    public double getNumber() {
        return number;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    /**
     * Returns null only when both dctprice and price are null.
     */
    public Long getDctprice() {
        return dctprice != null ? dctprice : price;
    }

    public void setDctprice(Long dctprice) {
        this.dctprice = dctprice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getEtype() {
        return etype;
    }

    public void setEtype(int etype) {
        this.etype = etype;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getIsPoints() {
        return isPoints;
    }

    public void setIsPoints(int isPoints) {
        this.isPoints = isPoints;
    }

    public List<Integer> getHolders() {
        return holders;
    }

    public void setHolders(List<Integer> holders) {
        this.holders = holders;
    }

    public String getKes() {
        return kes;
    }

    public void setKes(String kes) {
        this.kes = kes;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTimeCardSelect() {
        return timeCardSelect;
    }

    public void setTimeCardSelect(int timeCardSelect) {
        this.timeCardSelect = timeCardSelect;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public boolean isTiket() {
        return tiket;
    }

    public void setTiket(boolean tiket) {
        this.tiket = tiket;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public boolean isTimeCard() {
        return timeCard;
    }

    public void setTimeCard(boolean timeCard) {
        this.timeCard = timeCard;
    }

    public int getIsExtend() {
        return isExtend;
    }

    public void setIsExtend(int isExtend) {
        this.isExtend = isExtend;
    }

    public String getLargeIcon() {
        return largeIcon;
    }

    public void setLargeIcon(String largeIcon) {
        this.largeIcon = largeIcon;
    }

    public String getMidImg() {
        return midImg;
    }

    public void setMidImg(String midImg) {
        this.midImg = midImg;
    }

    public List<Integer> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<Integer> categorys) {
        this.categorys = categorys;
    }

    public double getPayments() {
        return payments;
    }

    public void setPayments(double payments) {
        this.payments = payments;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * One sku of a goods. The copy constructor reads its id, name, both prices and quantity, but
     * not model.
     */
    public static class SkusBean implements java.io.Serializable {

        private String skuName;
        private int skuId;
        private double skuQuantity;
        /**
         * May be null. It is copied into a line's dctprice as is, and getDctprice then falls back
         * to the sku's price.
         */
        private Long skuDctprice;
        private Long skuPrice;
        private String model;

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public double getSkuQuantity() {
            return skuQuantity;
        }

        public void setSkuQuantity(double skuQuantity) {
            this.skuQuantity = skuQuantity;
        }

        public Long getSkuDctprice() {
            return skuDctprice;
        }

        public void setSkuDctprice(Long skuDctprice) {
            this.skuDctprice = skuDctprice;
        }

        public Long getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(Long skuPrice) {
            this.skuPrice = skuPrice;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }
    }
}
