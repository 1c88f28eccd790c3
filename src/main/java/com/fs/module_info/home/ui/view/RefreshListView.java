/*
 * Pull-to-refresh container holding a LoadMoreListView built in code as its only child, with
 * setters forwarding adapter, divider, header, footer, load-more and scroll settings to it.
 * Refresh is reported through setOnRefresh and ended by onRefreshFinished. Touch interception lets
 * strongly horizontal drags pass to the child and leaves other gestures to SwipeRefreshLayout.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.fs.module_info.R;

public class RefreshListView extends SwipeRefreshLayout {

  /**
   * Created in init; the setter swaps only this reference, not the child view added to the layout.
   */
  public LoadMoreListView loadMoreListView;


  public LoadMoreListView getLoadMoreListView() {
    return loadMoreListView;
  }

  public void setLoadMoreListView(LoadMoreListView loadMoreListView) {
    this.loadMoreListView = loadMoreListView;
  }

  public RefreshListView(Context context) {
    this(context, null);

  }

  /**
   * init runs before mTouchSlop is read; the one-argument constructor also ends up here.
   */
  public RefreshListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
    ViewConfiguration viewConfig = ViewConfiguration.get(context);
    mTouchSlop = viewConfig.getScaledTouchSlop();
  }

  public final void init(Context context) {
    this.loadMoreListView = new LoadMoreListView(context);
    loadMoreListView.setSelector(R.color.transparent);
    // A list made in code normally has no params yet, so the first branch builds MATCH_PARENT
    // params; the else branch covers params that already exist.
    ViewGroup.LayoutParams layoutParams = loadMoreListView.getLayoutParams();
    if (layoutParams == null) {
      layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    } else {
      layoutParams.width = LayoutParams.MATCH_PARENT;
      layoutParams.height = LayoutParams.MATCH_PARENT;
    }
    loadMoreListView.setLayoutParams(layoutParams);
    setColorSchemeResources(R.color.black, R.color.color_1d57d8);
    // The sole child serves as the scroll target SwipeRefreshLayout checks before starting a pull.
    addView(loadMoreListView);
  }

  public void setDivider(Drawable divider) {
    if (this.loadMoreListView != null) {
      this.loadMoreListView.setDivider(divider);
    }
  }

  public void setSelector(Drawable selector) {
    if (this.loadMoreListView != null) {
      this.loadMoreListView.setSelector(selector);
    }
  }

  public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
    if (this.loadMoreListView != null) {
      this.loadMoreListView.setOnItemClickListener(listener);
    }
  }

  public void setEmptyView(View emptyview) {
    if (this.loadMoreListView != null) {
      this.loadMoreListView.setEmptyView(emptyview);
    }
  }

  public void setAdapter(BaseAdapter adapter) {
    if (this.loadMoreListView != null) {
      this.loadMoreListView.setAdapter(adapter);
    }
  }

  public void setOnLoadMoreListener(LoadMoreListView.OnLoadMoreListener onLoadMoreListener) {
    if (this.loadMoreListView != null) {
      this.loadMoreListView.setOnLoadMoreListener(onLoadMoreListener);
    }
  }

  public void setLoadMoreFinished() {
    if (this.loadMoreListView != null) {
      this.loadMoreListView.loadMoreFinished();
    }
  }

  /**
   * Calls the same loadMoreFinished as setLoadMoreFinished.
   */
  public void setNoMore() {
    if (this.loadMoreListView != null) {
      this.loadMoreListView.loadMoreFinished();
    }
  }


  public void setOnRefresh(OnRefreshListener onRefreshListener) {
    setOnRefreshListener(onRefreshListener);
  }

  /**
   * Stops the spinner after a refresh started by the listener passed to setOnRefresh.
   */
  public void onRefreshFinished() {
    setRefreshing(false);
  }

  public void setdividerHeight(int height) {
    loadMoreListView.setDividerHeight(height);
  }


  public void setHeadeView(View headerview) {
    if (this.loadMoreListView != null) {
      loadMoreListView.addHeaderView(headerview);
    }
  }


  public void setFooterView(View footerview) {
    if (this.loadMoreListView != null) {
      loadMoreListView.addFooterView(footerview);
    }
  }


  public void setLoadMoreColor(int moreColor) {
    if (this.loadMoreListView != null) {
      loadMoreListView.setLoadMoreColor(moreColor);
    }
  }

  public void setSelection(int positon) {
    loadMoreListView.setSelection(positon);
  }

  public void setFirstItemStateListener(LoadMoreListView.OnHeadInVisbleListener onHeadInVisbleListener) {
    loadMoreListView.setOnHeadInVisbleListener(onHeadInVisbleListener);

  }
  public void setOnScrollListener(AbsListView.OnScrollListener sListener){
    loadMoreListView.setOnScrollListener(sListener);
  }

  /**
   * Touch X at ACTION_DOWN, compared against later moves.
   */
  public float mPrevX;
  public int mTouchSlop;

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        mPrevX = event.getX();
        break;
      case MotionEvent.ACTION_MOVE:
        final float eventX = event.getX();
        float xDiff = Math.abs(eventX - mPrevX);

        // Sideways movement beyond the touch slop plus 60 px (e.g. 24 + 60 = 84 px) returns false,
        // so the list or its rows keep the drag; vertical movement is never measured here and goes
        // to super.
        if (xDiff > mTouchSlop+60) {
          return false;
        }
    }

    return super.onInterceptTouchEvent(event);
  }
}
