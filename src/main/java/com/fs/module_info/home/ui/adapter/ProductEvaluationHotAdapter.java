/*
 * Binds a list of hot evaluation articles into rows that show a title, a formatted read count and
 * a cover image, and opens the article's link on tap. OnCreateViewHolder inflates the same row
 * layout for every item. Each ViewHolder.setData fills the row and installs its click handler
 * again on every bind, so a recycled row always acts on the item it currently shows. A tap records
 * a click event carrying the article's code and name before it starts the detail page.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.WebviewInfoActivity;
import com.fs.module_info.network.info.ArticleData;
import com.fs.module_info.util.DataFormatUtil;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class ProductEvaluationHotAdapter extends RecyclerArrayAdapter<ArticleData> {
    public OnTabClickListener mListener;

    public interface OnTabClickListener {
    }

    public ProductEvaluationHotAdapter(Context context, OnTabClickListener l) {
        super(context);
        this.mListener = l;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_product_evaluation_hot, mListener, getAllData());
    }

    @Override
    public void clear() {
        super.clear();
    }

    public class ViewHolder extends BaseViewHolder<ArticleData> {
        public ImageView ivPic;
        public TextView tvName, tvNum;

        public Context context;
        public RelativeLayout flContainer;

        public ViewHolder(ViewGroup parent, int res, OnTabClickListener l, List<ArticleData> list) {
            super(parent, res);
            context = parent.getContext();
            //  初始化View
            flContainer = $(R.id.fl_container);
            tvName = $(R.id.tv_name);
            tvNum = $(R.id.tv_read_num);
            ivPic = $(R.id.iv_pic);
        }

        @Override
        public void setData(final ArticleData itemData) {

            tvName.setText(itemData.getTitle());
            // The read count goes through DataFormatUtil.pvFormat and then gets the "阅读" suffix,
            // so the text is the formatted number followed directly by that word.
            tvNum.setText(DataFormatUtil.pvFormat(itemData.readNum) + "阅读");
            String url = itemData.getCoverImgUrl();

            // The same default drawable is the placeholder while loading and the error image on
            // failure; centerCrop fills the view and trims whatever overflows.
            GlideAppUtil.displayImage(context, url, ivPic, new RequestOptions()
                    .placeholder(R.drawable.icon_info_large_default)
                    .error(R.drawable.icon_info_large_default)
                    .centerCrop());

            // Tracking runs before navigation. The page name is read by casting the holder's
            // context, so that context must be a CommonBaseEventActivity.
            flContainer.setOnClickListener(v -> {
                GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
                extend.artId = String.valueOf(itemData.getArticleCode());
                extend.artName = String.valueOf(itemData.getArticleName());
                TrackXYCommon4CManager.trackClick(getContext(),"DBYC498801",((CommonBaseEventActivity) getContext()).getPageName(),extend);
                WebviewInfoActivity.start2ArticleDetail(context, itemData.getLinkUrl());
            });
        }
    }
}
