package com.MelneRel.five.widget.swipemenu;

/**
 * Fills the swipe menu of each row.
 */
public interface SwipeMenuCreator {
    /**
     * Called once for each newly built row, with an empty SwipeMenu to add buttons to.
     */
    void create(SwipeMenu menu);
}
