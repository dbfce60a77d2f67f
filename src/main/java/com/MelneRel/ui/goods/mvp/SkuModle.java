/*
 * Talks to the goods attribute endpoints. getcolor issues a Get and passes the returned JSONArray
 * to the listener. addColor wraps the name and type in an addSku object and posts it. Both methods
 * report only on success: when isSuccess is false, no listener method is called and the caller
 * receives nothing.
 */
package com.MelneRel.ui.goods.mvp;

import com.MelneRel.five.main.goods.model.addSku;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;

import org.json.JSONArray;
import org.json.JSONException;

public class SkuModle implements SkuInterface {

    @Override
    public void getcolor(SkuListener skuListener) {
        new Session(SessionUrl.TEST+"mobile/goods/attributes", SessionMethod.Get)
                .send(new SessionHandleInterface<JSONArray>() {
                    @Override
                    public void ReviceJSON(SessionResult<JSONArray> session) throws JSONException {
                        if (session.isSuccess) {
                            // session.JSON is passed on unchanged, so the listener receives the
                            // same JSONArray object the session holds.
                            skuListener.successListcolor(session.JSON);
                        }
                    }
                });
    }

    @Override
    public void addColor(String colorString, String type, SkuListener skuListener) {

        // A fresh body is built on each call from the two strings. No check is made on them here,
        // so empty values go into the body as given.
        addSku addSku = new addSku();
        addSku.setAttrName(colorString);
        addSku.setAttrType(type);
        new Session(SessionUrl.TEST+"mobile/goods/attributes/add", SessionMethod.Post)
                .setContent(addSku)
                .send(new SessionHandleInterface() {
                    @Override
                    public void ReviceJSON(SessionResult session) throws JSONException {
                        if (session.isSuccess) {
                            skuListener.successColor();
                        }
                    }
                });
    }
}
