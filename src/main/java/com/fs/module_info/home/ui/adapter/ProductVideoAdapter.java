/*
 * Binds ArticleData items as video cards in item_product_detail_video, all sharing one view type.
 * Each bind shows the title, the raw play count with a play-count suffix, a pinned marker and a
 * cover image loaded through GlideAppUtil. A tap opens ProductVideoActivity for the item's
 * articleCode.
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
import com.fs.module_info.home.ui.ProductVideoActivity;
import com.fs.module_info.network.info.ArticleData;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ProductVideoAdapter extends RecyclerArrayAdapter<ArticleData> {
    public ProductVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_product_detail_video);
    }

    @Override
    public void clear() {
        super.clear();
    }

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
            context=parent.getContext();
        }

        @Override
        public void setData(ArticleData data) {
            tvArticle.setText(data.getArticleName());
            // Unlike ProductNews2Adapter, which formats through pvFormat, this shows readNum as
            // its plain decimal value.
            tvReadNum.setText(String.valueOf(data.readNum).concat(" 次播放"));
            // INVISIBLE keeps the marker's space when the item is not pinned, so card layouts stay
            // aligned.
            tvTop.setVisibility(data.getIsTop() == 1 ? View.VISIBLE : View.INVISIBLE);
            GlideAppUtil.displayImage(context, data.getCoverImgUrl(), ivArticlePic,
                    new RequestOptions().placeholder(R.drawable.icon_large_default)
                            .error(R.drawable.icon_large_default));

            // The listener is set again on every setData, so a reused holder launches the video of
            // the item it currently shows.
            llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // linkUrl only gates the tap: an empty link makes the item inert. The activity
                    // itself is started from articleCode, not from the link.
                    if (TextUtils.isEmpty(data.linkUrl)) {
                        return;
                    }
                    ProductVideoActivity.start(getContext(), String.valueOf(data.articleCode), null);
                }
            });
        }
    }
}
