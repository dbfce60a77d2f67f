/*
 * Declares the requests MainModel answers for MainPresenter; all but getPayList take a
 * MainListener that receives the results.
 */
package com.MelneRel.five.main.main.mvp;

public interface MainInterface {
    void update(String name, MainListener couponListener);

    void getPayList();

    void getbaseinfo(MainListener mainListener);

    void order_by(MainListener mainListener);

    void getbanner(MainListener mainListener);

    void getWechatStatus(MainListener mainListener);

    void getNewReceipt(MainListener mainListener);

}
