/*
 * A product search header with an insured-person area. It inflates its layout, fills the person
 * label from a family member, and sends clicks on the person area and on the search text to
 * separate listener interfaces.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fs.lib_common.util.ViewUtil;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.module_info.R;

public class MainSearchTitleHeader4ProductView extends ConstraintLayout {
    public View vAreaInsuredPeople;
    public TextView tvInsuredPeople;
    public TextView tvSearch;

    public MainSearchTitleHeader4ProductView(Context context) {
        this(context, null);
    }

    public MainSearchTitleHeader4ProductView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MainSearchTitleHeader4ProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context,attrs);
    }

    public final void initViews(Context context, AttributeSet attrs){
        LayoutInflater.from(context).inflate(R.layout.layout_info_main_search_header_4_product, this);
        tvInsuredPeople = ViewUtil.findById(this, R.id.tv_insured_people);
        vAreaInsuredPeople = ViewUtil.findById(this, R.id.v_area_insured_people);
        tvSearch = ViewUtil.findById(this, R.id.tv_search);
        ImageView ivIndicator = ViewUtil.findById(this, R.id.iv_insured_people_selector_indicator);
    }

    /**
     * A default member shows age, the year suffix and the gender name; any other member shows the
     * relation text. The argument must not be null, since its getters are called directly.
     */
    public void setInsuredPeople(FamilyMemberInfo familyMemberInfo){
        if(FamilyMemberInfo.isDefaultMember(familyMemberInfo.getInsuredCode())){
            tvInsuredPeople.setText(familyMemberInfo.getAge() + "岁·" + familyMemberInfo.getGenderName());
        }else {
            tvInsuredPeople.setText(familyMemberInfo.getFamilyMemberShip());
        }
    }

    public void setOnSelectInsuredPeopleListener(OnSelectInsuredPeopleListener listener){
        // Each call replaces the previous click handler; a null listener still installs a handler
        // that does nothing.
        vAreaInsuredPeople.setOnClickListener(v -> {
            if(listener!=null){
                listener.onSelectClick(vAreaInsuredPeople);
            }
        });
    }

    public void setOnSearchClickListener(OnSearchClickListener listener){
        // Passes the search text view to the callback, so one listener can tell its sources apart.
        tvSearch.setOnClickListener(v -> {
            if(listener!=null){
                listener.onSearchClick(tvSearch);
            }
        });
    }

    public interface OnSearchClickListener {
        void onSearchClick(View v);
    }

    public interface OnSelectInsuredPeopleListener{
        void onSelectClick(View v);
    }
}
