/*
 * Stand-in for the data-binding runtime library (android.databinding), written from the generated
 * classes that call it.
 */
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the generated *Binding classes: holds the root view, finds the bound views in the
 * inflated tree (mapBindings) and runs executeBindings on the main thread after a change.
 */
public abstract class ViewDataBinding extends BaseObservable {

    /** Tag prefix of a bound view that is not a layout root: "binding_N". */
    private static final String BINDING_TAG_PREFIX = "binding_";

    /** Name of the id resource (values/h1.xml) under which a root view keeps its binding. */
    private static final String BINDING_KEY_NAME = "dataBinding";

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private static int sBindingKey;

    private final View mRoot;

    /** True while a posted rebind has not run yet. */
    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * bindingComponent would supply binding adapters and localFieldCount is the number of
     * observable fields the layout's expressions read; no binding here uses either (none reads an
     * adapter or registers a field), so neither is kept.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** The outermost view of the layout (the first root of a merge layout). */
    public View getRoot() {
        return mRoot;
    }

    /** Marks every expression dirty and schedules a rebind. */
    public abstract void invalidateAll();

    /** True when some expression changed since the last executeBindings. */
    public abstract boolean hasPendingBindings();

    /**
     * Sets the layout variable with this BR id; false when the layout has no such variable, which
     * is the answer for a binding that declares no variables and does not override this.
     */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** Writes the dirty expressions to the views. */
    protected abstract void executeBindings();

    /**
     * Called when the observable field with this local id changed; true when a rebind is due. A
     * binding that observes no fields does not override this, and nothing changes for it.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Posts executePendingBindings to the main thread, once until it has run. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        MAIN_HANDLER.post(mRebindRunnable);
    }

    /** Runs executeBindings now if anything is pending. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Stores this binding on the root view, where DataBindingUtil.getBinding finds it. */
    protected void setRootTag(View view) {
        view.setTag(bindingKey(view), this);
    }

    /** Stores this binding on every root view of a merge layout. */
    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(bindingKey(view), this);
        }
    }

    /** The binding stored on this root view, or null. */
    static ViewDataBinding getBinding(View view) {
        return (ViewDataBinding) view.getTag(bindingKey(view));
    }

    private static int bindingKey(View view) {
        if (sBindingKey == 0) {
            sBindingKey = view.getResources().getIdentifier(BINDING_KEY_NAME, "id",
                    view.getContext().getPackageName());
        }
        return sBindingKey;
    }

    /**
     * Finds the bound views below root: bindings[N] gets the root tagged "layout/..._N", a view
     * tagged "binding_N", a view whose id viewsWithIds maps to N, or the binding of an included
     * layout that includes places at N.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** The same for the root views of a merge layout. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            // Already bound, as the root of an included layout.
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = tagIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = tagIndex(tag, BINDING_TAG_PREFIX.length());
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        // Only a tagged view can hold includes: they are listed under its binding index.
        String[] includedLayouts = null;
        if (includes != null && index >= 0) {
            includedLayouts = includes.layouts[index];
        }
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            int include = includedLayouts == null ? -1 : findInclude(child, includedLayouts);
            if (include < 0) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                continue;
            }
            int bindingIndex = includes.indexes[index][include];
            int layoutId = includes.layoutIds[index][include];
            // A merge layout leaves several roots side by side: "layout/<name>_0", "_1", ...
            String prefix = "layout/" + includedLayouts[include] + "_";
            int last = i;
            while (last + 1 < count && isIncludeRoot(viewGroup.getChildAt(last + 1), prefix)) {
                last++;
            }
            if (last == i) {
                bindings[bindingIndex] = DataBindingUtil.bind(bindingComponent, child, layoutId);
            } else {
                View[] included = new View[last - i + 1];
                for (int j = 0; j < included.length; j++) {
                    included[j] = viewGroup.getChildAt(i + j);
                }
                bindings[bindingIndex] = DataBindingUtil.bind(bindingComponent, included, layoutId);
                i = last;
            }
        }
    }

    /** Index of the included layout whose first root this view is, or -1. */
    private static int findInclude(View child, String[] includedLayouts) {
        Object tag = child.getTag();
        if (!(tag instanceof String)) {
            return -1;
        }
        for (int i = 0; i < includedLayouts.length; i++) {
            if (tag.equals("layout/" + includedLayouts[i] + "_0")) {
                return i;
            }
        }
        return -1;
    }

    /** True for a later root ("_1", "_2", ...) of the same included merge layout. */
    private static boolean isIncludeRoot(View view, String prefix) {
        Object tag = view.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith(prefix)) {
            return false;
        }
        return tagIndex((String) tag, prefix.length()) > 0;
    }

    /** The number that the tag holds from start to its end, or -1 if there is none. */
    private static int tagIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /**
     * The layouts included by a binding, keyed by the binding index of the view that holds the
     * include: their layout names, the binding indexes their bindings go to and their layout ids.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
