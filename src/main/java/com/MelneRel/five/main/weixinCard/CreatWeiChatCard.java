/*
 * Holds the values collected on the create screen and handed to the presenter to create the
 * membership card.
 */
package com.MelneRel.five.main.weixinCard;

//微信会员卡对象
public class CreatWeiChatCard {
    String brand_name;
    String title;
    String logo_url;//LOGO
    String uploadLogoUrl;//LOGO
    String color;
    String background_pic_url;
    int background_pic_url_id;
    String description;
    int sharepoint;
    String phone;
}
