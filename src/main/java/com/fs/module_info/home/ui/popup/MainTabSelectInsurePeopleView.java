/*
 * Builds a popup panel that lists family members so the user can pick an insured person. The panel
 * is inflated once in the constructor, attached to a caller-supplied container by show, and
 * detached by hide or hideWithoutCallback. It counts as shown only while its root view has a
 * parent, and every refresh path checks this so a detached panel is never updated. Member data
 * comes from FamilyMemberManager: show draws the cached list at once, then refreshFamilyMemberData
 * reloads it asynchronously when the manager reports a change or the adapter is empty. Tapping add
 * member sets that change flag, so the next onResume while the panel is shown reloads the list.
 */
package com.fs.module_info.home.ui.popup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.manager.LoginManager;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.libcommon4c.network.info.FamilyMembersListData;
import com.fs.module_info.R;
import com.fs.module_info.databinding.PopupInfoMainTabSelectInsurePeopleBinding;
import com.fs.module_info.home.WebViewMineXYActivity;
import com.fs.module_info.home.ui.MembersManageActivity;
import com.fs.module_info.home.ui.adapter.MainTabProductSelectorMemberAdapter;
import com.fs.module_info.home.ui.interfaces.OnFamilyMemberSelectorListener;
import com.fs.module_info.home.ui.interfaces.OnProductSelectorDismissListener;

public class MainTabSelectInsurePeopleView {

    public PopupInfoMainTabSelectInsurePeopleBinding viewBinding;
    public ConstraintLayout rootView;
    public MainTabProductSelectorMemberAdapter memberAdapter;

    /**
     * Applied to the root view's layout params on each show; contentHeight also caps the member
     * list height in updateRvMemberHeight.
     */
    public int contentWidth;
    public int contentHeight;
    public OnProductSelectorDismissListener dismissListener;
    /**
     * Kept for resource lookups and for the manager's default-member calls made from callbacks
     * long after construction.
     */
    public Context context;
    /**
     * Optional hook run first whenever the add-member area is tapped, whether or not the user is
     * logged in.
     */
    public OnAddMemberBtnClickListener onAddMemberBtnClickListener;

    public MainTabSelectInsurePeopleView(Context context, int contentWidth, int contentHeight, OnProductSelectorDismissListener dismissListener) {
        this.context = context;
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
        this.dismissListener = dismissListener;

        // Inflated with no parent, so the root has no layout params until show adds it to a
        // container.
        rootView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.popup_info_main_tab_select_insure_people, null);
        viewBinding = DataBindingUtil.bind(rootView);

        //添加成员
        viewBinding.flAddNewMember.setOnClickListener(v -> {
            toAddMembersH5Activity(context);
        });
        //管理成员
        viewBinding.tvBtnEditPeople.setOnClickListener(v -> {
            toEditMemberActivity(context);
        });

        // The adapter starts empty; its item count later decides both the edit button's visibility
        // and whether refreshFamilyMemberData may skip a reload.
        memberAdapter = new MainTabProductSelectorMemberAdapter(context, null);
        viewBinding.rvFamilyMember.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.rvFamilyMember.setAdapter(memberAdapter);

        //无被保人提示
        SpannableString tips = new SpannableString("添加被保人，\n查看个性化精准报价");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#7C75FF"));
        // Indexes 12 to 14, end exclusive, count the line break at index 6 and cover only the two
        // characters 精准 in the second line, which are drawn in the accent colour.
        tips.setSpan(colorSpan, 12, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewBinding.tvInsuredPeopleSelectorTips.setText(tips);
    }

    public static MainTabSelectInsurePeopleView newInstance(Context context, int contentWidth, int contentHeight, OnProductSelectorDismissListener dismissListener) {
        return new MainTabSelectInsurePeopleView(context, contentWidth, contentHeight, dismissListener);
    }

    /**
     * Only the parent link decides this, so hide and hideWithoutCallback make it false by
     * detaching the root.
     */
    public boolean isVisible() {
        return rootView != null && rootView.getParent() != null;
    }

    /**
     * Both steps run only while attached: first redraw from the cached data, then reload if that
     * cache is stale.
     */
    public void onResume() {
        if (isVisible()) {
            //数据展示
            updateViewDisplay();
            //刷新成员数据
            refreshFamilyMemberData();
        }
    }

    /**
     * 数据展示
     */
    public void updateViewDisplay() {
        if (isVisible()) {
            FamilyMembersListData memberData = null;
            // Starts from the adapter's current pick so a selection survives redraws; while logged
            // out memberData stays null, so the list is hidden, the tip is shown and the adapter
            // gets null.
            FamilyMemberInfo selectedFamilyMemberInfo = memberAdapter.getCurrentSelectMemberInfo();
            if (LoginManager.isLogin()) {
                if (selectedFamilyMemberInfo == null) {
                    //默认选中项
                    memberData = FamilyMemberManager.getInstance().getMemberData();
                    selectedFamilyMemberInfo = FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(context);
                } else {
                    //显示之前选中的
                    memberData = FamilyMemberManager.getInstance().getMemberData();
                    // Matches by insured code rather than by object, so the fresh cached object
                    // replaces the old one. A selected member whose code is no longer listed falls
                    // back to the manager's current or default member. If the cache is null, the
                    // previous selection is kept as is.
                    if (memberData != null) {
                        boolean hasValue = false;
                        for (FamilyMemberInfo info : memberData) {
                            if (FamilyMemberInfo.isSameMember(info.getInsuredCode(), selectedFamilyMemberInfo.getInsuredCode())) {
                                hasValue = true;
                                selectedFamilyMemberInfo = info;
                                break;
                            }
                        }
                        if (!hasValue) {
                            //默认选中项
                            selectedFamilyMemberInfo = FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(context);
                        }
                    }
                }
            }
            //显示成员列表
            updateRvMemberHeight(memberData);
            //刷新数据
            memberAdapter.refreshData(memberData, selectedFamilyMemberInfo);
            //设置是否显示修改按钮
            updateEditStatus();
        }
    }

    /**
     * 修改按钮的显示
     */
    public final void updateEditStatus() {
        // The edit button shows only when the adapter holds at least one member, so this runs
        // after every refreshData.
        if (memberAdapter.getItemCount() > 0) {
            viewBinding.tvBtnEditPeople.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvBtnEditPeople.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新成员数据
     */
    public final void refreshFamilyMemberData() {
        // Nothing is loaded while logged out, so the list keeps whatever it last showed.
        if (!LoginManager.isLogin()) {
            return;
        }
        //未改变且有数据，不重新加载
        if ((!FamilyMemberManager.getInstance().isChanged()) && memberAdapter.getItemCount() > 0) {
            // Skips the request when the manager reports no change and the list already has items;
            // an empty adapter always triggers a reload while logged in.
            return;
        }
        //重新获取成员信息
        FamilyMemberManager.getInstance().refreshFamilyMember(new FamilyMemberManager.OnMemberCallback() {
            @Override
            public void onSuccess(FamilyMembersListData memberData) {
                // The callback can arrive after the panel was hidden, so the result is dropped
                // unless the panel is still attached.
                if (isVisible()) {
                    FamilyMemberInfo selectedFamilyMemberInfo = null;
                    // Only when no member was saved before is the manager's current or default
                    // member forced as the selection; otherwise the one-argument refresh leaves
                    // the selection to the adapter.
                    if (!FamilyMemberManager.getInstance().hasSaveMember(context)) {
                        //没有保存过的，默认需要显示
                        selectedFamilyMemberInfo = FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(context);
                    }
                    updateRvMemberHeight(memberData);
                    //刷新数据
                    if (selectedFamilyMemberInfo != null) {
                        memberAdapter.refreshData(memberData, selectedFamilyMemberInfo);
                    } else {
                        memberAdapter.refreshData(memberData);
                    }
                    //设置是否显示修改按钮
                    updateEditStatus();
                }
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
            }
        });
    }

    public final void updateRvMemberHeight(FamilyMembersListData memberData) {
        //有被保人
        if (memberData != null && memberData.size() > 0) {
            //成员列表
            int freeHeight = contentHeight - context.getResources().getDimensionPixelSize(R.dimen.dp_116);
            int itemHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_68);
            // The list grows with its item count until it fills the space left beside the fixed
            // dp_116 area. For example, with 600px free and 200px items, 2 members give 400px,
            // while 5 members are capped at 600px and the rest scroll.
            viewBinding.rvFamilyMember.getLayoutParams().height = Math.min(memberData.size() * itemHeight, freeHeight);
            viewBinding.rvFamilyMember.setVisibility(View.VISIBLE);
            viewBinding.tvInsuredPeopleSelectorTips.setVisibility(View.GONE);
        } else {
            //显示无被保人提示
            viewBinding.tvInsuredPeopleSelectorTips.setVisibility(View.VISIBLE);
            viewBinding.rvFamilyMember.setVisibility(View.GONE);
        }
    }

    /**
     * Detaches without notifying dismissListener, for callers that close the panel themselves.
     */
    public void hideWithoutCallback() {
        if (isVisible()) {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            viewGroup.removeView(rootView);
        }
    }

    /**
     * Does nothing when already detached, so dismissListener fires at most once per show.
     */
    public void hide() {
        if (isVisible()) {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            viewGroup.removeView(rootView);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

    public void show(ViewGroup rootViewGroup, FamilyMemberInfo selectedFamilyMemberInfo, OnFamilyMemberSelectorListener l) {
        rootViewGroup.setVisibility(View.VISIBLE);
        // Clearing the container first leaves this panel as its only child.
        rootViewGroup.removeAllViews();
        rootViewGroup.addView(rootView);

        //点击内容外面区域隐藏弹窗
        rootView.setOnClickListener(v -> {
            // Taps outside the content card land on the full-size root and close the popup; the
            // empty listener on vContentBg below consumes taps on the card so they never reach
            // here.
            hide();
        });

        //内容区域不响应事件
        viewBinding.vContentBg.setOnClickListener(v -> {

        });
        // Set after addView because the parent-less inflate leaves layout params null until the
        // root is added.
        rootView.getLayoutParams().width = contentWidth;
        rootView.getLayoutParams().height = contentHeight;

        //获取成员列表
        FamilyMembersListData memberData = FamilyMemberManager.getInstance().getMemberDataWithoutDefault();
        //显示成员列表
        updateRvMemberHeight(memberData);
        // Draws the cached list immediately with the caller's selection and listener;
        // refreshFamilyMemberData below may replace it once a reload completes.
        memberAdapter.refreshData(memberData, selectedFamilyMemberInfo, l);
        //设置是否显示修改按钮
        updateEditStatus();

        //刷新数据
        refreshFamilyMemberData();
    }

    /**
     * 编辑被保人
     */
    public final void toEditMemberActivity(Context context) {
        // Logged-out users are sent to login instead of the member management screen.
        if (LoginManager.isLogin()) {
            MembersManageActivity.start(context);
        } else {
            LoginManager.startLoginActivity(context);
        }
    }

    /**
     * 添加被保人
     */
    public final void toAddMembersH5Activity(Context context) {
        if (onAddMemberBtnClickListener != null) {
            onAddMemberBtnClickListener.addMemberExtraOpt();
        }
        if (LoginManager.isLogin()) {
            // Marks member data as changed so that, on returning, onResume's refresh bypasses the
            // filled list and reloads.
            FamilyMemberManager.getInstance().setIsChanged(true);
            WebViewMineXYActivity.start(context, H5AddressConfig.getMemberAddH5Url(), "添加成员");
        } else {
            LoginManager.startLoginActivity(context);
        }
    }

    //添加被保人按钮点击
    public interface OnAddMemberBtnClickListener {
        void addMemberExtraOpt();
    }

    public void setOnAddMemberBtnClickListener(OnAddMemberBtnClickListener listener) {
        this.onAddMemberBtnClickListener = listener;
    }
}
