/*
 * Subclasses the JPush common service without overriding anything.
 */
package com.MelneRel.five.service;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {
}
