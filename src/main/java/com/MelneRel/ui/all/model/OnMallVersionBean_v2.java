package com.MelneRel.ui.all.model;

import java.io.Serializable;
import java.util.List;

/** Online-mall version info of the shop (old API). */
public class OnMallVersionBean_v2 implements Serializable {

}
