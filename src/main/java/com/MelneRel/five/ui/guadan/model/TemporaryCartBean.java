/*
 * Empty model class in the guadan package, with no fields or methods.
 */
package com.MelneRel.five.ui.guadan.model;

public class TemporaryCartBean {
}
