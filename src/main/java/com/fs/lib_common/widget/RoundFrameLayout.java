/*
 * Clips everything the children draw to the view's measured bounds with rounded corners. Only
 * dispatchDraw is overridden, so the layout's own background is drawn before the clip and keeps
 * square corners.
 */
package com.fs.lib_common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.fs.lib_common.R;

/**
 * description：圆角FrameLayout，圆角大小固定为 dp_10
 */
public class RoundFrameLayout extends FrameLayout {

    public static final Shader.TileMode DEFAULT_TILE_MODE = Shader.TileMode.CLAMP;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ColorStateList tempBorderColor = ColorStateList.valueOf(Color.BLACK);
    }

    /**
     * clip the children to a rounded rectangle
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        //create path
        Path path = new Path();
        // The path is rebuilt on every draw from the current measured size, so it follows size
        // changes; the radius is used for both x and y.
        RectF rect = new RectF(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());
        path.addRoundRect(rect,getResources().getDimensionPixelSize(R.dimen.dp_10),
                getResources().getDimensionPixelSize(R.dimen.dp_10) , Path.Direction.CW);
        // clip current path
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.dispatchDraw(canvas);
    }
}
