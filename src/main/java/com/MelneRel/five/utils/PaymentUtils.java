/*
 * Maps a payment-type code, given as a string, to the drawable shown for that payment method; any
 * code without its own case gets a default icon.
 */
package com.MelneRel.five.utils;

import com.MelneRel.five.R;

public class PaymentUtils {
    /**
     * Codes are compared as exact strings, so "08" or " 8" does not match "8" and falls to the
     * default. For example, "8" returns new_wechat90, and "7", which has no case, returns
     * default_payicon.
     */
    public static int getPaymentIconRes(String paymentType) {
        int resId;
        // A switch on a String throws NullPointerException when paymentType is null, so callers
        // must pass a non-null code.
        switch (paymentType) {
            case "1":
                resId = R.drawable.new_cash;
                break;
            case "2":
                resId = R.drawable.new_paycard;
                break;
            case "3":
                resId = R.drawable.new_givemoney;
                break;
            case "4":
                resId = R.drawable.new_timescards;
                break;
            case "5":
                resId = R.drawable.new_nomoney;
                break;
            case "6":
                resId = R.drawable.new_alipay90;
                break;
            case "8":
                resId = R.drawable.new_wechat90;
                break;
            case "9":
                resId = R.drawable.new_jd;
                break;
            case "10":
                resId = R.drawable.new_baidu;
                break;
            case "11":
                resId = R.drawable.new_insurance;
                break;
            case "12":
                resId = R.drawable.new_grouppurchase;
                break;
            case "13":
                resId = R.drawable.new_meituan;
                break;
            case "14":
                resId = R.drawable.new_elm;
                break;
            case "15":
                resId = R.drawable.new_coupon;
                break;
            case "16":
                resId = R.drawable.new_dz;
                break;
            case "101":
                resId = R.drawable.new_ailipay;
                break;
            case "102":
                resId = R.drawable.new_weixin;
                break;
            case "103":
                resId = R.drawable.code_pay;
                break;
            // "104" and "201" fall through to the same icon.
            case "104":
            case "201":
                resId = R.drawable.jf_scan;
                break;
            case "204":
                resId = R.drawable.bestpay2;
                break;
            case "1204":
                resId = R.drawable.yipay_landi;
                break;
            case "107":
                resId = R.drawable.icon_code_pay;
                break;
            default:
                resId = R.drawable.default_payicon;
                break;
        }
        return resId;
    }
}
