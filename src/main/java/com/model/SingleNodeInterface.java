/*
 * Declares requests for roles, time cards, payment types, user integral, coupons, discounts and
 * member data. Every method returns void and takes a SingleNodeListener, so results can come back
 * only through that listener.
 */
package com.model;

import java.util.List;
import java.util.Map;

public interface SingleNodeInterface {
    void getSalesrole(SingleNodeListener singleNodeListener);
    void getTimeCard(String str,SingleNodeListener singleNodeListener);
    /**
     * Takes the password together with the payment amount, both as String, so callers must format
     * the amount as text before calling.
     */
    void getPassword(String password,String paymentAmount,SingleNodeListener singleNodeListener);
    void getPayTypeWeixin(String payAmount,SingleNodeListener singleNodeListener);
    void postCard(String sales,String detail,SingleNodeListener singleNodeListener);
    void getpatype(SingleNodeListener singleNodeListener);
    void getuserintegral(String id,SingleNodeListener singleNodeListener);
    void getcoupon(String tenantCode,String membeId,SingleNodeListener singleNodeListener);
    void preset_discounts(SingleNodeListener singleNodeListener);
    void post_discounts(String url,SingleNodeListener singleNodeListener);
    /**
     * Filters arrive as a list of string maps.
     */
    void loadSource(String type, String name, String password, List<Map<String, String>> newSource, SingleNodeListener singleNodeListener);
    /**
     * searchItems has the same list-of-string-maps shape as the newSource filters of loadSource.
     */
    void getMemberTimes(String url,List<Map<String, String>> searchItems,SingleNodeListener singleNodeListener);
}
