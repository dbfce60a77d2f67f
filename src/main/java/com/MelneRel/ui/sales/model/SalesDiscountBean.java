package com.MelneRel.ui.sales.model;

import java.io.Serializable;
import java.util.List;

/** Discount settings of sales. */
public class SalesDiscountBean implements Serializable {

}
