package com.MelneRel.five.ui.member.model;

import com.MelneRel.five.main.member.model.FilterCommon;

/**
 * The filter lists (title tags and grouped filters) as the older screens name them; the same data
 * as FilterCommon, so its MaxFilterBean is this class's too.
 */
public class FilterCommonBean extends FilterCommon {
}
