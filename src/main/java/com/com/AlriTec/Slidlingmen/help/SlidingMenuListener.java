/*
 * Receives the position of the menu row just selected.
 */
package com.com.AlriTec.Slidlingmen.help;

/**
 * 描述————菜单刷新接口
 */
public interface SlidingMenuListener {
	public void onPositionChanged(int position);
}
