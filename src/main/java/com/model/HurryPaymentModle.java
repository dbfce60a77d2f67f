/*
 * Drives a payment against the /api/paycenter endpoint and the sales endpoints. It reads the order
 * id, subject and amount from the Ailipay singleton, and the pending sale from the first entry of
 * the shared sales list. Requests run asynchronously through Session, and results reach the caller
 * only through HurryModleListener callbacks, and only when the response reports success. putSales
 * and putSalesAli write the server's saleID back into Ailipay. getpayid and getCode read it
 * through getSaleId, so they send whatever sale id the last successful sale call stored.
 */
package com.model;

import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.AlriTec.util.HttpUrl;
import com.com.AlriTec.Dev.Helper.Ailipay;
import com.MelneRel.five.utils.IntentFlage;
import com.MelneRel.five.main.sales.model.Sales;
import com.MelneRel.five.main.sales.model.SalesModelList;
import com.com.AlriTec.Dev.Helper.WeixinPayObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HurryPaymentModle implements HurryModleInterface {

    @Override
    public void getpayid(final HurryModleListener couponListener) {

        List<Sales> salesList = new ArrayList<>();
        Sales salesModel = new Sales();
        salesList = SalesModelList.salesModelList().getList();
        // The shared sales list must hold at least one sale, because get(0) on an empty list
        // throws IndexOutOfBoundsException before any request is sent. The chosen sale is changed
        // in place, taking the current pay type and an empty password.
        salesModel = salesList.get(0);
        salesModel.setgPayType(Ailipay.ailipay().getFrom());
        salesModel.setUserPwd("");

        // The payment body wraps the sale together with the order id, subject and total taken from
        // Ailipay; the auth code stays empty here.
        WeixinPayObject weixinpayObject = new WeixinPayObject();
        weixinpayObject.setSaleOrderId(Ailipay.ailipay().getSaleId());
        weixinpayObject.setSubject(Ailipay.ailipay().getSubject());
        weixinpayObject.setTotalMoney(Ailipay.ailipay().getTotalMoney());
        weixinpayObject.setAuthCode("");
        weixinpayObject.setSaleModel(salesModel);


        // The query type=1 selects this request on the paycenter endpoint; putSales posts the same
        // body shape with type=2.
        new Session(SessionUrl._HOST_ + "/api/paycenter", SessionMethod.Post)
                .addQuery("type","1")
                .setContent(weixinpayObject)
                .send(new SessionHandleInterface<JSONObject>() {
                    @Override
                    public void ReviceJSON(SessionResult<JSONObject> session) {
                        // A failed response produces no callback, so the listener hears only about
                        // success.
                        if (session.isSuccess){
                            couponListener.Success(session.JSON);
                        }
                    }
                });
    }

    @Override
    public void getpolling(String orderno,final HurryModleListener hurryModleListener) {

        // Ailipay.getFrom() picks the query shape. The value "6" sends just the order number, and
        // any other value also sends method=merchantpayorderquery. Both branches report to
        // Successpoling.
        if(Ailipay.ailipay().getFrom().equals("6")) {

            new Session(SessionUrl._HOST_ + "/api/paycenter", SessionMethod.Get)
                    .addQuery("orderno", orderno)
                    .send(new SessionHandleInterface<JSONObject>() {
                        @Override
                        public void ReviceJSON(SessionResult<JSONObject> session) {
                            if (session.isSuccess) {
                                hurryModleListener.Successpoling(session.JSON);
                            }
                        }
                    });

        }else{

            new Session(SessionUrl._HOST_ + "/api/paycenter", SessionMethod.Get)
                    .addQuery("orderno", orderno)
                    .addQuery("method", "merchantpayorderquery")
                    .send(new SessionHandleInterface<JSONObject>() {
                        @Override
                        public void ReviceJSON(SessionResult<JSONObject> session) {
                            if (session.isSuccess) {
                                hurryModleListener.Successpoling(session.JSON);
                            }
                        }
                    });
        }
    }

    @Override
    public void putSales(String orderno, final HurryModleListener hurryModleListener) {
        List<Sales> salesList = new ArrayList<>();
        Sales salesModel = new Sales();
        salesList = SalesModelList.salesModelList().getList();
        salesModel = salesList.get(0);
        // Unlike the other sale builders, this one fixes the pay type to "8" instead of taking it
        // from Ailipay, and it attaches the order number passed in.
        salesModel.setgPayType("8");
        salesModel.setUserPwd("");
        salesModel.setOrderNo(orderno);

        WeixinPayObject weixinpayObject = new WeixinPayObject();
        weixinpayObject.setSaleOrderId(Ailipay.ailipay().getSaleId());
        weixinpayObject.setSubject(Ailipay.ailipay().getSubject());
        weixinpayObject.setTotalMoney(Ailipay.ailipay().getTotalMoney());
        weixinpayObject.setAuthCode("");
        weixinpayObject.setSaleModel(salesModel);

        new Session(SessionUrl._HOST_ + "/api/paycenter", SessionMethod.Post)
                .addQuery("type", "2")
                .setContent(weixinpayObject)
                .send(new SessionHandleInterface<JSONObject>() {
                    @Override
                    public void ReviceJSON(SessionResult<JSONObject> session) {
                        // The returned saleID replaces the one held by Ailipay, so later getpayid
                        // or getCode calls send it. If the response lacks saleID, the
                        // JSONException is only printed and SuccessSales is still called, leaving
                        // the previous id in place.
                        if (session.isSuccess) {
                            try {
                                Ailipay.ailipay().setSaleId(session.JSON.getString("saleID"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            hurryModleListener.SuccessSales();
                        }
                    }
                });
    }
    @Override
    public void getCode(final HurryModleListener hurryModleListener) {
        List<Sales> salesList = new ArrayList<>();
        Sales salesModel = new Sales();
        salesList = SalesModelList.salesModelList().getList();
        salesModel = salesList.get(0);
        salesModel.setgPayType(Ailipay.ailipay().getFrom());
        salesModel.setUserPwd("");

        WeixinPayObject weixinpayObject = new WeixinPayObject();
        weixinpayObject.setSaleOrderId(Ailipay.ailipay().getSaleId());
        weixinpayObject.setSubject(Ailipay.ailipay().getSubject());
        weixinpayObject.setTotalMoney(Ailipay.ailipay().getTotalMoney());
        weixinpayObject.setAuthCode("");
        weixinpayObject.setSaleModel(salesModel);

        // Sends the same payload as getpayid, but with method=alipaynative instead of a type
        // query; the response JSON goes to Success.
        new Session(SessionUrl._HOST_ + "/api/paycenter", SessionMethod.Post)
                .addQuery("method","alipaynative")
                .setContent(weixinpayObject)
                .send(new SessionHandleInterface<JSONObject>() {
                    @Override
                    public void ReviceJSON(SessionResult<JSONObject> session) {
                        if (session.isSuccess){
                            hurryModleListener.Success(session.JSON);
                        }
                    }
                });
    }
    @Override
    public void putSalesAli(String orderno, final HurryModleListener hurryModleListener) {
        List<Sales> salesList = new ArrayList<>();
        Sales salesModel = new Sales();
        salesList = SalesModelList.salesModelList().getList();
        salesModel = salesList.get(0);
        salesModel.setgPayType(Ailipay.ailipay().getFrom());
        salesModel.setUserPwd("");
        salesModel.setOrderNo(orderno);

        // IntentFlage chooses the target. The flag "nogoods" posts to sales/nogoods and any other
        // value posts to sales, both under HttpUrl.HttpUrl rather than the paycenter host.
        String url = "";
        if (IntentFlage._instances().getFlage().equals("nogoods")) {
            url = HttpUrl.HttpUrl + "sales/nogoods";
        } else {
            url = HttpUrl.HttpUrl + "sales";
        }
        // The sale itself is posted here, not wrapped in a WeixinPayObject.
        new Session(url, SessionMethod.Post)
                .setContent(salesModel)
                .send(new SessionHandleInterface<JSONObject>() {
                    @Override
                    public void ReviceJSON(SessionResult<JSONObject> session) {
                        if (session.isSuccess) {
                            // SuccessSales fires before the new saleID is stored, so a listener
                            // reading Ailipay's sale id inside that callback still sees the
                            // previous value.
                            hurryModleListener.SuccessSales();
                            try {
                                Ailipay.ailipay().setSaleId(session.JSON.getString("saleID"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
