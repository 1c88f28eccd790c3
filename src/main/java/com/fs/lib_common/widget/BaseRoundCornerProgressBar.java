package com.fs.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.fs.lib_common.R;

/**
 * Base of the rounded progress bars. It inflates the subclass's layout, which must hold a
 * LinearLayout with id layout_background and inside it a LinearLayout with id layout_progress,
 * reads the common attributes (max, progress, radius, background padding, background and progress
 * colors) and redraws whenever the size or the progress changes: the background here, the
 * progress through drawProgress, then onViewDraw. A size change redraws with reset true.
 */
public abstract class BaseRoundCornerProgressBar extends LinearLayout {

    public LinearLayout layoutBackground;
    public LinearLayout layoutProgress;

    public float max = 100;
    public float progress;
    public float radius;
    public int padding;
    public int backgroundColorRes;
    public int progressColorRes;

    public BaseRoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    public BaseRoundCornerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs);
    }

    /**
     * @return the layout resource inflated into this view
     */
    public abstract int initLayout();

    /**
     * Reads the subclass's own attributes.
     */
    public abstract void initStyleable(Context context, AttributeSet attrs);

    /**
     * Called once, after the layout and the attributes are in place.
     */
    public abstract void initView();

    /**
     * Sizes and colors the progress part for progress out of max. padding1 and padding2 are the
     * background padding on each side.
     */
    public abstract void drawProgress(LinearLayout llProgress, float progress, float max,
                                      float progressRadius, int padding1, int padding2,
                                      int progressColorRes, boolean reset);

    /**
     * Called after each redraw; reset is true when the redraw came from a size change.
     */
    public abstract void onViewDraw(boolean reset);

    public final void setup(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(initLayout(), this);
        layoutBackground = findViewById(R.id.layout_background);
        layoutProgress = findViewById(R.id.layout_progress);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseRoundCornerProgressBar);
        max = ta.getFloat(R.styleable.BaseRoundCornerProgressBar_rcpb_max, max);
        progress = ta.getFloat(R.styleable.BaseRoundCornerProgressBar_rcpb_progress, progress);
        radius = ta.getDimension(R.styleable.BaseRoundCornerProgressBar_rcpb_radius, radius);
        padding = ta.getDimensionPixelSize(R.styleable.BaseRoundCornerProgressBar_rcpb_backgroundPadding, padding);
        backgroundColorRes = ta.getResourceId(R.styleable.BaseRoundCornerProgressBar_rcpb_backgroundColor, 0);
        progressColorRes = ta.getResourceId(R.styleable.BaseRoundCornerProgressBar_rcpb_progressColor, 0);
        ta.recycle();

        initStyleable(context, attrs);
        initView();
    }

    /**
     * Sets the progress and redraws.
     */
    public void initProgress(int progress) {
        this.progress = progress;
        drawAll(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        drawAll(true);
    }

    /**
     * Nothing is drawn before the view has been measured.
     */
    public final void drawAll(boolean reset) {
        if (layoutProgress == null || getMeasuredWidth() == 0) {
            return;
        }
        drawBackground();
        drawProgress(layoutProgress, progress, max, radius, padding, padding, progressColorRes, reset);
        onViewDraw(reset);
    }

    public final void drawBackground() {
        if (layoutBackground == null) {
            return;
        }
        if (backgroundColorRes != 0) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(ContextCompat.getColor(getContext(), backgroundColorRes));
            background.setCornerRadius(radius);
            layoutBackground.setBackground(background);
        }
        layoutBackground.setPadding(padding, padding, padding, padding);
    }
}
