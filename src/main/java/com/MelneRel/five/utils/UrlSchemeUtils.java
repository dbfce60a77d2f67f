/*
 * Checks for, and rewrites, http and https URL prefixes. The prefix match is exact and
 * case-sensitive.
 */
package com.MelneRel.five.utils;

import com.blankj.utilcode.util.EmptyUtils;

public class UrlSchemeUtils {
    private static final String HTTP_SCHEME = "http://";
    private static final String HTTPS_SCHEME = "https://";

    public static boolean isHttpOrHttps(String url) {
        return !EmptyUtils.isEmpty(url)
                && (url.startsWith(HTTP_SCHEME) || url.startsWith(HTTPS_SCHEME));
    }

    public static String forceHttps(String url) {
        if (EmptyUtils.isEmpty(url)) {
            return url;
        }
        if (url.startsWith(HTTP_SCHEME)) {
            return HTTPS_SCHEME + url.substring(HTTP_SCHEME.length());
        }
        return url;
    }
}
