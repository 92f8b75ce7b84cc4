// Stand-in for SwipeMenuLayout: a row whose first child is the content and the others a menu (e.g. a
// 删除 button) hidden to its right; a left swipe reveals the menu, a right swipe or a tap closes it.
package com.mcxtzhang.swipemenulib;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeMenuLayout extends ViewGroup {

    /** The row whose menu is open; a touch on another row closes it. */
    private static SwipeMenuLayout sOpen;

    private final int touchSlop;
    private boolean swipeEnable = true;
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private ObjectAnimator animator;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    /** Closes the menu at once. */
    public void quickClose() {
        smoothScrollTo(0);
        animator.end();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        content.measure(getChildMeasureSpec(widthMeasureSpec, 0, LayoutParams.MATCH_PARENT),
                getChildMeasureSpec(heightMeasureSpec, 0, content.getLayoutParams().height));
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            menu.measure(getChildMeasureSpec(MeasureSpec.UNSPECIFIED, 0, menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int right = i == 0 ? getMeasuredWidth() : left + child.getMeasuredWidth();
            child.layout(left, 0, right, child.getMeasuredHeight());
            left = right;
        }
        menuWidth = left - getMeasuredWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            downY = ev.getY();
            dragging = false;
            if (sOpen != null && sOpen != this) {
                sOpen.smoothScrollTo(0);
            }
            // While open, a touch on the content closes the menu instead of reaching the content.
            return getScrollX() > 0 && ev.getX() + getScrollX() < getWidth();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return swipeEnable || getScrollX() > 0;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev)) {
                    scrollTo(Math.max(0, Math.min(menuWidth, getScrollX() + (int) (lastX - ev.getX()))), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A left swipe opens; a right swipe or a tap closes.
                smoothScrollTo(dragging && ev.getX() < downX ? menuWidth : 0);
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /** A horizontal move past the touch slop starts a drag, and the list stops taking the gesture. */
    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        if (!dragging && swipeEnable && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
            dragging = true;
            lastX = ev.getX();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    /** Scrolls smoothly to x: menuWidth opens the menu, 0 closes it. */
    private void smoothScrollTo(int x) {
        if (animator != null) {
            animator.cancel();
        }
        sOpen = x > 0 ? this : sOpen == this ? null : sOpen;
        animator = ObjectAnimator.ofInt(this, "scrollX", x).setDuration(200);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        quickClose();
        super.onDetachedFromWindow();
    }
}
