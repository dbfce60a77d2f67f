/*
 * Shared static state: a list of activities and two integer counters that any class can read or
 * change.
 */
package com.AlriTec.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PublicWay {
	
	public static List<Activity> activityList=new ArrayList<Activity>();
	public static int num=4;
	public static int getNum=5;
}
