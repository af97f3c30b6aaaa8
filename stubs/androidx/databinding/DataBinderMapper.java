// Stands in for androidx.databinding.DataBinderMapper (data-binding runtime, not served): maps a
// layout to its generated binding class; the app's mapper extends it.
package androidx.databinding;

import android.view.View;

/**
 * Lacks the library's View[] overload of getDataBinder and convertBrIdToString.
 */
public abstract class DataBinderMapper {
    /** The binding for a view inflated from layoutId, or null when layoutId is no binding layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The layout id for a root tag "layout/<name>_0", or 0. */
    public abstract int getLayoutId(String tag);
}
