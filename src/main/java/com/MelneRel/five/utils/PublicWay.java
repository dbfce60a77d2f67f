/*
 * Holds process-wide static state: a shared mutable activity list and two ints that start at 4 and
 * 9.
 */
package com.MelneRel.five.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PublicWay {
	public static List<Activity> activityList = new ArrayList<>();
	public static int num = 4;
	public static int getNum = 9;
}
