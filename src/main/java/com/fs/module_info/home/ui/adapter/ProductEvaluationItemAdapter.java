/*
 * Renders the evaluation articles for one product type: each row has a title, a read count, a
 * cover image and a nested list of referenced products, and entries whose article code is -1
 * become placeholder rows. getViewType picks the layout for each item, OnCreateViewHolder inflates
 * it, and the ViewHolder binds only the views that layout has. For article rows, setData rebuilds
 * the product list through addRefContentView. Each product row either opens a product page or,
 * when its product id is 0, raises a consult dialog through showDialog. Clicks are logged through
 * trackClickWithExtend, using the page name captured at construction and the product type name.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.lib_common.GlideApp;
import com.fs.lib_common.GlideRequest;
import com.fs.lib_common.util.ScreenUtils;
import com.fs.lib_common.util.Utils;
import com.fs.lib_common.widget.CommonXYDialog;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.RouterUtils;
import com.fs.module_info.home.ui.WebviewInfoActivity;
import com.fs.module_info.home.ui.view.ProductEvaluationItemLayout;
import com.fs.module_info.network.info.PbEvaluationArticle;
import com.fs.module_info.util.DataFormatUtil;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class ProductEvaluationItemAdapter extends RecyclerArrayAdapter<PbEvaluationArticle> {
    public Context context;
    public String mPbTypeName;
    public String pageName;

    public ProductEvaluationItemAdapter(Context context, String pbTypeName) {
        super(context);
        this.context = context;
        this.mPbTypeName = pbTypeName;
        // The page name is read only when the context is a CommonBaseEventActivity; otherwise
        // pageName stays null and tracking events carry that null.
        if (context instanceof CommonBaseEventActivity) {
            pageName = ((CommonBaseEventActivity) context).getPageName();
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 maps to the shared empty layout and any other value to the article row
        // layout. The type is also passed to the holder so that it looks up only views present in
        // that layout.
        int layoutId = viewType == 0 ? R.layout.view_empty_common : R.layout.item_product_evaluation;
        return new ViewHolder(parent, layoutId, viewType);
    }

    @Override
    public int getViewType(int position) {
        // An article code of -1 marks a placeholder entry and gives type 0; every other code gives
        // type 1.
        return getAllData().get(position).getArticleCode() == -1 ? 0 : 1;
    }

    public class ViewHolder extends BaseViewHolder<PbEvaluationArticle> {
        public ImageView ivArticle;
        public TextView tvAnswer, tvAnswerNum, tvEmpty;

        public Context context;
        public LinearLayout llContent, llQuote;

        public ViewHolder(ViewGroup parent, int res, int viewType) {
            super(parent, res);
            // Placeholder rows have only a text view. Article rows leave tvEmpty null and
            // placeholder rows leave the article views null, so setData must branch on the same -1
            // test.
            if (viewType == 0) {
                tvEmpty = $(R.id.text_view);
            } else {
                //  初始化View
                llContent = $(R.id.ll_content);
                llQuote = $(R.id.ll_product);
                tvAnswer = $(R.id.tv_article);
                tvAnswerNum = $(R.id.tv_read);
                ivArticle = $(R.id.iv_article);

                $(R.id.divider);
            }
            context = parent.getContext();
        }

        @Override
        public void setData(final PbEvaluationArticle item) {
            // This check mirrors getViewType, so each holder is bound only with items of the kind
            // its layout was built for.
            if (item.getArticleCode() == -1) {
                tvEmpty.setText(item.getTitle());
            } else {
                tvAnswer.setText(item.getTitle());

                tvAnswerNum.setText(DataFormatUtil.pvFormat(item.getReadNum()).concat("阅读"));

                // The request is set up step by step and starts loading only at into(); the
                // default drawable covers both the loading and the failed state.
                GlideRequest<Drawable> mDrawable = GlideApp.with(context).load(item.getCoverImgUrl());
                mDrawable.placeholder(R.drawable.icon_info_large_default);
                mDrawable.error(R.drawable.icon_info_large_default);
                mDrawable.centerCrop();
                mDrawable.into(ivArticle);


                // With no products the quote area is hidden; otherwise it is shown and refilled.
                // This matters because a recycled row may still be hidden from a previous item.
                if (Utils.isEmptyList(item.getProductList())) {
                    llQuote.setVisibility(View.GONE);
                } else {
                    llQuote.setVisibility(View.VISIBLE);
                    addRefContentView(llQuote, item.getProductList(), item.getArticleCode());
                }

                llContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a link the tap does nothing, neither navigation nor tracking.
                        // Otherwise the detail page opens first and then the click is logged with
                        // the type name and the article code.
                        if (TextUtils.isEmpty(item.getLinkUrl())) {
                            return;
                        }
                        WebviewInfoActivity.start2ArticleDetail(context, item.getLinkUrl());
                        GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
                        extend.pbTypeName = mPbTypeName;
                        extend.articleCode = String.valueOf(item.getArticleCode());
                        trackClickWithExtend("DBYC503349", extend);
                    }
                });
            }
        }

    }

    public CommonXYDialog dialog;

    /**
     * Builds one ProductEvaluationItemLayout per product into the given container, each fixed at
     * 190 by 20 dp, and gives each a click handler for its own product.
     */
    public final void addRefContentView(LinearLayout llCommonQuoteContainer, List<PbEvaluationArticle.ProductListBean> refContentBeans, final long articleCode) {
        // Clearing first stops rows from earlier bindings of a recycled holder from piling up;
        // without it each rebind would append another copy of the product list.
        llCommonQuoteContainer.removeAllViews();           //  首先清空
        for (int i = 0; i < refContentBeans.size(); i++) {
            //  添加布局
            ProductEvaluationItemLayout item = new ProductEvaluationItemLayout(context);
            final PbEvaluationArticle.ProductListBean refContentBean = refContentBeans.get(i);
            item.setData(refContentBean);

            //  设置LayoutParam
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                    ScreenUtils.dip2px(context, 190f),
                    ScreenUtils.dip2px(context, 20f)
            );

            //  底部间距
            if (i == refContentBeans.size() - 1) {
                // The last row gets no bottom margin and every other row gets 10 dp, so three
                // products get margins of 10, 10 and 0 dp and space appears only between rows.
                layoutParam.bottomMargin = Utils.dip2px(context, 0);
            } else {
                layoutParam.bottomMargin = Utils.dip2px(context, 10f);
            }

            item.setLayoutParams(layoutParam);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //  跳转到详情页面

                    if (refContentBean.getPbId() == 0) {
                        // A product id of 0 leads to the consult dialog instead of the detail
                        // page, and that path logs no click event.
                        showDialog(refContentBean);
                    } else {
                        // A non-zero id opens the detail page chosen by product type, then logs
                        // the click with the type name, product name and id.
                        RouterUtils.gotoProductDetailByPbType(context, refContentBean.getPbType(), refContentBean.getPbId());

                        GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
                        extend.pbTypeName = mPbTypeName;
                        extend.pbName = refContentBean.getPbName();
                        extend.pbId = String.valueOf(refContentBean.getPbId());
                        trackClickWithExtend("DBYC495765", extend);
                    }

                }
            });
            llCommonQuoteContainer.addView(item);
        }
    }

    /**
     * A new dialog is built only when none exists or the previous one is no longer showing, so
     * repeated taps while it is open do not stack dialogs. The left button only dismisses; the
     * right one dismisses and then routes using the product's type and id.
     */
    public final void showDialog(final PbEvaluationArticle.ProductListBean productListBean) {
        if (dialog == null || !dialog.isShowing()) {
            dialog = new CommonXYDialog(getContext());
            dialog.setContentStr(getContext().getString(R.string.info_goto_consult));
            dialog.setCancelStr(getContext().getString(R.string.prompt_i_cancel));
            dialog.setSureStr("咨询客服");
            dialog.setOnClickListener(new CommonXYDialog.OnDialogClickListener() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    RouterUtils.gotoProductDetailByPbType(getContext(), productListBean.getPbType(), productListBean.getPbId());
                }
            });
            dialog.show();
        }
    }

    public final void trackClickWithExtend(String eventId, GetTrackCommon4CParam.Extend extend) {
        // Every click event from this adapter passes through here, paired with the page name
        // captured in the constructor.
        TrackXYCommon4CManager.trackClick(getContext(), eventId, pageName, extend);
    }
}
