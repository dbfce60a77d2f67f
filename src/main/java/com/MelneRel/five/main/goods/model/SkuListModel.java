/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.MelneRel.five.main.goods.model;

public class SkuListModel {
}
