/*
 * One shared instance, created on the first call to noGoodsSales(), carries the no-goods sale
 * between screens. What one caller sets, the next one reads, until it is overwritten. Nothing is
 * reset here, so values from an earlier sale stay in place until they are replaced.
 */
package com.com.AlriTec.Dev.Helper;

import java.util.List;

/** Shared state of the sale being built without goods (no-goods sale): remarks, sale lines, flags. */
public class NOGoodsSales {
    private static NOGoodsSales _instance;

    public static NOGoodsSales noGoodsSales() {
        if (_instance == null) {
            _instance = new NOGoodsSales();
        }
        return _instance;
    }

    /**
     * Has only a getter in this class, so it returns null unless the field is assigned.
     */
    private String number;

    public String getNumber() {
        return number;
    }

    private String remarks;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    private String salesListFlage;

    public String getSalesListFlage() {
        return salesListFlage;
    }

    public void setSalesListFlage(String salesListFlage) {
        this.salesListFlage = salesListFlage;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show up here too.
     */
    private List<String> soList;

    public List<String> getSoList() {
        return soList;
    }

    public void setSoList(List<String> soList) {
        this.soList = soList;
    }

    private String valuesMoney;

    public String getValuesMoney() {
        return valuesMoney;
    }

    /**
     * Can only be set; nothing in this class reads it.
     */
    private String flage;

    public void setFlage(String flage) {
        this.flage = flage;
    }
//MEMBERS
}
