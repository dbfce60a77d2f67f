/*
 * The four methods Session can send; unknown method strings map to Get.
 */
package com.MelneRel.five.session;

public enum SessionMethod {
    Get,
    Post,
    Put,
    Delete;
}
