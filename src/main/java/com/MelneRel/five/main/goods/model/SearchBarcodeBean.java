/*
 * Holds a product lookup result: the product name, brand, price text, two separate specification
 * fields, a list of category names, and pictures wrapped one to a PicturesModel.
 */
package com.MelneRel.five.main.goods.model;

import java.util.List;

public class SearchBarcodeBean {

    /**
     * Each picture sits in its own PicturesModel object rather than as a bare string. Reading the
     * first URL therefore takes getPictures().get(0).getPicture(), which throws if the list is
     * empty and fails if it is null.
     */
    private List<PicturesModel> pictures;
    private String mPrice;
    private String productName;
    /**
     * spec and specification are separate fields, so setting one leaves the other unchanged and a
     * reader has to choose which one to show.
     */
    private String spec;
    private String brandName;
    private String specification;
    private List<String> catenames;

    public List<PicturesModel> getPictures() {
        return pictures;
    }

    public void setPictures(List<PicturesModel> pictures) {
        this.pictures = pictures;
    }

    public String getmPrice() {
        return mPrice;
    }

    public void setmPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public List<String> getCatenames() {
        return catenames;
    }

    public void setCatenames(List<String> catenames) {
        this.catenames = catenames;
    }

    public static class PicturesModel {

        private String picture;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
