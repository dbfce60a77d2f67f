/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.MelneRel.five.main.query.model;

public class OrderShareModel {
}
