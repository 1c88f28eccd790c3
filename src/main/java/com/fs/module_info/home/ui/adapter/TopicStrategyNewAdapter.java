/*
 * Shows a topic's strategies as groups, where each StrategyData gives a header and its article
 * list gives the child rows; no group has a footer. A strategy whose code is -1 uses the shared
 * empty layout as its header and shows its name there, while the others show the name and an
 * "n/total" position. A child row shows one article or video with its read count and opens the
 * article page or the video page when tapped. The last child of a group offers a load-more control
 * while fewer articles are held than getOnlineArticleNum. That control requests the next page
 * through ProductApi, appends the result to the group's list and redraws, and the page counter in
 * StrategyData steps back after an empty result or a failure.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.Utils;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.ProductVideoActivity;
import com.fs.module_info.home.ui.TopicDetailNewActivity;
import com.fs.module_info.home.ui.WebviewInfoActivity;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.StrategyArticleListData;
import com.fs.module_info.network.info.StrategyData;
import com.fs.module_info.util.DataFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题方案列表,按方案分组展示文章和视频
 */
public class TopicStrategyNewAdapter extends GroupedCommonBaseRecyclerViewAdapter {
    /**
     * Replaced wholesale by setGroups; getGroupCount treats null as no groups.
     */
    public List<StrategyData> mGroups;

    public TopicStrategyNewAdapter(Context mContext, String topicCode) {
        super(mContext);
        this.mContext = mContext;
        mGroups = new ArrayList<>();
        if (mContext instanceof CommonBaseEventActivity) {
            ((TopicDetailNewActivity) (this.mContext)).getPageName();
        }
    }

    /**
     * The list is stored by reference, so load-more later appends into the caller's StrategyData
     * objects.
     */
    public void setGroups(List<StrategyData> groups) {
        this.mGroups = groups;
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        // A null list shows nothing.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        StrategyData entry = mGroups.get(groupPosition);
        // A null or empty article list gives zero children, so the group shows only its header.
        return Utils.isEmptyList(entry.getArticleList()) ? 0 : entry.getArticleList().size();
    }

    /**
     * @return true if the layout is shown on the top of the children of the same group;
     * otherwise, false.
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has a header, which serves both as the strategy title and as the -1 entry's
        // message.
        return true;
    }

    /**
     * @return true if the layout is shown on the bottom of the children of the same group.
     */
    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int groupPosition, int viewType) {
        // The bind repeats this -1 test because the two header layouts carry different view ids.
        return mGroups.get(groupPosition).getStrategyCode() == -1 ? R.layout.view_empty_common : R.layout.item_strategy_list_group;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return -1;
    }

    @Override
    public int getChildLayout(int groupPosition, int childPosition) {
        return R.layout.item_strategy_list_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        StrategyData parent = mGroups.get(groupPosition);
        if (parent.getStrategyCode() == -1) {
            TextView tvEmpty = holder.get(R.id.text_view);
            tvEmpty.setText(parent.getName());
        } else {
            TextView tvStrategy = holder.get(R.id.tv_strategy);
            TextView tvTotal = holder.get(R.id.tv_total);
            TextView tvPosition = holder.get(R.id.tv_position);
            tvStrategy.setText(parent.getName());
            // groupPosition starts at 0, so with four groups the third reads "3" and "/4"; the
            // total counts every group, including any -1 entry.
            tvPosition.setText(String.valueOf(groupPosition + 1));
            tvTotal.setText("/" + mGroups.size());
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder,
                                       int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition,
                                      int childPosition) {
        LinearLayout layoutContent = holder.get(R.id.ll_content);
        TextView tvArticleName = holder.get(R.id.tv_article_name);
        TextView tvContentType = holder.get(R.id.tv_content_type);
        TextView tvReadNum = holder.get(R.id.tv_read_num);
        TextView tvLoad = holder.get(R.id.tv_load);
        View line = holder.get(R.id.line);
        ImageView ivVideo = holder.get(R.id.iv_video);

        StrategyData parent = mGroups.get(groupPosition);
        StrategyData.ArticleListBean child = parent.getArticleList().get(childPosition);

        tvArticleName.setText(child.getArticleName());

        // Type 1 is shown as an article and type 2 as a video; other values leave the icon, label
        // and count views untouched.
        if (child.getContentType() == 1) {
            ivVideo.setVisibility(View.INVISIBLE);
            tvContentType.setText("文章");
            tvReadNum.setText(DataFormatUtil.pvFormat(child.getReadNum()).concat(" 阅读"));
        } else if (child.getContentType() == 2) {
            ivVideo.setVisibility(View.VISIBLE);
            tvContentType.setText("视频");
            tvReadNum.setText(DataFormatUtil.pvFormat(child.getReadNum()).concat(" 播放"));
        }

        // The click handler captures this bind's child and parent.
        layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (child.getContentType() == 1) {
                    // An article with an empty link does nothing on tap.
                    if (TextUtils.isEmpty(child.getLinkUrl()))
                        return;
                    WebviewInfoActivity.start2ArticleDetail(TopicStrategyNewAdapter.this.mContext, child.getLinkUrl());
                } else if (child.getContentType() == 2) {
                    // The video page receives the article code and the strategy code as strings.
                    ProductVideoActivity.start(TopicStrategyNewAdapter.this.mContext, String.valueOf(child.getArticleCode()), String.valueOf(parent.getStrategyCode()));
                }
            }
        });

        // Only the group's last row can show the load-more control; every other row shows the
        // divider.
        boolean isLast = (childPosition == parent.getArticleList().size() - 1);
        if (isLast) {
            // With 5 articles held and 12 online the control shows; at 12 of 12 the divider shows
            // instead.
            if (parent.getArticleList().size() >= parent.getOnlineArticleNum()) {
                line.setVisibility(View.VISIBLE);
                tvLoad.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.GONE);
                tvLoad.setVisibility(View.VISIBLE);
                tvLoad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is closed in the callbacks below.
                        CommonProgressDialog.show(TopicStrategyNewAdapter.this.mContext, true);
                        // The counter moves forward before the request: from page 1 this asks for
                        // page 2, and a failure brings the counter back to 1.
                        int curLoadPage = parent.getCurrentLoadPage() + 1; //预加载第n次
                        parent.setCurrentLoadPage(curLoadPage);
                        ProductApi.newInstance().laodMoreStrategyArticleList(parent.getStrategyCode(), curLoadPage, new OnRequestListener() {
                            @Override
                            public void onSuccess(int requestCode, int requestId, Object data) {
                                // Only requestCode 158 closes the dialog and applies the result. Other
                                // codes leave the list and the page number as they are.
                                if (requestCode == 158) {
                                    CommonProgressDialog.close();
                                    StrategyArticleListData result = (StrategyArticleListData) data;
                                    // An empty or null page means nothing more came back.
                                    if (Utils.isEmptyList(result)) {
                                        // 没有更多数据,页码回退
                                        int curLoadPage = parent.getCurrentLoadPage() - 1;
                                        parent.setCurrentLoadPage(curLoadPage);
                                        // The flag is set on the last article row that was shown,
                                        // not on the strategy.
                                        child.setLastPage(true);
                                    } else {
                                        // Appending to the group's own list gives more children on
                                        // the next bind, which moves the control to the new last
                                        // row, or swaps it for the divider once the held count
                                        // reaches the online count.
                                        parent.getArticleList().addAll(result);
                                    }
                                    notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                                // Unlike onSuccess, this closes the dialog and rolls the page back
                                // whatever the request code is.
                                CommonProgressDialog.close();
                                // 请求失败,页码回退
                                int curLoadPage = parent.getCurrentLoadPage() - 1;
                                parent.setCurrentLoadPage(curLoadPage);
                            }
                        });
                    }
                });
            }
        } else {
            // Rows that are not last always show the divider and hide the load control, which
            // clears any state left from a reused view.
            line.setVisibility(View.VISIBLE);
            tvLoad.setVisibility(View.GONE);
        }
    }

}
