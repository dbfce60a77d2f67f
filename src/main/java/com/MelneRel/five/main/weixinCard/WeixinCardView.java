/*
 * Callbacks that report success for status, card creation, card detail JSON, colour list and
 * authorisation.
 */
package com.MelneRel.five.main.weixinCard;

import java.util.List;

import org.json.JSONObject;

public interface WeixinCardView {


    void SuccessStatus();
    void SuccessCreatcard();
    void Successwechatdetail(JSONObject jsonObject);

    void successcolor(List<ColorBack> colors);

    void SuccessAuthori();

}
