package com.AlriTec.model;

import com.MelneRel.five.main.recharge.model.Config;
/**
 * Which fields are required depends on transType and appType, as the per-field notes say. The
 * boxed Long and Integer fields can stay null when a request does not need them.
 */
public class RequestModel {
    public String     transType; // 渠道类型   必填; eg. 付款(6) 退款(7) 卡付款(9) 卡退款(10)
    public String     businessId; // 商户号   金联银勿填
    public String     misId; // 门店编号  非金联银必填
    public String     appType; // app类型   必填; eg. 1 随便刷定义  2 生意专家定义
    public String     appId; // 服务版本号 必填;
    public String     orderType; // 订单类型 随便刷必填
    public Config     config; // 附加配置项
    public String     payCode; // 付款码    付款交易必填
    public String     orderId; // 订单号    随便刷订单 必填; 现金订单 必填 (请放置 [nullsunmiId]) 买单订单 必填(请填写付款用途) 表单订单 生意专家订单 必填
    public Long       amount; // 订单金额   随便刷必填; 表单必填
    public String     oriOrderId; // 原随便刷订单号  [随便刷退款][卡退款]交易必填(原单调用支付交易返回orderId)
    public String     oriMisId; // 原付款交易门店  官方子商户用于不同门店退款
    public String     oriPlatformId; // 原付款交易服务商 官方子商户用于不同商户退款
    public String     oriAuthNum; // 原支付交易授权码 [卡退款]交易必填,调用支付接口时返回 eg. 原支付交易时返回为 32132112133 orderId, 则下述填写支付的的orderId 即32132112133
    @Deprecated
    public String     printTicket; // 打印信息  有改动，含有对应小票打印+的都需要修改
    public String     orderInfo; // 付款用途  买单必填
    public Integer    pageSize; // 列表查询页长 列表查询必填
    public Integer    page; // 列表查询页码 列表查询必填
    public String     date; // 询日期     查询付款交易，是不一定要写， 一要填transType
    public String     platformId;
    public String     oriVoucherNum;   //原uns订单号
    public String     oriTransDate;     //原交易日期
    public String     oriReferenceNum;  //原随便刷返回随便刷系统中的唯一调用标识
}
