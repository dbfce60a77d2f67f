/*
 * Receives WeiXinCardModel results. Only colors and detail carry data, as a ColorBack list or a
 * raw JSONObject.
 */
package com.model;

import com.AlriTec.weixinCard.ColorBack;

import java.util.List;

import org.json.JSONObject;

public interface WeixinCardListener {
    void SuccessStatus();
    void successcolor(List<ColorBack> listColor);
    void SuccessCreatcard();
    void SuccessAuthori();
    void Successwechatdetail(JSONObject jsonObject);
}
