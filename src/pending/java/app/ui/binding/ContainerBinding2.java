package app.ui.binding;

import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import dradaro.AddTableViewModel;

/**
 * Base binding for an image above a fragment container. It has no observed fields, so the base
 * constructor gets a count of 0.
 */
public abstract class ContainerBinding2 extends BindingUtils {

    public static final int NO_ID = 0;

    /**
     * Set through setCallback, which subclasses implement.
     */
    public AddTableViewModel callback;

    public final AppCompatImageView image;
    public final FragmentContainerView container;

    public ContainerBinding2(DataBindingComponent bindingComponent, View root, AppCompatImageView image,  FragmentContainerView container) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.container = container;
    }

    public abstract void setCallback(AddTableViewModel dataItem);
}
