package com.MelneRel.wifiprint.model;

import java.io.Serializable;
import java.util.List;

/** Answer of the cloud printer check. */
public class CheckPrintModel implements Serializable {

}
