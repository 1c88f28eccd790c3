/*
 * Binds article or video search results into a list, highlighting the search keyword in each title
 * and opening the matching detail screen on tap. The adapter holds a content type and a static
 * keyword set by callers, and each ViewHolder reads both when it binds, so a change shows only
 * after rows are rebound. A tap opens the article web page or the video screen, then sends a click
 * tracking event through trackClickWithExtend with the item's code and name.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.lib_common.util.Utils;
import com.fs.lib_common.util.WordUtil;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.ProductVideoActivity;
import com.fs.module_info.home.ui.WebviewInfoActivity;
import com.fs.module_info.network.info.ArticleData;
import com.fs.module_info.util.DataFormatUtil;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class InfoSearchArticleAdapter extends RecyclerArrayAdapter<ArticleData> {
    /**
     * Passed into every ViewHolder, though the ViewHolder constructor does not keep it and the
     * interface declares no methods.
     */
    public OnCourseItemClickListener mListener;
    //内容类型(默认文章)
    public int mContentType = 1;
    /**
     * Static, so every InfoSearchArticleAdapter instance shares one keyword, and setKeyword on any
     * of them changes the highlight for all.
     */
    public static String key;

    //1文章 2视频
    public void setmContentType(int mContentType) {
        // Only the value 1 is tested in setData and in the click handler, so any other value, 0
        // included, is handled as video.
        this.mContentType = mContentType;
    }

    public InfoSearchArticleAdapter(Context context, OnCourseItemClickListener listener2) {
        super(context);
        mListener = listener2;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType; the article or video look is
        // applied at bind time instead.
        return new ViewHolder(parent, R.layout.item_article, mListener);
    }

    @Override
    public void clear() {
        super.clear();
    }

    public void setKeyword(String keyword) {
        this.key = keyword;
    }

    public class ViewHolder extends BaseViewHolder<ArticleData> {

        public LinearLayout llContent;
        public TextView tvArticle;
        public TextView tvRead;
        public ImageView ivPic;
        public ImageView ivVideoSign;
        public Context context;

        public ViewHolder(ViewGroup parent, int res, OnCourseItemClickListener listener) {
            super(parent, res);
            context = parent.getContext();
            llContent = $(R.id.ll_content);
            tvArticle = $(R.id.tv_article);
            tvRead = $(R.id.tv_read);
            ivPic = $(R.id.iv_article);
            ivVideoSign = $(R.id.iv_video);

        }

        @Override
        public void setData(final ArticleData data) {

            // The title, the shared keyword and a highlight color go to
            // WordUtil.matcherSearchTitle, and its result becomes the title text.
            tvArticle.setText(WordUtil.matcherSearchTitle(context,R.color.color_1d57d8, data.title,key));
            //1文章 2视频
            if (mContentType == 1) {
                // The count is formatted by DataFormatUtil.pvFormat and given the "阅读" (read)
                // suffix.
                tvRead.setText(DataFormatUtil.pvFormat(data.readNum) + " 阅读");
                ivVideoSign.setVisibility(View.GONE);
                // Rows are recycled, so this branch clears the badge, background and drawable that
                // the video branch may have set on this view.
                ivPic.setBackgroundColor(Color.TRANSPARENT);
                tvRead.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                tvRead.setText(DataFormatUtil.pvFormat(data.readNum) + " 次播放");
                ivVideoSign.setVisibility(View.VISIBLE);
                ivPic.setBackgroundColor(getContext().getResources().getColor(R.color.black));
                Drawable img = getContext().getResources().getDrawable(R.drawable.icon_video_small);
                tvRead.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                // 8dp is converted to pixels for the gap between the play icon and the count.
                tvRead.setCompoundDrawablePadding(Utils.dip2px(getContext(), 8));
            }
            // Both the placeholder and the error image are the default cover, so a slow or failed
            // load still fills the image slot.
            GlideAppUtil.displayImage(getContext(), data.getCoverImgUrl(), ivPic,
                    new RequestOptions()
                            .placeholder(R.drawable.icon_large_default)
                            .error(R.drawable.icon_large_default));

            // A new listener is set on each bind and captures this item, so a tap acts on the item
            // currently shown; mContentType is read when the tap happens, not when the row was
            // bound.
            llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mContentType == 1) {
                        WebviewInfoActivity.start2ArticleDetail(getContext(), data.linkUrl);
                    } else {
                        // The article code is converted to a String for the video screen, and the
                        // third argument is passed as null.
                        ProductVideoActivity.start(getContext(), String.valueOf(data.articleCode), null);
                    }

                    // Tracking runs after the navigation call, with the article code and name as
                    // extra fields.
                    GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
                    extend.artId = String.valueOf(data.articleCode);
                    extend.artName = data.articleName;
                    trackClickWithExtend(extend);
                }
            });
        }
    }

    public interface OnCourseItemClickListener {
    }

    public final void trackClickWithExtend(final GetTrackCommon4CParam.Extend extend) {
        // The adapter's context is cast to CommonBaseEventActivity to get the page name, so the
        // adapter must be created with such an activity or this cast throws. The event code string
        // is fixed for every article or video click.
        TrackXYCommon4CManager.trackClick(getContext(), "DBYC513623", ((CommonBaseEventActivity) getContext()).getPageName(), extend);
    }




}
