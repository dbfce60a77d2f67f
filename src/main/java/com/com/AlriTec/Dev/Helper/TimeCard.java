/*
 * A shared holder, reached through tongJi, for card-related state: a JSON card list, store and
 * account ids, whether store money is shown, stored times, stored money and a card name. The
 * nested getdata.get reads a reply object and fills this holder's card list and the otherGlist of
 * Sales_Tiaoma's shared instance from it.
 */
package com.com.AlriTec.Dev.Helper;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeCard {
    private static TimeCard _instances = null;
    public JSONObject jsonCardList = null;
    public static TimeCard tongJi() {
        if (_instances == null) {
            _instances = new TimeCard();
        }
        return _instances;
    }

    public JSONObject getJsonCardList() {
        return jsonCardList;
    }

    public void setJsonCardList(JSONObject jsonCardList) {
        this.jsonCardList = jsonCardList;
    }

    private int StId;
    private int AccId;

    public int getStId() {
        return StId;
    }

    public void setStId(int stId) {
        StId = stId;
    }

    public int getAccId() {
        return AccId;
    }

    public void setAccId(int accId) {
        AccId = accId;
    }

    public static class getdata{
        /**
         * All three keys are read before either store happens. getJSONObject throws JSONException
         * when a key is absent or not an object, so one missing key means nothing is stored and
         * the trace is only printed.
         */
        public static void get(JSONObject json){
            try {
                JSONObject jsontcardList=json.getJSONObject("submitGList");
                JSONObject jsonotherGlist=json.getJSONObject("otherGList");
                JSONObject jsoncardList=json.getJSONObject("cardList");
                // Storing cardList depends on submitGList having at least one key. For example,
                // with submitGList {"a":1}, otherGList {} and cardList {"c":2}, cardList is stored
                // here and otherGList is skipped because its length is 0.
                if(jsontcardList!=null&&jsontcardList.length()>=1){
                    tongJi().setJsonCardList(jsoncardList);
                }
                if(jsonotherGlist!=null&&jsonotherGlist.length()>=1){
                    Sales_Tiaoma.saomainto().setOtherGlist(jsonotherGlist);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Defaults: isShowStoreMoney is true, StoreTimes and StoreMoney are 0, and CardName is null.
     */
    private boolean isShowStoreMoney = true;

    public boolean isShowStoreMoney() {
        return isShowStoreMoney;
    }

    public void setShowStoreMoney(boolean showStoreMoney) {
        isShowStoreMoney = showStoreMoney;
    }

    private int StoreTimes = 0;
    private int StoreMoney;
    private String CardName;

    public int getStoreTimes() {
        return StoreTimes;
    }

    public void setStoreTimes(int storeTimes) {
        StoreTimes = storeTimes;
    }



    public int getStoreMoney() {
        return StoreMoney;
    }

    public void setStoreMoney(int storeMoney) {
        StoreMoney = storeMoney;
    }

    public String getCardName() {
        return CardName;
    }

    public void setCardName(String cardName) {
        CardName = cardName;
    }


}
