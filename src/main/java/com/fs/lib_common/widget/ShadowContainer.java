/*
 * Shadows are painted in dispatchDraw before super draws the children, so each opaque child covers
 * its own white fill and only the blurred edge around it stays visible. The attributes are read
 * once in the constructor. The public fields can be changed later, but nothing here calls
 * invalidate when they are.
 */
package com.fs.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.fs.lib_common.R;

/**
 * FrameLayout that draws a soft shadow behind each visible child, in the child's bounds with
 * rounded corners (sc_cornerRadius), blurred by sc_shadowRadius and moved by sc_shadowDx/Dy in
 * sc_shadowColor. Give the children margins so the shadow has room inside this view.
 */
public class ShadowContainer extends FrameLayout {

    public float cornerRadius;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    /**
     * Kept when sc_shadowColor is absent, because it is passed to getColor as the fallback.
     */
    public int shadowColor = 0x1A000000;

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ShadowContainer(Context context) {
        this(context, null);
    }

    public ShadowContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowContainer, defStyleAttr, 0);
        cornerRadius = ta.getDimension(R.styleable.ShadowContainer_sc_cornerRadius, 0);
        shadowRadius = ta.getDimension(R.styleable.ShadowContainer_sc_shadowRadius, 0);
        shadowDx = ta.getDimension(R.styleable.ShadowContainer_sc_shadowDx, 0);
        shadowDy = ta.getDimension(R.styleable.ShadowContainer_sc_shadowDy, 0);
        shadowColor = ta.getColor(R.styleable.ShadowContainer_sc_shadowColor, shadowColor);
        ta.recycle();

        // Shadow layers on shapes need software drawing on older systems.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        shadowPaint.setStyle(Paint.Style.FILL);
        // The color of the shadow comes from the shadow layer, not from this paint. The white fill
        // shows only where a child is transparent.
        shadowPaint.setColor(Color.WHITE);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // With no blur radius no shadow is drawn, even when Dx or Dy are set.
        if (shadowRadius > 0) {
            // This is set on every draw, so changed fields take effect on the next redraw.
            shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                // Child bounds are in this view's coordinates, so a child at left 16, top 16 and
                // 100 px square gives the rect 16, 16, 116, 116.
                rect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint);
            }
        }
        super.dispatchDraw(canvas);
    }
}
