/*
 * Builds a bottom-anchored picker for the insured person that dims the host activity while shown.
 * The content holds a member list with an add-member footer and a tip shown when no members exist;
 * updateContentHeight sizes the content to its measured height, capped at the dp_462 dimension.
 * showAtLocation fills the list from cached data, tries a refresh and sets the host window alpha
 * to 0.5, and both the dismiss wrapper and dismissWithoutCallback set it back to 1. The context
 * must be a CommonBaseEventActivity, because showing, dismissing and the footer click cast it.
 */
package com.fs.module_info.home.ui.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fs.lib_common.util.ViewUtil;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.manager.LoginManager;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.libcommon4c.network.info.FamilyMembersListData;
import com.fs.module_info.R;
import com.fs.module_info.home.WebViewMineXYActivity;
import com.fs.module_info.home.ui.adapter.SelectorMemberAdapter4Trial;
import com.fs.module_info.home.ui.interfaces.OnFamilyMemberSelectorListener;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.Objects;

public class SelectInsurePeoplePopupWindow4Trial {

    public PopupWindow popupWindow;
    /**
     * Container whose height updateContentHeight sets from its own measurement.
     */
    public LinearLayout llContent;
    public RecyclerView rvMember;
    public TextView tvTips;
    public SelectorMemberAdapter4Trial memberAdapter;

    /**
     * Backdrop coloured by setOutsideColor.
     */
    public View llMain;
    public PopupWindow.OnDismissListener listener;

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.listener = listener;
    }

    public Context context;
    /**
     * Movement tolerance in pixels (dp_5) within which a touch on the list counts as a tap.
     */
    public int validOffset;

    public SelectInsurePeoplePopupWindow4Trial(Context context, int width, int height, boolean isFocusable, boolean
            isClipEnable) {
        validOffset = context.getResources().getDimensionPixelSize(R.dimen.dp_5);
        init(context, width, height, isFocusable, isClipEnable);
    }

    public static SelectInsurePeoplePopupWindow4Trial newInstance(Context context, int width, int height, boolean isFocusable) {
        return newInstance(context, width, height, isFocusable, true);
    }

    public static SelectInsurePeoplePopupWindow4Trial newInstance(Context context, int width, int height, boolean isFocusable,
                                                            boolean
                                                                    isClipEnable) {
        return new SelectInsurePeoplePopupWindow4Trial(context, width, height, isFocusable, isClipEnable);
    }

    public boolean isShowing() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }

        return false;
    }

    /**
     * The outside view from the layout dismisses in every mode; a non-focusable window, which also
     * ignores outside touches, additionally closes on a plain tap on the list. Calling init again
     * dismisses a showing window and rebuilds the window, views and adapter.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void init(Context context, int width, int height, boolean isFocusable, boolean isClipEnable) {
        this.context = context;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(createContentView(context), width, height);
        popupWindow.setFocusable(isFocusable);
        // Outside-touch dismissal follows focusability.
        popupWindow.setOutsideTouchable(isFocusable);
        popupWindow.setClippingEnabled(isClipEnable);
        setOnDismissListener();
        if (!isFocusable) {
            rvMember.setOnTouchListener(new View.OnTouchListener() {
                public float downX = 0;
                public float downY = 0;
                public boolean touchValid;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A down event starts a candidate tap at the touch point.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        touchValid = true;
                        downX = event.getX();
                        downY = event.getY();
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // Movement past validOffset on either axis turns the gesture into a
                        // scroll; with validOffset at 10 px, a 15 px vertical drag cancels the
                        // tap.
                        if (touchValid && (Math.abs(event.getX() - downX) > validOffset || Math.abs
                                (event.getY() - downY) > validOffset)) {
                            touchValid = false;
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Only a release still within tolerance, on a view with a non-zero id,
                        // dismisses.
                        if (touchValid && v.getId() != 0 && Math.abs(event.getX() - downX) <=
                                validOffset && Math.abs(event.getY() - downY) <= validOffset) {
                            dismiss();
                        }
                    }
                    // Returning false lets the RecyclerView still scroll and handle item clicks.
                    return false;
                }
            });
        }
    }


    /**
     * Keeps the adapter's selection when the cached list still has a member with the same insured
     * code, replacing it with that list entry; otherwise uses the current-or-default member.
     * Logged out, data stays null, so the tip is shown.
     */
    public void updateViewDisplay() {
        if (popupWindow != null && popupWindow.isShowing()) {
            FamilyMemberInfo familyMemberInfo = memberAdapter.getCurrentSelectMemberInfo();
            FamilyMembersListData data = null;
            if (LoginManager.isLogin()) {
                data = FamilyMemberManager.getInstance().getMemberData();
                if (familyMemberInfo == null) {
                    familyMemberInfo = FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault
                            (context);
                } else {
                    if (data != null) {
                        boolean matchMember = false;
                        for (FamilyMemberInfo info : data) {
                            if (FamilyMemberInfo.isSameMember(info.getInsuredCode(), familyMemberInfo
                                    .getInsuredCode())) {
                                familyMemberInfo = info;
                                matchMember = true;
                                break;
                            }
                        }

                        if (!matchMember) {
                            familyMemberInfo = FamilyMemberManager.getInstance()
                                    .getCurrentFamilyMemberInfoOrDefault(context);
                        }
                    }

                }
            }
            memberAdapter.refreshData(data, familyMemberInfo);
            updateContentHeight(data);
        }
    }

    /**
     * Returns early when the cache is unchanged and the adapter already has rows; the flag set by
     * toAddMembersH5Activity forces a refetch.
     */
    public final void refreshFamilyMemberData() {
        if (!LoginManager.isLogin()) {
            return;
        }
        if (!FamilyMemberManager.getInstance().isChanged() && memberAdapter.getItemCount() > 0) {
            return;
        }
        FamilyMemberManager.getInstance().refreshFamilyMember(new FamilyMemberManager.OnMemberCallback() {
            @Override
            public void onSuccess(FamilyMembersListData data) {
                // Results arriving after the window closed are dropped.
                if (popupWindow != null && popupWindow.isShowing()) {
                    FamilyMemberInfo familyMemberInfo = null;
                    // With no saved member, a current-or-default member becomes the selection;
                    // otherwise the one-argument refreshData is used.
                    if (!FamilyMemberManager.getInstance().hasSaveMember(context)) {
                        familyMemberInfo = FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault
                                (context);
                    }
                    if (familyMemberInfo != null) {
                        memberAdapter.refreshData(data, familyMemberInfo);
                    } else {
                        memberAdapter.refreshData(data);
                    }

                    updateContentHeight(data);
                }
            }

            // Failures leave the list as it was.
            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {

            }
        });
    }

    public void setOutsideColor(int color) {
        llMain.setBackgroundColor(color);
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, giving the content's natural height, which is then
     * capped: with a cap of 1000 px, a measured 700 px gives 700 px and a measured 1300 px gives
     * 1000 px. A null or empty list only shows the tip and keeps the previous height.
     */
    public final void updateContentHeight(FamilyMembersListData data) {
        if (data != null && data.size() > 0) {
            tvTips.setVisibility(View.GONE);
            int allHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_462);
            llContent.measure(0, 0);
            int height = llContent.getMeasuredHeight();
            if (height < allHeight) {
                allHeight = height;
            }
            ViewGroup.LayoutParams layoutParams = llContent.getLayoutParams();
            layoutParams.height = allHeight;
        } else {
            tvTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the window at the bottom centre, fills it from cached data without the default member,
     * tries a refresh, then dims the host window.
     */
    public void showAtLocation(View parent, FamilyMemberInfo familyMemberInfo,
                               OnFamilyMemberSelectorListener memberSelectorListener) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(parent, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
            FamilyMembersListData data = FamilyMemberManager.getInstance().getMemberDataWithoutDefault();
            memberAdapter.refreshData(data, familyMemberInfo, memberSelectorListener);
            updateContentHeight(data);
            refreshFamilyMemberData();
            // 弹窗显示时调暗背景
            setLightMode(0, (CommonBaseEventActivity) context);
        }
    }

    /**
     * Restores full brightness on every dismissal, including taps on the outside view, before
     * forwarding to the caller's listener.
     */
    public final void setOnDismissListener() {
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(() -> {
                setLightMode(1, (CommonBaseEventActivity) context);
                if (listener != null) {
                    listener.onDismiss();
                }
            });

        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            // The window's dismiss listener restores the full brightness set away by showAtLocation.
            popupWindow.dismiss();
        }
    }

    /**
     * With the wrapper detached, brightness has to be restored here directly; the wrapper is
     * reinstalled afterwards for later shows.
     */
    public void dismissWithoutCallback() {
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(null);
            popupWindow.dismiss();
            setLightMode(1, (CommonBaseEventActivity) context);
            setOnDismissListener();
        }
    }

    /**
     * Stores the child views in fields that the other methods read; tvTips is assigned near the
     * end, so it is unset until the view is built.
     */
    public final View createContentView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_info_select_insure_people_4trial, null);
        llContent = ViewUtil.findById(view, R.id.ll_content);
        rvMember = ViewUtil.findById(view, R.id.rv_family_member);
        llMain = ViewUtil.findById(view, R.id.ll_main);
        ViewUtil.findById(view, R.id.v_outside).setOnClickListener(v -> dismiss());
        // 成员列表
        memberAdapter = new SelectorMemberAdapter4Trial(context);
        // The footer is the add-member row; its click handler is set again each time the footer is
        // bound.
        memberAdapter.addFooter(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return View.inflate(context, R.layout.item_info_add_member, null);
            }

            @Override
            public void onBindView(View footerView) {
                footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toAddMembersH5Activity(context);
                    }
                });
            }
        });
        rvMember.setLayoutManager(new LinearLayoutManager(context));
        rvMember.setAdapter(memberAdapter);
        // 底部提示
        SpannableString spannableString = new SpannableString("添加被保人，\n查看个性化精准报价");
        // Colours the characters at indices 12 and 13 of the tip; the end index 14 is exclusive.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7C75FF")), 12, 14, Spannable
                .SPAN_INCLUSIVE_EXCLUSIVE);
        tvTips = (TextView)ViewUtil.findById(view, R.id.tv_insured_people_selector_tips);
        tvTips.setText(spannableString);
        return view;
    }

    /**
     * Logs a click event with the page name before navigating; a null context throws, and the
     * context must be a CommonBaseEventActivity for the cast.
     */
    public final void toAddMembersH5Activity(Context context) {
        TrackXYCommon4CManager.trackClick(context, "DBYC189656",
                ((CommonBaseEventActivity) Objects.requireNonNull(context)).getPageName(), null);
        if (LoginManager.isLogin()) {
            // Marks the cache changed so the next refresh refetches the members.
            FamilyMemberManager.getInstance().setIsChanged(true);
            WebViewMineXYActivity.start(context, H5AddressConfig.getMemberAddH5Url(), "添加成员");
        } else {
            LoginManager.startLoginActivity(context);
        }
    }

    /**
     * Type 0 sets the activity window's alpha to 0.5, and type 1 sets it back to 1.0; any other
     * value writes the attributes back unchanged.
     */
    public static void setLightMode(int type, Activity activity) {
        WindowManager.LayoutParams attr = activity.getWindow().getAttributes();
        switch (type) {
            case 0:
                attr.alpha = 0.5f;
                break;
            case 1:
                attr.alpha = 1.0f;
                break;
        }
        activity.getWindow().setAttributes(attr);
    }
}
