/*
 * Draws a circular progress ring sized from the view's measured width. It draws a transparent full
 * circle, then a white rounded arc that starts at the top and sweeps clockwise in proportion to
 * progress over max. setProgress stores the value and redraws.
 */
package com.dalnora.pack.view.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {
    public Paint paint;
    public RectF arcBounds;
    public Rect rect;
    public int progress = 0;
    public int max = 100;
    public float strokeWidth = 5.0f;
    public float size;
    public int mode = 0;

    public void setMax(int max) {
        this.max = max;
    }

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        arcBounds = new RectF();
        rect = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // Fully transparent, so the track circle is drawn but cannot be seen.
        paint.setColor(Color.parseColor("#00000000")); // 设置圆环颜色
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 绘制圆环
        float cx = size / 2;
        float cy = size / 2;
        // The radius is inset by the stroke width, matching the arc bounds below, so the track and
        // the arc lie on the same circle.
        float radius = cx - strokeWidth;
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.parseColor("#FFFFFF")); // 设置进度颜色
        // 绘制进度
        int sAngle = 270;
        // Integer maths multiplies before dividing, so progress 25 with max 100 gives 9000 / 100 =
        // 90 degrees. A max of zero throws ArithmeticException.
        int sweepAngle = 360 * progress / max; // 计算扫过的角度
        arcBounds.set(strokeWidth, strokeWidth, size - strokeWidth, size - strokeWidth);
        canvas.drawArc(arcBounds, sAngle, sweepAngle, false, paint);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width is kept, so the drawing assumes the view's height is at least its width.
        size = getMeasuredWidth();
    }
    public void setProgress(int cur) {
        String progressStr = "当前值：" + cur + "，最大值：" + max;
        // 设置进度
        progress = cur;
        invalidate();
    }
}
