/*
 * Holds one order of the order list as read from the server, with its payments, goods lines,
 * offered operations, price adjustments and delivery address. Every class here is Serializable, so
 * an order and all its nested lists can be put into an Intent or Bundle as one object. Apart from
 * desensitization and the three day-header fields there are only getters, so the other values are
 * set only by deserialization. The nested payment, operation, adjustment and shipment types are
 * reused by QueryDetailResp.
 */
package com.MelneRel.five.main.query.model;

import java.io.Serializable;
import java.util.List;

/** One order of the order list (orders.retail/list items); moreDay, dayAmount and dayNumner are filled by the list screens for the day header. */
public class ItemsBeanX implements Serializable {
    private String orderNo;
    private String saleTime;
    private String memberId;
    private String memberName;
    /**
     * Kept as an int here, while each Payinfos entry carries its own payType as a String.
     */
    private int payType;
    private int paystate;
    private int state;
    private String stateDesc;
    private int shipState;
    private int domain;
    private int icla;
    private String iclaDesc;
    private String returnTypeName;
    private String pickupNo;
    private String remark;
    /**
     * Boxed Double, so it can be null; unboxing it without a check throws NullPointerException.
     */
    private Double payments;
    private Double receives;
    /**
     * These lists and shipments have no initialiser, so each stays null rather than empty unless
     * deserialization fills it.
     */
    private List<Payinfos> payinfos;
    private List<QueryGoodsModel> items;
    private List<Operates> operates;
    private List<adjustmentsModel> adjustments;
    private shipmentsModel shipments;
    /**
     * An int flag, not a boolean, though its getter is named isDesensitization.
     */
    private int desensitization;
    private boolean moreDay;
    /**
     * Boxed, so it is null until setDayAmount is called or a value is deserialized into it.
     */
    private Double dayAmount;
    /**
     * An int that reads 0 until setDayNumner is called.
     */
    private int dayNumner;

    public String getOrderNo() {
        return orderNo;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getPayType() {
        return payType;
    }

    public int getPaystate() {
        return paystate;
    }

    public int getState() {
        return state;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public int getShipState() {
        return shipState;
    }

    public int getDomain() {
        return domain;
    }

    public int getIcla() {
        return icla;
    }

    public String getIclaDesc() {
        return iclaDesc;
    }

    public String getReturnTypeName() {
        return returnTypeName;
    }

    public String getPickupNo() {
        return pickupNo;
    }

    public String getRemark() {
        return remark;
    }

    public Double getPayments() {
        return payments;
    }

    public Double getReceives() {
        return receives;
    }

    public List<Payinfos> getPayinfos() {
        return payinfos;
    }

    public List<QueryGoodsModel> getItems() {
        return items;
    }

    public List<Operates> getOperates() {
        return operates;
    }

    public List<adjustmentsModel> getAdjustments() {
        return adjustments;
    }

    public shipmentsModel getShipments() {
        return shipments;
    }

    /**
     * Returns the stored int as is; the is-prefix does not make it a boolean.
     */
    public int isDesensitization() {
        return desensitization;
    }

    public void setDesensitization(int desensitization) {
        this.desensitization = desensitization;
    }

    public boolean isMoreDay() {
        return moreDay;
    }

    public void setMoreDay(boolean moreDay) {
        this.moreDay = moreDay;
    }

    public Double getDayAmount() {
        return dayAmount;
    }

    public void setDayAmount(Double dayAmount) {
        this.dayAmount = dayAmount;
    }

    public int getDayNumner() {
        return dayNumner;
    }

    public void setDayNumner(int dayNumner) {
        this.dayNumner = dayNumner;
    }

    /**
     * One payment method used on the order, with a name and an icon address for display.
     */
    public static class Payinfos implements Serializable {
        private String payType;
        private String iconUrl;
        private String payTypeName;

        public String getPayTypeName() {
            return payTypeName;
        }


        public String getPayType() {
            return payType;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }

    /**
     * An action offered on the order: a numeric type code and its display text.
     */
    public static class Operates implements Serializable {
        private int type;
        private String typeDesc;

        public int getType() {
            return type;
        }

        public String getTypeDesc() {
            return typeDesc;
        }
    }

    /**
     * A price adjustment of which only the display label is kept.
     */
    public static class adjustmentsModel implements Serializable {
        private String label;

        public String getLabel() {
            return label;
        }
    }

    /**
     * Delivery data of the order; only the address is kept, and it is null when the source gives
     * none.
     */
    public static class shipmentsModel implements Serializable {
        private addressModel address;

        public addressModel getAddress() {
            return address;
        }

        /**
         * Recipient name and phone plus the address split into country, province, city, county and
         * street, all as strings.
         */
        public static class addressModel implements Serializable {
            private String name;
            private String phone;
            private String province;
            private String city;
            private String county;
            private String address;
            private String country;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getCounty() {
                return county;
            }

            public String getAddress() {
                return address;
            }

            public String getCountry() {
                return country;
            }
        }
    }
}
