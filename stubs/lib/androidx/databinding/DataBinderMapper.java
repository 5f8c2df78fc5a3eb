// Stand-in for the androidx data-binding runtime's DataBinderMapper: maps layouts to their generated binding classes.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /**
     * The binding of the layout whose root is view, or null for a layout this mapper does not know.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /**
     * The layout id for a root tag such as "layout/view_loading_0", or 0.
     */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int localId);

    /**
     * The mappers of the libraries whose layouts this one's layouts use.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
