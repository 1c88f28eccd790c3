/*
 * Rebuilds one single-line TextView per keyword in startWithList and lets ViewFlipper switch
 * between them every FLIP_INTERVAL. The in and out animations are built once in the constructor
 * and serve every line. Each line's click handler holds its own index and reads
 * onItemClickListener at tap time, so the listener may be set before or after the list.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows keyword lines one at a time, each scrolling up out of view while the next scrolls in.
 * With auto-play off only the first line is shown and nothing moves. A tap reports the line on
 * screen.
 */
public class VerticalMarqueeView extends ViewFlipper {

    public static final int FLIP_INTERVAL = 3000;
    public static final int ANIM_DURATION = 500;

    public boolean autoPlayAnimation = true;
    public OnItemClickListener onItemClickListener;

    public VerticalMarqueeView(Context context) {
        this(context, null);
    }

    public VerticalMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3000 ms between flips; each switch runs the 500 ms slide.
        setFlipInterval(FLIP_INTERVAL);
        setInAnimation(createAnimation(1f, 0f));
        setOutAnimation(createAnimation(0f, -1f));
    }

    public final Animation createAnimation(float fromY, float toY) {
        // RELATIVE_TO_SELF makes the Y values fractions of the line's own height: the incoming
        // line slides from one height below (1f) to 0, and the outgoing line slides from 0 to one
        // height above (-1f).
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * Takes effect at the next startWithList.
     */
    public void setAutoPlayAnimation(boolean autoPlay) {
        this.autoPlayAnimation = autoPlay;
    }

    /**
     * Replaces the lines with the given keywords, starting again at the first one.
     */
    public void startWithList(List<String> list) {
        // Stopping and clearing first means each call starts afresh; a null or empty list leaves
        // the view blank and still.
        stopFlipping();
        removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            addView(createLine(list.get(i), i));
        }
        setDisplayedChild(0);
        // A single line has nothing to flip to, so it stays still even with auto-play on.
        if (autoPlayAnimation && list.size() > 1) {
            startFlipping();
        }
    }

    public final TextView createLine(String text, int position) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // position is the index in the list given to the last startWithList call.
                    onItemClickListener.onItemClick(position, textView);
                }
            }
        });
        return textView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
