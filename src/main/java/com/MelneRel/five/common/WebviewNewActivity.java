package com.MelneRel.five.common;

/**
 * Hosts an H5 page: the address comes in the "url" extra, an optional top-bar title in "title";
 * the login token goes along as a cookie (see Webviewv2Activity).
 */
public class WebviewNewActivity extends Webviewv2Activity {
}
