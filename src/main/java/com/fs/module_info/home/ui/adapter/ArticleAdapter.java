/*
 * Binds collected articles to swipeable rows in an easyrecyclerview list. Each row shows the
 * title, a formatted read count and a cover image, and the title colour depends on the item's
 * status. Tapping the content opens the article link in WebviewInfoActivity only when the status
 * is 1 and a link exists. For any other status it asks the listener to show an alert. Swiping
 * reveals a cancel button that closes the row and asks the shared CancelCollectListener to cancel
 * the item with type 1 and the article code, so removing the item and showing the alert are left
 * to that listener.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.WebviewInfoActivity;
import com.fs.module_info.network.info.CollectData;
import com.fs.module_info.util.DataFormatUtil;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ArticleAdapter extends RecyclerArrayAdapter<CollectData> {


    public CancelCollectListener listener;

    /**
     * The context must be a CommonBaseEventActivity, because it is cast to one here; any other
     * Context throws ClassCastException.
     */
    public ArticleAdapter(Context context, CancelCollectListener listener) {
        super(context);
        this.listener = listener;
        ((CommonBaseEventActivity) context).getPageName();
    }

    @Override
    public BaseViewHolder<CollectData> OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder gets the listener passed to the constructor, and viewType is ignored, so
        // all rows share one layout.
        return new ViewHolder(parent, R.layout.item_article_collect, listener);
    }

    public class ViewHolder extends BaseViewHolder<CollectData> {

        public Context context;
        public SwipeRevealLayout layout;
        public LinearLayout llContent;
        public TextView tvArticle;
        public ImageView ivArticlePic;
        public TextView tvCancelCollect;
        public TextView tvReadNum;
        public CancelCollectListener mListener;

        public ViewHolder(ViewGroup parent, int res, CancelCollectListener m) {
            super(parent, res);
            layout = $(R.id.layout);
            llContent = $(R.id.ll_content);
            tvArticle = $(R.id.tv_article);
            ivArticlePic = $(R.id.iv_article);
            tvReadNum = $(R.id.tv_read);
            TextView tvTop = $(R.id.tv_top);
            tvCancelCollect = $(R.id.tv_cancel_collect);
            // The parent's context is kept so that setData can resolve colour resources.
            context = parent.getContext();
            mListener = m;
        }

        @Override
        public void setData(CollectData itemData) {
            tvArticle.setText(itemData.getArticleTitle());
            // pvFormat turns the raw read count into display text before a fixed suffix is
            // appended; the exact output depends on DataFormatUtil.
            tvReadNum.setText(DataFormatUtil.pvFormat(itemData.getReadNum()).concat("阅读"));
            if(itemData.getStatus() == 1) { //上架
                tvArticle.setTextColor(context.getResources().getColor(R.color.color_3e436a));
            } else {
                // Any status other than 1 gets the muted colour, whether it is 0, negative or
                // larger.
                tvArticle.setTextColor(context.getResources().getColor(R.color.color_dcdfe6));
            }
            // The same default icon serves as placeholder and as error image, so a null, empty or
            // failing URL still shows a picture; centerCrop fills the frame.
            GlideAppUtil.displayImage(context, itemData.getCoverImgUrl(), ivArticlePic, new RequestOptions().placeholder(R.drawable.icon_info_large_default)
                    .error(R.drawable.icon_info_large_default).centerCrop());
            // Click listeners are set again on every bind, so each closure refers to the item this
            // recycled holder is showing now.
            llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status is checked before the link, so a non-1 status shows the alert and
                    // stops even when a link URL is present.
                    if(itemData.getStatus() != 1){
                        if(mListener != null){
                            mListener.showAlert("\u6b64\u5185\u5bb9\u5df2\u4e0b\u67b6");
                        }
                        return;
                    }
                    // A null or empty link makes the tap do nothing, with no alert.
                    if(TextUtils.isEmpty(itemData.getLinkUrl())){
                        return;
                    }
                    Intent intent = new Intent(getContext(), WebviewInfoActivity.class);
                    intent.putExtra("key_webview_url", itemData.getLinkUrl());
                    intent.putExtra("key_webview_title", itemData.getArticleTitle());
                    getContext().startActivity(intent);
                }
            });
            tvCancelCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is closed without animation before the callback, so the swipe menu
                    // is already shut when the listener removes or refreshes the item.
                    layout.close(false);
                    if(mListener != null){
                        // Type 1 is fixed for every article cancel, and the code goes through
                        // String.valueOf, so a code of 42 is sent as "42".
                        mListener.cancelCollect(1, String.valueOf(itemData.getArticleCode()));
                    }
                }
            });
        }
    }

    @Override
    public void clear() {
        super.clear();
    }

    /**
     * The hosting screen implements these callbacks: cancelCollect gets a type and the article
     * code, and showAlert gets a message to display.
     */
    public interface CancelCollectListener{
        void cancelCollect(int type, String code);
        void showAlert(String msg);
    }
}
