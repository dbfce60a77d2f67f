/*
 * Posts an AddGoods as the body of a POST to the goods-add path under SessionUrl.TEST. A loading
 * dialog is shown before the request and dismissed when the callback arrives. The listener then
 * gets either success with the result object's text, or Fail with the error code and message.
 */
package com.MelneRel.five.main.goods.mvp;

import com.MelneRel.five.main.goods.model.AddGoods;
import com.MelneRel.five.session.Session;
import com.MelneRel.five.session.SessionHandleInterface;
import com.MelneRel.five.session.SessionMethod;
import com.MelneRel.five.session.SessionResult;
import com.MelneRel.five.session.SessionUrl;
import com.MelneRel.five.utils.DialogUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.StringUtils;

public class GoodsAddModel implements GoodsAddModelInterface {


    @Override
    public void postMessage(AddGoods add, final GoodsAddModelListener listener) {
        // Any exception from showing the dialog is swallowed, so the request is still sent.
        try {
            DialogUtils.showLoading();
        } catch (Exception e) {
        }
        new Session(SessionUrl.TEST + "mobile/goods/add", SessionMethod.Post).setContent(add).send(new SessionHandleInterface() {
            @Override
            public void ReviceJSON(SessionResult result) {
                try {
                    // The dismiss comes first, so the dialog closes before either listener call.
                    DialogUtils.dismissLoading();
                } catch (Exception e) {
                }
                if (result.isSuccess) {
                    // A successful result that still carries an error with a non-empty message is
                    // reported through Fail, not success.
                    if (EmptyUtils.isNotEmpty(result.getError()) && !StringUtils.isEmpty(result.getError().getMessage())) {
                        listener.Fail(result.getError().getCode(), result.getError().getMessage());
                    } else {
                        listener.success(result.getObject().toString());
                    }
                } else {
                    listener.Fail(result.getError().getCode(), result.getError().getMessage());
                }

            }
        });
    }
}
