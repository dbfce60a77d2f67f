/*
 * Converts an amount in fen (hundredths of a yuan) given as text to a yuan string with exactly two
 * decimals, for example "12345" to "123.45".
 */
package com.AlriTec.util;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class MuUtil {
    //分转为元，两个小数点
    public static String fenToYuan(String penny){
        String result;
        // An empty string gives "0.00". A null argument or non-numeric text throws before any
        // formatting happens.
        if (penny.isEmpty()){
            result = "0.00";
        }else {
            Double doublePenny = Double.parseDouble(penny);
            Double yuan = doublePenny / 100;
            NumberFormat nf=new DecimalFormat("##0.00");
            result = nf.format(yuan);
        }
        return result;
    }
}
