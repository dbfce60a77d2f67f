/*
 * Plain holder with public fields only, a list of promotions plus three string values, and no
 * methods.
 */
package com.com.AlriTec.Dev.Helper;

import java.util.List;

public class rules {

    public List<promotions> promotionses;
    public String minQuantity;//最少购买份数
    public String minFee;//最低消费金额
    public String id;//折扣规则id

}
