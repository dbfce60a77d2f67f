/*
 * Sends the main module's network requests through Session and turns each successful reply into a
 * MainListener callback or stored data. update posts a new short shop name. getbaseinfo fetches
 * account details and hands them to AnalysisData before notifying its listener. getPayList stores
 * its reply in shareIns without any callback. Replies that are not successful are dropped without
 * a callback, so callers hear nothing on error.
 */
package com.MelneRel.five.main.main.mvp;

import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.main.model.AnalysisData;
import com.MelneRel.five.main.mine.model.EditStore;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;

import org.json.JSONException;
import org.json.JSONObject;

public class MainModel implements MainInterface {
    @Override
    public void update(final String name, final MainListener couponListener) {
        // Wraps the change as a single field-value edit, with the field key accShortName and the
        // new name as its value.
        EditStore editStore = new EditStore();
        editStore.setField("accShortName");
        editStore.setVal(name);
        (new Session(SessionUrl.Main.main_store)).setContent(editStore).send(new SessionHandleInterface() {
            @Override
            public void ReviceJSON(SessionResult result) {
                if (result.isSuccess) {
                    // Reports back the name that was sent, not a value read from the reply.
                    couponListener.onSuccessupDate(name);
                }
            }
        });
    }

    @Override
    public void getPayList() {
        new Session(SessionUrl.TEST + "accountbook/list-status", SessionMethod.Get).send_note(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> result) {
                if (result.isSuccess) {
                    shareIns.into().getObjecet(result.JSON);
                }
            }
        });
    }


    @Override
    public void getbaseinfo(final MainListener mainListener) {
        new Session(SessionUrl.TEST + "account/baseinfo", SessionMethod.Get).send(new SessionHandleInterface<JSONObject>() {
            @Override
            public void ReviceJSON(SessionResult<JSONObject> result) throws JSONException {
                if (result.isSuccess) {
                    // Parsing runs before the callback, so if getSource throws JSONException,
                    // onSuccesbaseInfo is never reached.
                    AnalysisData.Anlyise.getSource(result.JSON);
                    mainListener.onSuccesbaseInfo();
                }
            }
        });
    }

    @Override
    public void order_by(MainListener mainListener) {

    }

    @Override
    public void getbanner(MainListener mainListener) {
    }

    @Override
    public void getWechatStatus(MainListener mainListener) {

    }

    @Override
    public void getNewReceipt(MainListener mainListener) {

    }
}
