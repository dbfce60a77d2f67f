/*
 * An empty model class with no fields or methods, so its instances carry no data.
 */
package com.MelneRel.five.wifiprint.model;

public class CheckPrintModel {
}
