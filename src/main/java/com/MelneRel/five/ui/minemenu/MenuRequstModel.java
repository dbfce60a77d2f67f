/*
 * Request model that extends BaseModel and sets platform, channel and version strings to defaults.
 */
package com.MelneRel.five.ui.minemenu;

import com.MelneRel.five.basic.BaseModel;

public class MenuRequstModel extends BaseModel {
    private String platform = "android";
    private String  channel = "market";
    private String  version = "1.0";
}
