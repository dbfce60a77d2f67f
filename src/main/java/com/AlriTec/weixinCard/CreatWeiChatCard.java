/*
 * Package-private data holder for one card's images, brand, text, colour, phone and share fields.
 */
package com.AlriTec.weixinCard;

public class CreatWeiChatCard {
    String  background_pic_url;
    int background_pic_url_id;
    String logo_url;
    String brand_name;
    String title;
    String color;
    String description;
    String phone;
    String upyun_logo_url;
    int sharepoint;
}
