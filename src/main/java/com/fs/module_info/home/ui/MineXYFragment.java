/*
 * Drives a user page built from a profile header, a horizontal strip of family members paired with
 * a ViewPager of per-member premium cards, and a tab bar that switches one paged list between
 * collected articles, products and questions. refreshDataIfVisible is the central entry point,
 * called on resume, on unhide and on account-exit events. It redraws the header from
 * CommonPreferences, requests member data and reloads the current tab through fillContentByTab.
 * Every network reply handled by this class comes back to onSuccess and onFailure, which dispatch
 * on the request code. currentTab, currentPage and currentInsuredCode are shared state that these
 * callbacks, onLoadMore and the click handlers read and update. Scroll events of the outer scroll
 * view are debounced into dragging and idle states for the ImEntrancePlayManager.
 */
package com.fs.module_info.home.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.eventbus.MessageEvent;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.ScreenUtils;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.util.Utils;
import com.fs.lib_common.util.ViewUtil;
import com.fs.lib_common.widget.CommonXYDialog;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.manager.LoginManager;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.home.WebViewMineXYActivity;
import com.fs.module_info.home.network.bean.KeyValue;
import com.fs.module_info.home.ui.adapter.ArticleAdapter;
import com.fs.module_info.home.ui.adapter.MembersAdapter;
import com.fs.module_info.home.ui.adapter.MineProductViewpagerAdapter;
import com.fs.module_info.home.ui.adapter.MyQuestionListAdapter;
import com.fs.module_info.home.ui.adapter.ProductAdapter;
import com.fs.module_info.home.ui.adapter.TabAdapter;
import com.fs.module_info.home.ui.view.NestedStateScrollView;
import com.fs.module_info.home.ui.view.SmartScrollViewPager;
import com.fs.module_info.home.ui.view.UnScrolledEasyRecycleView;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.CollectListData;
import com.fs.module_info.network.info.PremiumCalculationData;
import com.fs.module_info.network.info.PremiumCalculationListData;
import com.fs.module_info.network.info.QuestionInfoListData;
import com.fs.module_info.network.info.product.ProductInfoListDataV1;
import com.fs.module_info.topic.ui.InsuranceGuidelineActivity;
import com.fs.module_info.util.ImEntrancePlayManager;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineXYFragment extends CommonFragment implements View.OnClickListener, OnRequestListener, RecyclerArrayAdapter.OnLoadMoreListener {
    public View view;
    public RecyclerView recyclerTab;
    public RecyclerView recyclerTab2;
    public RecyclerView recyclerMembers;
    public UnScrolledEasyRecycleView lvCollect;
    public View rlEmpty;
    public TextView tvEmptyDesc;
    public TextView tvNickName;
    public TabAdapter tabAdapter;
    public MembersAdapter membersAdapter;
    public ProductAdapter productAdapter;
    public ArticleAdapter articleAdapter;
    public MyQuestionListAdapter questionAdapter;
    public NestedStateScrollView scrollView;
    public SmartScrollViewPager viewPager;
    public MineProductViewpagerAdapter viewpagerAdapter;
    public ImageView ivAvatar;
    public ImageView ivPhone;
    public ImageView ivWx;
    public View llName;
    /**
     * Index of the checked tab: 0 articles, 1 products, 2 questions, matching the KeyValue list
     * built in initTabRecycleView and the switches in fillContentByTab, onLoadMore and
     * setEmptyView.
     */
    public int currentTab = 0;
    /**
     * One-based page of the paged list; fillContentByTab resets it to 1, onLoadMore raises it and
     * onFailure steps it back when a later page fails.
     */
    public int currentPage = 1;
    public LinearLayout llEmptyMembers;
    public LinearLayout llMemberManage;
    /**
     * Insured code of the selected member, used to restore the selection after member data
     * reloads; onHiddenChanged blanks it so the next reload falls back to the first member.
     */
    public String currentInsuredCode;
    public PremiumCalculationData currentMembers;
    /**
     * 100 marks a login started from the add-member button, so the login-success event can open
     * the add-member page; every other path sets or leaves it at 0.
     */
    public int currentRequestCode = 0;
    public int currentState = 0;
    /**
     * Debounces scroll activity: each scroll event cancels and restarts this 100 ms countdown, so
     * idle is reported only once 100 ms pass with no new event and no finger down.
     */
    public CountDownTimer scrollCountTimer = new CountDownTimer(100,1) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            setScrollState(RecyclerView.SCROLL_STATE_IDLE);
        }
    };
    public CommonXYDialog dialog;
    public ImEntrancePlayManager manager;

    public static MineXYFragment getInstance() {
        return new MineXYFragment();
    }

    public MineXYFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root layout params are not applied against
        // the container.
        view = inflater.inflate(R.layout.fragment_info_mine_xy, null);
        // Registration here is paired with the unregister in onDestroy; the subscriber method is
        // onMessageEvent.
        EventBus.getDefault().register(this);
        initView(view);
        initaMembersRecycleView();
        initaProductRecycleView();
        initTabRecycleView();
        initPagingRecycleView();
        initAdapter();//部分adapter只在分页RecycleView中使用，初始化顺序
        initListener();
        return view;
    }

    public final void initView(View view) {
        scrollView = ViewUtil.findById(view,R.id.scrollView);
        ivAvatar = ViewUtil.findById(view,R.id.iv_avatar);
        llName = ViewUtil.findById(view,R.id.ll_name);
        tvNickName = ViewUtil.findById(view,R.id.tv_name);
        ivWx = ViewUtil.findById(view,R.id.iv_wx);
        ivPhone = ViewUtil.findById(view,R.id.iv_phone);
        llEmptyMembers = ViewUtil.findById(view,R.id.ll_empty_members);
        llMemberManage = ViewUtil.findById(view,R.id.ll_members_manage);
        recyclerMembers = ViewUtil.findById(view,R.id.recycler_members);
        viewPager = ViewUtil.findById(view,R.id.viewpager);
        recyclerTab = ViewUtil.findById(view,R.id.recycler_tab);
        recyclerTab2 = ViewUtil.findById(view,R.id.recycler_tab2);
        lvCollect = ViewUtil.findById(view,R.id.lv_collect);
        rlEmpty = ViewUtil.findById(view,R.id.rl_empty);
        tvEmptyDesc = ViewUtil.findById(view,R.id.tv_desc);
        // The manager is given the imLayout view and this page's name for its tracking;
        // setScrollState, onResume, onPause and the visibility callbacks drive it afterwards.
        manager = new ImEntrancePlayManager(getContext(),ViewUtil.findById(view, R.id.imLayout));
        manager.fillTrackParams(getPageName());
    }

    /**
     * Sets up the horizontal member strip; its positions line up with the ViewPager pages because
     * onSuccess fills both from the same list, with the add button appended only to the strip.
     */
    public final void initaMembersRecycleView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerMembers.setLayoutManager(linearLayoutManager);
        membersAdapter = new MembersAdapter(getActivity(), new MembersAdapter.OnMemberClickListener() {
            @Override
            public void onMembersSelected(PremiumCalculationData member, int position) {
                // Selecting a member moves the pager to the same index, which then fires
                // onPageSelected to sync the strip highlight.
                currentInsuredCode = member.getInsuredCode();
                currentMembers = member;
                viewPager.setCurrentItem(position);
                //会员切换
                GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
                extend.relShip = currentMembers.getFamilyMemberShip();
                trackClickWithExtend("DBYC335778",extend);
            }

            @Override
            public void onAddMembersSelected() {
                // Without a token the login is started with code 100, so the add-member page opens
                // after login via onMessageEvent instead of right now.
                if (TextUtils.isEmpty(CommonPreferences.getAuthorToken(BaseApplication.getInstance()))){
                    currentRequestCode = 100;
                    LoginManager.startLoginActivity(getActivity(), currentRequestCode);
                }else {
                    toAddMembersH5Activity();
                    //添加成员
                    TrackXYCommon4CManager.trackClick(getContext(),"DBYC587420",
                            getPageName(),null);
                }
            }
        });
        recyclerMembers.setAdapter(membersAdapter);
    }

    /**
     * Sets up the per-member card pager with a 10 dp page margin; page changes keep the member
     * strip in step.
     */
    public final void initaProductRecycleView(){
        viewpagerAdapter = new MineProductViewpagerAdapter(getActivity());
        viewPager.setAdapter(viewpagerAdapter);
        viewPager.setPageMargin(ScreenUtils.dip2px(getActivity(), 10));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The selected page indexes the pager adapter's data, which is the list the strip
                // was filled from, so the same position selects the same member in both.
                List<PremiumCalculationData> premiumList = viewpagerAdapter.getmData();
                String currentInsuredCode = premiumList.get(position).getInsuredCode();
                MineXYFragment.this.currentInsuredCode = currentInsuredCode;
                currentMembers = premiumList.get(position);
                membersAdapter.setCurrentInsuredCode(currentInsuredCode);
                membersAdapter.notifyDataSetChanged();
                // Scrolls the strip so the highlighted member is on screen.
                recyclerMembers.scrollToPosition(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds the three tabs with the first checked; recyclerTab and recyclerTab2 share one
     * TabAdapter, so a click in either updates the checked state shown by both.
     */
    public final void initTabRecycleView(){
        List<KeyValue> tabList = new ArrayList<>();
        tabList.add(new KeyValue("0","文章"));
        tabList.add(new KeyValue("1","产品"));
        tabList.add(new KeyValue("2","问答"));
        tabList.get(0).isChecked = true;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerTab.setLayoutManager(linearLayoutManager);
        tabAdapter = new TabAdapter(getActivity(), new TabAdapter.OnTabClickListener() {
            @Override
            public void onTabChecked(int position) {
                // Redraws the shared adapter, refreshing the check marks in both tab bars before
                // the list for the new tab is loaded.
                tabAdapter.notifyDataSetChanged();
                currentTab = position;
                fillContentByTab("tabClick");
            }
        });
        tabAdapter.addAll(tabList);
        recyclerTab.setAdapter(tabAdapter);

        LinearLayoutManager linearLayoutManagerTwo = new LinearLayoutManager(getActivity());
        linearLayoutManagerTwo.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerTab2.setLayoutManager(linearLayoutManagerTwo);
        // The second bar is the sticky copy that initListener shows once the inline bar scrolls
        // out of view.
        recyclerTab2.setAdapter(tabAdapter);
    }

    /**
     * Vertical list that hosts whichever of the three collection adapters the current tab selects,
     * with a drawable divider between rows.
     */
    public final void initPagingRecycleView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvCollect.setLayoutManager(linearLayoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_divider));
        lvCollect.addItemDecoration(divider);
    }

    /**
     * Each adapter routes cancel-collect taps to the confirmation dialog, shows an error row that
     * resumes load-more when shown or clicked, and uses this fragment as its load-more listener,
     * so onLoadMore serves all three tabs.
     */
    public final void initAdapter(){
        articleAdapter = new ArticleAdapter(getActivity(), new ArticleAdapter.CancelCollectListener() {
            @Override
            public void cancelCollect(int fromType, String infoNo) {
                showCancelDeleteDialog(fromType, infoNo);
            }

            @Override
            public void showAlert(String content) {
                showContentAlert(content);
            }
        });
        productAdapter = new ProductAdapter(getActivity(), new ProductAdapter.CancelCollectListener() {
            @Override
            public void cancelCollect(int fromType, String infoNo) {
                showCancelDeleteDialog(fromType, infoNo);
            }
        });
        questionAdapter = new MyQuestionListAdapter(getActivity(), new MyQuestionListAdapter.EventListener() {
            @Override
            public void cancelCollect(int fromType, String infoNo) {
                showCancelDeleteDialog(fromType, infoNo);
            }
        });
        articleAdapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                articleAdapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                articleAdapter.resumeMore();
            }
        });
        // Passing this wires the load-more footer to onLoadMore, which requests currentPage + 1
        // for the current tab.
        articleAdapter.setMore(R.layout.view_loadmore,this);
        productAdapter.setMore(R.layout.view_loadmore,this);
        productAdapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                productAdapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                productAdapter.resumeMore();
            }
        });
        questionAdapter.setMore(R.layout.view_loadmore,this);
        questionAdapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                questionAdapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                questionAdapter.resumeMore();
            }
        });
    }

    public final void initListener(){
        ViewUtil.findById(view, R.id.tv_about_dby).setOnClickListener(this::onClick);
        ivAvatar.setOnClickListener(this::onClick);
        llName.setOnClickListener(this::onClick);
        view.findViewById(R.id.tv_collect).setOnClickListener(this::onClick);
        view.findViewById(R.id.tv_member_manage).setOnClickListener(this::onClick);
        view.findViewById(R.id.tv_jump).setOnClickListener(this::onClick);
        tvEmptyDesc.setOnClickListener(this::onClick);

        // View.setOnScrollChangeListener exists only from API 23, so on older devices the sticky
        // tab bar is never toggled here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Rect scrollBounds = new Rect();
                    // A top of 0 means the inline tab bar is not clipped at its top, so the sticky
                    // copy is hidden; once any of its top scrolls away, the copy is shown.
                    recyclerTab.getLocalVisibleRect(scrollBounds);
                    if (scrollBounds.top == 0 ){
                        recyclerTab2.setVisibility(View.GONE);
                    }else {
                        recyclerTab2.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        scrollView.setOnScrollChanged(new NestedStateScrollView.OnScrollChanged() {
            @Override
            public void onScroll(int l, int t, int oldL, int oldT) {
                // Each scroll cancels the pending idle report and restarts the countdown after
                // marking the state as dragging, so idle follows only the last scroll event.
                scrollCountTimer.cancel();
                if (currentState != RecyclerView.SCROLL_STATE_DRAGGING){
                    setScrollState(RecyclerView.SCROLL_STATE_DRAGGING);
                }
                scrollCountTimer.start();
            }

            @Override
            public void onTouch(boolean isTouch) {
                // A finger down cancels the countdown and reports dragging; lifting the finger
                // starts the countdown, so idle is reported 100 ms later unless scrolling
                // continues.
                if (isTouch){
                    scrollCountTimer.cancel();
                    setScrollState(RecyclerView.SCROLL_STATE_DRAGGING);
                }else {
                    scrollCountTimer.start();
                }
            }
        });

    }

    public final void setScrollState(int state) {
        manager.updateScrollState(state);
    }

    /**
     * Does nothing while the fragment is not visible, for example right after it is hidden, so
     * hidden fragments issue no requests.
     */
    public final void refreshDataIfVisible(){
        if(!isVisible()){
            return;
        }
        if (!TextUtils.isEmpty(CommonPreferences.getAuthorToken(getActivity()))){
            GlideAppUtil.displayImage(getContext(), CommonPreferences.getProfileAvatarPath(getContext()), ivAvatar, new RequestOptions()
                    .fallback(R.drawable.icon_mine_dedault_head)
                    .error(R.drawable.icon_mine_dedault_head)
                    .circleCrop());
            tvNickName.setText(CommonPreferences.getProfileName(getContext()));
            tvNickName.getPaint().setFakeBoldText(false);
            ivPhone.setImageResource(CommonPreferences.isBindPhone(getContext()) ? R.drawable.icon_phone_login : R.drawable.icon_phone_unlogin);
            ivWx.setImageResource(CommonPreferences.isBindWx(getContext()) ? R.drawable.icon_wx_login : R.drawable.icon_wx_unlogin);

            // The progress dialog is closed in onSuccess on request code 185 or in onFailure; the
            // premium request is what fills the member strip and pager.
            CommonProgressDialog.show(getActivity(), true);
            ProductApi.newInstance().premiumCalculation(this);
            FamilyMemberManager.getInstance().refreshFamilyMember(null);
        }else {
            // The logged-out branch resets the member area to only the add button with the empty
            // placeholder, and clears any pending add-member login.
            ivAvatar.setImageResource(R.drawable.icon_mine_dedault_head);
            tvNickName.setText("注册/登录");
            ivPhone.setImageResource(R.drawable.icon_phone_unlogin);
            ivWx.setImageResource(R.drawable.icon_wx_unlogin);
            llMemberManage.setVisibility(View.GONE);
            currentRequestCode = 0;
            membersAdapter.clear();
            viewpagerAdapter.clearData();
            addAddMembersBtn(true);
        }
        // Runs for both branches, so the current tab's list is always rebuilt from page 1.
        fillContentByTab("default");
    }

    /**
     * Restarts the list for currentTab at page 1: it attaches and clears the tab's adapter, then
     * either requests page 1 when a token exists or calls setEmptyView with no list and that tab's
     * empty text. Only a fromType of "tabClick" sends the tab tracking event.
     */
    public final void fillContentByTab(String fromType) {
        currentPage = 1;
        GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
        extend.action = fromType;
        switch (currentTab) {
            case 0://文章
                lvCollect.setAdapter(articleAdapter);
                articleAdapter.clear();
                if (TextUtils.isEmpty(CommonPreferences.getAuthorToken(getActivity()))){
                    setEmptyView(null,"了解最新保险知识");
                }else {
                    // The reply arrives in onSuccess as request code 151 and is handled by
                    // handleArticleList.
                    ProductApi.newInstance().getCollectList(1,currentPage,this);
                }
                extend.collectC = "文章";
                break;
            case 1://产品
                lvCollect.setAdapter(productAdapter);
                productAdapter.clear();
                if (TextUtils.isEmpty(CommonPreferences.getAuthorToken(getActivity()))){
                    setEmptyView(null,"了解最热产品排行");
                }else {
                    // The reply arrives as request code 186 and is handled by handleProductList.
                    ProductApi.newInstance().getCollecProductList(currentPage, this);
                }
                extend.collectC = "产品";
                break;
            case 2://问答
                lvCollect.setAdapter(questionAdapter);
                questionAdapter.clear();
                if (TextUtils.isEmpty(CommonPreferences.getAuthorToken(getActivity()))){
                    setEmptyView(null,"");
                }else {
                    // The reply arrives as request code 153 and is handled by handleQuestionList.
                    ProductApi.newInstance().getCollectQuestionList(currentPage,this);
                }
                extend.collectC = "问答";
                break;
        }
        if("tabClick".equals(fromType)){
            //点击顶部tab
            TrackXYCommon4CManager.trackClick(getContext(),"DBYC612498", getPageName(), extend);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the name or avatar opens profile editing, or the login page with code 0 when
        // there is no token.
        if (id == R.id.ll_name || id == R.id.iv_avatar) {//完善资料
            TrackXYCommon4CManager.trackClick(getContext(),"DBYC378275",
                    getPageName(),null);
            if (TextUtils.isEmpty(CommonPreferences.getAuthorToken(BaseApplication.getInstance()))){
                currentRequestCode = 0;
                LoginManager.startLoginActivity(getActivity(),currentRequestCode);
                return;
            }
            EditUserInfoActivity.start(getActivity());
        } else if (id == R.id.tv_member_manage) {
            // This login call passes no request code and leaves currentRequestCode unchanged.
            if (TextUtils.isEmpty(CommonPreferences.getAuthorToken(BaseApplication.getInstance()))){
                LoginManager.startLoginActivity(getActivity());
            }else {
                MembersMainPageActivity.start(getActivity(), currentInsuredCode);
            }
        } else if (id == R.id.tv_jump) {//跳转去测算
            if (TextUtils.isEmpty(CommonPreferences.getAuthorToken(BaseApplication.getInstance()))){
                currentRequestCode = 0;
                LoginManager.startLoginActivity(getActivity(),currentRequestCode);
                return;
            }
            WebViewIntelligentPlanningActivity.start2IntelligentSelectionDetail(getActivity(), H5AddressConfig.getSmartSelectH5Url());
        } else if (id == R.id.tv_desc) {
            //跳往资讯
            if (currentTab == 0){
                //保险指南
                trackClickWithExtend("DBYC644930",null);
                InsuranceGuidelineActivity.start(Objects.requireNonNull(Objects.requireNonNull(getActivity())));
            }else {
                if (getActivity() instanceof MainXYActivity){
                    ((MainXYActivity) getActivity()).preViewId = getPageName();
                    ((MainXYActivity) getActivity()).switchTab(5);
                }
            }
        } else if (id == R.id.tv_about_dby) {
            openBrowser(H5AddressConfig.getDBYOfficialWeb());
        }
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it.
     */
    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }

    public final void toAddMembersH5Activity(){
        WebViewMineXYActivity.start(getActivity(),
                H5AddressConfig.getMemberAddH5Url(),
                "添加成员");
    }

    /**
     * Appends a placeholder member with insured code "none" and the label "添加" as the last strip
     * item; it is added only to the strip, never to the pager. With isEmpty the pager is hidden
     * behind the empty-members layout; otherwise swiping and clipToPadding are off with one page
     * and on with two or more.
     */
    public final void addAddMembersBtn(boolean isEmpty){
        PremiumCalculationData data = new PremiumCalculationData();
        data.setInsuredCode("none");
        data.setMemberName("添加");
        data.setFamilyMemberShip("添加");
        membersAdapter.add(data);
        membersAdapter.notifyDataSetChanged();
        if (isEmpty){
            llEmptyMembers.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        }else {
            llEmptyMembers.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            if (viewpagerAdapter.getCount() > 1){
                viewPager.setNoScroll(false);
                viewPager.setClipToPadding(false);
            }else {
                viewPager.setNoScroll(true);
                viewPager.setClipToPadding(true);
            }
        }
    }
    @Override
    public void onSuccess(int requestCode, int requestId, Object response) {
        // Request code 185 is the premium calculation reply; the response is itself the member
        // list.
        if(requestCode == 185){
            CommonProgressDialog.close();
            PremiumCalculationListData premiumCalculationListData = (PremiumCalculationListData) response;
            List<PremiumCalculationData> list = premiumCalculationListData;
            // Strip and pager are refilled from the same list so their positions match; the add
            // button is appended afterwards by addAddMembersBtn.
            membersAdapter.clear();
            membersAdapter.addAll(list);
            viewpagerAdapter.clearData();
            viewpagerAdapter.setmData(list);
            boolean isEmpty = Utils.isEmptyList(list);
            if (!isEmpty){
                llMemberManage.setVisibility(View.VISIBLE);
                boolean isEqual = false;
                int currentPosition = 0;
                // Restores the previous selection by insured code; for codes [A, B, C] with
                // currentInsuredCode B the pager goes to position 1. If no code matches, for
                // instance after onHiddenChanged blanked it, the first member is selected and
                // currentPosition stays 0.
                for (int i = 0; i < list.size();i++){
                    if (list.get(i).getInsuredCode().equals(currentInsuredCode)){
                        isEqual = true;
                        currentPosition = i;
                        currentMembers = list.get(i);
                        break;
                    }
                }
                if (!isEqual){
                    currentInsuredCode = String.valueOf(list.get(0).getInsuredCode());
                    currentMembers = list.get(0);
                }
                membersAdapter.setCurrentInsuredCode(currentInsuredCode);
                viewPager.setCurrentItem(currentPosition);
            }else {
                llMemberManage.setVisibility(View.GONE);
            }
            addAddMembersBtn(isEmpty);
            // Clears any pending add-member intent once member data has been received.
            currentRequestCode = 0;
        }else if (requestCode == 151){
            handleArticleList((CollectListData)response);
        }else if (requestCode == 153){
            handleQuestionList((QuestionInfoListData)response);
        } else if (requestCode == 186){
            handleProductList((ProductInfoListDataV1)response);
        }
    }

    /**
     * Page 1 replaces the list and may show the empty state; later pages are appended. The product
     * and question handlers below follow the same rule.
     */
    public final void handleArticleList(CollectListData listData){
        setEmptyView(listData.getList(),"了解最新保险知识");
        if (currentPage == 1){
            articleAdapter.clear();
        }
        articleAdapter.addAll(listData.getList());
    }

    public final void handleProductList(ProductInfoListDataV1 listData){
        setEmptyView(listData.getProductInfoList(),"了解最热产品排行");
        if (currentPage == 1){
            productAdapter.clear();
        }
        productAdapter.addAll(listData.getProductInfoList());
    }

    public final void handleQuestionList(QuestionInfoListData listData){
        setEmptyView(listData.getList(),"");
        if (currentPage == 1){
            questionAdapter.clear();
        }
        questionAdapter.addAll(listData.getList());
    }

    @Override
    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
        // Every failure shows the message and closes the progress dialog, even for requests that
        // never opened it.
        ToastUtils.show(errMsg);
        CommonProgressDialog.close();
        switch (requestCode) {
            //接口异常 加载更多需要减一
            case 151:
            case 186:
                // A failed later page steps currentPage back, so the next load-more asks for the
                // same page again: page 3 fails, currentPage becomes 2, the next onLoadMore
                // requests 3. Load-more is paused only for the adapter of the current tab.
                if ( currentPage > 1){
                    currentPage --;
                    switch (currentTab){
                        case 0:
                            articleAdapter.pauseMore();
                            break;
                        case 1:
                            productAdapter.pauseMore();
                            break;
                    }
                }
                break;
            // For questions the step-back is the same, but load-more is paused even when page 1
            // failed.
            case 153:
                if ( currentPage > 1){
                    currentPage --;
                }
                questionAdapter.pauseMore();
                break;
        }
    }

    /**
     * Acts only on page 1, so an empty later page never changes the empty state. Articles and
     * products show the clickable hint text passed in; the question tab hides it.
     */
    public final void setEmptyView(List list,String emptyDesc){
        if (currentPage == 1){
            if (Utils.isEmptyList(list)){
                rlEmpty.setVisibility(View.VISIBLE);
                switch (currentTab){
                    case 0:
                    case 1:
                        tvEmptyDesc.setVisibility(View.VISIBLE);
                        tvEmptyDesc.setText(emptyDesc);
                        break;
                    default:
                        tvEmptyDesc.setVisibility(View.GONE);
                        break;
                }
            }else {
                rlEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Raises currentPage before requesting it; onFailure lowers it again if that page fails, and
     * the handle methods append the reply because the page is no longer 1.
     */
    @Override
    public void onLoadMore() {
        currentPage ++;
        switch (currentTab){
            case 0:
                ProductApi.newInstance().getCollectList(1,currentPage,this);
                break;
            case 1:
                ProductApi.newInstance().getCollecProductList(currentPage, this);
                break;
            case 2:
                ProductApi.newInstance().getCollectQuestionList(currentPage, this);
                break;
        }
    }

    /**
     * The dialog is also stored in the field, and both buttons dismiss it through that field and
     * then clear it.
     */
    public final void showCancelDeleteDialog(int fromType, String infoNo){
        dialog = new CommonXYDialog(getActivity());
        CommonXYDialog finalDialog = dialog;
        finalDialog.setContentStr("确认取消收藏？");
        finalDialog.setOnClickListener(new CommonXYDialog.OnDialogClickListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
                dialog = null;
            }

            @Override
            public void onRightClick() {
                CommonProgressDialog.show(getActivity(), true);
                dialog.dismiss();
                dialog = null;
                // fromType and infoNo come straight from the adapter that raised the cancel, so
                // the same call serves all three tabs.
                ProductApi.newInstance().cancelCollect(fromType, infoNo, new OnRequestListener() {
                    @Override
                    public void onSuccess(int requestCode, int requestId, Object response) {
                        CommonProgressDialog.close();
                        // Only request code 127 counts as a completed cancel; any other successful
                        // reply just closes the progress dialog.
                        if (requestCode == 127){
                            ToastUtils.show("取消收藏成功");
                            // After a successful cancel, the current tab reloads from page 1, so
                            // the removed entry disappears. A failed cancel shows its message.
                            fillContentByTab("default");
                        }
                    }

                    @Override
                    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                        CommonProgressDialog.close();
                        ToastUtils.show(errMsg);
                    }
                });
            }
        });
        finalDialog.show();
    }

    public final void showContentAlert(String content) {
        // The one-element array gives the anonymous listener a final holder whose slot it can
        // clear after dismissing the dialog.
        CommonXYDialog[] alertDialog = {new CommonXYDialog(getActivity())};
        CommonXYDialog tempDialog = alertDialog[0];
        tempDialog.setContentStr(content);
        // Sets single-button mode together with the "确定" text and an OnSingleBtnClickListener.
        tempDialog.setButtonMode(1);
        tempDialog.setSingleBtnStr("确定");
        tempDialog.setOnClickListener(new CommonXYDialog.OnSingleBtnClickListener() {
            @Override
            public void onSingleClick() {
                alertDialog[0].dismiss();
                alertDialog[0] = null;
            }
        });
        tempDialog.show();
    }

    /**
     * Runs on the main thread. An account exit redraws the page in its logged-out state; a login
     * success opens the add-member page only when the login began from the add button (code 100),
     * then clears the code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.mEnentId == R.id.event_exit_account) {
            refreshDataIfVisible();
        }else if (event.mEnentId == R.id.event_login_success){
            if (currentRequestCode == 100){
                toAddMembersH5Activity();
            }
            currentRequestCode = 0;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads data on every resume, and starts playback only when the fragment is not hidden,
     * mirroring onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshDataIfVisible();
        if (!isHidden()) {
            manager.startPlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            manager.endPlay();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Blanking the code makes the next premium reply select the first member; the refresh
        // itself is skipped when this call is hiding the fragment.
        currentInsuredCode = "";
        refreshDataIfVisible();
    }

    /**
     * Records when the page became visible so fragmentToGone can report how long it stayed, and
     * sends the show event with the host activity's previous-view id. It requires an attached
     * CommonBaseEventActivity, since requireNonNull throws when the activity is null.
     */
    @Override
    public void fragmentToVisible() {
        super.fragmentToVisible();
        startTime = System.currentTimeMillis();
        TrackXYCommon4CManager.trackShow(getActivity(),"DBYC148687",
                getPageName(), ((CommonBaseEventActivity)Objects.requireNonNull(getActivity())).preViewId);
        manager.startPlay();
    }

    @Override
    public void fragmentToGone() {
        super.fragmentToGone();
        manager.endPlay();
        // A startTime of 0 means no visible period was recorded, so no duration is sent.
        if (startTime == 0) {
            return;
        }
        long time = System.currentTimeMillis() - startTime;
        TrackXYCommon4CManager.trackHideCommon(getActivity(), "DBYC766456", getPageName(), time);
    }

    /**
     * Sends a click event with this page's name and an optional extend payload, which may be null.
     */
    public final void trackClickWithExtend(String eventCode,GetTrackCommon4CParam.Extend extend){
        TrackXYCommon4CManager.trackClick(getActivity(),eventCode, getPageName(),extend);
    }
}
