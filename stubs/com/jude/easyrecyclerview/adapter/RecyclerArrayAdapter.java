// Stand-in for EasyRecyclerView's com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter (not on
// Maven Central): a list adapter over an ArrayList, with footer rows and a load-more footer (a
// "more" view that asks for the next page when it comes into view, or an error view).
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /** A row that is not an item: a footer. */
    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View footerView);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnErrorListener {
        /** The error footer came into view. */
        void onErrorShow();

        /** The error footer was tapped. */
        void onErrorClick();
    }

    /** Hears a tap on the item at a data position. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /** View types of the rows that are not items; item types come from getViewType. */
    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE + 10000;
    private static final int TYPE_STATUS = Integer.MIN_VALUE + 20000;

    /** States of the load-more footer. */
    private static final int STATUS_NONE = 0;
    private static final int STATUS_MORE = 1;
    private static final int STATUS_ERROR = 2;
    /** Paging ended: no status row. */
    private static final int STATUS_NO_MORE = 3;

    private final Context context;
    /** Footer callbacks run after the bind pass, since they may change the adapter. */
    private final Handler handler = new Handler(Looper.getMainLooper());
    protected final List<T> mObjects = new ArrayList<>();
    private final List<ItemView> footers = new ArrayList<>();

    private int moreLayout;
    private OnLoadMoreListener onLoadMoreListener;
    private int errorLayout;
    private OnErrorListener onErrorListener;
    private int status = STATUS_NONE;
    /** Set once onLoadMore was called for the current more footer, so it is asked only once. */
    private boolean loading;

    public RecyclerArrayAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Makes the holder of an item row of the given type. */
    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    /** Type of the item at the given data position; 0 unless overridden. */
    public int getViewType(int position) {
        return 0;
    }

    // ---- data ----

    public void add(T object) {
        if (object != null) {
            mObjects.add(object);
        }
        dataChanged(object != null);
    }

    public void addAll(Collection<? extends T> collection) {
        boolean added = collection != null && !collection.isEmpty();
        if (added) {
            mObjects.addAll(collection);
        }
        dataChanged(added);
    }

    /** Drops every item; the load-more footer stays as it is. */
    public void removeAll() {
        mObjects.clear();
        notifyDataSetChanged();
    }

    /** Drops every item; the load-more footer goes too until new items come. */
    public void clear() {
        mObjects.clear();
        status = STATUS_NONE;
        loading = false;
        notifyDataSetChanged();
    }

    /** The adapter's own list; changes to it show after notifyDataSetChanged. */
    public List<T> getAllData() {
        return mObjects;
    }

    /** Number of items, without footer rows. */
    public int getCount() {
        return mObjects.size();
    }

    /**
     * After items were added: with load-more set, a page that brought items shows the more
     * footer (so the next page is asked for when it comes into view), an empty one ends paging.
     */
    private void dataChanged(boolean added) {
        if (onLoadMoreListener != null) {
            status = added ? STATUS_MORE : STATUS_NO_MORE;
            loading = false;
        }
        notifyDataSetChanged();
    }

    // ---- footers ----

    public void addFooter(ItemView view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    // ---- load more ----

    /** Shows layoutRes below the items while more pages may come, and asks listener for them. */
    public void setMore(@LayoutRes int layoutRes, OnLoadMoreListener listener) {
        moreLayout = layoutRes;
        onLoadMoreListener = listener;
    }

    /** Shows layoutRes below the items when a page failed (pauseMore). */
    public void setError(@LayoutRes int layoutRes, OnErrorListener listener) {
        errorLayout = layoutRes;
        onErrorListener = listener;
    }

    /** Ends paging: the status row goes. */
    public void stopMore() {
        setStatus(STATUS_NO_MORE);
    }

    /** A page failed: the error footer shows, if one is set. */
    public void pauseMore() {
        setStatus(STATUS_ERROR);
    }

    /** Back to paging after an error: the more footer shows and asks for the page again. */
    public void resumeMore() {
        setStatus(onLoadMoreListener != null ? STATUS_MORE : STATUS_NONE);
    }

    private void setStatus(int newStatus) {
        status = newStatus;
        loading = false;
        notifyDataSetChanged();
    }

    private int statusLayout() {
        switch (status) {
            case STATUS_MORE:
                return moreLayout;
            case STATUS_ERROR:
                return errorLayout;
            default:
                return 0;
        }
    }

    // ---- RecyclerView.Adapter ----

    private boolean hasStatusRow() {
        return statusLayout() != 0;
    }

    @Override
    public int getItemCount() {
        return mObjects.size() + footers.size() + (hasStatusRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mObjects.size()) {
            return getViewType(position);
        }
        position -= mObjects.size();
        if (position < footers.size()) {
            return TYPE_FOOTER_BASE + position;
        }
        return TYPE_STATUS + status;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + footers.size()) {
            holder = new ExtraViewHolder(footers.get(viewType - TYPE_FOOTER_BASE).onCreateView(parent));
        } else if (viewType >= TYPE_STATUS && viewType <= TYPE_STATUS + STATUS_NO_MORE) {
            holder = new ExtraViewHolder(LayoutInflater.from(parent.getContext()).inflate(statusLayout(), parent, false));
        } else {
            holder = OnCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < mObjects.size()) {
            holder.setData(mObjects.get(position));
            return;
        }
        position -= mObjects.size();
        if (position < footers.size()) {
            footers.get(position).onBindView(holder.itemView);
            return;
        }
        bindStatusRow(holder.itemView);
    }

    /** The status footer came into view: ask for the next page, or report the error row. */
    private void bindStatusRow(View view) {
        if (status == STATUS_MORE) {
            view.setOnClickListener(null);
            if (!loading && onLoadMoreListener != null) {
                loading = true;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (status == STATUS_MORE && onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                    }
                });
            }
        } else if (status == STATUS_ERROR && onErrorListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onErrorListener.onErrorClick();
                }
            });
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (status == STATUS_ERROR) {
                        onErrorListener.onErrorShow();
                    }
                }
            });
        }
    }

    /** Holder of a footer or status row. */
    private static class ExtraViewHolder extends BaseViewHolder<Object> {
        ExtraViewHolder(View itemView) {
            super(itemView);
        }
    }
}
