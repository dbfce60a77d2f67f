package com.MelneRel.ui.miniprogram.model;

import java.io.Serializable;
import java.util.List;

/** Delivery of a mini-program order as posted. */
public class DeliverGoodsModel implements Serializable {

}
