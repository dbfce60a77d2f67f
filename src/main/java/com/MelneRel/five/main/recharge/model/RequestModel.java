/*
 * Collects request parameters as public fields: payment details, original-transaction fields
 * marked with the ori prefix, and paging values for an order list.
 */
package com.MelneRel.five.main.recharge.model;

public class RequestModel {
    public String payCode;
    /**
     * A boxed Long that is null when unset, so unboxing it into a long throws
     * NullPointerException; page and pageSize behave the same way.
     */
    public Long amount;
    public String date;
    public String misId;
    public String appId;
    public String transType;
    public String orderId;

    /**
     * Marked deprecated, so each use makes the compiler print a warning.
     */
    @Deprecated
    public String printTicket;
    public String businessId;
    public String orderInfo;

    public String oriOrderId;
    public String platformId;
    public String oriPlatformId;
    public String oriTransDate;
    public String oriAuthNum;
    public String oriReferenceNum;
    public String oriVoucherNum;
    public String oriMisId;

    //查询订单列表
    public Integer page;
    public Integer pageSize;
    public String orderType;
    public Config config;

    public String appType;

}
