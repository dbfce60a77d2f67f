// Stand-in for OkGo 3.x (not served by Maven): cache modes.
package com.lzy.okgo.cache;

/**
 * Only two of OkGo's cache modes.
 */
public enum CacheMode {
    NO_CACHE,
    FIRST_CACHE_THEN_REQUEST
}
