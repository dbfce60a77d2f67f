/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.MelneRel.five.ui.all.model;

public class OnMallVersionBean_v2 {
}
