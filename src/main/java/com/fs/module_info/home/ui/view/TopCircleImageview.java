/*
 * An ImageView whose top two corners are clipped to a 10dp radius while the bottom corners stay
 * square. init builds the radii once, and onDraw clips to that shape before drawing the image.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.fs.lib_common.util.ScreenUtils;

public class TopCircleImageview extends AppCompatImageView {
    public float[] radious;

    @Override
    public void onDraw(Canvas canvas) {
        Path path2 = new Path();
        int w = getWidth();
        int h = getHeight();
        // The path is rebuilt from the current size on each draw, so the clip follows resizes;
        // clipping before super.onDraw is what shapes the image.
        path2.addRoundRect(new RectF(0, 0, w, h), radious, Path.Direction.CW);
        canvas.clipPath(path2);
        super.onDraw(canvas);
    }

    public TopCircleImageview(Context context) {
        super(context);
        init();
    }

    public TopCircleImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopCircleImageview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {

        float size = ScreenUtils.dip2pxFloat(getContext(),10);
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the top corners are rounded.
        float[] r = {size, size, size, size, 0, 0, 0, 0};
        radious = r;
    }
}
