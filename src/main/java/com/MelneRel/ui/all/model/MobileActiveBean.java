package com.MelneRel.ui.all.model;

import java.io.Serializable;
import java.util.List;

/** Mobile-payment activation state of the shop (old API). */
public class MobileActiveBean implements Serializable {

}
