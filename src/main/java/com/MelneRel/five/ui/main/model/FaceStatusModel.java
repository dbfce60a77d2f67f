/*
 * Empty model class with no fields or methods.
 */
package com.MelneRel.five.ui.main.model;

public class FaceStatusModel {
}
