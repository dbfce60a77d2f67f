package com.MelneRel.five.widget.model;

import java.io.Serializable;

/**
 * Answer of the new-account banner request (networkapi getFirstBanner); callers read no field of it.
 */
public class BannerBean implements Serializable {
}
