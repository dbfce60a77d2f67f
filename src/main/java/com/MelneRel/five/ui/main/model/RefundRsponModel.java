/*
 * Empty model class for refunds, with no members.
 */
package com.MelneRel.five.ui.main.model;

public class RefundRsponModel {
}
