package com.com.AlriTec.Dev.Helper;

/**
 * Public fields of one discount method. value and percent are kept as strings.
 */
public class promotions  {

    public   String type;//类型（金额，折扣）
    public   String value;//率值
    public   String percent;//百分率值
    public   String name;//折扣方式的名字
    public   String id;//折扣方法id
}
