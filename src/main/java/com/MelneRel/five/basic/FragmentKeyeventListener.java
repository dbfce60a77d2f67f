/*
 * Contract for a fragment that receives key events passed to it by its caller.
 */
package com.MelneRel.five.basic;

import android.view.KeyEvent;

public interface FragmentKeyeventListener {
    //用户处理返回键监听事件,fragment处理返回键监听需实现接口
    boolean onFragmentKeyEvent(KeyEvent event);
}
