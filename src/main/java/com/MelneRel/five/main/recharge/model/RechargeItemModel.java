/*
 * Getter-only, Serializable holder: with no setters and no constructor, its private fields are
 * filled only through serialization or reflection, and a whole instance can be passed as one
 * serialized object.
 */
package com.MelneRel.five.main.recharge.model;

import java.io.Serializable;

/** One time card held by a member: template, bound goods, times stored and used, validity. */
public class RechargeItemModel implements Serializable {
    private String unionId;
    private String memberId;
    private String memberName;
    /**
     * templateId is a long here but a String in ScanModel, so matching the two needs a conversion.
     */
    private long templateId;
    private String templateName;
    private String bindGoodsName;
    private String imgUrl;
    /**
     * storeTimes and usedTimes are plain ints read 0 until filled; nothing in this class compares
     * or limits them.
     */
    private int storeTimes;
    private int usedTimes;
    /**
     * Both dates are kept as raw strings; no parsing or format check happens in this class.
     */
    private String lastUserDate;
    private String closeDate;

    public String getUnionId() {
        return unionId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public long getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getBindGoodsName() {
        return bindGoodsName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getStoreTimes() {
        return storeTimes;
    }

    public int getUsedTimes() {
        return usedTimes;
    }

    public String getLastUserDate() {
        return lastUserDate;
    }

    public String getCloseDate() {
        return closeDate;
    }
}
