/*
 * Abstract data binding that holds a root ConstraintLayout, a label text view and an optional
 * RemoteConfigDebugSummary view model, which subclasses receive through setViewModel. The static
 * inflate builds one fixed layout resource through DataBindingUtil and returns its binding typed
 * as this class. The view fields are final and set once by the constructor, while the view model
 * field stays null until a subclass stores one.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.devtools.logging.RemoteConfigDebugSummary;

public abstract class BaseRelationBinding extends BindingUtils {

    public static final int DEFAULT_LAYOUT_ID = 0;
    @Nullable
    public RemoteConfigDebugSummary viewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView labelView;

    /**
     * Passes 0 as the third argument to BindingUtils and stores both views exactly as given; no
     * null check is made here despite the NonNull annotations.
     */
    public BaseRelationBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, AppCompatTextView labelView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.labelView = labelView;
    }

    public abstract void setViewModel(@Nullable RemoteConfigDebugSummary ViewModel);

    /**
     * The generic result of DataBindingUtil.inflate is inferred as BaseRelationBinding, so the
     * fixed layout must produce a binding of this type; attachToRoot decides whether the inflated
     * view is added to root.
     */
    public static BaseRelationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, 2131558582, root, attachToRoot);
    }
}
