/*
 * A search title header. Logo visibility starts from the showLogo attribute and can be changed
 * later, and taps on the search text are passed to an OnSearchClickListener.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fs.lib_common.util.ViewUtil;
import com.fs.module_info.R;

public class MainSearchTitleHeaderView extends ConstraintLayout {
    public ImageView ivLogo;
    public TextView tvSearch;

    public MainSearchTitleHeaderView(Context context) {
        this(context, null);
    }

    public MainSearchTitleHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MainSearchTitleHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context,attrs);
    }

    public final void initViews(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainSearchTitleHeaderView);
        // Defaults to true when the attribute is absent, so the logo shows unless it is set to
        // false.
        boolean showLogo = typedArray.getBoolean(R.styleable.MainSearchTitleHeaderView_showLogo, true);
        typedArray.recycle();

        LayoutInflater.from(context).inflate(R.layout.layout_info_main_header_search_title, this);
        ivLogo = ViewUtil.findById(this, R.id.iv_logo);
        tvSearch = ViewUtil.findById(this, R.id.tv_search);

        // GONE rather than INVISIBLE, so a hidden logo takes no layout space.
        ivLogo.setVisibility(showLogo?VISIBLE:View.GONE);
    }

    public void setLogoVisibility(int visibility){
        ivLogo.setVisibility(visibility);
    }

    public void setOnSearchClickListener(OnSearchClickListener listener){
        // Replaces any earlier handler; with a null listener the tap does nothing.
        tvSearch.setOnClickListener(v -> {
            if(listener!=null){
             listener.onSearchClick(tvSearch);
            }
        });
    }

    public interface OnSearchClickListener {
        void onSearchClick(View v);
    }
}
