/*
 * A title bar that inflates a data-binding layout into itself and sets up a status strip, left
 * button, title text or icon, right text or icon, and bottom divider from XML attributes. All
 * setters act on viewBinding, which initViews assigns during construction. By default the left
 * button finishes the hosting Activity until setLeftOnClickListener replaces that listener.
 */
package com.fs.lib_common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.fs.lib_common.R;
import com.fs.lib_common.databinding.LayoutLibCommonTitleBarBinding;

public class CommonTitleBarView extends ConstraintLayout {

    /**
     * Assigned once by initViews during construction, so it is non-null by the time any setter
     * runs. Because it is public, callers can also reach the child views directly.
     */
    public LayoutLibCommonTitleBarBinding viewBinding;

    public interface OnLeftClickListener {
        void onLeftClick();
    }

    public interface OnRightClickListener {
        void onRightClick();
    }


    public CommonTitleBarView(Context context) {
        this(context, null);
    }

    public CommonTitleBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors chain here, so initViews runs exactly once for each instance.
     */
    public CommonTitleBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * Inflation attaches to this view, so a second call would add another copy of the layout and
     * repoint viewBinding to it. It should therefore run only from the constructor.
     */
    public final void initViews(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBarView);
        boolean statusVisibility = typedArray.getBoolean(R.styleable.CommonTitleBarView_status_visibility, false);
        // -1 marks an attribute that is not set, and the checks below then skip applying that
        // resource.
        int statusBackground = typedArray.getResourceId(R.styleable.CommonTitleBarView_status_background, -1);
        boolean leftVisibility = typedArray.getBoolean(R.styleable.CommonTitleBarView_left_icon_visibility, true);
        int leftIcon = typedArray.getResourceId(R.styleable.CommonTitleBarView_left_icon, -1);
        int rightIcon = typedArray.getResourceId(R.styleable.CommonTitleBarView_right_icon, -1);
        CharSequence title = typedArray.getText(R.styleable.CommonTitleBarView_title);
        int titleIcon = typedArray.getResourceId(R.styleable.CommonTitleBarView_title_icon, -1);
        int titleTextColor = typedArray.getColor(R.styleable.CommonTitleBarView_title_text_color, getResources().getColor(android.R.color.black));
        // Read as pixels and defaulting to R.dimen.dp_16, which is why the title size is later
        // applied with COMPLEX_UNIT_PX.
        int titleTextSize = typedArray.getDimensionPixelSize(R.styleable.CommonTitleBarView_title_text_size, getResources().getDimensionPixelSize(R.dimen.dp_16));
        int titleBackground = typedArray.getResourceId(R.styleable.CommonTitleBarView_title_area_background, -1);
        CharSequence rightText = typedArray.getText(R.styleable.CommonTitleBarView_right_text);
        // Only the value 1 shows the right text, and only when no right icon is given. For
        // example, right_text set with the default type 2 stays hidden.
        int rightItemType = typedArray.getInt(R.styleable.CommonTitleBarView_right_item_type, 2);
        boolean bottomDivideHidden = typedArray.getBoolean(R.styleable.CommonTitleBarView_hide_bottom_divider, false);
        // The TypedArray is recycled only after every value has been read; it must not be touched
        // afterwards.
        typedArray.recycle();

        // attachToRoot is true, so the layout's views become children of this ConstraintLayout,
        // not a separate root.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_lib_common_title_bar, this, true);
        viewBinding.vBgStatus.setVisibility(statusVisibility ? View.VISIBLE : View.GONE);
        if (statusBackground != -1) {
            viewBinding.vBgStatus.setBackgroundResource(statusBackground);
        }
        viewBinding.ivBtnLeft.setVisibility(leftVisibility ? View.VISIBLE : View.GONE);
        if (leftIcon != -1) {
            viewBinding.ivBtnLeft.setImageResource(leftIcon);
        }
        // With the -1 default the text title stays visible and the icon is cleared. A real
        // resource id hides the text instead.
        setTitleIcon(titleIcon);
        viewBinding.tvTitle.setText(title);
        viewBinding.tvTitle.setTextColor(titleTextColor);
        // The unit is given explicitly because the plain setTextSize(float) would read the pixel
        // value as sp and scale it a second time.
        viewBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        if (titleBackground != -1) {
            viewBinding.vBgTitle.setBackgroundResource(titleBackground);
        }
        // A right icon takes precedence over text. With right_icon set, the image shows and the
        // text is hidden whatever right_item_type says.
        if (rightIcon < 0) {
            viewBinding.tvBtnRight.setText(rightText);
            viewBinding.tvBtnRight.setVisibility(rightItemType == 1 ? VISIBLE : GONE);
            viewBinding.ivBtnRight.setVisibility(GONE);
        } else {
            viewBinding.ivBtnRight.setImageResource(rightIcon);
            viewBinding.ivBtnRight.setVisibility(VISIBLE);
            viewBinding.tvBtnRight.setVisibility(GONE);
        }
        // The Activity is closed only when the context itself is an Activity. If the view is
        // inflated with a wrapping context, the cast check fails and the click does nothing.
        viewBinding.ivBtnLeft.setOnClickListener((v) -> {
            if (getContext() != null && getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        if (bottomDivideHidden) {
            viewBinding.vBottomDivide.setVisibility(GONE);
        } else {
            viewBinding.vBottomDivide.setVisibility(VISIBLE);
        }
    }

    /**
     * A negative id means no icon, which shows the text title. Any other id swaps the text for the
     * image.
     */
    public void setTitleIcon(int id) {
        if (id < 0) {
            viewBinding.tvTitle.setVisibility(VISIBLE);
            viewBinding.tvTitleIcon.setImageDrawable(null);
        } else {
            viewBinding.tvTitle.setVisibility(GONE);
            viewBinding.tvTitleIcon.setImageResource(id);
        }
    }

    /**
     * Both views are faded, so the call works whether the title currently shows as text or as an
     * icon.
     */
    public void setTitleAlpha(float alpha) {
        viewBinding.tvTitle.setAlpha(alpha);
        viewBinding.tvTitleIcon.setAlpha(alpha);
    }

    public void setTitle(String title) {
        viewBinding.tvTitle.setText(title);
    }

    public void setTitle(int id) {
        viewBinding.tvTitle.setText(id);
    }

    public void setTitleTextColor(int titleTextColor) {
        viewBinding.tvTitle.setTextColor(titleTextColor);
    }

    public void setTitleTypeFace(Typeface typeface) {
        viewBinding.tvTitle.setTypeface(typeface);
    }

    public void setTitleBackground(int res) {
        viewBinding.vBgTitle.setBackgroundResource(res);
    }

    public void setStatusBackground(@DrawableRes int id) {
        viewBinding.vBgStatus.setBackgroundResource(id);
    }

    public void setLeftVisibility(int visibility) {
        viewBinding.ivBtnLeft.setVisibility(visibility);
    }

    /**
     * This targets the container, so the text-versus-icon choice made in initViews is kept when
     * the container is shown again.
     */
    public void setRightVisibility(int visibility) {
        viewBinding.llRightContainer.setVisibility(visibility);
    }

    public void setLeftIcon(@DrawableRes int id) {
        viewBinding.ivBtnLeft.setImageResource(id);
    }

    public void setRightTextColor(@ColorInt int textColor) {
        viewBinding.tvBtnRight.setTextColor(textColor);
    }

    /**
     * Only the right text view's enabled state changes. The right click listener is attached to
     * llRightContainer, not to this view.
     */
    public void setRightBtnEnabled(boolean enable) {
        viewBinding.tvBtnRight.setEnabled(enable);
    }

    public void setRightText(String text) {
        viewBinding.tvBtnRight.setText(text);
    }

    public String getRightText() {
        return viewBinding.tvBtnRight.getText().toString();
    }

    public void setBottomDividerGone(boolean gone) {
        if (gone) {
            viewBinding.vBottomDivide.setVisibility(GONE);
        } else {
            viewBinding.vBottomDivide.setVisibility(VISIBLE);
        }
    }

    /**
     * This replaces the default listener that finishes the Activity. Passing null leaves clicks
     * doing nothing rather than restoring that behavior.
     */
    public void setLeftOnClickListener(OnLeftClickListener listener) {
        viewBinding.ivBtnLeft.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick();
            }
        });
    }

    public void setRightOnClickListener(OnRightClickListener listener) {
        // Attached to the container, so taps on either the right text or the right icon reach the
        // same listener.
        viewBinding.llRightContainer.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick();
            }
        });
    }
}
