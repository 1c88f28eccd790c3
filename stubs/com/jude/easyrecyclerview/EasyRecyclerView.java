// Stand-in for EasyRecyclerView's com.jude.easyrecyclerview.EasyRecyclerView (not on Maven
// Central): a RecyclerView inside a pull-to-refresh layout, with progress, empty and error views
// that take its place as the adapter's data changes.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.swipe.SwipeRefreshLayout;

public class EasyRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout swipeLayout;
    private final RecyclerView recyclerView;
    private final FrameLayout progressView;
    private final FrameLayout emptyView;
    private final FrameLayout errorView;

    private RecyclerView.Adapter adapter;

    /** Follows the adapter: after a change, the list or (with no items) the empty view shows. */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            update();
        }
    };

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        // This stub reads nothing from attrs, unlike EasyRecyclerView, which takes its empty,
        // progress and error layouts and the list's padding from XML attributes; here the empty
        // view gets content only through setEmptyView, and the error view is always left empty, so
        // showError shows a blank page.
        super(context, attrs, defStyleAttr);
        swipeLayout = new SwipeRefreshLayout(context);
        // Pull-to-refresh is on only once a refresh listener is set.
        swipeLayout.setEnabled(false);
        recyclerView = new RecyclerView(context);
        recyclerView.setClipToPadding(false);
        swipeLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        progressView = addStateView();
        ProgressBar progressBar = new ProgressBar(context);
        progressView.addView(progressBar, new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        emptyView = addStateView();
        errorView = addStateView();
    }

    private FrameLayout addStateView() {
        FrameLayout view = new FrameLayout(getContext());
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public SwipeRefreshLayout getSwipeToRefresh() {
        return swipeLayout;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /** Shows the list of the given adapter at once. */
    public void setAdapter(RecyclerView.Adapter adapter) {
        attach(adapter);
        update();
    }

    /** Shows the progress view until the adapter's data first changes (or at once if it has items). */
    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        attach(adapter);
        if (adapter.getItemCount() > 0) {
            update();
        } else {
            showProgress();
        }
    }

    private void attach(RecyclerView.Adapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(observer);
        }
        adapter = newAdapter;
        recyclerView.setAdapter(newAdapter);
        newAdapter.registerAdapterDataObserver(observer);
    }

    /** The empty view shows when there are no items and one is set. */
    private void update() {
        if (adapter == null) {
            return;
        }
        boolean noItems;
        if (adapter instanceof RecyclerArrayAdapter) {
            // Footer and status rows are not items.
            noItems = ((RecyclerArrayAdapter) adapter).getCount() == 0;
        } else {
            noItems = adapter.getItemCount() == 0;
        }
        if (noItems && emptyView.getChildCount() > 0) {
            showEmpty();
        } else {
            showRecycler();
        }
    }

    public void setEmptyView(@LayoutRes int layoutRes) {
        setEmptyView(LayoutInflater.from(getContext()).inflate(layoutRes, emptyView, false));
    }

    public void setEmptyView(View view) {
        setStateContent(emptyView, view);
    }

    private static void setStateContent(FrameLayout container, View view) {
        container.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }

    public void setRefreshListener(OnRefreshListener listener) {
        swipeLayout.setEnabled(true);
        swipeLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        swipeLayout.setRefreshing(refreshing);
    }

    private void showProgress() {
        show(progressView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    private void showRecycler() {
        show(null);
    }

    /** Shows one state view in place of the list, or the list when stateView is null. */
    private void show(View stateView) {
        setRefreshing(false);
        progressView.setVisibility(stateView == progressView ? VISIBLE : GONE);
        emptyView.setVisibility(stateView == emptyView ? VISIBLE : GONE);
        errorView.setVisibility(stateView == errorView ? VISIBLE : GONE);
        recyclerView.setVisibility(stateView == null ? VISIBLE : GONE);
    }
}
