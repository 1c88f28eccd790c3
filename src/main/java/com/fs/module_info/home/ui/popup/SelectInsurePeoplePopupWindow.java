/*
 * Builds and drives a popup listing family members so the user can pick an insured person, shown
 * at the top-left of a parent view. The constructor inflates the content view, storing the list,
 * buttons and padding views in fields, then wraps it in a PopupWindow. showAtLocation fills the
 * list from cached member data and then calls refreshFamilyMemberData, which may fetch fresh data
 * and repaints only if the window is still showing. onResume and updateViewDisplay reconcile the
 * adapter's selection with the cached list after the user returns from the add or edit screens.
 * Every field used by the other methods is set in init, which the constructor always runs.
 */
package com.fs.module_info.home.ui.popup;

import android.annotation.SuppressLint;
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fs.lib_common.util.ViewUtil;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.manager.LoginManager;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.libcommon4c.network.info.FamilyMembersListData;
import com.fs.module_info.R;
import com.fs.module_info.home.WebViewMineXYActivity;
import com.fs.module_info.home.ui.MembersManageActivity;
import com.fs.module_info.home.ui.adapter.SelectorMemberAdapter;
import com.fs.module_info.home.ui.interfaces.OnFamilyMemberSelectorListener;

public class SelectInsurePeoplePopupWindow {
    /**
     * Created in init; each method here that touches it checks for null first.
     */
    public PopupWindow popupWindow;
    public TextView tvBtnEdit;
    public SelectorMemberAdapter memberAdapter;
    public RecyclerView rvMember;
    public View vTopPadding;
    public View vBottomPadding;
    /**
     * Caller's callback, read at dismiss time by the wrapper from setOnDismissListener(), so it
     * can be set or replaced after construction.
     */
    public PopupWindow.OnDismissListener listener;

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.listener = listener;
    }

    public Context context;
    /**
     * Movement tolerance in pixels (the dp_5 dimension) within which a touch on the member list
     * still counts as a tap rather than a drag.
     */
    public int validOffset;

    public SelectInsurePeoplePopupWindow(Context context, int width, int height, boolean isFocusable, boolean
            isClipEnable) {
        validOffset = context.getResources().getDimensionPixelSize(R.dimen.dp_5);
        init(context, width, height, isFocusable, isClipEnable);
    }

    /**
     * Same as the five-argument form with clipping enabled.
     */
    public static SelectInsurePeoplePopupWindow newInstance(Context context, int width, int height, boolean isFocusable) {
        return newInstance(context, width, height, isFocusable, true);
    }

    public static SelectInsurePeoplePopupWindow newInstance(Context context, int width, int height, boolean isFocusable,
                                                            boolean
                                                                    isClipEnable) {
        return new SelectInsurePeoplePopupWindow(context, width, height, isFocusable, isClipEnable);
    }

    public boolean isShowing() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }

        return false;
    }

    /**
     * A non-focusable popup is not outside-touchable either, so dismissal is wired by hand: taps
     * on the top and bottom padding views, and a tap on the list that stays within validOffset.
     * Calling init again dismisses a showing window and replaces the window, every view and the
     * adapter.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void init(Context context, int width, int height, boolean isFocusable, boolean isClipEnable) {
        this.context = context;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The adapter is built with a null selector listener; the real listener is handed to it
        // later through refreshData in showAtLocation.
        popupWindow = new PopupWindow(createContentView(context, null), width, height);
        popupWindow.setFocusable(isFocusable);
        popupWindow.setOutsideTouchable(isFocusable);
        popupWindow.setClippingEnabled(isClipEnable);
        setOnDismissListener();
        if (!isFocusable) {
            vTopPadding.setOnClickListener(v -> dismiss());
            vBottomPadding.setOnClickListener(v -> dismiss());
            rvMember.setOnTouchListener(new View.OnTouchListener() {
                public float downX = 0;
                public float downY = 0;
                public boolean touchValid;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // ACTION_DOWN starts a candidate tap and records where it began.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        touchValid = true;
                        downX = event.getX();
                        downY = event.getY();
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // Once movement on either axis exceeds validOffset the gesture is a scroll
                        // and can no longer dismiss; with validOffset at 10 px, a 12 px sideways
                        // drag cancels the tap.
                        if (touchValid && (Math.abs(event.getX() - downX) > validOffset || Math.abs
                                (event.getY() - downY) > validOffset)) {
                            touchValid = false;
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Dismisses only for a tap still within tolerance on release, and only
                        // when the touched view has a non-zero id.
                        if (touchValid && v.getId() != 0 && Math.abs(event.getX() - downX) <=
                                validOffset && Math.abs(event.getY() - downY) <= validOffset) {
                            dismiss();
                        }
                    }
                    // Returning false leaves the event to the RecyclerView, so scrolling and item
                    // clicks still work.
                    return false;
                }
            });
        }
    }

    /**
     * Does nothing unless the popup is showing; then repaints from cached data before a possible
     * network refresh.
     */
    public void onResume() {
        if (popupWindow != null && popupWindow.isShowing()) {
            updateViewDisplay();
            refreshFamilyMemberData();
        }
    }

    /**
     * Keeps the adapter's current selection when the cached list still holds a member with the
     * same insured code, swapping in that list entry so its newest fields are shown; otherwise
     * falls back to the current-or-default member. When logged out, data stays null and
     * updateRvMemberHeight hides the list.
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
                    // With no cached data the previous selection is passed on unchanged.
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
            updateRvMemberHeight(data);
            memberAdapter.refreshData(data, familyMemberInfo);

            updateEditStatus();
        }
    }

    /**
     * Reads the adapter's count, so it must run after refreshData to reflect the new contents.
     */
    public final void updateEditStatus() {
        if (memberAdapter.getItemCount() > 0) {
            tvBtnEdit.setVisibility(View.VISIBLE);
        } else {
            tvBtnEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Skips the request when the cache is unchanged and rows are already shown; after
     * toAddMembersH5Activity sets the changed flag, the next call refetches.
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
                // The window may have closed while the request was in flight; the result is then
                // dropped.
                if (popupWindow != null && popupWindow.isShowing()) {
                    FamilyMemberInfo familyMemberInfo = null;
                    // With no saved member, a current-or-default member is passed as the
                    // selection; otherwise the one-argument refreshData is used.
                    if (!FamilyMemberManager.getInstance().hasSaveMember(context)) {
                        familyMemberInfo = FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault
                                (context);
                    }
                    updateRvMemberHeight(data);
                    if (familyMemberInfo != null) {
                        memberAdapter.refreshData(data, familyMemberInfo);
                    } else {
                        memberAdapter.refreshData(data);
                    }

                    updateEditStatus();
                }
            }

            // Failures are ignored and the list keeps its previous content.
            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {

            }
        });
    }

    public void setOutsideTopColor(int color) {
        vTopPadding.setBackgroundColor(color);
    }

    /**
     * Caps the list at four rows of dp_68 each: six members give a height of 4 rows, three members
     * give exactly 3 rows. A null or empty list hides the RecyclerView instead.
     */
    public final void updateRvMemberHeight(FamilyMembersListData data) {
        if (data != null && data.size() > 0) {
            int height = context.getResources().getDimensionPixelSize(R.dimen.dp_68);
            ViewGroup.LayoutParams layoutParams = rvMember.getLayoutParams();
            layoutParams.height = data.size() > 4 ? (4 * height) : data.size() * height;
            rvMember.setVisibility(View.VISIBLE);
        } else {
            rvMember.setVisibility(View.GONE);
        }
    }

    /**
     * topLength is the pixel height given to the top padding view, which pushes the content down;
     * values below 1 are raised to 1. The window is shown first, then filled from cached data
     * without the default member, then a refresh is attempted.
     */
    public void showAtLocation(View parent, int topLength, FamilyMemberInfo familyMemberInfo,
                               OnFamilyMemberSelectorListener memberSelectorListener) {

        if (popupWindow != null) {
            if (topLength < 1) {
                topLength = 1;
            }
            ViewGroup.LayoutParams layoutParams = vTopPadding.getLayoutParams();
            layoutParams.height = topLength;
            popupWindow.showAtLocation(parent, Gravity.LEFT | Gravity.TOP, 0, 0);
            FamilyMembersListData data = FamilyMemberManager.getInstance().getMemberDataWithoutDefault();
            updateRvMemberHeight(data);
            memberAdapter.refreshData(data, familyMemberInfo, memberSelectorListener);
            updateEditStatus();
            refreshFamilyMemberData();
        }
    }

    /**
     * Installs a wrapper that forwards to listener, so the caller's callback can change without
     * touching the window and dismissWithoutCallback can detach and reinstall it.
     */
    public final void setOnDismissListener() {
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(() -> {
                if (listener != null) {
                    listener.onDismiss();
                }
            });

        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Detaches the wrapper for one dismissal so the caller's onDismiss is not invoked, then
     * reinstalls it for later shows.
     */
    public void dismissWithoutCallback() {
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(null);
            popupWindow.dismiss();
            setOnDismissListener();
        }
    }

    /**
     * Stores the inflated child views in fields that the rest of the class reads, so it must run
     * before any of them is used. Both the add-member row in the layout and the adapter's add
     * button lead to the same add screen.
     */
    public final View createContentView(Context context, OnFamilyMemberSelectorListener memberSelectorListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_info_select_insure_people, null);
        rvMember = ViewUtil.findById(view, R.id.rv_family_member);
        tvBtnEdit = ViewUtil.findById(view, R.id.tv_btn_edit_people);
        vTopPadding = ViewUtil.findById(view, R.id.v_top_padding);
        vBottomPadding = ViewUtil.findById(view, R.id.v_bottom_padding);
        ViewUtil.findById(view, R.id.iv_close_selector).setOnClickListener(v -> dismiss());
        // 点击添加新增被保人
        ViewUtil.findById(view, R.id.fl_add_new_member).setOnClickListener(v -> toAddMembersH5Activity(context));
        tvBtnEdit.setOnClickListener(v -> toEditMemberActivity(context));

        ViewUtil.findById(view, R.id.v_bg_selector_header).setOnClickListener(v -> {
            //什么都不做，阻止上层点击事件
        });
        // 成员列表
        memberAdapter = new SelectorMemberAdapter(context, memberSelectorListener);
        memberAdapter.setOnAddMemberClickListener(v -> toAddMembersH5Activity(context));
        rvMember.setLayoutManager(new LinearLayoutManager(context));
        rvMember.setAdapter(memberAdapter);
        // 底部提示
        SpannableString spannableString = new SpannableString("选择被保人，\n查看个性化精准报价");
        // Colours the characters at indices 12 and 13 of the tip text; the end index 14 is
        // exclusive.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7C75FF")), 12, 14, Spannable
                .SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvInsure = ViewUtil.findById(view, R.id.tv_insured_people_selector_tips);
        tvInsure.setText(spannableString);
        return view;
    }

    /**
     * A logged-out user is sent to login instead of the member screen.
     */
    public final void toEditMemberActivity(Context context) {
        if (LoginManager.isLogin()) {
            MembersManageActivity.start(context);
        } else {
            LoginManager.startLoginActivity(context);
        }
    }

    public final void toAddMembersH5Activity(Context context) {
        if (LoginManager.isLogin()) {
            // Marks the member cache changed so the next refreshFamilyMemberData refetches instead
            // of returning early.
            FamilyMemberManager.getInstance().setIsChanged(true);
            WebViewMineXYActivity.start(context, H5AddressConfig.getMemberAddH5Url(), "添加成员");
        } else {
            LoginManager.startLoginActivity(context);
        }
    }
}
