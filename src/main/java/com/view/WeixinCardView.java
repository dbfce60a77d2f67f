/*
 * Result callbacks: one receives a ColorBack list, one a JSONObject, and three take no data.
 */
package com.view;

import com.AlriTec.weixinCard.ColorBack;

import java.util.List;

import org.json.JSONObject;

public interface WeixinCardView {
    void SuccessStatus();
    void successcolor(List<ColorBack> colorBackList);
    void SuccessCreatcard();
    void Successwechatdetail(JSONObject js);
    void SuccessAuthori();
}
