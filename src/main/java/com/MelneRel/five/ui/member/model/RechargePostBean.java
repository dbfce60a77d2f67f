/*
 * Empty class holding an empty nested ModelBean class.
 */
package com.MelneRel.five.ui.member.model;

public class RechargePostBean {

    public static class ModelBean {
    }
}
