/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.MelneRel.five.ui.deskmanagement.model;

public class PostDeskGroupModel {
}
