package com.MelneRel.ui.sales.model;

import java.io.Serializable;
import java.util.List;

/** Answer of the cart check. */
public class BuyCartCheckResultBean implements Serializable {

}
