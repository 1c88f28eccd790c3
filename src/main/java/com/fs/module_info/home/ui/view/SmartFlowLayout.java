/*
 * Lays out option tabs as a wrapping flow or as an even grid. onMeasure picks measureGrid or
 * measureFlow. measureGrid stores gridColumns and gridCellWidth, and measureFlow clears
 * gridCellWidth. onLayout reads both, so it always places tabs by the mode of the last measure.
 * Tabs are measured with measureChild, so child margins play no part; the gaps come only from the
 * two spacing fields.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.fs.lib_common.util.ScreenUtils;

/**
 * Flow layout for option tabs, with a fixed gap between tabs and between lines. In
 * {@link #DISPLAY_MODE_FLOW} tabs keep their own width and wrap like words. In
 * {@link #DISPLAY_MODE_GRID} every tab gets the same width: as many columns as the widest tab
 * allows, sharing the line width evenly, so the tabs line up in columns.
 */
public class SmartFlowLayout extends ViewGroup {

    public static final int DISPLAY_MODE_FLOW = 0;
    public static final int DISPLAY_MODE_GRID = 1;

    public int displayMode = DISPLAY_MODE_FLOW;
    public int horizontalSpacing;
    public int verticalSpacing;
    /**
     * Column count and cell width of the last grid measure; onLayout places the tabs with them.
     */
    public int gridColumns = 1;
    public int gridCellWidth;

    public SmartFlowLayout(Context context) {
        this(context, null);
    }

    public SmartFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both gaps are 10dp, turned into pixels once at construction.
        horizontalSpacing = ScreenUtils.dip2px(getContext(), 10);
        verticalSpacing = ScreenUtils.dip2px(getContext(), 10);
    }

    /**
     * @param mode {@link #DISPLAY_MODE_FLOW} or {@link #DISPLAY_MODE_GRID}
     */
    public void setDefaultDisplayMode(int mode) {
        displayMode = mode;
        // The mode is read only in onMeasure and onLayout, so a new layout pass is needed for the
        // change to show.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int contentWidth;
        int contentHeight;
        // The grid needs a finite width to divide, so with an UNSPECIFIED width grid mode measures
        // as a flow.
        if (displayMode == DISPLAY_MODE_GRID && widthMode != MeasureSpec.UNSPECIFIED) {
            int[] size = measureGrid(widthMeasureSpec, heightMeasureSpec, available);
            contentWidth = size[0];
            contentHeight = size[1];
        } else {
            int[] size = measureFlow(widthMeasureSpec, heightMeasureSpec, available);
            contentWidth = size[0];
            contentHeight = size[1];
        }
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public final int[] measureFlow(int widthMeasureSpec, int heightMeasureSpec, int available) {
        // A cell width of 0 tells onLayout that the last measure was a flow, so it does not place
        // tabs by columns from an earlier grid measure.
        gridCellWidth = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // The gap is counted only between tabs. Example: available 300, spacing 10, tabs 140,
            // 140, 20: 140, then 140+10+140 = 290 fits, then 290+10+20 = 320 > 300, so the third
            // tab wraps.
            if (lineWidth > 0 && lineWidth + horizontalSpacing + childWidth > available) {
                usedWidth = Math.max(usedWidth, lineWidth);
                // verticalSpacing is added only when a line closes and another follows, so there
                // is no gap after the last line.
                totalHeight += lineHeight + verticalSpacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        return new int[]{usedWidth, totalHeight};
    }

    public final int[] measureGrid(int widthMeasureSpec, int heightMeasureSpec, int available) {
        int visibleCount = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // In the first pass each tab is measured at its natural width, only to find the
            // widest.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            widest = Math.max(widest, child.getMeasuredWidth());
            visibleCount++;
        }
        // With no visible tabs the size is 0, and gridColumns and gridCellWidth keep their earlier
        // values.
        if (visibleCount == 0) {
            return new int[]{0, 0};
        }
        // As many columns of the widest tab as fit, at least one.
        int columns = Math.max(1, (available + horizontalSpacing) / (widest + horizontalSpacing));
        gridColumns = columns;
        // Clamped at 0 for when the padding leaves no room; onLayout then falls back to the flow
        // rule.
        gridCellWidth = Math.max(0, (available - horizontalSpacing * (columns - 1)) / columns);

        int cellWidthSpec = MeasureSpec.makeMeasureSpec(gridCellWidth, MeasureSpec.EXACTLY);
        int totalHeight = 0;
        int lineHeight = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The second pass gives each tab exactly the cell width; its height still follows its
            // own layout params, less the vertical padding.
            int heightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(),
                    child.getLayoutParams().height);
            child.measure(cellWidthSpec, heightSpec);
            // A new row starts before the (columns+1)th tab, the same test that onLayout makes
            // with gridColumns.
            if (column == columns) {
                totalHeight += lineHeight + verticalSpacing;
                lineHeight = 0;
                column = 0;
            }
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            column++;
        }
        totalHeight += lineHeight;
        // The grid reports the whole available width, so under AT_MOST it fills the line and does
        // not shrink to its tabs.
        return new int[]{available, totalHeight};
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean grid = displayMode == DISPLAY_MODE_GRID && gridCellWidth > 0;
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            // In flow mode left already holds the gap after the previous tab, so this matches
            // measureFlow's lineWidth + spacing + childWidth > available. In grid mode tabs have
            // the cell width, so each column starts cellWidth + spacing to the right of the last.
            boolean newLine = grid ? column == gridColumns
                    : left > getPaddingLeft() && left + childWidth > maxRight;
            if (newLine) {
                left = getPaddingLeft();
                top += lineHeight + verticalSpacing;
                lineHeight = 0;
                column = 0;
            }
            child.layout(left, top, left + childWidth, top + child.getMeasuredHeight());
            left += childWidth + horizontalSpacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            column++;
        }
    }
}
