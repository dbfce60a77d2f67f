/*
 * Holds the weekly sales status and the member and goods activity rates as public string fields
 * with accessors. The values stay text exactly as set, with no numeric parsing.
 */
package com.MelneRel.five.main.main.model;

import com.MelneRel.five.basic.BaseModel;

public class StatisticsModel extends BaseModel {
    public String weekSale;         //本周销售状况
    public String memberActiveRate; //会员活跃度
    public String goodsActiveRate;  //商品活跃度


    public String getWeekSale() {
        return weekSale;
    }

    public void setWeekSale(String weekSale) {
        this.weekSale = weekSale;
    }

    /**
     * Returned as stored; the rate is not converted here to a number or a percentage.
     */
    public String getMemberActiveRate() {
        return memberActiveRate;
    }

    public void setMemberActiveRate(String memberActiveRate) {
        this.memberActiveRate = memberActiveRate;
    }

    public String getGoodsActiveRate() {
        return goodsActiveRate;
    }

    public void setGoodsActiveRate(String goodsActiveRate) {
        this.goodsActiveRate = goodsActiveRate;
    }
}
