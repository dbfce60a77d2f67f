/*
 * Reports whether a scrolling view sits at its top or bottom.
 */
package com.MelneRel.widget.verticalslide;

public interface ObservableView {

    /** 是否滑到顶部 */
    boolean isTop();

    /** 是否滑到底部 */
    boolean isBottom();

    /** 滑到顶部 */
    void goTop();
}
