/*
 * Lists question search results, with the search keyword highlighted in each title and a
 * read-count line below it. Tapping a row opens QuestionDetailActivity for that question code and
 * then sends a click tracking event. The keyword is a static field, so it is shared by every
 * instance and read on each bind.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.lib_common.util.WordUtil;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.QuestionDetailActivity;
import com.fs.module_info.network.info.SearchQaData;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class InfoSearchQAAdapter extends RecyclerArrayAdapter<SearchQaData> {
    /**
     * Static and shared across instances; setKeyword writes it for all of them.
     */
    public static String key;
    public InfoSearchQAAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_search_qa);
    }

    @Override
    public void clear() {
        super.clear();
    }
    public void setKeyword(String keyword) {
        this.key = keyword;
    }


    public class ViewHolder extends BaseViewHolder<SearchQaData> {
        public LinearLayout llContent;
        public TextView tvQa;
        public TextView tvRead;
        public Context context;
        public ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            context = parent.getContext();
            llContent = $(R.id.ll_content);
            tvQa = $(R.id.tv_qa);
            tvRead = $(R.id.tv_read);
        }
        @Override
        public void setData(final SearchQaData data) {
            // Highlighting works as in the article list: title, shared keyword and a highlight
            // color go to WordUtil.matcherSearchTitle.
            tvQa.setText(WordUtil.matcherSearchTitle(context,R.color.color_1d57d8, data.getTitle(),key));
            // Unlike the article list, the count text comes from getReadNumDesc and does not go
            // through pvFormat.
            tvRead.setText(String.valueOf(data.getReadNumDesc()) + " 阅读");

            llContent.setOnClickListener(v -> {
                // The context stored in the constructor, taken from the parent view, starts the
                // detail screen.
                QuestionDetailActivity.start(context,String.valueOf(data.getQuestionCode()));

                GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
                // The Qname field is filled with the question code, not the title.
                extend.Qname = String.valueOf(data.getQuestionCode());
                trackClickWithExtend(extend);
            });

        }




    }
    public final void trackClickWithExtend(final GetTrackCommon4CParam.Extend extend) {
        // The context must be a CommonBaseEventActivity for the page-name cast; the event code is
        // fixed for question clicks.
        TrackXYCommon4CManager.trackClick(getContext(), "DBYC181314", ((CommonBaseEventActivity)getContext()).getPageName(), extend);
    }

}
