/*
 * Marker interface that extends BaseError and declares no members.
 */
package com.MelneRel.five.main.sales.widget;

public interface PrinterError extends BaseError {

}
