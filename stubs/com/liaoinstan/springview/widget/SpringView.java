// Stand-in for SpringView (not served by Maven): the container that holds its list child.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain FrameLayout with no pull-to-refresh or load-more, unlike SpringView.
 */
public class SpringView extends FrameLayout {
    public SpringView(Context context) {
        super(context);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
