/*
 * Binds a question's reply list, where an item whose questionCode is -1 becomes a one-line
 * placeholder row and every other item becomes a full reply row. A reply row shows the author,
 * time, text, attachment thumbnails, quoted references, a like toggle and a more menu. The like
 * toggle and the delete action call ProductApi. On a handled success they change the same
 * QaReplyData object and call notifyDataSetChanged, so the change shows on the next bind. Both
 * actions need a stored author token first, or they open login instead. The more menu offers
 * delete when the stored user number matches the reply's user id, and report otherwise.
 */
package com.fs.module_info.home.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.DateUtil;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.util.Utils;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.manager.LoginManager;
import com.fs.module_info.R;
import com.fs.module_info.RouterUtils;
import com.fs.module_info.home.ui.ProductVideoActivity;
import com.fs.module_info.home.ui.ReportActivity;
import com.fs.module_info.home.ui.WebviewInfoActivity;
import com.fs.module_info.home.ui.album.AlbumEditActivity;
import com.fs.module_info.home.ui.view.CommonPopuDialog;
import com.fs.module_info.home.ui.view.QuestionQuoteLayout;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.QaReplyData;
import com.fs.module_info.network.info.RefContentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Items, the current position and the context come from MCommonAdapter. convert reads them through
 * getPositon(), getCount() and getmContext().
 */
public class QuestionDetailListAdapter extends MCommonAdapter<QaReplyData> {

    public Context context;

    public QuestionDetailListAdapter(Context context, List<QaReplyData> datas, String pageName2) {
        // The two layouts map one-to-one onto view types 0 and 1. getViewTypeCount must stay 2 so
        // that both returned types fall inside the declared count.
        super(context, datas, new MultiItemTypeSupport<QaReplyData>() {
            @Override
            public int getLayoutId(int position, QaReplyData qaReplyData) {
                if (qaReplyData.getQuestionCode() == -1) {
                    return R.layout.view_empty_common;
                }
                return R.layout.item_question_detail_reply;
            }

            @Override
            public int getItemViewType(int position, QaReplyData qaReplyData) {
                if (qaReplyData.getQuestionCode() == -1) {
                    return 0;
                }
                return 1;
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }
        });
        // The context is cast to CommonBaseEventActivity, so it must be that activity type or
        // construction throws ClassCastException.
        this.context = context;
        ((CommonBaseEventActivity) context).getPageName();
    }

    @Override
    public void convert(MCommonViewHolder holder, final QaReplyData item) {
        // A placeholder row carries its message in the item's answer field, and only that text is
        // bound.
        if (getItemViewType(getPositon()) == 0) {
            TextView textView = holder.getView(R.id.text_view);
            textView.setText(item.getAnswer());
        } else {
            ImageView ivAvatar = holder.getView(R.id.iv_avatar);
            TextView tvKeFu = holder.getView(R.id.tv_kefu);
            TextView tvName = holder.getView(R.id.tv_name);
            TextView tvTime = holder.getView(R.id.tv_time);
            TextView tvReply = holder.getView(R.id.tv_reply);
            LinearLayout llPic = holder.getView(R.id.ll_pic);
            LinearLayout llQuote = holder.getView(R.id.ll_quote);
            ImageView ivMore = holder.getView(R.id.iv_more);
            ImageView ivLikeStatus = holder.getView(R.id.iv_like_status);
            TextView tvLikeNum = holder.getView(R.id.tv_like_num);
            tvName.setText(item.getNickname());
            // An empty time is set explicitly so that a recycled row never keeps the previous
            // item's time.
            if (!TextUtils.isEmpty(item.getAnswerTime())) {
                tvTime.setText(DateUtil.getTimeFormatText2(item.getAnswerTime()));
            } else {
                tvTime.setText("");
            }
            tvKeFu.setVisibility(item.isCustomerServiceReply() ? View.VISIBLE : View.GONE);
            // Rows are recycled, so both branches set the visibility of every optional view they
            // touch. A deleted reply keeps only the name, time, avatar and the fixed text.
            if (item.isDeleted()) {//该回答已被删除
                tvReply.setText("该回答已被删除");
                llPic.setVisibility(View.GONE);
                llQuote.setVisibility(View.GONE);
                tvLikeNum.setVisibility(View.GONE);
                ivLikeStatus.setVisibility(View.GONE);
                ivMore.setVisibility(View.GONE);
            } else {
                tvReply.setText(item.getAnswer());
                // INVISIBLE keeps the count's space in the layout when there are zero likes,
                // whereas GONE would collapse it.
                if (item.getLikeNum() > 0) {
                    tvLikeNum.setVisibility(View.VISIBLE);
                } else {
                    tvLikeNum.setVisibility(View.INVISIBLE);
                }
                ivLikeStatus.setVisibility(View.VISIBLE);
                ivMore.setVisibility(View.VISIBLE);
                if (Utils.isEmptyList(item.getAttachment())) {
                    llPic.setVisibility(View.GONE);
                } else {
                    llPic.setVisibility(View.VISIBLE);
                    // addPicView clears the container before adding, so rebinding does not stack
                    // old thumbnails.
                    addPicView(llPic, item.getAttachment());
                }
                if (Utils.isEmptyList(item.getRefContent())) {
                    llQuote.setVisibility(View.GONE);
                } else {
                    llQuote.setVisibility(View.VISIBLE);
                    addRefContentView(llQuote, item.getRefContent());
                }
                tvLikeNum.setText(String.valueOf(item.getLikeNum()));
                if (item.isLikeOrNot()) {
                    ivLikeStatus.setImageResource(R.drawable.ic_info_btn_like_repley);
                } else {
                    ivLikeStatus.setImageResource(R.drawable.ic_info_btn_unlike_reply);
                }
                // A new listener is set on each bind, so it always captures the item currently
                // shown in this row.
                ivLikeStatus.setOnClickListener(v -> praiseOrNOt(item));

                ivMore.setOnClickListener(new View.OnClickListener() {
                    // The dialog is held on the listener so that the delete success callback can
                    // dismiss the same dialog that was shown.
                    public CommonPopuDialog dialog;

                    @Override
                    public void onClick(View v) {
                        String tokenStr = CommonPreferences.getAuthorToken(context);
                        if (TextUtils.isEmpty(tokenStr)) {
                            LoginManager.startLoginActivity(context);
                            return;
                        }
                        String userNo = CommonPreferences.getUserNo4XY(getmContext());
                        // A matching user id means the reply belongs to the signed-in user and
                        // gets the delete menu. Any other reply gets the report menu.
                        if (userNo.equals(item.getUserId())) {//可删除
                            dialog = new CommonPopuDialog(context, "删除内容", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonProgressDialog.show(getmContext(), true);
                                    ProductApi.newInstance().delSelfAnswer(item.getAnswerCode(), new OnRequestListener() {

                                        @Override
                                        public void onSuccess(int requestCode, int requestId, Object tag) {
                                            CommonProgressDialog.close();
                                            // Only requestCode 146 counts as success. Any other code
                                            // closes the progress dialog with no message.
                                            if (requestCode == 146) {
                                                dialog.dismiss();
                                                ToastUtils.show("删除回复成功");
                                                // The item is kept in the list and only flagged, so
                                                // the refresh rebinds it into the deleted-state
                                                // branch above.
                                                item.setDeleted(true);
                                                notifyDataSetChanged();
                                            }
                                        }

                                        @Override
                                        public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                                            // On failure the popup stays open, so the user can
                                            // retry from it.
                                            CommonProgressDialog.close();
                                            ToastUtils.show("删除回复失败");
                                        }
                                    });
                                }
                            });
                            if (!dialog.isShowing()) {
                                dialog.show();
                            }

                        } else {//可举报
                            CommonPopuDialog reportDialog = new CommonPopuDialog(context, "举报内容", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The report screen gets a different trailing code depending
                                    // on whether the reply has attachments. The attachment list is
                                    // cast to ArrayList, so it must be one.
                                    if (Utils.isEmptyList(item.getAttachment())) {
                                        ReportActivity.start(getmContext(), item.getUserId(), item.getNickname(), item.getAnswer(), 18);
                                    } else {
                                        ReportActivity.start(getmContext(), item.getUserId(), item.getNickname(), item.getAnswer(), (ArrayList<String>) item.getAttachment(), 19);
                                    }
                                }
                            });
                            if (!reportDialog.isShowing()) {
                                reportDialog.show();
                            }

                        }
                    }
                });

            }

            // The avatar loads for deleted and normal rows alike, circle-cropped, with the default
            // avatar as both placeholder and error image.
            GlideAppUtil.displayImage(context, item.getHeadFile(), ivAvatar, new RequestOptions().placeholder(R.drawable.icon_default_avater_info).error(R.drawable.icon_default_avater_info).apply(RequestOptions.bitmapTransform(new CircleCrop())));

            View bottomLine = holder.getView(R.id.bottomLine);
            // Only the final row shows its bottom line. For example, with 5 items only position 4
            // shows it.
            if (getPositon() == (getCount() - 1)) {
                bottomLine.setVisibility(View.VISIBLE);
            } else {
                bottomLine.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 点赞或取消点赞
     */
    public final void praiseOrNOt(QaReplyData item) {
        // The token is read through the application instance, while login is started with the
        // adapter's context.
        String tokenStr = CommonPreferences.getAuthorToken(BaseApplication.getInstance());
        if (TextUtils.isEmpty(tokenStr)) {
            LoginManager.startLoginActivity(getmContext());
            return;
        }
        // The progress dialog opens before the request, and both callbacks close it.
        CommonProgressDialog.show(getmContext(), true);
        // The request sends the target state, which is the opposite of the item's current
        // isLikeOrNot.
        ProductApi.newInstance().praiseOrNot(item.getAnswerCode(), !item.isLikeOrNot(), new OnRequestListener() {


            @Override
            public void onSuccess(int requestCode, int requestId, Object tag) {
                CommonProgressDialog.close();
                // Only requestCode 147 changes local state. The count is adjusted while isLikeOrNot still
                // holds the old state, and the flag is flipped afterwards. For example, liked with
                // 5 becomes 4 and not liked.
                if (requestCode == 147) {
                    if (item.isLikeOrNot()) {
                        ToastUtils.show("取消点赞成功");
                        item.setLikeNum(item.getLikeNum() - 1);
                    } else {
                        ToastUtils.show("点赞成功");
                        item.setLikeNum(item.getLikeNum() + 1);
                    }
                    item.setLikeOrNot(!item.isLikeOrNot());
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                CommonProgressDialog.close();
                // A failure leaves the flag unchanged, so the current state still tells which
                // action failed.
                if (item.isLikeOrNot()) {
                    ToastUtils.show("取消点赞失败");
                } else {
                    ToastUtils.show("点赞失败");
                }
            }
        });
    }

    /**
     * Builds one 48dp square, center-cropped thumbnail per attachment URL, each with an 8dp right
     * margin.
     */
    public final void addPicView(LinearLayout llPic, List<String> attachment) {
        llPic.removeAllViews();
        for (int i = 0; i < attachment.size(); i++) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideAppUtil.displayImage(context, attachment.get(i), imageView,
                    new RequestOptions().placeholder(R.drawable.icon_default_avater_info).error(R.drawable.icon_default_avater_info));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utils.dip2px(context, 48), Utils.dip2px(context, 48));
            layoutParams.rightMargin = Utils.dip2px(context, 8);
            imageView.setLayoutParams(layoutParams);
            // The loop index is copied into an effectively final local so the click listener can
            // capture it.
            int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the album screen with the whole list and the tapped URL. mContext must
                    // be an Activity for the cast to succeed.
                    AlbumEditActivity.start((Activity) mContext, (ArrayList<String>) attachment, 4,
                            attachment.get(finalI), -1);
                }
            });
            llPic.addView(imageView);
        }
    }

    /**
     * Adds one full-width quote view per referenced item, each with a 10dp bottom margin, after
     * clearing the container.
     */
    public final void addRefContentView(LinearLayout llQuote, List<RefContentBean> refContentList) {
        llQuote.removeAllViews();
        for (int i = 0; i < refContentList.size(); i++) {
            QuestionQuoteLayout view = new QuestionQuoteLayout(context);
            RefContentBean refContentBean = refContentList.get(i);
            view.setData(refContentBean);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = Utils.dip2px(context, 10);
            view.setLayoutParams(params);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click routes by reference type. Types outside 1 to 3 fall through the
                    // switch, so tapping them does nothing.
                    switch (refContentBean.getType()) {
                        case 1://文章
                            WebviewInfoActivity.start2ArticleDetail(context, refContentBean.getLinkUrl());
                            break;
                        case 2://视频
                            ProductVideoActivity.start(context, String.valueOf(refContentBean.getRefContentCode()),"-1");
                            break;
                        case 3://产品
                            RouterUtils.gotoProductDetailByPbType(context, refContentBean.getPbType(), refContentBean.getRefContentCode());
                            break;
                    }
                }
            });
            llQuote.addView(view);
        }
    }
}
