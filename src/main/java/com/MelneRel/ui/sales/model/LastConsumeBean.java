package com.MelneRel.ui.sales.model;

import java.io.Serializable;
import java.util.List;

/** Last consumption of a member. */
public class LastConsumeBean implements Serializable {

}
