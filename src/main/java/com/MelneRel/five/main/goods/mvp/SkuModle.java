/*
 * Fetches goods attributes with a GET and adds one with a POST, both on paths under
 * SessionUrl.TEST. The fetched JSONArray goes to successListcolor, and a finished add calls
 * successColor. Only successful results reach the listener; on failure neither call sends anything
 * back.
 */
package com.MelneRel.five.main.goods.mvp;

import com.MelneRel.five.main.goods.model.addSku;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;

import org.json.JSONArray;
import org.json.JSONException;

public class SkuModle implements SkuInterface {

    @Override
    public void getcolor(final SkuListener skuListener) {
        // 获取属性
        new Session(SessionUrl.TEST + "mobile/goods/attributes", SessionMethod.Get).send(
                new SessionHandleInterface<JSONArray>() {
                    @Override
                    public void ReviceJSON(SessionResult<JSONArray> result) throws JSONException {
                        // On failure this returns silently, so a caller waiting for the list gets
                        // no callback at all.
                        if (result.isSuccess) {
                            skuListener.successListcolor(result.JSON);
                        }
                    }
                }
        );
    }

    @Override
    public void addColor(String inptuname, String type, final SkuListener skuListener) {
        // The input name and type go into an addSku object, which is sent as the POST body.
        addSku addSku = new addSku();
        addSku.setAttrName(inptuname);
        addSku.setAttrType(type);
        // 添加属性
        new Session(SessionUrl.TEST + "mobile/goods/attributes/add", SessionMethod.Post)
                .setContent(addSku)
                .send(
                        new SessionHandleInterface() {
                            @Override
                            public void ReviceJSON(SessionResult result) throws JSONException {
                                // Only the success flag is checked; the response body is not read
                                // or passed on.
                                if (result.isSuccess) {
                                    skuListener.successColor();
                                }

                            }
                        }
                );
    }

}
