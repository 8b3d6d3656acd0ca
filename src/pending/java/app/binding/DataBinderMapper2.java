/*
 * Abstract mapper contract: resolve a layout id from a name, create a TableAnimation from one view
 * or several views for that id, and list delegate mappers, empty unless overridden.
 */
package app.binding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper2 {
    public abstract int getLayoutId(String str);
    public abstract TableAnimation getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId);
    public abstract TableAnimation getDataBinderForViews(DataBindingComponent component, View[] viewArr, int layoutId);
    public List<DataBinderMapper2> getDelegates() {
        return Collections.emptyList();
    }
}
