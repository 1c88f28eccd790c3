/*
 * Binds the user's own questions into a recycler list, one row per QuestionInfo, through the
 * nested ViewHolder made in OnCreateViewHolder. setData fills in the question text, either a
 * review-status label or an answer count, a strip of clickable quote views built by
 * addRefContentView, and a preview of the first answer. A row tap opens the question detail unless
 * the question is still under review. The cancel button hands the question code to the
 * EventListener supplied by the hosting screen, which every holder shares.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.lib_common.util.ScreenUtils;
import com.fs.lib_common.util.Utils;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.module_info.R;
import com.fs.module_info.RouterUtils;
import com.fs.module_info.home.ui.ProductVideoActivity;
import com.fs.module_info.home.ui.QuestionDetailActivity;
import com.fs.module_info.home.ui.WebviewInfoActivity;
import com.fs.module_info.home.ui.view.QuestionCustomAnswerLayout;
import com.fs.module_info.home.ui.view.QuestionQuoteLayout;
import com.fs.module_info.network.info.QuestionInfo;
import com.fs.module_info.network.info.RefContentBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/**
 * 功能描述：我的提问
 */

public class MyQuestionListAdapter extends RecyclerArrayAdapter<QuestionInfo> {
    public EventListener mListener;

    /**
     * The context must be a CommonBaseEventActivity: the constructor casts it unconditionally, so
     * any other context throws ClassCastException.
     */
    public MyQuestionListAdapter(Context context, EventListener listener) {
        super(context);
        this.mListener = listener;
        ((CommonBaseEventActivity) context).getPageName();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_my_question, mListener);
    }

    /**
     * The hosting screen implements this to receive a numeric code and the question code when a
     * row's cancel button is tapped.
     */
    public interface EventListener {
        void cancelCollect(int id, String questionCode);
    }

    public class ViewHolder extends BaseViewHolder<QuestionInfo> {

        public Context context;
        public LinearLayout llContent;
        public LinearLayout llQuote;
        public QuestionCustomAnswerLayout answerLayout;
        public TextView tvAnswer;
        public TextView tvAnswerNum;
        public TextView tvStatus;
        public TextView tvCancelCollect;
        public EventListener mListener;

        public ViewHolder(ViewGroup parent, int res, EventListener listener) {
            super(parent, res);
            llContent = $(R.id.ll_content);
            llQuote = $(R.id.ll_quote);
            answerLayout = $(R.id.layout_answer);
            tvAnswer = $(R.id.tv_answer);
            tvAnswerNum = $(R.id.tv_answer_num);
            tvStatus = $(R.id.tv_status);
            tvCancelCollect = $(R.id.tv_cancel_collect);
            context = parent.getContext();
            mListener = listener;
        }

        /**
         * 为每个引用添加一个引用视图, 最后一个没有底部间距
         */
        public final void addRefContentView(LinearLayout llContent, List<RefContentBean> refContent) {
            // Holders are recycled, so the old quote views are dropped first; without this, a
            // reused row would also show the previous question's quotes.
            llContent.removeAllViews();
            for (int i = 0; i < refContent.size(); i++) {
                QuestionQuoteLayout quoteLayout = new QuestionQuoteLayout(context);
                RefContentBean refContentBean = refContent.get(i);
                quoteLayout.setData(refContentBean);
                // Each quote is a fixed 190 by 20 dip box. For three quotes the bottom margins
                // come out as 10, 10 and 0 dip.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ScreenUtils.dip2px(context, 190),
                        ScreenUtils.dip2px(context, 20));
                if (i == refContent.size() - 1) {
                    layoutParams.bottomMargin = Utils.dip2px(context, 0);
                } else {
                    layoutParams.bottomMargin = Utils.dip2px(context, 10);
                }

                quoteLayout.setLayoutParams(layoutParams);
                quoteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The type is read at tap time from the bean captured for this quote; type
                        // values other than 1, 2 and 3 do nothing.
                        int type = refContentBean.getType();
                        switch (type) {
                            case 1: //资讯
                                WebviewInfoActivity.start2ArticleDetail(context, refContentBean.getLinkUrl());
                                break;
                            case 2: //视频
                                ProductVideoActivity.start(context, String.valueOf(refContentBean.getRefContentCode()), "-1");
                                break;
                            case 3: //产品
                                RouterUtils.gotoProductDetailByPbType(context, refContentBean.getPbType(), refContentBean.getRefContentCode());
                                break;
                        }
                    }
                });

                llContent.addView(quoteLayout);
            }
        }

        @Override
        public void setData(QuestionInfo item) {
            tvAnswer.setText(item.getQuestion());

            // The status label replaces the answer count only when the review state equals the
            // literal 审核中. Any other state, including null, shows the count.
            if ("审核中".equals(item.getReviewState())) {
                tvStatus.setVisibility(View.VISIBLE);
                tvAnswerNum.setVisibility(View.GONE);
            } else {
                tvStatus.setVisibility(View.GONE);
                tvAnswerNum.setVisibility(View.VISIBLE);
            }

            // The count text is set in both branches; for an answer number of 3 the label reads 共
            // 3个回答.
            tvAnswerNum.setText("共 " + item.getAnswerNum() + "个回答");

            // When Utils.isEmptyList reports the references empty, the whole quote strip is
            // hidden, so addRefContentView runs only when there is at least one quote.
            if (Utils.isEmptyList(item.getRefContent())) {
                llQuote.setVisibility(View.GONE);
            } else {
                llQuote.setVisibility(View.VISIBLE);
                addRefContentView(llQuote, item.getRefContent());
            }

            // Only the first answer is previewed, whatever the size of the answer list.
            if (Utils.isEmptyList(item.getAnswerList())) {
                answerLayout.setVisibility(View.GONE);
            } else {
                answerLayout.setVisibility(View.VISIBLE);
                answerLayout.setData(item.getAnswerList().get(0));
            }


            llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The state is checked again at tap time, so questions under review stay
                    // unclickable.
                    if ("审核中".equals(item.getReviewState())) {
                        return;
                    }
                    QuestionDetailActivity.start(context, item.getQuestionCode());
                }
            });

            // The first argument is always the constant 4 in this list; with a null listener the
            // button does nothing.
            tvCancelCollect.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.cancelCollect(4, item.getQuestionCode());
                }
            });
        }


    }
}
