/*
 * Custom view that fills the largest circle that fits its bounds in a dark colour. The paint's
 * shadow layer adds a blurred shadow shifted downward beneath it. Every constructor calls init, so
 * the paint and shadow exist before the first onDraw.
 */
package com.MelneRel.five.main.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ShadowCircleView extends View {

    private Paint paint;

    public ShadowCircleView(Context context) {
        super(context);
        init();
    }

    public ShadowCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShadowCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 关闭硬件加速，才能正确绘制阴影
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#222222"));

        // 设置阴影（关键点）
        float radius = dpToPx(18);
        float dy = dpToPx(8);
        paint.setShadowLayer(
                radius,
                0,
                dy,
                Color.parseColor("#2E000000")
        );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The radius is half the smaller side, so a 200×120 view gets radius 60 and the circle
        // touches its top and bottom edges. Shadow that falls outside the view's bounds is not
        // drawn.
        float radius = Math.min(getWidth(), getHeight()) / 2f;

        // 画一个圆，阴影自然附着
        canvas.drawCircle(
                getWidth() / 2f,
                getHeight() / 2f,
                radius,
                paint
        );
    }

    /**
     * Scales by screen density; at density 3, the 18dp blur becomes 54px.
     */
    private float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }
}
