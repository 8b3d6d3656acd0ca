/*
 * Abstract base for a table list item that holds two included bindings and a public
 * ListItemTableViewModel field. Subclasses decide, through setItem, how an item reaches the views.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lobby3.ListItemTableViewModel;

public abstract class ItemBaseBinding extends BindingUtils {

	public static final int ROOT_INDEX = 0;

	public final PlayerCardBinding3 contentBinding;

	public final PlayerPanelBinding secondaryBinding;

	/**
	 * Public and mutable; setItem is the route subclasses define for changing it.
	 */
	public ListItemTableViewModel item;

	public ItemBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull PlayerCardBinding3 contentBinding, @NonNull PlayerPanelBinding secondaryBinding) {
		super(bindingComponent, root, 2);
		this.contentBinding = contentBinding;
		this.secondaryBinding = secondaryBinding;
	}

	public abstract void setItem(@Nullable ListItemTableViewModel item);
}
