/*
 * Calls two goods attribute endpoints: a GET that returns the attribute list and a POST that sends
 * a name and a type wrapped in an addSku body. Each request reports only success to the
 * SkuListener, and an unsuccessful response leads to no listener call at all, so callers waiting
 * on a result get none on failure.
 */
package com.model;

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
    public void getcolor(final SkuListener skuListener) {
        new Session(SessionUrl.TEST + "mobile/" + "goods/attributes", SessionMethod.Get).send(new SessionHandleInterface<JSONArray>() {
            @Override
            public void ReviceJSON(SessionResult<JSONArray> session) throws JSONException {
                // session.JSON is passed on as is, typed as a JSONArray through the handler's type
                // parameter, so the listener parses the list items itself.
                if (session.isSuccess){
                    skuListener.successListcolor(session.JSON);
                }
            }
        });
    }

    @Override
    public void addColor(String color, String attrType, final SkuListener skuListener) {
        // The color argument becomes the attribute name, and attrType decides the kind of
        // attribute, so the same call adds attributes other than colors.
        addSku  add =new addSku();
        add.setAttrName(color);
        add.setAttrType(attrType);
        new Session(SessionUrl.TEST + "mobile/goods/attributes/add", SessionMethod.Post).setContent(add).send(new SessionHandleInterface() {

            @Override
            public void ReviceJSON(SessionResult session) throws JSONException {
                if (session.isSuccess){
                    skuListener.successColor();
                }
            }
        });
    }
}
