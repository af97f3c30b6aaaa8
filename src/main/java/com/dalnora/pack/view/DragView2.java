/*
 * A RelativeLayout dragged inside its parent with the same gesture handling as DragView, except
 * that onMeasure pins the clamp and edge-target size to 55×80 dp on every pass. On down it records
 * the touch point, parent size and current left/top. Moves relocate the view with layout(),
 * clamped only vertically, and up writes left/top to the margins before moveToEdge slides it to
 * the nearer side. isAtEdge gates whether RelativeLayout's click handling sees the event.
 */
package com.dalnora.pack.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 固定尺寸的可拖拽view
 */
public class DragView2 extends RelativeLayout implements View.OnClickListener {

    public final String leftTag = "LEFT";
    public final String rightTag = "RIGHT";

    /**
     * Parent size read at each ACTION_DOWN; a zero height or width makes moves do nothing.
     */
    public int parentWidth;
    public int parentHeight;
    public int viewWidth;
    public int viewHeight;
    /**
     * View-local down point; each move's local x minus this gives the step since the last layout.
     */
    public int startX;
    public int startY;
    public int startRawX;
    public int startRawY;

    /**
     * Release x, read by moveToEdge to choose a side.
     */
    public int rawX;

    /**
     * Bounds from the last move, saved as margins on up.
     */
    public int left;
    public int top;
    public int right;
    public int bottom;
    public boolean isDragging;
    public CountDownTimer timer;
    public boolean hasMoved;


    public DragView2(Context context) {
        this(context, null);
    }

    public DragView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnClickListener(this);

    }


    public void setOnClickListenerL(DragListener listener) {

    }

    //回调接口
    public interface DragListener {
    }

    @Override
    public void onClick(View view) {

    }

    //view的宽高固定
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Set on every measure pass, whatever size the view is actually measured at.
        viewWidth = SizeUtils.dp2px(55.0F);
        viewHeight = SizeUtils.dp2px(80.0F);

    }

    /**
     * 拖拽view
     *
     * @return 吸附在边上时返回super的结果  否则true
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int xPosition = (int) event.getX();
        int yPosition = (int) event.getY();
        rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                hasMoved = false;
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                isDragging = false;
                // Keeps ancestors from intercepting the rest of the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                startX = xPosition;
                startY = yPosition;
                startRawX = rawX;
                startRawY = rawY;
                // Seeding from the current position means a tap with no movement writes the view's
                // present spot back as margins on up.
                left = getLeft();
                top = getTop();
                if (getParent() != null) {
                    ViewGroup parent = (ViewGroup) getParent();
                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (parentHeight > 0 && parentWidth != 0) {
                    isDragging = true;

                    // 0 only when the finger has not moved a whole pixel on either axis since
                    // down.
                    if ((int) Math.sqrt((rawX - startRawX) * (rawX - startRawX) + (rawY - startRawY) * (rawY - startRawY)) == 0) {
                        isDragging = false;
                    } else {
                        new StringBuilder().append("getRawX():").append(event.getRawX()).append("  getRawY():")
                                .append(event.getRawY());

                        // Example: startY 30, current y 22 gives dy -8, moving the view 8 px up.
                        int dx = xPosition - startX;
                        int dy = yPosition - startY;
                        left = getLeft() + dx;
                        top = getTop() + dy;
                        right = getRight() + dx;
                        bottom = getBottom() + dy;

                        //防止移动出父布局控件
                        if (top <= 0) {
                            top = 0;
                            bottom = viewHeight;
                        }

                        // Example: parentHeight 1200, viewHeight 220, bottom 1250 gives top 980,
                        // bottom 1200.
                        if (bottom >= parentHeight) {
                            top = parentHeight - viewHeight;
                            bottom = parentHeight;
                        }
                        // layout() moves the view without a layout pass; the margins set on up
                        // keep it there afterwards.
                        layout(left, top, right, bottom);
                    }
                } else {
                    isDragging = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
                layoutParams.setMargins(left, top, 0, 0);
                setLayoutParams(layoutParams);
                moveToEdge();
                break;
            default:
                break;
        }

        // isDragging is left true after a drag, so a drag returns true and yields no click; a
        // motionless tap at an edge reaches super and clicks.
        if (isAtEdge()) { //已经吸附到边上
            // 如果super不消费事件  而自己又要消费掉 则会导致控件没有点击 因为事件到这里就被消耗掉了 没有响应 ACTION_UP事件
            return super.onTouchEvent(event);
        }
        return true;
    }

    private void moveToEdge() {
        if (isAtEdge()) {
            return;
        }

        // Right branch ends at parentWidth - viewWidth; example: 1080 - 150 with getX 500 gives
        // xBy(430), ending at 930. Both branches run 100 ms.
        if (rawX >= parentWidth / 2) {
            animate().setInterpolator(new LinearInterpolator()).setDuration(100L).xBy(parentWidth - viewWidth - getX()).start();
        } else {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "x", getX(), 0f);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.setDuration(100L);
            objectAnimator.start();
        }
    }

    /**
     * 没有拖拽且停在左边或右边时视为已靠边
     */
    public final boolean isAtEdge() {

        // Right-edge test is exact equality against the laid-out width.
        return !isDragging && (getX() <= 0.0F || getX() == parentWidth - getWidth());

    }
}
