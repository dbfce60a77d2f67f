/*
 * Exposes one custom permission name as a constant for code to reference.
 */
package com.MelneRel.five;

public final class Manifest {
  public static final class permission {
    public static final String XGPUSH_RECEIVE = "com.MelneRel.five.permission.XGPUSH_RECEIVE";
  }
}
