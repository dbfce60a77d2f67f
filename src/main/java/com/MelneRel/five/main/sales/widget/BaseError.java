/*
 * Shared result codes: SUCCESS is 0 and FAIL is 0xFF.
 */
package com.MelneRel.five.main.sales.widget;

public interface BaseError {
    int SUCCESS = 0;
    int FAIL = 0xFF;
}
