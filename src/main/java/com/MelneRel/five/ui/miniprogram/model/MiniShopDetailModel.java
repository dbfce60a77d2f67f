/*
 * Empty model class, with no fields or methods.
 */
package com.MelneRel.five.ui.miniprogram.model;

public class MiniShopDetailModel {
}
