/*
 * Draws a bar whose filled width follows progress over max and that also animates on its own. Each
 * onViewDraw call posts a runnable 16 ms later; the runnable advances progress by 2, applies it
 * through initProgress and invalidates. That keeps the loop going for as long as startAutoProgress
 * stays true.
 */
package com.fs.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fs.lib_common.R;

public class RoundCornerProgressBar extends BaseRoundCornerProgressBar {

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int initLayout() {
        return R.layout.common_round_corner_progress_bar;
    }

    @Override
    public void drawProgress(LinearLayout llProgress, float progress, float max,
                             float progressRadius, int padding1, int padding2,
                             int progressColorRes, boolean reset) {
        // progressColorRes is used as a drawable or color resource for the fill's background.
        llProgress.setBackgroundResource(progressColorRes);
        // A max of 0 is treated as 1 to avoid dividing by zero. Example: progress 50, max 100,
        // width 300 and padding2 10 give (300 - 20) * 0.5 = 140 px.
        float rate = progress / (max == 0 ? 1 : max);
        int width = (int) ((getMeasuredWidth() - padding2 * 2) * rate);
        ViewGroup.LayoutParams lp = llProgress.getLayoutParams();
        lp.width = width;
        llProgress.setLayoutParams(lp);
    }

    public boolean startAutoProgress = true;
    public int progress = 1;
    public Runnable autoProgress;

    @Override
    public void initView() {
    }

    @Override
    public void onViewDraw(boolean reset) {
        if (!startAutoProgress) return;
        // A reset drops any pending runnable and builds a new one before the next post, so only
        // one chain stays queued.
        if (reset) {
            removeCallbacks(autoProgress);
            createProgressRunnable();
        }
        postDelayed(autoProgress, 16);
    }

    public void createProgressRunnable() {
        autoProgress = new Runnable() {
            @Override
            public void run() {
                // The counter runs 3, 5, ... 99, 101; on the next run 101 > 100 resets it to 1,
                // and adding 2 gives 3 again.
                if (progress > 100) {
                    progress = 1;
                }
                progress += 2;
                initProgress(progress);
                invalidate();
            }
        };
    }

    @Override
    public void initStyleable(Context context, AttributeSet attrs) {
    }

}
