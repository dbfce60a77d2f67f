/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.MelneRel.five.main.login.model;

public class ForgetPassModel {
}
