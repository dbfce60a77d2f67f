package com.MelneRel.five.ui.phonestore.model;

public class PhoneStoreGoodsListBean {

    public static class ItemsBean {
    }
}
