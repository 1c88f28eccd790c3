package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.lib_common.BaseApplication;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.lib_common.util.ScreenUtils;

/**
 * Floating consult entrance at the bottom right of a page: an icon, and a tip bubble to its left
 * that grows in from the right. A tap on either opens the chat with the page as its source.
 * <p>
 * States, driven by ImEntrancePlayManager: {@link #STATUS_NORMAL} icon only,
 * {@link #STATUS_EXTEND} icon and tip, {@link #STATUS_CONTRACT} icon half pushed off the right
 * edge and no tip (while the page scrolls).
 */
public class ImEntranceLayout extends FrameLayout implements View.OnClickListener {

    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_EXTEND = 1;
    public static final int STATUS_CONTRACT = 2;

    public static final long ANIM_DURATION = 300;
    public static final String TIPS_TEXT = "有问题？点我咨询";
    /**
     * Action id of the click event sent to tracking.
     */
    public static final String TRACK_ACTION_CLICK = "im_entrance_click";

    public LinearLayout llEntrance;
    public TextView tvTips;
    public ImageView ivEnterIm;

    public int currentEntranceStatus = STATUS_NORMAL;
    public AnimationListener animationListener;
    public String sourceId;
    public GetTrackCommon4CParam.Extend trackExtend;

    public ImEntranceLayout(Context context) {
        this(context, null);
    }

    public ImEntranceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImEntranceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.view_im_entrance, this);
        llEntrance = findViewById(R.id.ll_im_entrance);
        tvTips = findViewById(R.id.tv_im_entrance_tips);
        ivEnterIm = findViewById(R.id.iv_enter_im);

        GradientDrawable tipsBg = new GradientDrawable();
        tipsBg.setColor(Color.parseColor("#1D57D8"));
        tipsBg.setCornerRadius(ScreenUtils.dip2px(getContext(), 16));
        tvTips.setBackground(tipsBg);
        tvTips.setText(TIPS_TEXT);
        ivEnterIm.setImageResource(R.drawable.icon_im_entrance_extend);

        tvTips.setOnClickListener(this);
        ivEnterIm.setOnClickListener(this);
    }

    public void setAnimationListener(AnimationListener listener) {
        this.animationListener = listener;
    }

    /**
     * @param sourceId the page the chat is opened from, also the page of the click event
     * @param extend   extra fields of the click event, may be null
     */
    public void fillTrackParams(String sourceId, GetTrackCommon4CParam.Extend extend) {
        this.sourceId = sourceId;
        this.trackExtend = extend;
    }

    public int getCurrentEntranceStatus() {
        return currentEntranceStatus;
    }

    /**
     * Back to the icon alone, fully on screen.
     */
    public void normalStatus() {
        currentEntranceStatus = STATUS_NORMAL;
        tvTips.animate().cancel();
        tvTips.setVisibility(INVISIBLE);
        llEntrance.animate().cancel();
        llEntrance.animate().translationX(0).setDuration(ANIM_DURATION).start();
    }

    /**
     * Brings the icon fully on screen and grows the tip in from the right. The listener hears the
     * start and the end of the tip animation.
     */
    public void extendStatus() {
        currentEntranceStatus = STATUS_EXTEND;
        llEntrance.animate().cancel();
        llEntrance.setTranslationX(0);
        tvTips.animate().cancel();
        tvTips.setPivotX(tvTips.getWidth());
        tvTips.setScaleX(0f);
        tvTips.setAlpha(0f);
        tvTips.setVisibility(VISIBLE);
        if (animationListener != null) {
            animationListener.onRightInAnimationStart();
        }
        tvTips.animate().scaleX(1f).alpha(1f).setDuration(ANIM_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (animationListener != null) {
                    animationListener.onRightInAnimationEnd();
                }
            }
        }).start();
    }

    /**
     * Shrinks the tip out to the right, then pushes the icon half off screen. The listener hears
     * the start of the tip animation.
     */
    public void extend2ContractStatus() {
        currentEntranceStatus = STATUS_CONTRACT;
        tvTips.animate().cancel();
        tvTips.setPivotX(tvTips.getWidth());
        if (animationListener != null) {
            animationListener.onRightOutAnimationStart();
        }
        tvTips.animate().scaleX(0f).alpha(0f).setDuration(ANIM_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                tvTips.setVisibility(INVISIBLE);
                contract();
            }
        }).start();
    }

    /**
     * Pushes the icon half off screen.
     */
    public void normal2contractStatus() {
        currentEntranceStatus = STATUS_CONTRACT;
        tvTips.animate().cancel();
        tvTips.setVisibility(INVISIBLE);
        contract();
    }

    public final void contract() {
        llEntrance.animate().cancel();
        float offset = ivEnterIm.getWidth() / 2f + llEntrance.getPaddingRight();
        llEntrance.animate().translationX(offset).setDuration(ANIM_DURATION).start();
    }

    @Override
    public void onClick(View v) {
        BaseApplication.getInstance().gotoChatActivity(getContext(), "", sourceId);
        TrackXYCommon4CManager.trackClick(getContext(), TRACK_ACTION_CLICK, sourceId, trackExtend);
    }

    public interface AnimationListener {
        void onRightInAnimationStart();

        void onRightInAnimationEnd();

        void onRightOutAnimationStart();
    }
}
