/*
 * A RelativeLayout that the user drags inside its parent and that slides to the left or right edge
 * when released. onTouchEvent records the down point and the parent size, moves the view with
 * layout() on each move (clamping only top and bottom), then on up writes the last left/top into
 * the margins and calls moveToEdge. isAtEdge reads the isDragging flag that moves set, and decides
 * whether a touch also reaches RelativeLayout's own handling, so clicks register only while the
 * view rests at an edge. initSide and initDefaultPosition place the view once, guarded by the
 * cached layoutParams field.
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
 * 可拖拽的view
 */
public class DragView extends RelativeLayout implements View.OnClickListener {

    public final String leftTag = "LEFT";
    public final String rightTag = "RIGHT";

    /**
     * Parent size captured at each ACTION_DOWN; while either is zero, moves are ignored and
     * moveToEdge works with zero.
     */
    public int parentWidth;
    public int parentHeight;
    /**
     * Size used for the vertical clamp and the right-edge target; it comes from the first measure
     * pass unless initSide, initDefaultPosition or setDefaultSize overwrite it.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * View-local touch point at down; because the view follows the finger, the local x stays near
     * this value, so each move's difference is the step since the last layout.
     */
    public int startX;
    public int startY;
    public int startRawX;
    public int startRawY;

    /**
     * Kept as a field so moveToEdge can choose a side from where the finger was lifted.
     */
    public int rawX;

    /**
     * Bounds from the last move; on up, left and top become margins so the next layout pass keeps
     * the position.
     */
    public int left;
    public int top;
    public int right;
    public int bottom;
    public boolean isDragging;
    public CountDownTimer timer;

    /**
     * Non-null once an init method has placed the view, which stops a second placement.
     */
    public RelativeLayout.LayoutParams layoutParams;
    public boolean hasMoved;


    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyle) {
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

    //首次测量时记录view的宽高
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the first pass stores the size, so later size changes, or sizes set by an init
        // method before measuring, are kept.
        if (viewWidth == 0) {
            viewWidth = getMeasuredWidth();
            viewHeight = getMeasuredHeight();
        }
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
                // Stops ancestors from intercepting the rest of this gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                startX = xPosition;
                startY = yPosition;
                startRawX = rawX;
                startRawY = rawY;
                if (getParent() != null) {
                    ViewGroup parent = (ViewGroup) getParent();
                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (parentHeight > 0 && parentWidth != 0) {
                    isDragging = true;

                    // Whole-pixel screen distance from the down point; it is 0 only when both raw
                    // deltas are 0, and then the view is not moved.
                    if ((int) Math.sqrt((rawX - startRawX) * (rawX - startRawX) + (rawY - startRawY) * (rawY - startRawY)) == 0) {
                        isDragging = false;
                    } else {
                        new StringBuilder().append("getRawX():").append(event.getRawX()).append("  getRawY():")
                                .append(event.getRawY());

                        // Example: startX 20, current x 27 gives dx 7, so the view shifts 7 px
                        // right and the finger sits near local x 20 again.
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

                        // Example: parentHeight 1000, viewHeight 200, bottom 1050 gives top 800,
                        // bottom 1000.
                        if (bottom >= parentHeight) {
                            top = parentHeight - viewHeight;
                            bottom = parentHeight;
                        }
                        layout(left, top, right, bottom);
                    }
                } else {
                    isDragging = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // If no move happened in this gesture, left/top still hold values from an init
                // method or an earlier drag.
                ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
                layoutParams.setMargins(left, top, 0, 0);
                setLayoutParams(layoutParams);
                moveToEdge();
                break;
            default:
                break;
        }

        // isDragging stays true after a drag through ACTION_UP, so a drag returns true and yields
        // no click; a tap with no pixel movement at an edge reaches super, which performs the
        // click.
        if (isAtEdge()) { //已经吸附到边上
            // 如果super不消费事件  而自己又要消费掉 则会导致控件没有点击 因为事件到这里就被消耗掉了 没有响应 ACTION_UP事件
            return super.onTouchEvent(event);
        }
        return true;
    }

    /**
     * Animates x to 0 or to parentWidth - viewWidth over 100 ms, picked by the release x. Example:
     * parentWidth 1080, viewWidth 150, getX 600, rawX 700 ≥ 540 gives xBy(330), ending at x 930.
     */
    private void moveToEdge() {
        if (isAtEdge()) {
            return;
        }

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
     * Any side other than "right" uses the current viewWidth as the left margin; both branches put
     * the top at 400 dp. Requires RelativeLayout.LayoutParams on this view.
     */
    public void initSide(String side) {
        if (layoutParams == null) {

            if ("right".equals(side)) {
                viewWidth = SizeUtils.dp2px(55.0F);
                viewHeight = SizeUtils.dp2px(81.0F);
                left = getResources().getDisplayMetrics().widthPixels - SizeUtils.dp2px(55.0F);
            } else {
                left = viewWidth;
            }

            layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
            top = SizeUtils.dp2px(400.0F);
            layoutParams.setMargins(left, top, 0, 0);
            setLayoutParams(layoutParams);
        }
    }

    //没有拖拽且停在左边或右边时视为已靠边
    public final boolean isAtEdge() {
        // The right test needs exact equality: parentWidth 1080 and width 150 match only at x 930.
        return !isDragging && (getX() <= 0.0F || getX() == parentWidth - getWidth());
    }

    /**
     * Places the view at the left edge, 400 dp down, and sets the sizes used for clamping; shares
     * the one-time guard with initSide.
     */
    public void initDefaultPosition() {
        if (layoutParams == null) {
            layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
            top = SizeUtils.dp2px(400.0F);
            left = 0;
            viewWidth = SizeUtils.dp2px(85.0F);
            viewHeight = SizeUtils.dp2px(66.0F);
            layoutParams.setMargins(left, top, 0, 0);
            setLayoutParams(layoutParams);
        }
    }

    /**
     * Changes only the numbers used for clamping and the edge target; the view itself is not
     * resized.
     */
    public void setDefaultSize() {
        viewWidth = SizeUtils.dp2px(48.0F);
        viewHeight = SizeUtils.dp2px(81.0F);
    }

    /** Puts the card at its default spot on the edge and fades it in. */
    public void startDragAnim() {
        initDefaultPosition();
        // Alpha is zeroed first so the fade always starts from invisible.
        setAlpha(0f);
        animate().alpha(1f).setDuration(300L).start();
    }
}
