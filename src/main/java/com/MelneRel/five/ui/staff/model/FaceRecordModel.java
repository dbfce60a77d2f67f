/*
 * Empty model class with no fields or methods; it carries no data.
 */
package com.MelneRel.five.ui.staff.model;

public class FaceRecordModel {
}
