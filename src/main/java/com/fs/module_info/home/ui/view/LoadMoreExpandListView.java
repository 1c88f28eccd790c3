/*
 * Adds a load-more footer to an expandable list. The footer is hidden by a negative top padding
 * equal to its own measured height, and it is shown when a scroll settles with the footer row in
 * view. At that point the load-more listener fires, and it does not fire again until
 * loadMoreFinished hides the footer and clears the flag. The same scroll listener also tells the
 * head observer how much of the first visible row is showing, and passes state changes and some
 * scroll events on to an optional outer listener. Group clicks are consumed, and
 * smoothScrollToPositionFromTop turns a group index and a child index into one flat row position.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

import com.fs.module_info.R;

public class LoadMoreExpandListView extends ExpandableListView {
	public OnLoadMoreListener listener;
	public OnListViewScrollListener onListviewScrollListener;
	/**
	 * Set when a load starts and cleared by loadMoreFinished; while it is true, reaching the
	 * bottom again does not call onLoadMore.
	 */
	public boolean isLoadMore = false;
	public View footer;
	/**
	 * Natural footer height from initFooter; its negative is used as the top padding that hides
	 * the footer.
	 */
	public int measuredHeight;
	public OnHeadInVisbleListener obsever;

	public LoadMoreExpandListView(Context context) {
		this(context, null);
	}

	public LoadMoreExpandListView(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}

	public LoadMoreExpandListView(Context context, AttributeSet attrs, int defStyleAttr){
		super(context, attrs, defStyleAttr);
		initFooter();

		setOnGroupClickListener(new OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// Returning true consumes the click, so the list never expands or collapses a
				// group when it is tapped.
				return true;
			}
		});
	}

	public final void initFooter() {
		footer = View.inflate(getContext(), R.layout.refresh_footer, null);

		// A spec of 0 is UNSPECIFIED, so the footer reports its natural height even though it is
		// not attached yet.
		footer.measure(0, 0);
		measuredHeight = footer.getMeasuredHeight();

		// A top padding of minus the full height hides the footer; for example, a 60px footer gets
		// padding -60 and takes no visible space.
		footer.setPadding(0, -measuredHeight, 0, 0);

		addFooterView(footer);

		// 监听listview中状态的改变(静止, 触摸滑动, 惯性滑动)
		setOnScrollListener(new LoadMoreScrollListener());
	}

	public void setOnLoadMoreListener(OnLoadMoreListener listener) {
		this.listener = listener;
	}

	public void setOnListviewScrollListener(OnListViewScrollListener onListviewScrollListener) {
		this.onListviewScrollListener = onListviewScrollListener;
	}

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

	public interface OnListViewScrollListener{
		void onScrollStateChanged(AbsListView view, int scrollState);
		void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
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

		public float lastScrollY = 0;
		public int lastVisibleItemPosition = 0;

		private LoadMoreScrollListener() {}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// Only idle and fling states are checked here; the touch-scroll state goes only to the
			// outer listener.
			if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState/* 闲置 */
					|| AbsListView.OnScrollListener.SCROLL_STATE_FLING == scrollState/* 惯性滑动 */) {
				// With no load-more listener the method returns here, so the head observer and the
				// outer listener also get no idle or fling state change.
				if(listener==null)
					return;
				//当到底的时候，加载更多
				if ((getLastVisiblePosition() == getCount() - 1) && !isLoadMore) {
					// getCount includes the footer row, so this branch runs once the footer is the
					// last visible row.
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
					// The first child's top is negative once it scrolls up, so top + height is the
					// part still showing; for example, a 200px row with top -150 reports 50.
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

			if(onListviewScrollListener !=null)
				onListviewScrollListener.onScrollStateChanged(view, scrollState);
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
					// Compares negated tops with the previous top: if the top moves up from -20 to
					// -50, the head is shrinking and onFirstBeginInvisble gets 150 of 200; if it
					// moves down, onFirstBeginVisble is called; an equal top reports nothing.
					if (-curTopHeight/*当前头部还剩余不可见的部分*/ > -tmpLastScrollY/*上次头不可见的高*/) {
						if(obsever!=null)//收缩中
							obsever.onFirstBeginInvisble(curTopHeight + itemHeight, itemHeight);
					} else if (-curTopHeight < -tmpLastScrollY) {//展开中
						if(obsever!=null)
							obsever.onFirstBeginVisble(curTopHeight + itemHeight, itemHeight);
					}
					// Saved only while row 0 is the first visible row, so the comparison starts
					// again from the last top seen there.
					lastScrollY = curTopHeight;//保存 往下顶部距离;

				} else {//头部全部隐藏
					if(obsever!=null)
						obsever.onFirstTotalInvisible();
				}
			}

			// 当滚动事件正在发生,回调;
			if(onListviewScrollListener !=null && lastVisibleItemPosition != firstVisibleItem && firstVisibleItem != 0){
				// Reached only when the first visible position has changed and is not 0, so
				// scrolling within one row is not forwarded.
				onListviewScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
			}

			lastVisibleItemPosition = firstVisibleItem;
		}
	}

	public void setOnHeadInVisbleListener(OnHeadInVisbleListener obsever){
		this.obsever = obsever;
	}

	/**
	 * Uses the inherited parameters as group and child indexes. It adds one per earlier group,
	 * plus that group's children when it is expanded, then adds childPos; for example, group 0
	 * expanded with 3 children, groupPos 1 and childPos 2 give 1+3+2=6. Only target 0 scrolls
	 * smoothly; any other target jumps with setSelection and does not use duration.
	 */
	@Override
	public void smoothScrollToPositionFromTop(int groupPos, int childPos, int duration) {
		// 目标分组之前的条目数;
		int preTotal = 0;
		for (int i = 0; i < groupPos; i++) {
			preTotal++;
			if (isGroupExpanded(i)) {
				preTotal += getExpandableListAdapter().getChildrenCount(i);
			}
		}
		int groupTotal = preTotal + childPos;
		if (groupTotal == 0) {
			super.smoothScrollToPositionFromTop(0, 0, duration);
		} else {
			super.setSelection(groupTotal);
		}
	}
}
