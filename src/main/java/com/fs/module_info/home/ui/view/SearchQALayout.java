/*
 * Shows one question-and-answer search hit. initView inflates the row and caches its views, and
 * setData fills them from a result and the search text. Tapping the row opens the question's
 * detail screen and sends a click-tracking event. The host context must be a
 * CommonBaseEventActivity, because tracking reads the page name from it.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.lib_common.util.ViewUtil;
import com.fs.lib_common.util.WordUtil;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.QuestionDetailActivity;
import com.fs.module_info.network.info.SearchResult;

public class SearchQALayout extends LinearLayout {
	public TextView tvQAName, tvQAReadNum;
	public LinearLayout llContent;

	/**
	 * The shorter constructors delegate to the three-argument one, so initView runs once per
	 * instance.
	 */
	public SearchQALayout(Context context) {
		this(context, null);
	}

	public SearchQALayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SearchQALayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	public final void initView() {
		inflate(getContext(), R.layout.item_search_qa, this);
		llContent = ViewUtil.findById(this, R.id.ll_content);
		tvQAName = ViewUtil.findById(this, R.id.tv_qa);
		tvQAReadNum = ViewUtil.findById(this, R.id.tv_read);
	}

	public void setData(SearchResult result, String searchName) {
		// Sets the title background to transparent and removes the read-count drawables before
		// filling, so the row looks the same whatever was set on it before.
		tvQAName.setBackgroundColor(0x00000000);
		tvQAReadNum.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
		tvQAName.setText(WordUtil.matcherSearchTitle(getContext(), R.color.color_1d57d8, result.title, searchName));
		tvQAReadNum.setText(String.valueOf(result.readNum).concat(" 阅读"));
		// Each setData call replaces the listener, which captures this result, so a tap always
		// acts on the most recently bound item.
		llContent.setOnClickListener(view -> {
			QuestionDetailActivity.start(getContext(),
					String.valueOf(result.questionCode));
			GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
			extend.subId = "问答";
			extend.subName = String.valueOf(result.title);
			extend.questionCode = String.valueOf(result.questionCode);
			trackClickWithExtend("DBYC422318", extend);

		});
	}

	/**
	 * The cast throws ClassCastException if the view's context is not a CommonBaseEventActivity.
	 */
	public final void trackClickWithExtend(String actionCode,
			GetTrackCommon4CParam.Extend extend) {
		TrackXYCommon4CManager.trackClick(getContext(), actionCode,
				((CommonBaseEventActivity) getContext()).getPageName(), extend);
	}
}
