// Stand-in for GroupedRecyclerViewAdapter's
// com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter (not on Maven Central): a
// list adapter of groups, each shown as an optional header row, its child rows and an optional
// footer row, with the position mapping between list rows and groups.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /** Default view types of the three kinds of row. */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;

    /** Kind (TYPE_HEADER, TYPE_FOOTER or TYPE_CHILD) of every view type handed out. */
    private final SparseIntArray kindOfType = new SparseIntArray();

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    /** Layout of a header row of the given view type. */
    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /** View type of a group's header row; TYPE_HEADER unless overridden. */
    public int getHeaderViewType(int groupPosition) {
        return TYPE_HEADER;
    }

    public int getFooterViewType(int groupPosition) {
        return TYPE_FOOTER;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    /** The groups changed: shows them again. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Number of rows the group takes: header, children and footer. */
    private int countGroupItem(int groupPosition) {
        int count = getChildrenCount(groupPosition);
        if (hasHeader(groupPosition)) {
            count++;
        }
        if (hasFooter(groupPosition)) {
            count++;
        }
        return count;
    }

    /** Rows taken by the groups from start up to, not including, end. */
    private int countRows(int start, int end) {
        int count = 0;
        for (int i = start; i < end; i++) {
            count += countGroupItem(i);
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return countRows(0, getGroupCount());
    }

    /** Group of the row at the given list position, or -1 when none holds it. */
    public int getGroupPositionForPosition(int position) {
        if (position < 0) {
            return -1;
        }
        int first = 0;
        int groupCount = getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            first += countGroupItem(i);
            if (position < first) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Index within its group of the child row at the given list position, or -1 when that row is
     * not a child of groupPosition (a header, a footer or another group's row).
     */
    public int getChildPositionForPosition(int groupPosition, int position) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            return -1;
        }
        int index = position - countRows(0, groupPosition);
        if (hasHeader(groupPosition)) {
            index--;
        }
        if (index >= 0 && index < getChildrenCount(groupPosition)) {
            return index;
        }
        return -1;
    }

    /** List position of the group's header row, or -1 when it has none. */
    public int getPositionForGroupHeader(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount() || !hasHeader(groupPosition)) {
            return -1;
        }
        return countRows(0, groupPosition);
    }

    /** Kind of the row at the list position: TYPE_HEADER, TYPE_FOOTER or TYPE_CHILD. */
    private int kindAt(int groupPosition, int position) {
        int index = position - countRows(0, groupPosition);
        if (hasHeader(groupPosition)) {
            if (index == 0) {
                return TYPE_HEADER;
            }
            index--;
        }
        return index < getChildrenCount(groupPosition) ? TYPE_CHILD : TYPE_FOOTER;
    }

    @Override
    public int getItemViewType(int position) {
        int groupPosition = getGroupPositionForPosition(position);
        int kind = kindAt(groupPosition, position);
        int type;
        if (kind == TYPE_HEADER) {
            type = getHeaderViewType(groupPosition);
        } else if (kind == TYPE_FOOTER) {
            type = getFooterViewType(groupPosition);
        } else {
            type = getChildViewType(groupPosition, getChildPositionForPosition(groupPosition, position));
        }
        kindOfType.put(type, kind);
        return type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int kind = kindOfType.get(viewType, TYPE_CHILD);
        int layout;
        if (kind == TYPE_HEADER) {
            layout = getHeaderLayout(viewType);
        } else if (kind == TYPE_FOOTER) {
            layout = getFooterLayout(viewType);
        } else {
            layout = getChildLayout(viewType);
        }
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int groupPosition = getGroupPositionForPosition(position);
        int kind = kindAt(groupPosition, position);
        if (kind == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, groupPosition);
        } else if (kind == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, groupPosition);
        } else {
            onBindChildViewHolder(holder, groupPosition, getChildPositionForPosition(groupPosition, position));
        }
    }
}
