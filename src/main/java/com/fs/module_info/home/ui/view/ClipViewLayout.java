/*
 * Lays an ImageView under a ClipView mask and drives the picture through one Matrix. setImageSrc
 * decodes the Uri into bitmap, and resetMatrix sizes clipRect from the view and fits the picture
 * to it. Drags and pinches in onTouchEvent post translations and scales to the matrix, and
 * applyMatrix pushes the picture back over clipRect after each change. clip maps clipRect back
 * through the inverse matrix to cut the bitmap. ClipView reads clipRect to draw the mask, so
 * resetMatrix invalidates it whenever the window changes.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Avatar clipping: shows a picture under a dimmed mask with a circular window, lets the user drag
 * and pinch it, and cuts out the square around the window. The picture always covers the window,
 * so the cut never holds empty space.
 */
public class ClipViewLayout extends FrameLayout {

    /**
     * Zoom cap relative to minScale. For example, with minScale 0.5 the picture can grow to at
     * most 2x its own pixels.
     */
    public static final float MAX_SCALE_FACTOR = 4f;

    public ImageView imageView;
    public ClipView clipView;
    public Bitmap bitmap;
    /**
     * Maps bitmap pixels to view coordinates. Only uniform scales and translations are ever posted
     * to it.
     */
    public final Matrix matrix = new Matrix();
    /**
     * The clip window, in this view's coordinates.
     */
    public final RectF clipRect = new RectF();
    /**
     * The scale at which the picture just covers clipRect. Pinches never go below it.
     */
    public float minScale = 1f;
    /**
     * 30dp kept between the window and each side of the view's shorter dimension.
     */
    public int horizontalPadding;

    public ScaleGestureDetector scaleDetector;
    public float lastX;
    public float lastY;
    /**
     * The finger that drives drags, or INVALID_POINTER_ID when none is down.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setBackgroundColor(Color.BLACK);
        horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        imageView = new ImageView(getContext());
        // With the MATRIX scale type, the ImageView draws with the matrix set in applyMatrix
        // instead of fitting the picture itself.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        clipView = new ClipView(getContext());
        // Added after the ImageView, so the mask draws on top of the picture.
        addView(clipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = getScale();
                float factor = detector.getScaleFactor();
                // Clamps the resulting scale, not the step. For example, with minScale 0.5,
                // current 1.9 and factor 1.1, the target 2.09 is capped to 2.0, and the applied
                // factor becomes 2.0 / 1.9.
                float target = Math.max(minScale, Math.min(minScale * MAX_SCALE_FACTOR, current * factor));
                factor = target / current;
                // Scaling about the pinch focus keeps the point under the fingers in place.
                // applyMatrix then pulls any edge back over the window.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    /**
     * Loads the picture at the Uri, scaled down when it is much larger than the view needs. A Uri
     * that cannot be read leaves the view empty, and clip then returns null.
     */
    public void setImageSrc(Uri uri) {
        bitmap = decodeBitmap(uri);
        imageView.setImageBitmap(bitmap);
        // Before the first layout there is no size to fit to, so the fit waits until after layout.
        if (getWidth() > 0 && getHeight() > 0) {
            resetMatrix();
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    resetMatrix();
                }
            });
        }
    }

    public final Bitmap decodeBitmap(Uri uri) {
        if (uri == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This bounds-only pass reads the size without allocating pixels. If the stream cannot be
        // read, decode returns early and the sizes keep their non-positive defaults, which the
        // check below catches.
        decode(uri, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        // Halve the size while the short side stays at least the screen's long side.
        int target = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        int sampleSize = 1;
        // On a 1080x2340 screen the target is 2340. A 4000x6000 photo keeps sampleSize 1, because
        // 4000/2 = 2000 is below 2340. An 8000x12000 photo goes to 2, where 8000/4 = 2000 stops
        // the loop.
        while (Math.min(options.outWidth, options.outHeight) / (sampleSize * 2) >= target) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // The second pass opens a fresh stream, because try-with-resources closed the first one.
        return decode(uri, options);
    }

    public final Bitmap decode(Uri uri, BitmapFactory.Options options) {
        // openInputStream may return null or throw for a Uri it cannot open, and both cases end in
        // a null bitmap.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size means a new window, so both the window and the fit are redone. This also
        // covers a picture set before the first layout.
        resetMatrix();
    }

    /**
     * Centres the window, then scales the picture so it just covers the window and centres it.
     */
    public final void resetMatrix() {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        // For example, a 1080x1920 view with 30dp padding at density 3 gives side 1080 - 180 =
        // 900, left 90 and top 510.
        float side = Math.min(w, h) - 2f * horizontalPadding;
        float left = (w - side) / 2f;
        float top = (h - side) / 2f;
        clipRect.set(left, top, left + side, top + side);
        clipView.invalidate();
        if (bitmap == null) {
            return;
        }
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        // The larger ratio makes the picture's short side equal the window side. A 2000x3000
        // picture in a 900 window gets max(0.45, 0.3) = 0.45 and becomes 900x1350.
        minScale = Math.max(side / bw, side / bh);
        matrix.reset();
        matrix.postScale(minScale, minScale);
        // Centres the scaled picture on the view, and the window is centred there too.
        matrix.postTranslate((w - bw * minScale) / 2f, (h - bh * minScale) / 2f);
        applyMatrix();
    }

    public final float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Only uniform scales are posted, so the X scale also stands for Y.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Moves the picture back so it covers the window, then shows it.
     */
    public final void applyMatrix() {
        if (bitmap != null) {
            RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(bounds);
            float dx = 0;
            float dy = 0;
            // One shift per axis is enough. A picture at least as large as the window cannot show
            // a gap on both sides at once, and the scale never drops below minScale.
            if (bounds.left > clipRect.left) {
                dx = clipRect.left - bounds.left;
            } else if (bounds.right < clipRect.right) {
                dx = clipRect.right - bounds.right;
            }
            if (bounds.top > clipRect.top) {
                dy = clipRect.top - bounds.top;
            } else if (bounds.bottom < clipRect.bottom) {
                dy = clipRect.bottom - bounds.bottom;
            }
            matrix.postTranslate(dx, dy);
        }
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes every touch away from the children, so neither the ImageView nor the mask ever
        // receives one.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return true;
        }
        // The detector sees every event first so it can start a pinch. Drags are skipped while it
        // is scaling.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                // The active pointer may be absent from this event, and the move is then ignored.
                if (index < 0) {
                    break;
                }
                float x = event.getX(index);
                float y = event.getY(index);
                if (!scaleDetector.isInProgress()) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    applyMatrix();
                }
                // Updated even during a pinch, so a drag resumes from the finger's current spot
                // instead of jumping.
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int index = event.getActionIndex();
                if (event.getPointerId(index) == activePointerId) {
                    // When the driving finger lifts, another finger takes over, and its position
                    // is reloaded so the picture does not jump.
                    int newIndex = index == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newIndex);
                    lastX = event.getX(newIndex);
                    lastY = event.getY(newIndex);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * The part of the picture inside the window's square, at the picture's own resolution, or
     * null when no picture is loaded.
     */
    public Bitmap clip() {
        if (bitmap == null || clipRect.isEmpty()) {
            return null;
        }
        Matrix inverse = new Matrix();
        // A matrix with zero scale cannot be inverted, so no cut is made.
        if (!matrix.invert(inverse)) {
            return null;
        }
        RectF src = new RectF(clipRect);
        // Maps the window into bitmap pixels. At scale 0.45, the 900 window covers 2000 bitmap
        // pixels.
        inverse.mapRect(src);
        int left = Math.max(0, Math.round(src.left));
        int top = Math.max(0, Math.round(src.top));
        int size = Math.round(Math.min(src.width(), src.height()));
        // left and top are clamped at 0, and size shrinks so the square stays within the bitmap's
        // right and bottom edges despite rounding.
        size = Math.min(size, Math.min(bitmap.getWidth() - left, bitmap.getHeight() - top));
        if (size <= 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, size, size);
    }

    /**
     * The mask over the picture: dim everywhere but the circular window, with a white ring around
     * the window.
     */
    public class ClipView extends View {

        public final Paint maskPaint = new Paint();
        public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Path maskPath = new Path();

        public ClipView(Context context) {
            super(context);
            // Black at about 60% opacity.
            maskPaint.setColor(Color.parseColor("#99000000"));
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (clipRect.isEmpty()) {
                return;
            }
            float radius = clipRect.width() / 2f;
            maskPath.reset();
            // EVEN_ODD turns the circle into a hole in the rectangle, so only the area outside the
            // window is dimmed.
            maskPath.setFillType(Path.FillType.EVEN_ODD);
            maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            maskPath.addCircle(clipRect.centerX(), clipRect.centerY(), radius, Path.Direction.CW);
            canvas.drawPath(maskPath, maskPaint);
            // The ring has the same radius as the hole, half the window side, so the circle
            // touches the edges of the square that clip cuts.
            canvas.drawCircle(clipRect.centerX(), clipRect.centerY(), radius, borderPaint);
        }
    }
}
