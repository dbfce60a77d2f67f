/*
 * Empty response class for registration, with no fields.
 */
package com.MelneRel.five.ui.login.model;

public class RegisterRespBean {
}
