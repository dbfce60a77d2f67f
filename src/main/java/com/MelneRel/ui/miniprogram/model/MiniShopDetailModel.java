package com.MelneRel.ui.miniprogram.model;

import java.io.Serializable;
import java.util.List;

/** Mini-program shop detail. */
public class MiniShopDetailModel implements Serializable {

}
