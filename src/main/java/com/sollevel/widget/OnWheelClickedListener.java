package com.sollevel.widget;

import com.MelneRel.five.widget.cascade.widget.WheelView;
/**
 * Wheel clicked listener interface.
 * <p>The onItemClicked() method is called whenever a wheel item is clicked
 */
public interface OnWheelClickedListener {
	
	/**
	 * itemIndex identifies which wheel item received the click.
	 */
	void onItemClicked(WheelView wheel, int itemIndex);
	
}
