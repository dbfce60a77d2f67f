/*
 * Carries a desk list response: a result flag and a DataModel holding a total count and the page
 * of ItemsModel desks that DeskListAdapter renders. Each level is a non-static inner class, so an
 * ItemsModel lives inside a DataModel, which lives inside a DeskListModel. All fields are public
 * and can also be reached through plain getters and setters.
 */
package com.MelneRel.ui.desk.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class DeskListModel extends BaseModel {
    public boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }


    public DataModel data;

    public DataModel getData() {
        return data;
    }

    public void setData(DataModel data) {
        this.data = data;
    }

    public class DataModel extends BaseModel {
        /**
         * Stored separately from items; nothing here keeps it equal to items.size().
         */
        public int totalCount;
        public List<ItemsModel> items;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ItemsModel> getItems() {
            return items;
        }

        public void setItems(List<ItemsModel> items) {
            this.items = items;
        }

        public class ItemsModel extends BaseModel {
            public int spaceId;
            /**
             * Kept as text; the adapter appends 号 and the configured unit to it to form the cell
             * label.
             */
            public String spaceNo;
            /**
             * Seat capacity; the adapter shows it formatted with a trailing 人 (persons).
             */
            public double spaceSize;
            public int spaceGroupId;
            /**
             * DeskListAdapter treats 1 as occupied and every other value as free.
             */
            public int spaceState;
            public String spaceGroupName;
            public String saleCartId;
            /**
             * Timestamp string for when the desk was taken; when it is non-empty, the adapter
             * passes it to StringFormatUtils.getDistanceTime to show the seated time.
             */
            public String spaceUsedAt;
            /**
             * The open cart total, shown through formatPrice2 only for desks whose spaceState is
             * 1.
             */
            public double saleCartAmount;
            public String remark;

            public double actualNumber;

            /**
             * 桌台id
             */
            public int getSpaceId() {
                return spaceId;
            }

            public void setSpaceId(int spaceId) {
                this.spaceId = spaceId;
            }

            public String getSpaceNo() {
                return spaceNo;
            }

            public void setSpaceNo(String spaceNo) {
                this.spaceNo = spaceNo;
            }

            public double getSpaceSize() {
                return spaceSize;
            }

            public void setSpaceSize(double spaceSize) {
                this.spaceSize = spaceSize;
            }


            public int getSpaceGroupId() {
                return spaceGroupId;
            }

            public void setSpaceGroupId(int spaceGroupId) {
                this.spaceGroupId = spaceGroupId;
            }

            public String getSpaceGroupName() {
                return spaceGroupName;
            }

            public void setSpaceGroupName(String spaceGroupName) {
                this.spaceGroupName = spaceGroupName;
            }

            public int getSpaceState() {
                return spaceState;
            }

            public void setSpaceState(int spaceState) {
                this.spaceState = spaceState;
            }

            public String getSaleCartId() {
                return saleCartId;
            }

            public void setSaleCartId(String saleCartId) {
                this.saleCartId = saleCartId;
            }

            public String getSpaceUsedAt() {
                return spaceUsedAt;
            }

            public void setSpaceUsedAt(String spaceUsedAt) {
                this.spaceUsedAt = spaceUsedAt;
            }

            public double getSaleCartAmount() {
                return saleCartAmount;
            }

            public void setSaleCartAmount(double saleCartAmount) {
                this.saleCartAmount = saleCartAmount;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public double getActualNumber() {
                return actualNumber;
            }

            public void setActualNumber(double actualNumber) {
                this.actualNumber = actualNumber;
            }
        }

    }
}
