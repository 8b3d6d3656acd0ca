/*
 * Holds a button view, a RecyclerView and a MelvaRioManagersViewModel variable. Subclasses
 * implement setState, and inflate creates an instance that is not attached to any parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import melvario.managers.MelvaRioManagersViewModel;

/**
 * Binds the managers screen: an action button above a list, driven by MelvaRioManagersViewModel.
 */
public abstract class ListButtonBinding extends BindingUtils {

    public static final int DEFAULT_INDEX = 0;

    public final MaterialButton button;
    public final androidx.recyclerview.widget.RecyclerView list;

    public MelvaRioManagersViewModel state;

    public ListButtonBinding(DataBindingComponent component, View view, MaterialButton button, androidx.recyclerview.widget.RecyclerView list) {
        // DEFAULT_INDEX, which is zero, is passed as the local field count, so the base reserves
        // no observed-field slots.
        super(component, view, DEFAULT_INDEX);
        this.button = button;
        this.list = list;
    }

    public abstract void setState(MelvaRioManagersViewModel state);

    public static ListButtonBinding inflate(LayoutInflater inflater) {
        // With a null root and attachToRoot false, the view is added to no parent and gets no
        // parent layout params, so the caller must attach it.
        return DataBindingUtil.inflate(inflater, 2131558771, null, false);
    }
}
