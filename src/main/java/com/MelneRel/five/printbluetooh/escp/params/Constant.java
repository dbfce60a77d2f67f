/*
 * Holds defaults: a lazy {$name} placeholder pattern, GBK encoding and port 9100.
 */
package com.MelneRel.five.printbluetooh.escp.params;

public class Constant {

    public static String REPLACE_PATTERN = "\\{\\$(.+?)\\}";

    // 自定义GBK
    public static String DEFAULT_ENCODING = "GBK";

    public static int DEFAULT_PORT = 9100;

}
