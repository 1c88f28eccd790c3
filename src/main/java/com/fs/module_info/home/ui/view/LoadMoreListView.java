/*
 * Plain-list form of the same mechanism. A footer hidden by negative padding appears when a scroll
 * settles at the last row, and it calls onLoadMore once until loadMoreFinished. The scroll
 * listener also reports how much of the first row is visible to the head observer. There is no
 * outer scroll listener and no group handling.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.fs.module_info.R;

public class LoadMoreListView extends ListView {
	public OnLoadMoreListener listener;
	/**
	 * Blocks repeated load calls; only loadMoreFinished resets it inside this class.
	 */
	public boolean isLoadMore = false;
	public View footer;
	public int measuredHeight;
	public OnHeadInVisbleListener obsever;

	public LoadMoreListView(Context context) {
		this(context, null);
	}

	public LoadMoreListView(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}

	public LoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr){
		super(context, attrs, defStyleAttr);
		initFooter();
	}

	public final void initFooter() {
		// 加载中状态-加载中布局
		footer = View.inflate(getContext(), R.layout.refresh_footer, null);

		// 把加载中状态-加载中状态的控件, 测量成宽高
		footer.measure(0, 0);
		// Its negative is reused as the hidden padding in both initFooter and loadMoreFinished.
		measuredHeight = footer.getMeasuredHeight();

		// 隐藏加载状态分页器的view
		footer.setPadding(0, -measuredHeight, 0, 0);

		// 给listview添加尾部view
		addFooterView(footer);

		// 监听listview中状态的改变(静止, 触摸滑动, 惯性滑动)
		setOnScrollListener(new LoadMoreScrollListener());
	}

	public void setOnLoadMoreListener(OnLoadMoreListener listener) {
		this.listener = listener;
	}

	/**
	 * The caller must call this after each load; otherwise isLoadMore stays true and no later load
	 * is triggered.
	 */
	public void loadMoreFinished(){
		// 状态之 还原隐藏
		footer.setPadding(0, -measuredHeight, 0, 0);
		isLoadMore = false;
	}

	public void setLoadMoreColor(int resId){
		footer.setBackgroundColor(getResources().getColor(resId));
	}

	public interface OnLoadMoreListener{
		void onLoadMore();
	}

	public interface OnHeadInVisbleListener{
		// 头部部分可见
		void onFirstBeginVisble(float visbleHeight, float totalHeight);

		// 头部完全可见
		void onFirstTotalVisible();

		// 头部部分不可见
		void onFirstBeginInvisble(float visbleHeight, float totalHeight);

		// 头部完全不可见
		void onFirstTotalInvisible();

		// 头部不可见的剩余高度(停止状态)
		void onFirstInvisibleIdle(float InvisbleHeight);
	}

	public class LoadMoreScrollListener implements AbsListView.OnScrollListener{

		/**
		 * Starts at 0, the top of an unscrolled first row, so the first upward scroll is reported
		 * as shrinking.
		 */
		public float lastScrollY = 0.0f;

		private LoadMoreScrollListener() {}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState/* 闲置 */
					|| AbsListView.OnScrollListener.SCROLL_STATE_FLING == scrollState/* 惯性滑动 */) {
				// Without a load-more listener this returns early, skipping the head-visibility
				// callbacks as well.
				if(listener==null)
					return;
				//当到底的时候，加载更多
				if ((getLastVisiblePosition() == getCount() - 1) && !isLoadMore) {
					// The footer is the adapter's last row, so this runs when it becomes visible.
					isLoadMore = true;

					// 状态之:显示加载...
					footer.setPadding(0, 0, 0, 0);

					// 显示的数据集合移动到较下部
					setSelection(getCount());

					if(listener!=null)
						listener.onLoadMore();
				}
				//顶部是否可见
				View rootView = getChildAt(0);
				if(rootView!=null) {
					// rootView 为当前可见的第一个view
					float itemHeight = rootView.getHeight();//当前view的高;
					// Visible part = top + height; a 120px row with top -40 reports 80.
					float topHeight = rootView.getTop();//当前Item顶部到Listview顶部距离;
					//头部完全可见
					if (getFirstVisiblePosition() == 0 && rootView.getTop() >= 0) {
						if(obsever!=null)
							obsever.onFirstTotalVisible();
					} else {// 剩余部分
						if(obsever!=null)
							obsever.onFirstInvisibleIdle(topHeight  + itemHeight);//拿到剩余部分的(不可见)的;
					}
				}
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			//顶部是否可见
			View rootView = getChildAt(0);
			if(rootView!=null) {
				float itemHeight = rootView.getHeight();//当前view的高
				if (getFirstVisiblePosition() == 0) {
					float curTopHeight = rootView.getTop();//当前Item顶部到Listview顶部距离
					float tmpLastScrollY = lastScrollY;
					// A more negative top than last time means the row is moving up; a less
					// negative top means it is coming back down.
					if (-curTopHeight/*当前头部还剩余不可见的部分*/ > -tmpLastScrollY/*上次头不可见的高*/) {
						if(obsever!=null)//收缩中
							obsever.onFirstBeginInvisble(curTopHeight + itemHeight, itemHeight);
					} else if (-curTopHeight < -tmpLastScrollY) {//展开中
						if(obsever!=null)
							obsever.onFirstBeginVisble(curTopHeight + itemHeight, itemHeight);
					}
					lastScrollY = curTopHeight;//保存 往下顶部距离;

				} else {//头部全部隐藏
					if(obsever!=null)
						obsever.onFirstTotalInvisible();
				}
			}
		}
	}

	public void setOnHeadInVisbleListener(OnHeadInVisbleListener obsever){
		this.obsever = obsever;
	}
}
