// Stand-in for SwipeRevealLayout's com.chauthai.swipereveallayout.SwipeRevealLayout (not on Maven
// Central): a row of two children, where the last child (the main view) lies over the first (the
// secondary view, kept at the right edge). Dragging the main view to the left reveals the
// secondary view; released past half way it stays open, otherwise it closes.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lets the last child be dragged left to uncover the first child at the right edge, staying open
 * when released past half the reveal width or flung left at 300 dp/s or more. Unlike the library's
 * layout, it reads no dragEdge or mode attributes, so the secondary view always sits at the right
 * under the main view, and it offers no open method or swipe listener.
 */
public class SwipeRevealLayout extends ViewGroup {

    private final ViewDragHelper dragHelper;
    /** Fling speed (px/s) that opens or closes whatever the distance dragged. */
    private final float minFlingVelocity;
    /** Offset of the main view: 0 when closed, minus the secondary view's width when open. */
    private int mainLeft;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        minFlingVelocity = 300 * getResources().getDisplayMetrics().density;
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == getMainView();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return revealWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(getPaddingLeft() - revealWidth(), Math.min(getPaddingLeft(), left));
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return child.getTop();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                mainLeft = left - getPaddingLeft();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                boolean open;
                if (xvel <= -minFlingVelocity) {
                    open = true;
                } else if (xvel >= minFlingVelocity) {
                    open = false;
                } else {
                    open = releasedChild.getLeft() - getPaddingLeft() < -revealWidth() / 2;
                }
                dragHelper.settleCapturedViewAt(getPaddingLeft() + (open ? -revealWidth() : 0), releasedChild.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }

            @Override
            public void onViewDragStateChanged(int state) {
                // While the row is dragged sideways the list around it must not scroll.
                if (state == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        });
    }

    private View getMainView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View getSecondaryView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int revealWidth() {
        View secondary = getSecondaryView();
        return secondary == null ? 0 : secondary.getMeasuredWidth();
    }

    /** Covers the secondary view again, sliding the main view back when animated. */
    public void close(boolean animated) {
        moveMainTo(0, animated);
    }

    private void moveMainTo(int left, boolean animated) {
        View main = getMainView();
        if (main == null) {
            return;
        }
        if (animated) {
            dragHelper.smoothSlideViewTo(main, getPaddingLeft() + left, main.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            mainLeft = left;
            main.offsetLeftAndRight(getPaddingLeft() + left - main.getLeft());
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    /** The main view sets the size; the secondary view matches its height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View main = getMainView();
        if (main == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(main.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(main.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        View secondary = getSecondaryView();
        if (secondary != null) {
            int innerHeight = height - getPaddingTop() - getPaddingBottom();
            int heightSpec = secondary.getLayoutParams().height == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY), 0,
                    secondary.getLayoutParams().height);
            int widthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    getPaddingLeft() + getPaddingRight(), secondary.getLayoutParams().width);
            secondary.measure(widthSpec, heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        View secondary = getSecondaryView();
        if (secondary != null) {
            secondary.layout(right - secondary.getMeasuredWidth(), top, right, top + secondary.getMeasuredHeight());
        }
        View main = getMainView();
        if (main != null) {
            mainLeft = Math.max(-revealWidth(), Math.min(0, mainLeft));
            main.layout(left + mainLeft, top, left + mainLeft + main.getMeasuredWidth(), top + main.getMeasuredHeight());
        }
    }
}
