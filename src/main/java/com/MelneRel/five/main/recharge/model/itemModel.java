/*
 * Getter-only, Serializable holder of a template, filled only through serialization or reflection.
 * MemberRechargeSelectPop lists these items and passes the tapped one to its listener.
 */
package com.MelneRel.five.main.recharge.model;

import java.io.Serializable;

/** One time card template of the shop: name, bound service goods, default times and amount. */
public class itemModel implements Serializable {
    /**
     * templateId is a long; defaultAmount is a double, and defaultTimes and boundMemberCount are
     * ints that read 0 until filled.
     */
    private long templateId;
    private String templateName;
    private String bindGoodsId;
    private String bindGoodsName;
    private String imgUrl;
    private int defaultTimes;
    private double defaultAmount;
    private int boundMemberCount;

    public long getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getBindGoodsId() {
        return bindGoodsId;
    }

    public String getBindGoodsName() {
        return bindGoodsName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getDefaultTimes() {
        return defaultTimes;
    }

    public double getDefaultAmount() {
        return defaultAmount;
    }

    public int getBoundMemberCount() {
        return boundMemberCount;
    }
}
