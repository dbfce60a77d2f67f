/*
 * Builds the network requests behind a sales checkout screen and reports each answer to a
 * SingleNodeListener callback. Each public method sends one Session request and, when
 * session.isSuccess holds, passes the returned JSON to one listener method; several of them give
 * no callback at all on failure. The order-posting methods take the first Sales from
 * SalesModelList.salesModelList() and change it in place before posting it. Time-card state passes
 * through TimeCard.tongJi(): getTimeCard stores the card's id, name and remaining uses there, and
 * loadSource reads them back when it charges a card use, so getTimeCard must have answered before
 * that branch runs.
 */
package com.model;

import android.util.Log;

import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.util.HttpUrl;
import com.com.AlriTec.Dev.Helper.Ailipay;
import com.com.YuanBei.Dev.Helper.DiscountOb;
import com.MelneRel.five.main.sales.model.Sales;
import com.MelneRel.five.main.sales.model.SalesGoodsList;
import com.MelneRel.five.main.sales.model.SalesModelList;
import com.com.AlriTec.Dev.Helper.TimeCard;
import com.MelneRel.five.main.sales.model.TimeCards;
import com.com.AlriTec.Dev.Helper.WeixinPayObject;
import com.MelneRel.five.common.shareIns;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleNodeModel implements SingleNodeInterface {
    /**
     * Percent-encodes a query value as UTF-8 so that characters such as & or = cannot split the
     * URL; for example "a b&c" becomes "a+b%26c". A null value becomes the four-letter text "null"
     * rather than throwing.
     */
    private static String encodeQueryValue(String value) {
        if (value == null) {
            return String.valueOf(value);
        }
        // UTF-8 is supported on every Java platform, so this checked exception cannot occur in
        // practice and is rethrown unchecked instead of being declared.
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Asks for the cashier list; only a successful answer reaches onSuccessrole, so the listener
     * hears nothing on failure.
     */
    @Override
    public void getSalesrole(final SingleNodeListener billingListener) {
        new Session(SessionUrl._HOST_ + "/api/base?method=cashier", SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) {
                if (session.isSuccess) {
                    billingListener.onSuccessrole(session.JSON);
                }

            }
        });
    }

    /**
     * Sends uid and salePwd, both encoded, with iBranch fixed at 0; each answer leads to either
     * SuccessPassword or failPassword.
     */
    @Override
    public void getPassword(String uid, String passwords, final SingleNodeListener singleNodeListener) {
        new Session(HttpUrl.HttpUrl + "sales?" + "uid=" + encodeQueryValue(uid) + "&salePwd=" + encodeQueryValue(passwords) + "&iBranch=" + 0, SessionMethod.Get).send(new SessionHandleInterface() {
            @Override
            public void ReviceJSON(SessionResult session) {
                if (session.isSuccess) {
                    singleNodeListener.SuccessPassword();
                    Log.e("singlePasswrod","ture");
                } else {
                    singleNodeListener.failPassword();
                    Log.e("singlePasswrod","false");
                }

            }
        });
    }

    @Override
    public void getTimeCard(String uid, final SingleNodeListener billingListener) {
        // Copies the first array entry's AccId, StId, StoreTimes, StoreMoney and CardName into
        // TimeCard.tongJi(), where loadSource later reads StId, CardName and StoreTimes. An empty
        // array makes getJSONObject(0) throw JSONException out of ReviceJSON; a missing key does
        // the same and keeps the fields set before it.
        new Session(HttpUrl.HttpUrl + "payment?method=getusrtimecard&" + "userid=" + uid + "&totalMoney=" + 0, SessionMethod.Get).send(new SessionHandleInterface<JSONArray>() {
            @Override
            public void ReviceJSON(SessionResult<JSONArray> session) throws JSONException {
                if (session.isSuccess) {
                    JSONObject jsonObject1 = session.JSON.getJSONObject(0);
                    TimeCard.tongJi().setAccId(jsonObject1.getInt("AccId"));
                    TimeCard.tongJi().setStId(jsonObject1.getInt("StId"));
                    TimeCard.tongJi().setStoreTimes(jsonObject1.getInt("StoreTimes"));
                    TimeCard.tongJi().setStoreMoney(jsonObject1.getInt("StoreMoney"));
                    TimeCard.tongJi().setCardName(jsonObject1.getString("CardName"));
                }
            }
        });

    }

    /**
     * Fills the first Sales with the pay type and password, attaches time-card data when type is
     * "4", posts it, and on success calls MoveT with the given name and the server's saleID. The
     * list must hold at least one Sales, or list.get(0) throws before any request is sent.
     */
    @Override
    public void loadSource(String type, final String name, String password, List<Map<String, String>> newSource, final SingleNodeListener billingListener) {

        List<Map<String, String>> SourceList = new ArrayList<>();
        List<Sales> list = SalesModelList.salesModelList().getList();
        /*商品信息*/
        Sales model = new Sales();
        /*获取商品信息*/
        model = list.get(0);
        /*支付方式*/
        model.setgPayType(type);
        model.setUserPwd(password);
        /*判断是否是时间卡支付*/
        if (type.equals("4")) {
            model.setgRealMoney("0");
            // When a card list JSON is held, each key maps to one card object whose goods come
            // from its own "data" array; otherwise the goods come from newSource and one use is
            // charged on the card stored by getTimeCard.
            if (TimeCard.tongJi().getJsonCardList()  != null) {
                JSONObject jsonObject = TimeCard.tongJi().getJsonCardList() ;
                HashMap<String, TimeCards> timeCard = new HashMap<>();
                HashMap<String, SalesGoodsList> gList = new HashMap<String, SalesGoodsList>();
                SalesGoodsList model1;
                /*取出时间卡数据*/
                TimeCards timeCards = null;
                /*得到时间卡List*/
                int lenght = jsonObject.length();
                Iterator keysToCopyIterator = jsonObject.keys();
                // Each key gives one TimeCards entry in timeCard under the same key, while the
                // goods of all cards go into the single gList map. A JSONException skips only the
                // rest of that card: its TimeCards is not added, but goods already put into gList
                // stay.
                while (keysToCopyIterator.hasNext()) {
                    String key = keysToCopyIterator.next().toString();
                    Map<String,String> strMap = new HashMap<>();
                    try {
                            JSONObject objItem = jsonObject.getJSONObject(key);
                            timeCards = new TimeCards();
                            /*time card message*/
                            timeCards.setStoreTimes(objItem.getInt("storeTimes"));
                            timeCards.setStId(objItem.getInt("stId"));
                            timeCards.setCardName(objItem.getString("cardName"));
                            timeCards.setSumTimes(objItem.getInt("sumTimes"));
                            timeCards.setCardTimes(objItem.getInt("cardTimes"));
                            /*card goods data*/
                            JSONArray jsonArray = objItem.getJSONArray("data");
                            List<SalesGoodsList> data = new ArrayList<SalesGoodsList>();
                            /*商品信息的循环*/
                        for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                                model1 = new SalesGoodsList();
                            Map<String, String> map1 = (newSource != null && j < newSource.size()) ? newSource.get(j) : null;
                                model1.setGid(jsonObject1.getInt("gid"));
                                model1.setgName(jsonObject1.getString("gName"));
                                model1.setgMax(jsonObject1.getInt("gMax"));
                                model1.setgMin(jsonObject1.getInt("gMin"));
                                model1.setgMaxNm(jsonObject1.getString("gMaxNm"));
                                model1.setgMinNm(jsonObject1.getString("gMinNm"));
                                model1.setgPrice(jsonObject1.getString("gPrice"));
                                model1.setgGuige("");
                                model1.setgNum(jsonObject1.getString("gNum"));
                                model1.setgDiscount(jsonObject1.getString("gDiscount"));
                                model1.setgMoney(jsonObject1.getString("gMoney"));
                                model1.setRealMoney(jsonObject1.getDouble("realMoney"));
                                model1.setgOPuser(shareIns.nsPack.uID);
                                model1.setgRemark("");
                                model1.setIsIntegral(1);
                                /*是否延迟出货 1是延迟出货 ，0不是*/
                                model1.setIsExtend(jsonObject1.getInt("isExtend"));
                                model1.setSkuId(jsonObject1.getInt("skuId"));
                                model1.setIsService(jsonObject1.getInt("isService"));
                                // The key joins gid, the current time in milliseconds and a random
                                // number below 10000, so a repeated gid is kept as a separate
                                // entry; for example gid 12, time 5000 and random part 345.6 give
                                // "125000345.6".
                                String gIdstr = String.valueOf(model1.getGid()) + System.currentTimeMillis() + Math.random() * 10000;
                                data.add(model1);
                                gList.put(gIdstr, model1);
                            }
                        /*循环获取时间卡中的商品信息*/
                        timeCards.setData(data);
                        timeCard.put(String.valueOf(key), timeCards);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                }
                model.setTimeCard(timeCard);
                model.setgList(gList);
            }/*获取商品信息*/
            else {
                // Here gList is a list rather than the keyed map of the card-list branch, and it
                // becomes the data of the single charged card.
                List<SalesGoodsList> gList = null;
                gList = new ArrayList<SalesGoodsList>();
                if (newSource == null || newSource.size() <= 0) {
                } else {
                    // A missing or non-numeric field ends the loop at that row with no error
                    // reported; rows built before it stay in gList.
                    try {
                        for (int j = 0; j < newSource.size(); j++) {
                            SalesGoodsList model1 = new SalesGoodsList();
                            TimeCards model2 = new TimeCards();
                            Map<String, String> map = newSource.get(j);
                            model1.setGid(Integer.parseInt(map.get("gid")));
                            model1.setgName(map.get("gName"));
                            model1.setgMax(Integer.parseInt(map.get("gMaxID")));
                            model1.setgMin(Integer.parseInt(map.get("gMinID")));
                            model1.setgMaxNm(map.get("gMaxName"));
                            model1.setgMinNm(map.get("gMinName"));
                            model1.setgPrice(map.get("gPrice"));
                            model1.setgGuige("");
                            model1.setgNum(map.get("gNum"));
                            model1.setgDiscount(map.get("gDiscount"));
                            // Line amount is discount times price times quantity divided by 10, so
                            // discount runs on a ten-point scale: discount 8, price 25 and
                            // quantity 2 give 8*25*2/10 = 40.0.
                            Double tempCount = Double.parseDouble(map.get("gDiscount")) * Double.parseDouble(map.get("gPrice")) * Double.parseDouble(map.get("gNum")) / 10;
                            model1.setgMoney(String.valueOf(tempCount));
                            model1.setRealMoney(Double.valueOf(tempCount));
                            model1.setgOPuser(shareIns.nsPack.uID);
                            model1.setgRemark("");
                            model1.setIsIntegral(1);
                            /*是否延迟出货 1是延迟出货 ，0不是*/
                            model1.setIsExtend(Integer.parseInt(map.get("IsExtend")));
                            model1.setSkuId(Integer.parseInt(map.get("SkuId")));
                            model1.setIsService(Integer.parseInt(map.get("isService")));
                            String gIdstr = String.valueOf(model1.getGid()) + System.currentTimeMillis() + Math.random() * 10000;
                            gList.add(model1);
                        }
                    } catch (Exception e) {
                    }
                }
                // Rounds the use count up to a whole number; with i fixed at 1 the fraction is 0,
                // so a stays 1 and one use is charged.
                double i = 1;
                int a = (int) i;
                if (i - a == 0) {
                } else {
                    a = (int) i + 1;
                }
                TimeCards model2 = new TimeCards();
                /*获取剩余卡次数*/
                model2.setStoreTimes(TimeCard.tongJi().getStoreTimes() - a);
                model2.setStId(TimeCard.tongJi().getStId());
                model2.setCardName(TimeCard.tongJi().getCardName());
                model2.setSumTimes(a);
                model2.setCardTimes(TimeCard.tongJi().getStoreTimes());

                model2.setData(gList);
                HashMap<String, TimeCards> tiMap = new HashMap();
                // The single charged card is keyed by its StId as text.
                tiMap.put(String.valueOf(TimeCard.tongJi().getStId()), model2);
                model.setTimeCard(tiMap);
            }
        }

        String url;
        // A null newSource selects the sales/nogoods endpoint; an empty but non-null list still
        // posts to sales.
        if (newSource == null) {
            url = HttpUrl.HttpUrl + "sales/nogoods";
        } else {
            url = HttpUrl.HttpUrl + "sales";
        }
        new Session(url, SessionMethod.Post).setContent(model).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
                if (session.isSuccess) {
                    // The reply must contain saleID, or getString throws JSONException and MoveT
                    // is not called.
                    billingListener.MoveT(name, session.JSON.getString("saleID"));
                }
            }
        });
    }

    /**
     * Posts the first Sales with the given pay type and an empty password to the paycenter API;
     * WeixinSuccess gets the reply JSON and WeixinFail is called otherwise. The Sales is changed
     * in place, so a later post from the same list carries this pay type.
     */
    @Override
    public void getPayTypeWeixin(final String type, final SingleNodeListener billingListener) {
        final List<Sales> list = SalesModelList.salesModelList().getList();
        /*商品信息*/
        Sales model = new Sales();
        model = list.get(0);
        model.setgPayType(type);
        model.setUserPwd("");
        new Session(SessionUrl._HOST_ + "/api/paycenter", SessionMethod.Post).setContent(model).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) {
                if (session.isSuccess) {
                    billingListener.WeixinSuccess(session.JSON);
                } else {
                    billingListener.WeixinFail();
                }
            }
        });

    }

    @Override
    public void getpatype(final SingleNodeListener singleNodeListener) {
        // Session is built without a method argument here, with id=1 and method=getpaytypesort
        // added as query values; the listener gets Successpaytype or onFailpaytpye.
        new Session(SessionUrl.Sales.sales_detail).addQuery("id", "1").addQuery("method", "getpaytypesort").send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) {
                if (session.isSuccess) {
                    singleNodeListener.Successpaytype(session.JSON);
                } else {
                    singleNodeListener.onFailpaytpye();
                }
            }
        });
    }

    /**
     * Hands the preset discount array to get_distcounts; a failed request gives no callback.
     */
    @Override
    public void preset_discounts(final SingleNodeListener singleNodeListener) {
        new Session(SessionUrl.TEST + "sales/settings/preset_discounts", SessionMethod.Get).send(new SessionHandleInterface<JSONArray>() {
            @Override
            public void ReviceJSON(SessionResult<JSONArray> session) throws JSONException {
                if (session.isSuccess) {
                    singleNodeListener.get_distcounts(session.JSON);
                }
            }
        });
    }

    @Override
    public void post_discounts(String discount, final SingleNodeListener singleNodeListener) {
        // The discount string is wrapped in a DiscountOb so it is sent as the post content;
        // post_distcounts is called only on success and receives none of the reply.
        DiscountOb ob = new DiscountOb();
        ob.setDiscount(discount);
        new Session(SessionUrl.TEST + "sales/settings/preset_discounts/create", SessionMethod.Post).setContent(ob).send(new SessionHandleInterface() {
            @Override
            public void ReviceJSON(SessionResult session) throws JSONException {
                if (session.isSuccess) {
                    singleNodeListener.post_distcounts();
                }
            }
        });
    }

    /**
     * Requests coupons with userid and totalMoney in the query and passes the array to
     * successCoupon on success.
     */
    @Override
    public void getcoupon(String uid, String money, final SingleNodeListener receivablesListener) {
        new Session(HttpUrl.HttpUrl + "payment?method=getusrcoupon&" + "userid=" + uid + "&totalMoney=" + money, SessionMethod.Get).send(new SessionHandleInterface<JSONArray>() {
            @Override
            public void ReviceJSON(SessionResult<JSONArray> session) throws JSONException {
                if (session.isSuccess) {
                    receivablesListener.successCoupon(session.JSON);
                }
            }
        });
    }

    /**
     * Passes the user's usable integral object to successIntegral on success; failure gives no
     * callback.
     */
    @Override
    public void getuserintegral(String uid, final SingleNodeListener receivablesListener) {
        new Session(SessionUrl.TEST + "memberbusiness/userintegraluseable" + "?userId=" + uid, SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
                if (session.isSuccess) {
                    receivablesListener.successIntegral(session.JSON);
                }
            }
        });
    }

    @Override
    public void postCard(String code, final String PayType, final SingleNodeListener singleNodeListener) {
        // The pay type, order id, subject and total all come from Ailipay.ailipay(), so those
        // values must be set there before this call; the first Sales is changed in place and sent
        // inside the pay object.
        final WeixinPayObject weiXinObject = new WeixinPayObject();
        final List<Sales> list = SalesModelList.salesModelList().getList();
        /*商品信息*/
        Sales model = new Sales();
        model = list.get(0);
        /*记录支付方式*/
        model.setgPayType(Ailipay.ailipay().getFrom());
        model.setUserPwd("");
        weiXinObject.setSaleOrderId(Ailipay.ailipay().getSaleId());
        weiXinObject.setSubject(Ailipay.ailipay().getSubject());
        weiXinObject.setTotalMoney(Ailipay.ailipay().getTotalMoney());
        weiXinObject.setAuthCode("");
        /*商品资料*/
        weiXinObject.setSaleModel(model);
        // The auth code is sent empty and method=chinapnrpos is added to the paycenter URL; only a
        // successful reply reaches SuccessCard.
        new Session(SessionUrl._HOST_ + "/api/paycenter", SessionMethod.Post).addQuery("method", "chinapnrpos").setContent(weiXinObject).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) {
                if (session.isSuccess) {
                    singleNodeListener.SuccessCard(session.JSON);
                }
            }
        });
    }

    /**
     * Posts uid and the goods of newSource, built the same way as in loadSource, to the time-card
     * activation check; a successful reply goes to TimeCard.getdata.get.
     */
    @Override
    public void getMemberTimes(String uid, List<Map<String, String>> newSource, final SingleNodeListener singleNodeListener) {
        Map<String, Object> models = new HashMap<>();
        models.put("uid", uid);
        Map<String, SalesGoodsList> gList = new HashMap<String, SalesGoodsList>();
        // gList is added to the posted map only after every row parses; a null or empty newSource,
        // or a bad field in any row, sends the request with uid alone.
        if (newSource == null || newSource.size() <= 0) {
        } else {
            try {
                for (int j = 0; j < newSource.size(); j++) {
                    SalesGoodsList model1 = new SalesGoodsList();
                    TimeCards model2 = new TimeCards();
                    Map<String, String> map = newSource.get(j);
                    model1.setGid(Integer.parseInt(map.get("gid")));
                    model1.setgName(map.get("gName"));
                    model1.setgMax(Integer.parseInt(map.get("gMaxID")));
                    model1.setgMin(Integer.parseInt(map.get("gMinID")));
                    model1.setgMaxNm(map.get("gMaxName"));
                    model1.setgMinNm(map.get("gMinName"));
                    model1.setgPrice(map.get("gPrice"));
                    model1.setgGuige("");
                    model1.setgNum(map.get("gNum"));
                    model1.setgDiscount(map.get("gDiscount"));
                    // Same ten-point discount rule as loadSource: discount 8, price 25 and
                    // quantity 2 give 40.0.
                    Double tempCount = Double.parseDouble(map.get("gDiscount")) * Double.parseDouble(map.get("gPrice")) * Double.parseDouble(map.get("gNum")) / 10;
                    model1.setgMoney(String.valueOf(tempCount));
                    model1.setRealMoney(Double.valueOf(tempCount));
                    model1.setgOPuser(shareIns.nsPack.uID);
                    model1.setgRemark("");
                    model1.setIsIntegral(1);
                    /*是否延迟出货 1是延迟出货 ，0不是*/
                    model1.setIsExtend(Integer.parseInt(map.get("IsExtend")));
                    model1.setSkuId(Integer.parseInt(map.get("SkuId")));
                    model1.setIsService(Integer.parseInt(map.get("isService")));
                    // The gid, time and random key keeps repeated gids as separate entries in the
                    // posted map.
                    String gIdstr = String.valueOf(model1.getGid()) + System.currentTimeMillis() + Math.random() * 10000;
                    gList.put(gIdstr, model1);
                }
                models.put("gList", gList);
            } catch (Exception e) {
            }
        }
        new Session(SessionUrl.TEST + "mobile/sales/direct/check_timecards_activate",SessionMethod.Post).setContent((Object) models).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> session) throws JSONException {
                if (session.isSuccess) {
                    TimeCard.getdata.get(session.JSON);
                }
            }
        });
    }
}
