/*
 * Success callbacks for the WeChat card requests, some of which carry the returned JSON or color
 * list.
 */
package com.MelneRel.five.main.weixinCard;

import java.util.List;

import org.json.JSONObject;

public interface WeixinCardListener {
    void SuccessStatus();
    void SuccessAuthori();
    void SuccessCreatcard();
    void Successwechatdetail(JSONObject jo);
    void successcolor(List<ColorBack> dataList);

}
