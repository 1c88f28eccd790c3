/*
 * onDraw rebuilds the clip path from the current size on every frame and lets the image draw
 * inside it between save and restore. It then strokes the border on top with no clip. The border
 * rect is inset by half the stroke width, so the whole stroke stays inside the view. All the
 * public fields are read on each draw, but only setBorderWidth also asks for a redraw.
 */
package com.fs.lib_common.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.fs.lib_common.R;

/**
 * ImageView whose content is clipped to rounded corners (riv_cornerRadius) or to a circle
 * (riv_oval), with an optional border (riv_borderWidth, riv_borderColor) drawn inside the edge.
 */
public class RoundImageView extends AppCompatImageView {

    public float cornerRadius;
    public boolean oval;
    public float borderWidth;
    public int borderColor = Color.WHITE;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);
        cornerRadius = ta.getDimension(R.styleable.RoundImageView_riv_cornerRadius, 0);
        oval = ta.getBoolean(R.styleable.RoundImageView_riv_oval, false);
        borderWidth = ta.getDimension(R.styleable.RoundImageView_riv_borderWidth, 0);
        borderColor = ta.getColor(R.styleable.RoundImageView_riv_borderColor, borderColor);
        ta.recycle();
        // Stroke only, so the border is a ring and does not paint over the image.
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Border width in pixels; 0 draws no border.
     */
    public void setBorderWidth(float width) {
        // Setting the same width skips the redraw.
        if (borderWidth != width) {
            borderWidth = width;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (oval) {
            // The oval fills the whole rect, so a view that is not square gets an ellipse, and
            // cornerRadius is ignored.
            clipPath.addOval(rect, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // The clip is removed here, so the border drawn below is not cut by the path.
        canvas.restore();

        if (borderWidth > 0) {
            float half = borderWidth / 2;
            rect.set(half, half, getWidth() - half, getHeight() - half);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            if (oval) {
                canvas.drawOval(rect, borderPaint);
            } else {
                // The radius shrinks by half the stroke so the stroke's outer edge follows the
                // clip curve. For example, cornerRadius 20 with borderWidth 4 gives an inset of 2
                // and r 18. max keeps r at 0 when the border is wider than twice the radius.
                float r = Math.max(0, cornerRadius - half);
                canvas.drawRoundRect(rect, r, r, borderPaint);
            }
        }
    }
}
