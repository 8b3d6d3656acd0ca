/*
 * Abstract binding that holds one RecyclerView and passes the component and root to BindingUtils.
 * inflate delegates to DataBindingUtil with a fixed layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class RecyclerBinding2 extends BindingUtils {
    public static final int NONE = 0;

    public final RecyclerView listView;

    public RecyclerBinding2(DataBindingComponent _bindingComponent, View _root, RecyclerView listView) {
        super(_bindingComponent, _root, 0);
        this.listView = listView;
    }

    public static RecyclerBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to RecyclerBinding2 at the call site. If that layout produces
        // a different binding class, the caller gets a ClassCastException.
        return DataBindingUtil.inflate(inflater, 2131558882, parent, attachToParent);
    }
}
