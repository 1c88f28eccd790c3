/*
 * Displays one article search result as a row with its title, a formatted read count and a cover
 * image. A click opens the article detail page and records a tracked click that carries the
 * article's title and code. setData can be called again on the same view, since it clears the
 * background and drawables and replaces the click listener each time.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.lib_common.util.ViewUtil;
import com.fs.lib_common.util.WordUtil;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.WebviewInfoActivity;
import com.fs.module_info.network.info.SearchResult;
import com.fs.module_info.util.DataFormatUtil;

public class ArticleLayout extends LinearLayout {
    public LinearLayout llContent;
    public TextView tvArticleName;
    public TextView tvReadNum;
    public ImageView ivArticlePic;

    public ArticleLayout(Context context) {
        this(context, null);
    }

    public ArticleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Inflates item_article with this view as the root, so its children attach directly under
        // this LinearLayout.
        inflate(getContext(), R.layout.item_article, this);
        llContent = ViewUtil.findById(this, R.id.ll_content);
        tvArticleName = ViewUtil.findById(this, R.id.tv_article);
        tvReadNum = ViewUtil.findById(this, R.id.tv_read);
        ivArticlePic = ViewUtil.findById(this, R.id.iv_article);
    }

    public void setData(SearchResult searchResult, String keyword) {
        // Resets the background and read-count drawables so a reused row shows neither.
        ivArticlePic.setBackgroundColor(Color.TRANSPARENT);
        tvReadNum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tvArticleName.setText(WordUtil.matcherSearchTitle(getContext(),R.color.color_1d57d8,searchResult.title,keyword));
        // The formatted count gets the suffix " 阅读", for example pvFormat's output followed by
        // that word.
        String read = DataFormatUtil.pvFormat(searchResult.readNum).concat(" 阅读");
        tvReadNum.setText(read);
        // The same default drawable serves as the placeholder while loading and as the error
        // image.
        GlideAppUtil.displayImage(getContext(), searchResult.coverImgUrl, ivArticlePic,
                new RequestOptions().placeholder(R.drawable.icon_large_default).error(R.drawable.icon_large_default));
        // The lambda captures this searchResult; each setData call replaces the listener, so a
        // click always uses the latest data.
        llContent.setOnClickListener(v -> {
            WebviewInfoActivity.start2ArticleDetail(getContext(), searchResult.linkUrl);
            GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
            extend.subId = "文章";
            extend.subName = searchResult.title;
            extend.artId = String.valueOf(searchResult.articleCode);
            trackClickWithExtend("DBYC422318",extend);
        });
    }

    public final void trackClickWithExtend(String posCode, GetTrackCommon4CParam.Extend extend) {
        // Casts the context to CommonBaseEventActivity to read the page name, so this view must be
        // hosted in such an activity, otherwise the click throws ClassCastException.
        TrackXYCommon4CManager.trackClick(getContext(), posCode, ((CommonBaseEventActivity) getContext()).getPageName(), extend);
    }
}
