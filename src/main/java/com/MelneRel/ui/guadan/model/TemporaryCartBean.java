/*
 * A serializable, cloneable parked cart: an item list wrapped in TemporaryItemList, plus
 * identifying strings and a print flag. clone makes a field-by-field copy, so the wrapper and its
 * item list are shared between the original and the copy.
 */
package com.MelneRel.ui.guadan.model;

import java.io.Serializable;
import java.util.List;

import com.MelneRel.ui.sales.model.BuyCartGoodsBean;

/** A parked (temporary) cart as posted and listed. */
public class TemporaryCartBean implements Serializable, Cloneable {
    /**
     * Shared with any clone: calling setItems on it shows in both carts, while setCart on one cart
     * replaces only that cart's reference.
     */
    private TemporaryItemList cart;
    private String id;
    private String temporaryCartName;
    private String memberId;
    private boolean print;
    private String flowId;
    private String serialNo;

    public TemporaryItemList getCart() {
        return cart;
    }

    public void setCart(TemporaryItemList cart) {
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

    /** A copy of this cart (the items list is shared). */
    @Override
    public TemporaryCartBean clone() {
        try {
            // Object.clone copies each field as it is. The strings are immutable, so only the cart
            // wrapper is truly shared.
            return (TemporaryCartBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this exception can't occur; the AssertionError
            // only marks that.
            throw new AssertionError(e);
        }
    }
    /**
     * Wraps the goods list so that the cart field holds an object with an items list inside it;
     * items is null until set.
     */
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
