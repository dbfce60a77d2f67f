/*
 * Sends a new goods record to the server. postMessage shows a loading dialog, then posts the
 * AddGoods object as the body of a Post to the goods add path. In the response callback it
 * dismisses the dialog before reporting to the listener. Each branch of the callback makes one
 * listener call: either success, or Fail with the error code and message.
 */
package com.MelneRel.ui.goods.mvp;

import com.MelneRel.ui.goods.model.AddGoods;
import com.MelneRel.five.utils.DialogUtils;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.AlriTec.Session.SessionUrl;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;

public class GoodsAddModel implements GoodsAddModelInterface{

    @Override
    public void postMessage(AddGoods object, final GoodsAddModelListener listener) {
        // Any exception from showing the dialog is swallowed, so the request is still sent.
        try {
            DialogUtils.showLoading();
        }catch (Exception e){
        }

        new Session(SessionUrl.TEST+ "mobile/goods/add", SessionMethod.Post)
                .setContent(object)
                .send(new SessionHandleInterface() {
                    @Override
                    public void ReviceJSON(SessionResult session) {
                        // The dialog is dismissed before the listener runs, and errors from
                        // dismissing it are ignored so the listener is still reached.
                        try {
                            DialogUtils.dismissLoading();
                        }catch (Exception e){
                        }
                        if(session.isSuccess){
                            // A response marked successful still counts as a failure when it
                            // carries an error with a non-empty message. An error object with an
                            // empty message falls through to success.
                            if(EmptyUtils.isNotEmpty(session.getError()) && !StringUtils.isEmpty(session.getError().getMessage())){
                                listener.Fail(session.getError().getCode(),session.getError().getMessage());
                            }else {
                                listener.success();
                            }
                        }else {
                            listener.Fail(session.getError().getCode(),session.getError().getMessage());
                        }
                    }
                });
    }
}
