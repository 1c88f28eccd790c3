/*
 * Shows one question and its paged replies. onCreate reads the question code from the launching
 * intent, builds the list and its header, then sends a detail request and a first reply-page
 * request; both answer through onSuccess or onFailure, which tell them apart by request code. The
 * detail response fills the header (question text, linked-content chips, picture strip) and the
 * collect button, whose current state is kept in the button's tag. Reply responses fill the
 * adapter one page at a time. currentPage and isNoMoreData are shared by refresh, load-more and
 * the response handlers, and a login-success event reruns a full refresh.
 */
package com.fs.module_info.home.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.eventbus.MessageEvent;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.ScreenUtils;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.util.Utils;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.manager.LoginManager;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.RouterUtils;
import com.fs.module_info.data.MessageBuildUtil;
import com.fs.module_info.home.ui.adapter.PicAdapter;
import com.fs.module_info.home.ui.adapter.QuestionDetailListAdapter;
import com.fs.module_info.home.ui.view.LoadMoreListView;
import com.fs.module_info.home.ui.view.RefreshListView;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.QaReplyData;
import com.fs.module_info.network.info.QaReplyListData;
import com.fs.module_info.network.info.QuestionInfo;
import com.fs.module_info.network.info.RefContentBean;
import com.fs.module_info.network.param.GetQaReplyListParam;
import com.jude.easyrecyclerview.swipe.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionDetailActivity extends CommonBaseEventActivity implements OnRequestListener,
        SwipeRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener, View.OnClickListener {

    /**
     * Launch helper; questionCode is the only extra, and initData reads it back under the same
     * key.
     */
    public static void start(Context context, String questionCode) {
        Intent intent = IntentManager.createIntent(context, QuestionDetailActivity.class);
        intent.putExtra("questionCode", questionCode);
        context.startActivity(intent);
    }

    public RefreshListView lvQuestionDetail;
    public View rlEmpty;
    public TextView tvCollect;
    public TextView tvQuestion;
    public TextView tvAnswerNum;
    public RecyclerView recyclePic;
    public LinearLayout llQuto;

    public QuestionDetailListAdapter mAdapter;
    public PicAdapter picAdapter;
    /**
     * 1-based number of the reply page last requested; it is raised before each load-more request
     * and lowered again if that request fails.
     */
    public int currentPage = 1;
    public String questionCode;
    /**
     * Stays null until the detail response arrives, and the reply and quote clicks do nothing
     * while it is null.
     */
    public QuestionInfo questionDetailData;
    /**
     * Set once a page comes back short or empty so onLoadMore stops requesting; only onRefresh
     * clears it.
     */
    public boolean isNoMoreData = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);
        // initData must run before initializeResources because initListView hands questionCode to
        // the adapter, and the views must exist before requestServer can lead to any response
        // reaching onSuccess.
        initData();
        initializeResources();
        initListener();
        requestServer();
        // Passes a null listener, so nothing in this activity reacts to the result of this call.
        ProductApi.newInstance().setQuestionNum(questionCode, null);
    }

    public final void initializeResources() {
        lvQuestionDetail = findViewById(R.id.lv_list);
        rlEmpty = findViewById(R.id.rl_empty);
        tvCollect = findViewById(R.id.tv_collect);
        initListView();
        // The header views (question text, answer count, picture strip, quote box) are not in the
        // activity layout; they come from the view that initHeader inflates, so they stay null
        // until it runs.
        initHeader();
    }

    /**
     * 头部
     */
    public final void initHeader() {
        // Inflated with no parent, because setHeadeView attaches it to the list below.
        View view = View.inflate(this, R.layout.layout_question_detail_header, null);
        tvQuestion = view.findViewById(R.id.tv_question);
        recyclePic = view.findViewById(R.id.recycle_pic);
        llQuto = view.findViewById(R.id.ll_quote);
        tvAnswerNum = view.findViewById(R.id.tv_answer_num);
        llQuto.setOnClickListener(this);
        initRecycleView();
        lvQuestionDetail.setHeadeView(view);
    }

    /**
     * 初始化图片Recycler
     */
    public final void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal, so the attachment pictures scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclePic.setLayoutManager(layoutManager);
        picAdapter = new PicAdapter(this);
        recyclePic.setAdapter(picAdapter);
    }

    /**
     * 初始化List
     */
    public final void initListView() {
        // Starts with no data; handleReplyList fills it.
        mAdapter = new QuestionDetailListAdapter(this, null, questionCode);
        lvQuestionDetail.setAdapter(mAdapter);
    }

    public final void initData() {
        questionCode = getIntent().getStringExtra("questionCode");
    }

    public final void initListener() {
        tvCollect.setOnClickListener(this);
        lvQuestionDetail.setOnRefresh(this);
        lvQuestionDetail.setOnLoadMoreListener(this);
        findViewById(R.id.tv_reply).setOnClickListener(this);
    }

    public final void requestServer() {
        // Both requests report back to this activity, and each response is handled on its own by
        // its request-code branch in onSuccess.
        ProductApi.newInstance().qaDetail(questionCode, this);
        ProductApi.newInstance().qaReplyList(questionCode, currentPage, this);
    }

    @Override
    public void onSuccess(int requestCode, int requestId, Object response) {
        if (requestCode == 144) {
            CommonProgressDialog.close();
            QaReplyListData listData = (QaReplyListData) response;
            // The server total is shown in brackets, so a total of 12 shows "(12)".
            tvAnswerNum.setText("(" + String.valueOf(listData.getTotal()) + ")");
            handleReplyList(listData.getList());
            // A page shorter than PAGE_SIZE marks the end. For example, if PAGE_SIZE were 10 and 7
            // replies came back, no further load-more request would be sent.
            if (listData.getList() == null || listData.getList().size() < GetQaReplyListParam.PAGE_SIZE) {
                isNoMoreData = true;
                lvQuestionDetail.setNoMore();
            }
        } else if (requestCode == 143) {
            // A null detail closes the screen after a toast.
            questionDetailData = (QuestionInfo) response;
            if (questionDetailData == null) {
                ToastUtils.show("查看该问题详情出错了");
                finish();
                return;
            }
            // A deleted question (flag 1) only shows the empty overlay and leaves the header and
            // the collect button untouched, so on first load the tag stays unset and collect
            // clicks are ignored.
            if (questionDetailData.getIsDeleted() == 1) {
                rlEmpty.setVisibility(View.VISIBLE);
            } else {
                rlEmpty.setVisibility(View.GONE);
                handleHeaderDisplay(questionDetailData);
                handleCollectBtnState(questionDetailData.isCollected());
            }
        } else if (requestCode == 126) {
            //添加收藏
            handleCollectBtnState(true);
            // The button state changes only after the server confirms, so a failed request leaves
            // it as it was; onFailure just closes the progress dialog.
            ToastUtils.show("收藏成功");
            CommonProgressDialog.close();
        } else if (requestCode == 127) {
            //取消收藏
            handleCollectBtnState(false);
            ToastUtils.show("取消收藏成功");
            CommonProgressDialog.close();
        }
    }

    /**
     * Called only for questions that are not deleted; it hides the quote box or the picture strip
     * when its list is empty.
     */
    public final void handleHeaderDisplay(QuestionInfo questionInfo) {
        tvQuestion.setText(questionInfo.getQuestion());
        if (Utils.isEmptyList(questionInfo.getRefContent())) {
            llQuto.setVisibility(View.GONE);
        } else {
            llQuto.setVisibility(View.VISIBLE);
            addRefContentView(llQuto, questionInfo.getRefContent());
        }
        if (Utils.isEmptyList(questionInfo.getAttachment())) {
            recyclePic.setVisibility(View.GONE);
        } else {
            // Cleared first because a refresh calls this again, and addAll would otherwise append
            // a second copy.
            picAdapter.clear();
            recyclePic.setVisibility(View.VISIBLE);
            picAdapter.addAll(questionInfo.getAttachment());
        }
    }

    /**
     * 添加关联内容链接
     *
     * @param linearLayout
     * @param refContentBeans
     */
    public final void addRefContentView(LinearLayout linearLayout, List<RefContentBean> refContentBeans) {
        // Removes earlier chips so that a refresh rebuilds them rather than adding duplicates.
        linearLayout.removeAllViews();
        for (int i = 0; i < refContentBeans.size(); i++) {
            TextView textView = new TextView(this);
            textView.setBackgroundResource(R.drawable.shape_fbbbbb_2);
            textView.setTextSize(12);
            textView.setTextColor(getResources().getColor(R.color.color_333333));
            textView.setSingleLine();
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(ScreenUtils.dip2px(this, 10), ScreenUtils.dip2px(this, 2), ScreenUtils.dip2px(this, 10), ScreenUtils.dip2px(this, 2));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            final RefContentBean refContentBean = refContentBeans.get(i);
            //标题
            textView.setText(refContentBean.getTitle());

            // Each chip is a fixed 110x23 dp with a 10 dp gap below it, except the last chip;
            // three items get bottom margins of 10, 10 and 0.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dip2px(this, 110), ScreenUtils.dip2px(this, 23));
            if (i == refContentBeans.size() - 1) {
                layoutParams.bottomMargin = Utils.dip2px(this, 0);
            } else {
                layoutParams.bottomMargin = Utils.dip2px(this, 10);
            }
            textView.setLayoutParams(layoutParams);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
                    extend.questionCode = questionCode;
                    // Type 1 opens the link URL in the web view, type 2 opens the video by its
                    // content code and type 3 routes by pbType; any other type does nothing.
                    int type = refContentBean.getType();
                    switch (type) {
                        case 1://文章
                            WebviewInfoActivity.start2ArticleDetail(QuestionDetailActivity.this, refContentBean.getLinkUrl());
                            extend.articleCode = String.valueOf(refContentBean.getRefContentCode());
                            break;
                        case 2://视频
                            ProductVideoActivity.start(QuestionDetailActivity.this, String.valueOf(refContentBean.getRefContentCode()), "-1");
                            extend.articleCode = String.valueOf(refContentBean.getRefContentCode());
                            break;
                        case 3://产品
                            RouterUtils.gotoProductDetailByPbType(QuestionDetailActivity.this, refContentBean.getPbType(), refContentBean.getRefContentCode());
                            extend.pbId = String.valueOf(refContentBean.getRefContentCode());
                            break;
                    }
                }
            });
            linearLayout.addView(textView);
        }
    }

    /**
     * 根据收藏状态切换图片
     *
     * @param state
     */
    public final void handleCollectBtnState(boolean state) {
        // onClick reads the tag written at the end of this method to choose between cancel and
        // add, so every change to the collect state must go through here.
        if (state) {
            tvCollect.setText("取消收藏");
            Drawable drawable_already = getResources().getDrawable(R.drawable.icon_question_alreadycollect);
            // setCompoundDrawables draws nothing unless bounds are set, hence setBounds with the
            // drawable's minimum size.
            drawable_already.setBounds(0, 0, drawable_already.getMinimumWidth(),
                    drawable_already.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, drawable_already, null, null);
        } else {
            tvCollect.setText("收藏");
            Drawable drawable_non = getResources().getDrawable(R.drawable.icon_question_uncollect);
            drawable_non.setBounds(0, 0, drawable_non.getMinimumWidth(),
                    drawable_non.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, drawable_non, null, null);
        }
        tvCollect.setTag(state);
    }

    /**
     * 处理回复列表
     *
     * @param qaReplyDatas
     */
    public final void handleReplyList(ArrayList<QaReplyData> qaReplyDatas) {
        // Stops whichever indicator started the request (refresh, load-more or progress dialog)
        // before looking at the data.
        lvQuestionDetail.onRefreshFinished();
        CommonProgressDialog.close();
        lvQuestionDetail.setLoadMoreFinished();
        // Page 1 replaces the whole list. An empty first page becomes one placeholder item with
        // questionCode -1, so the adapter is never left empty after a refresh.
        if (currentPage == 1) {
            mAdapter.removeAlls();
            if (Utils.isEmptyList(qaReplyDatas)) {
                qaReplyDatas = new ArrayList<>();
                QaReplyData qaReplyData = new QaReplyData();
                qaReplyData.setQuestionCode(-1);
                qaReplyData.setAnswer("还没有内容呢");
                qaReplyDatas.add(qaReplyData);
            }
        }
        // Reached only for pages after the first; an empty later page stops further load-more
        // without changing the adapter.
        if (Utils.isEmptyList(qaReplyDatas)) {
            isNoMoreData = true;
            return;
        }
        mAdapter.addData(qaReplyDatas);
    }

    @Override
    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
        // Only reply-list failures show a toast. A failed later page rolls currentPage back so the
        // next load-more asks for the same page; a failure on page 3 resets it to 2, and the retry
        // requests page 3 again.
        if (requestCode == 144) {
            lvQuestionDetail.onRefreshFinished();
            ToastUtils.show(errMsg);
            if (currentPage > 1) {
                // 上拉加载
                lvQuestionDetail.setLoadMoreFinished();
                currentPage--;
            }
        }
        // Closed through runOnUiThread so it works whichever thread delivers the failure.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonProgressDialog.close();
            }
        });
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        // Once the end is known, this only stops the load-more indicator and sends no request.
        if (isNoMoreData) {
            lvQuestionDetail.setLoadMoreFinished();
            return;
        }
        currentPage++;
        ProductApi.newInstance().qaReplyList(questionCode, currentPage, this);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Paging is reset before requestServer so the reply response takes the page-1 branch and
        // replaces the list; the detail is fetched again too.
        isNoMoreData = false;
        currentPage = 1;
        lvQuestionDetail.setRefreshing(true);
        requestServer();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_reply) {
            //回复
            if (questionDetailData == null) return;
            List<QaReplyData> datas = mAdapter.getmDatas();
            String firstQuestion = Utils.isEmptyList(datas) ? "" : datas.get(0).getAnswer();
            // The chat message is built from the loaded question's code and text, which is why the
            // click is ignored until the detail has arrived.
            BaseApplication.getInstance().gotoChatActivity(QuestionDetailActivity.this,
                    MessageBuildUtil.buildQuestionMessage(questionDetailData.getQuestionCode(),
                            questionDetailData.getQuestion()),
                    getPageName());
        } else if (v.getId() == R.id.tv_collect) {
            //收藏
            if (TextUtils.isEmpty(CommonPreferences.getAuthorToken(this))) {//登录
                // Without a stored auth token the user is sent to login; the login-success event
                // later calls onRefresh, which reloads the collect state.
                LoginManager.startLoginActivity(this);
                return;
            }
            // The tag holds a Boolean only after handleCollectBtnState has run, that is, after a
            // detail response for a question that is not deleted.
            if (!(v.getTag() instanceof Boolean)) return;
            boolean isCollect = (boolean) v.getTag();
            // The dialog is closed by the matching success branch in onSuccess or by onFailure.
            CommonProgressDialog.show(this, true);
            if (isCollect) {
                //取消收藏
                ProductApi.newInstance().cancelCollect(4, questionCode, this);
            } else {
                ProductApi.newInstance().addCollect(4, questionCode, this);
            }
        } else if (v.getId() == R.id.ll_quote) {
            //关联文章/视频/产品
            if (questionDetailData != null && !Utils.isEmptyList(questionDetailData.getRefContent())) {
                // The quote box as a whole opens only the first linked item, using the same type
                // routing as the chips.
                RefContentBean refContentBean = questionDetailData.getRefContent().get(0);
                switch (refContentBean.getType()) {
                    case 1://文章
                        WebviewInfoActivity.start2ArticleDetail(this, refContentBean.getLinkUrl());
                        break;
                    case 2://视频
                        ProductVideoActivity.start(this, String.valueOf(refContentBean.getRefContentCode()), "-1");
                        break;
                    case 3://产品
                        RouterUtils.gotoProductDetailByPbType(this, refContentBean.getPbType(), refContentBean.getRefContentCode());
                        break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // A successful login reloads everything, so the collect state reflects the user who is now
        // logged in.
        if (event.mEnentId == R.id.event_login_success) {
            onRefresh();
        }
    }
}
