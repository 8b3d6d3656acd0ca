/*
 * Gives typed access to one ViewGroup inside a bound layout; the constructor stores it and passes
 * a local field count of zero.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ContainerBinding3 extends BindingUtils {

    public final ViewGroup container;
    

    public ContainerBinding3(DataBindingComponent bindingComponent, View root, ViewGroup container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

}
