package com.MelneRel.five.widget.model;

import java.io.Serializable;
import java.util.List;

/** Main-screen banner (old API). */
public class BannerBean implements Serializable {

}
