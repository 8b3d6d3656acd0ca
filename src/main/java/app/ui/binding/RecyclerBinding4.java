/*
 * Abstract binding whose only view is a RecyclerView, content, fixed at construction; it declares
 * no variables and no setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class RecyclerBinding4 extends BindingUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final RecyclerView content;

    public RecyclerBinding4(DataBindingComponent bindingComponent, View root, RecyclerView content) {
        super(bindingComponent, root, 0);
        this.content = content;

    }

}
