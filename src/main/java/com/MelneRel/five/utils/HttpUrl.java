/*
 * The address is copied from URLAPI.getURLAPI once, when this class is first loaded.
 */
package com.MelneRel.five.utils;

import com.com.AlriTec.Dev.Helper.URLAPI;

/**
 * Base address of the legacy API used by the loopj and Session calls ("goodscategory?method=...").
 */
public class HttpUrl {
    public static String HttpUrl = URLAPI.getURLAPI;
}
