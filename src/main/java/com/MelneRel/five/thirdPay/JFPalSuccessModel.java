/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.MelneRel.five.thirdPay;

public class JFPalSuccessModel {
}
