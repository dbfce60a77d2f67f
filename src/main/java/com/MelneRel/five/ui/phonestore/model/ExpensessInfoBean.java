package com.MelneRel.five.ui.phonestore.model;

public class ExpensessInfoBean {

    public static class ItemsBean {
    }
}
