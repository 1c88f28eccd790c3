/*
 * Feeds a home-page RecyclerView with two stacked sources: first the cards in data, each drawn by
 * a holder chosen from its card type, then an optional case section built from caseData.
 * getItemCount lays out the rows and sets hasNoMoreItem. getItemViewType and onBindViewHolder then
 * read that flag to find the trailing no-more row, so all three must agree on the same position
 * arithmetic. refreshData installs new cards and clears the case section, and switchCaseData or
 * refreshCaseData attach it again. updateNotice rotates the notice card, and setBannerAutoPlay
 * drives the banner view captured during binding.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fs.module_info.R;
import com.fs.module_info.common.viewholder.NullViewHolder;
import com.fs.module_info.common.viewholder.SingleImageViewHolder;
import com.fs.module_info.home.ui.interfaces.OnHomeCardClickListener;
import com.fs.module_info.home.ui.viewholder.HomeCardBannerHolder;
import com.fs.module_info.home.viewholder.HomeCardCaseContentViewHolder;
import com.fs.module_info.home.viewholder.HomeCardCaseHeaderViewHolder;
import com.fs.module_info.home.viewholder.HomeCardGuidelineViewHolder;
import com.fs.module_info.home.viewholder.HomeCardLoadStateViewHolder;
import com.fs.module_info.home.viewholder.HomeHorizontalScrollViewHolder;
import com.fs.module_info.home.viewholder.HomeNoticeViewHolder;
import com.fs.module_info.home.viewholder.HomeRedPackageViewHolder;
import com.fs.module_info.home.viewholder.HomeToolsGridViewHolder;
import com.fs.module_info.home.viewholder.HomeToolsOneLineViewHolder;
import com.fs.module_info.home.viewholder.HomeToolsThreeLineViewHolder;
import com.fs.module_info.home.viewholder.HomeVerticalScroll2ViewHolder;
import com.fs.module_info.home.viewholder.HomeVerticalScrollViewHolder;
import com.fs.module_info.network.info.home.HomeCardCaseInfo;
import com.fs.module_info.network.info.home.HomeCardCaseListData;
import com.fs.module_info.network.info.home.HomeCardInfoV1;
import com.fs.module_info.network.info.home.HomeCardV1ListData;
import com.youth.banner.Banner;

public class HomeContentAdapter extends RecyclerView.Adapter {

    /**
     * Card view types are the ints that each card in data reports from getCardType, so these
     * values must stay in step with that data.
     */
    public static final int TYPE_CARD_BANNER = 0;
    public static final int TYPE_CARD_NOTICE = 1;
    public static final int TYPE_CARD_TOOL_ONE_LINE = 2;
    public static final int TYPE_CARD_TOOL_TWO_LINE = 3;
    public static final int TYPE_CARD_LIST_HORIZONT = 4;
    public static final int TYPE_CARD_LIST_VERTICAL = 5;
    public static final int TYPE_CARD_LIST_VERTICAL_AD = 6;
    public static final int TYPE_CARD_TOOL_THREE_LINE = 7;
    public static final int TYPE_CARD_CONSULT_GUIDE = 8;
    public static final int TYPE_CARD_RED_PACKAGE = 9;
    /**
     * Case-section types start at 100 and the private row states at 200, so they cannot clash with
     * the card types 0 to 9.
     */
    public static final int TYPE_CASE_HEADER = 100;
    public static final int TYPE_CASE_CONTENT = 101;

    private static final int TYPE_NULL_DATA = 201;
    private static final int TYPE_CASE_LOAD_MORE = 200;


    public LayoutInflater inflater;

    public OnHomeCardClickListener listener;

    /**
     * Banner view of the most recently bound banner card. It is null until one is bound, and until
     * then setBannerAutoPlay only records the flag.
     */
    public Banner banner;

    public HomeCardV1ListData data;   // 主数据来源

    public HomeCardCaseListData caseData;     // 客户数据来源

    /**
     * Which detail of the notice card at position 1 is shown. updateNotice advances it and
     * refreshData resets it.
     */
    public int currentNoticeIndex = 0;

    public boolean isBannerAutoPlay = true;

    /**
     * Recomputed on every getItemCount call. It is true when the last row is the trailing no-more
     * item.
     */
    public boolean hasNoMoreItem;

    /**
     * Decides whether the case section has a header and case rows, or only the single trailing
     * item.
     */
    public boolean hasCase; //是否盘客

    public OnGuidelineCardClickListener guidelineCardClickListener;

    public OnCaseCardClickListener caseListener;

    /**
     * The inflater is taken from the context once, and every holder is inflated through it.
     */
    public HomeContentAdapter(Context context, OnHomeCardClickListener listener,
                              OnGuidelineCardClickListener guidelineCardClickListener, OnCaseCardClickListener caseListener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.guidelineCardClickListener = guidelineCardClickListener;
        this.caseListener = caseListener;
    }

    /**
     * Acts only when data has at least two cards and the second is a notice card. It steps the
     * index cyclically through that card's details: with 3 details it goes 0, 1, 2, then back to
     * 0, and with 0 details it stays at 0. notifyItemChanged(1) rebinds only that row, so the
     * notice holder receives the new index.
     */
    public void updateNotice() {
        // 目前只有第2个是顾问公告，后面如果有改动，需要调整
        if (data != null && data.size() > 1 && data.get(1).getCardType() == TYPE_CARD_NOTICE) {
            int detailCount = data.get(1).getDetails().size();
            if (currentNoticeIndex < detailCount - 1) {
                currentNoticeIndex += 1;
            } else {
                currentNoticeIndex = 0;
            }
            notifyItemChanged(1);
        }
    }

    public void setBannerAutoPlay(boolean autoPlay) {
        // The method returns early when the flag already matches, so repeated calls do not start
        // or stop the banner again.
        if (isBannerAutoPlay != autoPlay) {
            isBannerAutoPlay = autoPlay;
            try {
                if (banner != null) {
                    if (autoPlay) {
                        banner.startAutoPlay();
                    } else {
                        banner.stopAutoPlay();
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Clearing caseData makes getItemCount return only the card count until case data is attached
     * again. The notice restarts at its first detail.
     */
    public void refreshData(HomeCardV1ListData data) {
        currentNoticeIndex = 0;
        this.data = data;
        caseData = null;
        notifyDataSetChanged();
    }

    /**
     * Keeps the current hasCase value. refreshCaseData, by contrast, also sets whether case rows
     * are shown.
     */
    public void switchCaseData(HomeCardCaseListData caseData) {
        this.caseData = caseData;
        notifyDataSetChanged();
    }

    public void refreshCaseData(HomeCardCaseListData caseData,boolean hasCase) {
        this.hasCase = hasCase;
        this.caseData = caseData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reset first, so a layout with no trailing row never keeps a stale true from an earlier
        // call.
        hasNoMoreItem = false;
        if (data != null && data.size() > 0) {
            int count = data.size();
            if (caseData == null) {
                return count;
            } else {
                // Example with 5 cards, 3 cases and isNoMore true: 5 + 1 header + 3 cases + 1
                // trailing row = 10 rows. Positions 0-4 are cards, 5 is the header, 6-8 are cases
                // and 9 is the trailing row.
                if (hasCase) {
                    // 表头
                    count += 1;
                    // With no cases, one slot is still reserved after the header for the
                    // load-state view.
                    if (caseData.size() > 0) {
                        // 客户
                        count += caseData.size();
                    } else {
                        // 空状态
                        count += 1;
                    }

                    if (caseData == null || caseData.isNoMore()) {
                        hasNoMoreItem = true;
                        // 加载完成
                        count += 1;
                    }
                } else {
                    // No header is counted in this branch. The single extra row, at position
                    // data.size(), is the trailing no-more item.
                    hasNoMoreItem = true;
                    // 空状态
                    count += 1;
                }

                return count;
            }
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // hasNoMoreItem is read before getItemCount runs again, so this check relies on the value
        // set by an earlier getItemCount call.
        if (hasNoMoreItem && position == getItemCount() - 1) {
            return TYPE_CASE_LOAD_MORE;
        }

        int dataSize = data.size();
        if (position < dataSize) {
            // A card type outside the known constants reaches the default branch of
            // onCreateViewHolder and gets an empty holder.
            return data.get(position).getCardType();
        } else if (position == dataSize) {
            return TYPE_CASE_HEADER;
        } else {
            // Every position after the header uses this same test. When the first load was empty
            // or failed, the single reserved slot therefore becomes the load-state row.
            if (caseData.isFirstLoadEmpty() || caseData.isFirstLoadFailed()) {
                return TYPE_NULL_DATA;
            } else {
                return TYPE_CASE_CONTENT;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CARD_BANNER:
                return new HomeCardBannerHolder(inflater.inflate(R.layout.item_info_home_card_banner, parent, false));
            case TYPE_CARD_NOTICE:
                return new HomeNoticeViewHolder(inflater.inflate(R.layout.item_info_home_notice, parent, false));
            case TYPE_CARD_TOOL_ONE_LINE:
                return new HomeToolsOneLineViewHolder(inflater.inflate(R.layout.item_info_home_tools_one_line, parent, false));
            case TYPE_CARD_TOOL_TWO_LINE:
                return new HomeToolsThreeLineViewHolder(inflater.inflate(R.layout.item_info_home_tools_three_line, parent, false));
            case TYPE_CARD_LIST_HORIZONT:
                // The horizontal and both vertical list types share one recycler layout and differ
                // only in their holder class.
                return new HomeHorizontalScrollViewHolder(inflater.inflate(R.layout.item_info_home_recycler_view, parent, false));
            case TYPE_CARD_LIST_VERTICAL:
                return new HomeVerticalScrollViewHolder(inflater.inflate(R.layout.item_info_home_recycler_view, parent, false));
            case TYPE_CARD_LIST_VERTICAL_AD:
                return new HomeVerticalScroll2ViewHolder(inflater.inflate(R.layout.item_info_home_recycler_view, parent, false));
            case TYPE_CARD_TOOL_THREE_LINE:
                return new HomeToolsGridViewHolder(inflater.inflate(R.layout.item_info_home_card_grid_tools, parent, false));
            case TYPE_CARD_CONSULT_GUIDE: {
                return new HomeCardGuidelineViewHolder(inflater.inflate(R.layout.item_info_home_card_guideline, parent, false));
            }
            case TYPE_CARD_RED_PACKAGE: {
                return new HomeRedPackageViewHolder(inflater.inflate(R.layout.item_info_home_red_package, parent, false));
            }
            case TYPE_CASE_HEADER:
                return new HomeCardCaseHeaderViewHolder(inflater.inflate(R.layout.item_info_home_card_case_header, parent, false));
            case TYPE_CASE_CONTENT:
                return new HomeCardCaseContentViewHolder(inflater.inflate(R.layout.item_info_home_card_case_content, parent, false));
            case TYPE_NULL_DATA:
                return new HomeCardLoadStateViewHolder(inflater.inflate(R.layout.item_info_home_card_load_state, parent, false));
            case TYPE_CASE_LOAD_MORE:
                return new SingleImageViewHolder(inflater.inflate(R.layout.item_info_single_image, parent, false));
            default:
                return new NullViewHolder(inflater.inflate(R.layout.item_info_null, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (hasNoMoreItem && position == getItemCount() - 1) {
            // 没有更多的视图无需绑定
            return;
        }

        // Case-section holders are handled before data.get(position), because their positions are
        // at or beyond data.size() and would be out of range for the card list.
        if (holder instanceof HomeCardCaseHeaderViewHolder) {
            ((HomeCardCaseHeaderViewHolder) holder).updateData(caseData.getCaseTypeIndex(), caseData.getMemberNum(), caseListener);
            return;
        }

        if (holder instanceof HomeCardCaseContentViewHolder) {
            // Subtracts the cards and the header. With 5 cards, position 6 maps to case 0 and
            // position 8 to case 2.
            int caseIndex = position - data.size() - 1;
            HomeCardCaseInfo item = caseData.get(caseIndex);
            ((HomeCardCaseContentViewHolder) holder).updateData(item, caseIndex, caseListener);
            return;
        }

        if (holder instanceof HomeCardLoadStateViewHolder) {
            ((HomeCardLoadStateViewHolder) holder).updateData(caseData.isFirstLoadEmpty(), caseListener);
            return;
        }

        // Only rows below data.size() reach this point. Every card holder gets the card listener
        // except the guideline holder, which gets guidelineCardClickListener.
        HomeCardInfoV1 info = data.get(position);

        if (holder instanceof HomeCardBannerHolder) {
            ((HomeCardBannerHolder) holder).updateData(info, position, listener);
            // Keeps the bound banner so setBannerAutoPlay can start or stop it later. A later bind
            // of another banner holder replaces it.
            banner = ((HomeCardBannerHolder) holder).getBannerView();
        } else if (holder instanceof HomeNoticeViewHolder) {
            ((HomeNoticeViewHolder) holder).updateData(info, currentNoticeIndex, position, listener);
        } else if (holder instanceof HomeToolsOneLineViewHolder) {
            ((HomeToolsOneLineViewHolder) holder).updateData(info, position, listener);
        } else if (holder instanceof HomeToolsThreeLineViewHolder) {
            ((HomeToolsThreeLineViewHolder) holder).updateData(info, position, listener);
        } else if (holder instanceof HomeHorizontalScrollViewHolder) {
            ((HomeHorizontalScrollViewHolder) holder).updateData(info, position, listener);
        } else if (holder instanceof HomeVerticalScrollViewHolder) {
            ((HomeVerticalScrollViewHolder) holder).updateData(info, position, listener);
        } else if (holder instanceof HomeVerticalScroll2ViewHolder) {
            ((HomeVerticalScroll2ViewHolder) holder).updateData(info, position, listener);
        } else if (holder instanceof HomeToolsGridViewHolder) {
            ((HomeToolsGridViewHolder) holder).updateData(info, position, listener);
        } else if (holder instanceof HomeCardGuidelineViewHolder) {
            ((HomeCardGuidelineViewHolder) holder).updateData(info, position, guidelineCardClickListener);
        } else if (holder instanceof HomeRedPackageViewHolder) {
            ((HomeRedPackageViewHolder) holder).updateData(info, position, listener);
        }
    }

    /**
     * Callbacks handed only to the guideline card holder.
     */
    public interface OnGuidelineCardClickListener {
        void onFirstCategoryTabClick(int position);

        void onMoreClick();

        void onArticleClick(View view, HomeCardInfoV1.ElementInfo info, int position);
    }

    /**
     * Callbacks shared by the case header, the case rows and the load-state row.
     */
    public interface OnCaseCardClickListener {

        void onAddMemberClick();

        void onCaseTabClick(int position);

        void onCaseItemClick(HomeCardCaseInfo data, int position);

        void onReloadCaseData();
    }
}
