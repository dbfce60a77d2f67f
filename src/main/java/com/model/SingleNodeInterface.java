package com.model;

import java.util.List;
import java.util.Map;

/**
 * Sales-side requests; every result comes back through SingleNodeListener, not as a return value.
 */
public interface SingleNodeInterface {
    void getSalesrole(SingleNodeListener singleNodeListener);
    void getExeutingActivity(String storeId,String activityId,SingleNodeListener singleNodeListener);
    void getTimeCard(String str,SingleNodeListener singleNodeListener);
    void getCalculatePromotion(String accountBookId,String memberId,String enterStore,SingleNodeListener singleNodeListener);
    void getPassword(String password,String paymentAmount,SingleNodeListener singleNodeListener);
    void getPayTypeWeixin(String payAmount,SingleNodeListener singleNodeListener);
    void postCard(String sales,String detail,SingleNodeListener singleNodeListener);
    void getpatype(SingleNodeListener singleNodeListener);
    void getuserintegral(String id,SingleNodeListener singleNodeListener);
    void getcoupon(String tenantCode,String membeId,SingleNodeListener singleNodeListener);
    void preset_discounts(SingleNodeListener singleNodeListener);
    void post_discounts(String url,SingleNodeListener singleNodeListener);
    /**
     * Filters arrive as a list of string maps, and year and month are passed as strings, not
     * numbers.
     */
    void loadSource(String type, String year, String month, List<Map<String, String>> searchItems, String orderBy, String search_val, SingleNodeListener singleNodeListener);
    void getMemberTimes(String url,List<Map<String, String>> searchItems,SingleNodeListener singleNodeListener);
}
