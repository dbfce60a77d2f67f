package com.MelneRel.five.utils;

/**
 * Base address of the legacy API used by the loopj and Session calls ("goodscategory?method=...").
 */
public class HttpUrl {
    public static String HttpUrl = URLAPI.getURLAPI;
}
