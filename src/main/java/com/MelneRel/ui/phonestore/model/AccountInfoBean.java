/*
 * Holds the settings of a phone-store account: a list of pictures each with an image URL, a sort
 * number and a url, the showcase title and notice, a mobile number, a description, a photo, and an
 * address kept both as province, city and county names and as their ids. Names and ids are
 * separate fields, so changing a region means setting both the name and its id; nothing here keeps
 * them in step.
 */
package com.MelneRel.ui.phonestore.model;

import java.io.Serializable;
import java.util.List;

/** Phone-store (micro shop) account settings. */
public class AccountInfoBean implements Serializable {
    /**
     * Null until set; the list is stored and returned by reference, so callers change the
     * account's own list.
     */
    private List<ListTrumblrUrlBean> listTrumblrUrl;
    private String showcaseNotice;
    private String showcaseTitle;
    private String accountMobile;
    private String accountDesc;
    private String provName;
    private String cityName;
    private String countyName;
    private String addressDetail;
    private String accountPhoto;
    /**
     * Ids are kept as strings, the same type as AddressBean.regionId, so a picked region can be
     * copied in without conversion.
     */
    private String provId;
    private String cityId;
    private String countyId;

    public List<ListTrumblrUrlBean> getListTrumblrUrl() {
        return listTrumblrUrl;
    }

    public void setListTrumblrUrl(List<ListTrumblrUrlBean> listTrumblrUrl) {
        this.listTrumblrUrl = listTrumblrUrl;
    }

    public String getShowcaseNotice() {
        return showcaseNotice;
    }

    public void setShowcaseNotice(String showcaseNotice) {
        this.showcaseNotice = showcaseNotice;
    }

    public String getShowcaseTitle() {
        return showcaseTitle;
    }

    public void setShowcaseTitle(String showcaseTitle) {
        this.showcaseTitle = showcaseTitle;
    }

    public String getAccountMobile() {
        return accountMobile;
    }

    public void setAccountMobile(String accountMobile) {
        this.accountMobile = accountMobile;
    }

    public String getAccountDesc() {
        return accountDesc;
    }

    public void setAccountDesc(String accountDesc) {
        this.accountDesc = accountDesc;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getAccountPhoto() {
        return accountPhoto;
    }

    public void setAccountPhoto(String accountPhoto) {
        this.accountPhoto = accountPhoto;
    }

    public String getProvId() {
        return provId;
    }

    public void setProvId(String provId) {
        this.provId = provId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    /**
     * sort is an int that reads 0 when unset, so unsorted entries tie at 0; nothing here orders
     * the list by it.
     */
    public static class ListTrumblrUrlBean implements Serializable {
        private String imgUrl;
        private int sort;
        private String url;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Keeps sort at 0 and all strings null.
         */
        public ListTrumblrUrlBean() {
        }

        /**
         * Sets sort and url but leaves imgUrl null, so the picture must be set separately.
         */
        public ListTrumblrUrlBean(int sort, String url) {
            this.sort = sort;
            this.url = url;
        }

    }

}
