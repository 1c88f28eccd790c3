/*
 * Shows the user's questions as a paged list with pull-to-refresh and load-more. The currentPage
 * field ties it together: refresh resets it to 1, load-more raises it before asking for the next
 * page, and a failed page request moves it back. Page 1 results replace the list, and later pages
 * append to it.
 */
package com.fs.module_info.home.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.adapter.MyQuestionListAdapter;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.QuestionInfo;
import com.fs.module_info.network.info.QuestionInfoListData;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/*
 * 我的问题列表
 * */

public class MyQuestionActivity extends CommonBaseEventActivity implements OnRequestListener, SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {

    public MyQuestionListAdapter mQuestionAdapter;

    public EasyRecyclerView lvQuestion;

    /**
     * 1-based page number sent with every request; handleQuestionList uses 1 to decide whether to
     * clear the list.
     */
    public int currentPage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_question);

        initializeResources();
        initListener();
        // The first page loads once on create; there is no reload on resume.
        requestServer();

    }

    public final void initializeResources() {

        lvQuestion = findViewById(R.id.list);

        initRecycleSetting();
    }


    public final void initRecycleSetting() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_divider));
        lvQuestion.addItemDecoration(dividerItemDecoration);
        lvQuestion.setLayoutManager(linearLayoutManager);
        lvQuestion.setEmptyView(R.layout.view_empty_common);
        // The adapter starts with no data, and rows arrive through handleQuestionList.
        mQuestionAdapter = new MyQuestionListAdapter(this, null);
        mQuestionAdapter.setMore(R.layout.view_loadmore, this);
        // Both showing and tapping the error footer resume load-more, so the user can retry a
        // failed page.
        mQuestionAdapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                mQuestionAdapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                mQuestionAdapter.resumeMore();
            }
        });
        lvQuestion.setAdapterWithProgress(mQuestionAdapter);

    }

    public final void initListener() {
        lvQuestion.setRefreshListener(this);
    }

    public final void requestServer() {
        ProductApi.newInstance().getMyQuestionList(currentPage, this);
    }

    @Override
    public void onSuccess(int requestCode, int requestId, Object value) {
        CommonProgressDialog.close();
        // Only request code 145, the question list, is handled; it also ends any refresh spinner.
        if (requestCode == 145) {
            lvQuestion.setRefreshing(false);
            QuestionInfoListData listData = (QuestionInfoListData) value;
            handleQuestionList(listData.getList());
        }
    }

    public final void handleQuestionList(List<QuestionInfo> listData) {
        CommonProgressDialog.close();
        // stopMore runs on every reply before the rows are added.
        mQuestionAdapter.stopMore();

        if (currentPage == 1) {
            mQuestionAdapter.clear();
        }

        mQuestionAdapter.addAll(listData);

    }

    /**
     * A failed later page rolls currentPage back and pauses load-more. Example: page 3 fails,
     * currentPage returns to 2, and the next retry asks for 3 again. A failed first page only
     * stops the spinner.
     */
    @Override
    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
        if (requestCode == 145) {
            lvQuestion.setRefreshing(false);
            if (currentPage > 1) {
                currentPage--;
                mQuestionAdapter.pauseMore();
            }
        }
        CommonProgressDialog.close();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request so the reply reaches handleQuestionList with
        // currentPage above 1 and is appended.
        ++currentPage;
        ProductApi.newInstance().getMyQuestionList(currentPage, this);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes handleQuestionList clear the old rows before adding the new
        // ones.
        currentPage = 1;
        lvQuestion.setRefreshing(true);
        ProductApi.newInstance().getMyQuestionList(currentPage, this);
    }
}
