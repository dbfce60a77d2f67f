package com.MelneRel.ui.sales.model;

import java.io.Serializable;
import java.util.List;

/** Answer of creating a desk cart log. */
public class DeskCreateBean implements Serializable {

}
