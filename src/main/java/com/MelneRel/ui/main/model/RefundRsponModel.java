package com.MelneRel.ui.main.model;

import java.io.Serializable;
import java.util.List;

/** Answer of a refund. */
public class RefundRsponModel implements Serializable {

}
