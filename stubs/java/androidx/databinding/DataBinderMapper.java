// Stand-in for the unserved androidx.databinding runtime (no version of it is served here).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id (and the view inflated from it) to its generated binding class, and a root view
 * tag back to its layout id.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    /** Other mappers (of libraries) whose layouts also resolve. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
