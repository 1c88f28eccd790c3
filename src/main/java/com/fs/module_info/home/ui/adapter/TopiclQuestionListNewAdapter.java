/*
 * Lists topic questions in a recycler with two row kinds, chosen by whether a question has a code:
 * rows without one show only the question text in an empty-state layout, and rows with one show
 * the question, its answer count, quoted references and the first answer. getViewType and
 * ViewHolder.setData test the same condition, so each holder's views match the layout it was built
 * with. When a question code is passed in, the row at data position 0 (if it is a question row)
 * flashes its background through startAnimetion, which clears the shared isFirst flag when it
 * ends. addRefContentView builds the clickable quote rows that open articles, videos or products.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ArgbEvaluator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.List;

public class TopiclQuestionListNewAdapter extends RecyclerArrayAdapter<QuestionInfo> {

    public Context context;

    /**
     * Shared by every holder and true until a highlight animation reaches its end, so once one
     * highlight has finished no later bind starts another.
     */
    public boolean isFirst = true;

    /**
     * Set from the constructor's formTopicCode argument; while it is empty, no highlight animation
     * is started.
     */
    public String fromqQuestionCode = "";



    public TopiclQuestionListNewAdapter(Context context, String formTopicCode, String videoCode) {
        super(context);
        this.context = context;

        this.fromqQuestionCode = formTopicCode;
        if(context instanceof CommonBaseEventActivity){
            CommonBaseEventActivity eventActivity = (CommonBaseEventActivity) context;
            eventActivity.getPageName();
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        // Type 0 (a question without a code, see getViewType) gets the common empty layout; every
        // other type gets the question item layout.
        if (viewType == 0){
            layoutId = R.layout.view_empty_common;
        }else {
            layoutId = R.layout.item_topic_question;
        }
        return new ViewHolder(parent, layoutId, viewType);
    }

    @Override
    public int getViewType(int position) {
        QuestionInfo questionInfo = getAllData().get(position);
        if (TextUtils.isEmpty(questionInfo.getQuestionCode())) {
            return 0;
        } else {
            return 1;
        }
    }

    public class ViewHolder extends BaseViewHolder<QuestionInfo> {

        public Context context;
        public LinearLayout llContent;
        public LinearLayout llQuote;
        public TextView tvAnswer, tvEmpty;
        public TextView tvAnswerNum;

        public QuestionCustomAnswerLayout answerLayout;


        /**
         * Looks up only the views that exist in the layout picked for viewType, so the fields of
         * the other row kind stay null.
         */
        public ViewHolder(ViewGroup parent, int layoutId, int viewType) {
            super(parent, layoutId);
            if (viewType == 0){
                tvEmpty = $(R.id.text_view);
            }else {
                llContent = $(R.id.ll_content);
                llQuote = $(R.id.ll_quote);
                tvAnswer = $(R.id.tv_answer);
                tvAnswerNum = $(R.id.tv_answer_num);
                answerLayout = $(R.id.layout_answer);
            }
            context = parent.getContext();
        }

        @Override
        public void setData(QuestionInfo data) {

            // Same test as getViewType, so this branch runs on holders built for view type 0,
            // where tvEmpty was looked up.
            if (TextUtils.isEmpty(data.getQuestionCode())) {
                tvEmpty.setText(data.getQuestion());
            } else {
                // Highlights only the row at data position 0, and only while no highlight has
                // finished and a question code was passed to the constructor.
                if(isFirst && !TextUtils.isEmpty(fromqQuestionCode)){
                    if(getDataPosition() == 0) {
                        startAnimetion(llContent);
                    }
                }
                tvAnswer.setText(data.getQuestion());
                tvAnswerNum.setText("共 " + data.getAnswerNum() + "个回答");

                // The quote rows are rebuilt on every bind because the holder may be recycled from
                // another question.
                if (Utils.isEmptyList(data.getRefContent())) {
                    llQuote.setVisibility(View.GONE);
                } else {
                    llQuote.setVisibility(View.VISIBLE);
                    addRefContentView(llQuote, data.getRefContent());
                }

                if (Utils.isEmptyList(data.getAnswerList())) {
                    answerLayout.setVisibility(View.GONE);
                } else {
                    answerLayout.setVisibility(View.VISIBLE);
                    // Only the first answer in the list is shown.
                    answerLayout.setData(data.getAnswerList().get(0));
                }

                llContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        QuestionDetailActivity.start(context, String.valueOf(data.getQuestionCode()));
                    }
                });
            }
        }
    }

    /**
     * Replaces every child of llQuote with one 190 by 20 dp QuestionQuoteLayout per reference,
     * stacked with a 10 dp gap and no bottom margin on the last row, so three references get
     * margins 10, 10 and 0. Clearing first keeps rows of a previously bound question off a
     * recycled holder.
     */
    public final void addRefContentView(LinearLayout llQuote, List<RefContentBean> list) {
        llQuote.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            QuestionQuoteLayout layoutRef = new QuestionQuoteLayout(context);
            RefContentBean bean = list.get(i);
            layoutRef.setData(bean);

            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(
                        ScreenUtils.dip2px(context, 190),
                            ScreenUtils.dip2px(context, 20));
            if (i == list.size() - 1) {
                layoutParams.bottomMargin = Utils.dip2px(context, 0);
            } else {
                layoutParams.bottomMargin = Utils.dip2px(context, 10);
            }
            layoutRef.setLayoutParams(layoutParams);

            layoutRef.setOnClickListener(view -> {
                // A type other than 1, 2 or 3 leaves the click doing nothing.
                switch (bean.getType()) {
                    case 1: // 文章
                        WebviewInfoActivity.start2ArticleDetail(context, bean.getLinkUrl());
                        break;
                    case 2: // 视频
                        ProductVideoActivity.start(context,String.valueOf(bean.getRefContentCode()),"-1");
                        break;
                    case 3: // 产品
                        RouterUtils.gotoProductDetailByPbType(context, bean.getPbType(), bean.getRefContentCode());
                        break;
                }
            });
            llQuote.addView(layoutRef);
        }
    }


    /**
     * Animates llContent's background from 0xff888888 to white over 3.5 seconds, with
     * ArgbEvaluator blending each colour channel on every frame, so the row fades back and stays
     * white after the end.
     */
    public final void startAnimetion(LinearLayout llContent) {
        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), 0xff888888, Color.WHITE);
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int color_cur = (int) animation.getAnimatedValue();
                llContent.setBackgroundColor(color_cur);
            }
        });
        // 动画的监听器
        colorAnimator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animator) {
            }

            @Override public void onAnimationEnd(Animator animator) {
                // Clearing the shared flag keeps later binds of position 0 from starting the
                // highlight again; a cancel leaves the flag set.
                isFirst = false;
                llContent.clearAnimation();
            }

            @Override public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        colorAnimator.setDuration(3500);
        colorAnimator.start();
    }

}
