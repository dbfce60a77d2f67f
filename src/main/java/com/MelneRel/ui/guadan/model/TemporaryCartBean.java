package com.MelneRel.ui.guadan.model;

import java.io.Serializable;
import java.util.List;

/** A parked (temporary) cart as posted and listed. */
public class TemporaryCartBean implements Serializable {
    private List<TemporaryItemList> cart;
    private String id;
    private String temporaryCartName;
    private String memberId;
    private boolean print;
    private String flowId;
    private String serialNo;

    public List<TemporaryItemList> getCart() {
        return cart;
    }

    public void setCart(List<TemporaryItemList> cart) {
        this.cart = cart;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTemporaryCartName() {
        return temporaryCartName;
    }

    public void setTemporaryCartName(String temporaryCartName) {
        this.temporaryCartName = temporaryCartName;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public boolean isPrint() {
        return print;
    }

    public void setPrint(boolean print) {
        this.print = print;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public static class TemporaryItemList implements Serializable {
        private List<BuyCartGoodsBean> items;

        public List<BuyCartGoodsBean> getItems() {
            return items;
        }

        public void setItems(List<BuyCartGoodsBean> items) {
            this.items = items;
        }

    }

}
