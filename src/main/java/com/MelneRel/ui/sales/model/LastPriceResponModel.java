package com.MelneRel.ui.sales.model;

import java.io.Serializable;
import java.util.List;

/** Last sale price of goods to a member. */
public class LastPriceResponModel implements Serializable {

}
