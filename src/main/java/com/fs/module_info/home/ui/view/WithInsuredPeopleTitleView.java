/*
 * Provides a title bar with a back button, a title from the title_text attribute, and an
 * insured-person area with a tip and an arrow. Every constructor ends in initViews, which inflates
 * the layout, wires the clicks and starts the arrow pointing down. Callers then fill in the person
 * with setInsuredPeople, flip the arrow with updateInsuredPeopleIndicator, and show or hide the
 * area. Clicks go to listeners stored in public fields.
 */
package com.fs.module_info.home.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fs.lib_common.util.ViewUtil;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.module_info.R;

public class WithInsuredPeopleTitleView extends ConstraintLayout {

    public interface OnInsuredPeopleClickListener {
        void onInsuredPeopleClick();
    }

    public ImageView ivBtnBack;
    public ImageView ivSelectArrow;
    public TextView tvTitle;
    public TextView tvInsuredPeople;
    public TextView tvInsuredPeopleTips;
    public View vBtnInsured;

    public OnInsuredPeopleClickListener listener;
    public View.OnClickListener backClickListener;

    public WithInsuredPeopleTitleView(Context context) {
        this(context, null);
    }

    public WithInsuredPeopleTitleView(Context context, AttributeSet attrs) {
        // Both shorter constructors reach the three-argument one with -1 as defStyleAttr.
        this(context, attrs, -1);
    }

    public WithInsuredPeopleTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public final void initViews(Context context, AttributeSet attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.layout_info_title_with_insured_people_view, this);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.WithInsuredPeopleTitleView);
        String title = typedArray.getString(R.styleable.WithInsuredPeopleTitleView_title_text);
        // The title string is read out before recycle; it is null when attrs is null or the
        // attribute is not set, which leaves the title empty.
        typedArray.recycle();

        ivBtnBack = ViewUtil.findById(this, R.id.iv_btn_back);
        ivSelectArrow = ViewUtil.findById(this, R.id.iv_btn_arrow);
        tvTitle = ViewUtil.findById(this, R.id.tv_title);
        tvInsuredPeople = ViewUtil.findById(this, R.id.tv_insured_people);
        tvInsuredPeopleTips = ViewUtil.findById(this, R.id.tv_insured_people_tips);
        vBtnInsured = ViewUtil.findById(this, R.id.v_insured_people_area);
        vBtnInsured.setOnClickListener(view -> {
            if (listener != null) {
                listener.onInsuredPeopleClick();
            }
        });
        // A listener set through setOnBackClickListener takes precedence; otherwise the host
        // Activity is finished, and a context that is not an Activity makes the click do nothing.
        ivBtnBack.setOnClickListener(view -> {
            if (backClickListener != null) {
                backClickListener.onClick(ivBtnBack);
            } else {
                Context hostContext = getContext();
                if (hostContext instanceof Activity) {
                    ((Activity) hostContext).finish();
                }
            }

        });

        tvTitle.setText(title);

        // Sets the arrow to its down drawable as the initial state.
        updateInsuredPeopleIndicator(false);
    }


    public void showInsuredPeople(boolean isShow) {
        // Unlike setInsuredPeopleVisibleStatus, this also hides or shows the clickable area
        // vBtnInsured.
        int targetVisibility = isShow ? View.VISIBLE : View.GONE;
        ivSelectArrow.setVisibility(targetVisibility);
        tvInsuredPeople.setVisibility(targetVisibility);
        tvInsuredPeopleTips.setVisibility(targetVisibility);
        vBtnInsured.setVisibility(targetVisibility);
    }

    public void setTitle(String title) {
        this.tvTitle.setText(title);
    }

    public void setInsuredPeople(FamilyMemberInfo value) {
        // value must be non-null; a default member shows age and gender, so age 30 with gender
        // name 男 gives 30岁·男, while other members show their relationship text.
        if (FamilyMemberInfo.isDefaultMember(value.getInsuredCode())) {
            tvInsuredPeople.setText(value.getAge() + "岁·" + value.getGenderName());
        } else {
            tvInsuredPeople.setText(value.getFamilyMemberShip());
        }
    }

    public void updateInsuredPeopleIndicator(boolean isSelectUp) {
        if (isSelectUp) {
            ivSelectArrow.setBackgroundResource(R.drawable.ic_info_insure_people_select_arrow_up_dark);
        } else {
            ivSelectArrow.setBackgroundResource(R.drawable.ic_info_insure_people_select_arrow_down_dark);
        }
    }

    public void setOnBackClickListener(OnClickListener listener) {
        this.backClickListener = listener;
    }

    public void setOnInsuredPeopleClickListener(OnInsuredPeopleClickListener listener) {
        this.listener = listener;
    }

    /**
     * Takes a View visibility constant and applies it only to the tip, the person text and the
     * arrow, leaving vBtnInsured and its click handling as they were.
     */
    public void setInsuredPeopleVisibleStatus(int status) {
        tvInsuredPeopleTips.setVisibility(status);
        tvInsuredPeople.setVisibility(status);
        ivSelectArrow.setVisibility(status);
    }
}
