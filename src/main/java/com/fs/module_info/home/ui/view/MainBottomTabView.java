/*
 * Builds one bottom tab from XML attributes: icon, label text, label color or color selector, and
 * label size. It inflates its layout into itself, applies these values to the child views, and
 * starts unselected. The message-flag view's visibility is set by the caller.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fs.lib_common.util.ViewUtil;
import com.fs.module_info.R;

public class MainBottomTabView extends ConstraintLayout {
    public ImageView ivTabIcon;

    public TextView tvTabName;

    public View vTabMsgFlag;

    public MainBottomTabView(Context context) {
        this(context, null);
    }

    public MainBottomTabView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MainBottomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context,attrs);
    }

    public final void initViews(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainBottomTabView);
        int icon = typedArray.getResourceId(R.styleable.MainBottomTabView_tabSrc, 0);
        CharSequence name = typedArray.getText(R.styleable.MainBottomTabView_tabName);
        // Whether the color was set is read separately, since any int, opaque white included, is a valid color.
        boolean hasNameColor = typedArray.hasValue(R.styleable.MainBottomTabView_tabNameColor);
        int nameColor = typedArray.getColor(R.styleable.MainBottomTabView_tabNameColor, -1);
        ColorStateList colorStateList = typedArray.getColorStateList(R.styleable.MainBottomTabView_tabNameColorSelector);
        // The size is read in pixels, with the dp_10 dimension as the default, and applied later
        // with COMPLEX_UNIT_PX so it is not scaled a second time.
        int nameSize = typedArray.getDimensionPixelSize(R.styleable.MainBottomTabView_tabNameSize, getResources().getDimensionPixelSize(R.dimen.dp_10));
        // All attribute values are read into locals first, because the array must not be used
        // after recycle.
        typedArray.recycle();

        LayoutInflater.from(getContext()).inflate(R.layout.layout_info_main_bottom_tab, this);

        ivTabIcon = ViewUtil.findById(this, R.id.iv_tab_icon);

        tvTabName = ViewUtil.findById(this, R.id.tv_tab_name);
        vTabMsgFlag = ViewUtil.findById(this, R.id.v_new_msg_flag);

        ivTabIcon.setImageResource(icon);
        // Order of precedence: the selector attribute, then one explicit color, then the module's
        // default name selector.
        if(colorStateList!=null){
            tvTabName.setTextColor(colorStateList);
        }else if(hasNameColor){
            tvTabName.setTextColor(nameColor);
        }else{
            tvTabName.setTextColor(getResources().getColorStateList(R.color.color_info_main_bottom_tab_name_selector));
        }
        tvTabName.setText(name);
        tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameSize);

        // Starts unselected so that selector-based colors show their unselected state.
        setSelected(false);
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setvTabMsgFlagVisible(int visible){
        vTabMsgFlag.setVisibility(visible);
    }
}
