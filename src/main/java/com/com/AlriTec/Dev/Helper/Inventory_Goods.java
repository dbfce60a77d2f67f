/*
 * Holds one stock-take line as four strings with matching getters and setters; nothing is checked
 * or converted on the way in or out.
 */
package com.com.AlriTec.Dev.Helper;

/** One counted line of a stock take as upInventory sends it: goods id, recorded and counted quantity. */
public class Inventory_Goods {
    private String gid;
    /**
     * Both quantities stay text, so any comparison of oldnum with num is left to whoever reads
     * them.
     */
    private String oldnum;
    private String num;
    private String remarks;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getOldnum() {
        return oldnum;
    }

    public void setOldnum(String oldnum) {
        this.oldnum = oldnum;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
