/*
 * Holds a card's change history as a list of entries, each storing an item type and its
 * description, a member id, a log time, an operater, lastVal, editVal and a card name, all as
 * Strings. No values are checked or computed, so whatever a setter receives is returned unchanged.
 */
package com.MelneRel.five.main.recharge.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class CrCardHisModel extends BaseModel {

    /**
     * Public and also reachable through getItems and setItems, so both paths read and write the
     * same list; it stays null until assigned, and callers that loop over it must check that
     * first.
     */
    public List<itemModel> items;

    public List<itemModel> getItems() {
        return items;
    }

    public void setItems(List<itemModel> items) {
        this.items = items;
    }
    /**
     * Non-static inner class, so creating an entry outside this class needs an enclosing
     * CrCardHisModel, written as history.new itemModel(), and every entry keeps a reference to
     * that outer object.
     */
    public class itemModel extends BaseModel{

        public String itemType;
        public String itemTypeDesc;
        public String memberId;
        public String logTime;
        public String operater;
        /**
         * lastVal and editVal are Strings, so any before-and-after arithmetic needs parsing first;
         * for example "12.50" must become a number before it can be subtracted from "20".
         */
        public String lastVal;
        public String editVal;
        public String cardName;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getItemTypeDesc() {
            return itemTypeDesc;
        }

        public void setItemTypeDesc(String itemTypeDesc) {
            this.itemTypeDesc = itemTypeDesc;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getLastVal() {
            return lastVal;
        }

        public void setLastVal(String lastVal) {
            this.lastVal = lastVal;
        }

        public String getEditVal() {
            return editVal;
        }

        public void setEditVal(String editVal) {
            this.editVal = editVal;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getOperater() {
            return operater;
        }

        public void setOperater(String operater) {
            this.operater = operater;
        }

        public String getLogTime() {
            return logTime;
        }

        public void setLogTime(String logTime) {
            this.logTime = logTime;
        }
    }

}
