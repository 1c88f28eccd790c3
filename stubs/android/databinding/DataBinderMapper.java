/*
 * Stand-in for the data-binding runtime library (android.databinding), written from the generated
 * classes that call it.
 */
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout ids and layout tags to the generated binding classes of one module.
 */
public abstract class DataBinderMapper {

    /** Binds a layout with one root view; null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** Binds a merge layout from its root views; null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** Layout id for a root tag such as "layout/activity_report_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** Mappers of the libraries this module depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
