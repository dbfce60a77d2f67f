/*
 * Sends a new goods record to the server by POST with a loading dialog shown, then reports the
 * result to the listener as either success or Fail with the server's code and message.
 */
package com.model;

import com.MelneRel.five.main.goods.model.AddGoods;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;

public class GoodsAddModel implements GoodsAddModelInterface {

    @Override
    public void postMessage(AddGoods addGoods, final GoodsAddModelListener listener) {
        // An exception from the dialog is ignored so the request is still sent.
        try {
            DialogUtils.showLoading();
        } catch (Exception e) {
        }
        new Session(SessionUrl.TEST+"mobile/goods/add", SessionMethod.Post).setContent(addGoods).send(new SessionHandleInterface() {

            @Override
            public void ReviceJSON(SessionResult session) {
                try {
                    DialogUtils.dismissLoading();
                } catch (Exception e) {
                }
                // A successful reply that carries an error with a non-empty message still counts
                // as failure: error code "E1" with message "duplicate" calls
                // Fail("E1","duplicate"), while an empty message calls success.
                if (session.isSuccess) {
                        if (EmptyUtils.isNotEmpty(session.getError())){
                            if (!StringUtils.isEmpty(session.getError().getMessage())){
                                listener.Fail(session.getError().getCode(),session.getError().getMessage());
                            }else{
                                listener.success();
                            }
                        } else{
                            listener.success();
                        }


                } else {
                    // On failure the error object is read without a null check.
                    listener.Fail(session.getError().getCode(),session.getError().getMessage());
                }
            }
        });
    }
}
