/*
 * Binds ArticleData items into item_product_news rows, all sharing one view type. Each bind fills
 * the title, the formatted read count, a pinned marker and a cover image loaded through
 * GlideAppUtil. It then sets a click listener on the content area that appends the item's
 * subjectCode to its linkUrl as a categoryCode parameter and opens the result with
 * WebviewInfoActivity.start2ArticleDetail.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.WebviewInfoActivity;
import com.fs.module_info.network.info.ArticleData;
import com.fs.module_info.util.DataFormatUtil;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ProductNews2Adapter extends RecyclerArrayAdapter<ArticleData> {
    public ProductNews2Adapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_product_news);
    }

    @Override
    public void clear() {
        super.clear();
    }

    /**
     * Every position reports the same type, so OnCreateViewHolder always builds the single
     * item_product_news holder.
     */
    @Override
    public int getViewType(int position) {
        return 1;
    }

    public static class ViewHolder extends BaseViewHolder<ArticleData> {
        public LinearLayout llContent;
        public TextView tvArticle;
        public ImageView ivArticlePic;
        public TextView tvReadNum;
        public TextView tvTop;
        public Context context;

        public ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            llContent = $(R.id.ll_content);
            tvArticle = $(R.id.tv_article);
            ivArticlePic = $(R.id.iv_article);
            tvReadNum = $(R.id.tv_read);
            tvTop = $(R.id.tv_top);
            context = parent.getContext();
        }

        @Override
        public void setData(ArticleData data) {
            tvArticle.setText(data.getArticleName());
            tvReadNum.setText(DataFormatUtil.pvFormat(data.readNum).concat("阅读"));
            // INVISIBLE rather than GONE keeps the marker's space, so titles line up whether or
            // not the item is pinned (getIsTop() == 1).
            tvTop.setVisibility(data.getIsTop() == 1 ? View.VISIBLE : View.INVISIBLE);

            GlideAppUtil.displayImage(context, data.getCoverImgUrl(), ivArticlePic,
                    new RequestOptions().placeholder(R.drawable.icon_large_default)
                            .error(R.drawable.icon_large_default));

            // A new listener is set on each bind, so a reused holder opens the link of the item it
            // now shows rather than one bound earlier.
            llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An item without a link ignores the tap.
                    if (TextUtils.isEmpty(data.linkUrl)) {
                        return;
                    }
                    String url;
                    // The separator depends on whether a query string already exists: linkUrl
                    // "page?id=3" with subjectCode 7 becomes "page?id=3&categoryCode=7", while
                    // "page" becomes "page?categoryCode=7".
                    if (data.linkUrl.contains("?")) {
                        url = data.linkUrl.concat("&categoryCode=").concat(String.valueOf(data.subjectCode));
                    } else {
                        url = data.linkUrl.concat("?categoryCode=").concat(String.valueOf(data.subjectCode));
                    }
                    WebviewInfoActivity.start2ArticleDetail(getContext(), url);
                }
            });
        }
    }
}
