package com.MelneRel.common;

/**
 * The older version's build settings: those of the current
 * {@link com.MelneRel.five.common.AppConfig}, plus the flags of the terminal builds only the older
 * screens check. This build is none of them.
 */
public class AppConfig extends com.MelneRel.five.common.AppConfig {

    /** Bank of China terminal build. */
    public static boolean isBankOfChina = false;
    /** China UMS terminal build. */
    public static boolean isChinaUms = false;
    /** Demo build. */
    public static boolean isDemo = false;
    /** HuiFu terminal build (built-in AIDL printer). */
    public static boolean isHuiFU = false;
    /** Wangpos terminal build. */
    public static boolean isWangpos = false;
    /** iPaynow terminal build. */
    public static boolean isiPaynow = false;

    /** Package of the ShengPay (Shengfutong) terminal app. */
    public static final String sftPackage = "com.shengpay.smartpos.shengpaysdk";
}
