/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.MelneRel.five.main.member.model;

public class VirasStoreModel {
}
