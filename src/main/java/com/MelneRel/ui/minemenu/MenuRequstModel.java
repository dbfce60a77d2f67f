/*
 * Carries three preset string values (platform, channel and version) on top of BaseModel, with no
 * methods of its own.
 */
package com.MelneRel.ui.minemenu;

import com.MelneRel.five.basic.BaseModel;

public class MenuRequstModel extends BaseModel{

    private String platform = "android";
    private String channel = "market";
    private String version = "1.0";
}
