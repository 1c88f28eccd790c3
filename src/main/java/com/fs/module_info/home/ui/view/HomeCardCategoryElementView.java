package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.module_info.R;

/**
 * One topic cell of a category guideline card: icon, name and a one-line description.
 */
public class HomeCardCategoryElementView extends LinearLayout {

    public ImageView ivIcon;
    public TextView tvName;
    public TextView tvDesc;

    public HomeCardCategoryElementView(Context context) {
        this(context, null);
    }

    public HomeCardCategoryElementView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeCardCategoryElementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(getContext(), R.layout.view_home_card_category_element, this);
        ivIcon = findViewById(R.id.iv_icon);
        tvName = findViewById(R.id.tv_name);
        tvDesc = findViewById(R.id.tv_desc);
    }

    /**
     * Empties the cell, drops its click listener and hides it, so a slot with no topic shows
     * nothing and does nothing when tapped.
     */
    public void reset() {
        ivIcon.setImageDrawable(null);
        tvName.setText("");
        tvDesc.setText("");
        setOnClickListener(null);
        setClickable(false);
        setVisibility(INVISIBLE);
    }

    public void fillData(String iconUrl, String name, String desc) {
        setVisibility(VISIBLE);
        GlideAppUtil.displayImage(getContext(), iconUrl, ivIcon);
        tvName.setText(name);
        tvDesc.setText(desc);
    }
}
