package com.MelneRel.ui.sales.model;

import java.io.Serializable;
import java.util.List;

/** Coupons of a member. */
public class MemberCouponsRespBean implements Serializable {

}
