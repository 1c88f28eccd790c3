/*
 * Shows a two-pane topic directory: a ListView of categories on the left and a paged, load-more
 * list of subjects on the right. onCreate reads the optional "index" category code and requests
 * the category list. That response (code 112) checks the matching category and requests page one
 * of its subjects, and the subject responses (code 113) fill childAdapter. Tapping a category or
 * reaching the load-more footer requests another page. The click handler, the responses and
 * onLoadMore all share currentPage and categoryPosition. Resume and pause report page show and
 * dwell time, and item taps report click events.
 */
package com.fs.module_info.home.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.util.Utils;
import com.fs.lib_common.util.ViewUtil;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.adapter.CommonAdapter;
import com.fs.module_info.home.ui.adapter.TotalCatrgoryChildhAdapter;
import com.fs.module_info.home.ui.adapter.ViewHolder;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.CategoryData;
import com.fs.module_info.network.info.CategoryListData;
import com.fs.module_info.network.info.SubjectData;
import com.fs.module_info.network.info.SubjectListData;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/**
 * 专题目录页
 */
public class TotalTopicActivity extends CommonBaseEventActivity implements OnRequestListener, RecyclerArrayAdapter.OnLoadMoreListener {

    public ListView lvMain;
    public EasyRecyclerView lvChild;
    public MainAdapter mainAdapter;
    public TotalCatrgoryChildhAdapter childAdapter;
    /**
     * Page of subjects last requested; while it is 1 the next 113 response replaces the list
     * instead of appending to it.
     */
    public int currentPage = 1;
    /**
     * Category code passed in through start; -1 when absent, which makes onSuccess select the
     * first category.
     */
    public long indexCode = -1;
    /**
     * Index of the checked category in mainAdapter; onLoadMore reads the category code from this
     * row, so it must match the checked item.
     */
    public int categoryPosition = 0;

    //页面停留时间
    public long enterTime;


    /**
     * index is stored as the "index" extra, which initData reads back with -1 as the default.
     */
    public static void start(Context context, Long index) {
        Intent starter = IntentManager.createIntent(context, TotalTopicActivity.class);
        starter.putExtra("index", index);
        context.startActivity(starter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_topic);
        initData();
        initView();
    }

    public final void initData() {
        // Read before the category request so onSuccess can compare it against each returned
        // category.
        indexCode = getIntent().getLongExtra("index", -1);
        ProductApi.newInstance().getAllCategoryListData(TotalTopicActivity.this);
    }

    public final void initView() {
        lvMain = ViewUtil.findById(TotalTopicActivity.this, R.id.lv_main);
        lvChild = ViewUtil.findById(TotalTopicActivity.this, R.id.lv_child);
        // Starts with no data; onSuccess fills it through setmDatas once the category list
        // arrives.
        mainAdapter = new MainAdapter(TotalTopicActivity.this, null);
        childAdapter = new TotalCatrgoryChildhAdapter(TotalTopicActivity.this, new TotalCatrgoryChildhAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(SubjectData data) {
                // The subject code is passed to the detail page as a string, and the subject name
                // goes with the click event.
                TopicDetailNewActivity.start(TotalTopicActivity.this, String.valueOf(data.subjectCode));
                //点击事件
                trackClickWithExtend("DBYC675138", data.getSubjectName());
            }
        });
        initRecycleView();
        lvMain.setAdapter(mainAdapter);
        lvChild.setAdapter(childAdapter);
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CategoryData categoryData = mainAdapter.getItem(position);
                // A tap on the already checked category does nothing, so page one isn't reloaded.
                if (categoryData.isChecked()) {
                    return;
                }
                // Identity comparison leaves exactly the tapped object checked and unchecks every
                // other one.
                for (CategoryData data : mainAdapter.getmDatas()) {
                    data.setChecked(categoryData == data);
                }
                categoryPosition = position;
                mainAdapter.notifyDataSetChanged();
                // Resetting to page 1 makes the next 113 response clear the old category's
                // subjects before adding the new ones.
                currentPage = 1;
                // A category code of -1 is sent as a null category code.
                Long categoryCode = categoryData.categoryCode == -1 ? null : categoryData.categoryCode;
                ProductApi.newInstance().getSubjectListDataByCategoryCode(categoryCode, currentPage, TotalTopicActivity.this);
                // 点击事件
                trackClickWithExtend("DBYC884720", categoryData.getCategoryName());
            }
        });
    }

    public final void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(TotalTopicActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvChild.setLayoutManager(layoutManager);
        lvChild.setAdapterWithProgress(childAdapter);
        // The footer calls onLoadMore when reached; onFailure pauses it, and both error-view
        // callbacks resume it.
        childAdapter.setMore(R.layout.view_loadmore, this); //加载更多监听
        childAdapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                childAdapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                childAdapter.resumeMore();
            }
        });

    }


    @Override
    public void onSuccess(int requestCode, int requestId, Object responseObj) {
        // The progress dialog is closed for any response.
        CommonProgressDialog.close();
        if (requestCode == 112) { //专题分类
            CategoryListData data = (CategoryListData) responseObj;
            // With no categories, nothing is checked and no subject request is made.
            if (Utils.isEmptyList(data)) {
                return;
            }
            // A category is checked only when its code equals indexCode; e.g. indexCode 7 checks
            // the category with code 7 and stores its index in categoryPosition.
            for (int i = 0; i < data.size(); i++) {
                CategoryData categoryData = data.get(i);
                categoryData.setChecked(indexCode == categoryData.getCategoryCode());
                if (categoryData.isChecked()) {
                    categoryPosition = i;
                }
            }
            mainAdapter.setmDatas(data);
            Long categoryCode = indexCode;
            // Without a preselected category the first one is checked and used, and
            // categoryPosition keeps its default 0, which points at it.
            if (indexCode == -1) {
                categoryCode = data.get(0).categoryCode;
                data.get(0).setChecked(true);
            }
            ProductApi.newInstance().getSubjectListDataByCategoryCode(categoryCode == -1 ? null : categoryCode, currentPage, this);
        } else if (requestCode == 113) {
            SubjectListData data = (SubjectListData) responseObj;
            // Page 1 replaces the list and later pages append, so switching category doesn't mix
            // subjects.
            if (currentPage == 1) {
                childAdapter.clear();
            }
            childAdapter.addAll(data);

        }

    }

    @Override
    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
        CommonProgressDialog.close();
        ToastUtils.show(errMsg);
        // A failed later page rolls currentPage back so the retry asks for the same page, and
        // pauses the footer so the error view shows; any other failure only shows the toast.
        if (requestCode == 113 && currentPage > 1) {
            currentPage = (currentPage - 1);
            childAdapter.pauseMore();
        }
    }


    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // The page is advanced before the request and onFailure undoes it on error; e.g. a failed
        // page 3 puts currentPage back to 2.
        currentPage = currentPage + 1;
        long categoryCode = mainAdapter.getmDatas().get(categoryPosition).categoryCode;
        Long categoryCodeL = categoryCode == -1 ? null : categoryCode;
        ProductApi.newInstance().getSubjectListDataByCategoryCode(categoryCodeL, currentPage, TotalTopicActivity.this);
    }


    /**
     * Draws each category row: the checked row gets a white background, a visible marker, bold
     * 18sp text and a 5dp left margin; other rows get a grey background, 15sp regular text and a
     * 20dp margin.
     */
    public class MainAdapter extends CommonAdapter<CategoryData> {

        public MainAdapter(Context context, List<CategoryData> datas) {
            super(context, datas, R.layout.item_main_category);
        }

        @Override
        public void convert(int position, ViewHolder holder, CategoryData item) {
            LinearLayout fl_container = holder.getView(R.id.fl_container);
            TextView tvCategory = holder.getView(R.id.tv_category);
            ImageView ivShape = holder.getView(R.id.iv_shape);
            tvCategory.setText(item.getCategoryName());
            // Both branches set every style property because rows are reused and must not keep the
            // other state's look.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvCategory.getLayoutParams();
            if (item.isChecked()) {
                fl_container.setBackgroundResource(R.color.white);
                ivShape.setVisibility(View.VISIBLE);
                tvCategory.setTextColor(getResources().getColor(R.color.color_33364D));
                tvCategory.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                tvCategory.setTextSize(18);
                layoutParams.leftMargin = com.fs.lib_common.photobitmap.helper.Utils.dp2px(TotalTopicActivity.this, 5);

            } else {
                fl_container.setBackgroundResource(R.color.color_fafafa);
                ivShape.setVisibility(View.GONE);
                tvCategory.setTextColor(getResources().getColor(R.color.color_50557a));
                tvCategory.getPaint().setTypeface(Typeface.DEFAULT);
                tvCategory.setTextSize(15);
                layoutParams.leftMargin = com.fs.lib_common.photobitmap.helper.Utils.dp2px(TotalTopicActivity.this, 20);
            }
        }
    }

    //页面显示
    @Override
    public void onResume() {
        super.onResume();
        //记录页面停留时间
        enterTime = System.currentTimeMillis();
        //页面显示
        TrackXYCommon4CManager.trackShow(this, "DBYC828967", getPageName(), preViewId);
    }

    //页面隐藏
    @Override
    public void onPause() {
        // Dwell time is measured from the last onResume, so each resume and pause pair reports its
        // own span.
        super.onPause();
        //页面隐藏
        TrackXYCommon4CManager.trackHideCommon(this, "DBYC262700", getPageName(),
                System.currentTimeMillis() - enterTime);
    }

    /**
     * Sends a click event with the given event id and the page name, with the item name placed in
     * extend.projectN.
     */
    public final void trackClickWithExtend(String spm, String name) {
        GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
        extend.projectN = name;
        TrackXYCommon4CManager.trackClick(this, spm, getPageName(), extend);
    }
}
