/*
 * Abstract binding for a shop layout. It holds included header and footer bindings, an image view
 * and a container, all handed in by the concrete subclass through the constructor. A
 * DiamondShopViewModel is supplied through bindViewModel. inflate creates the layout through
 * DataBindingUtil with the given parent.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import shop.diamond.DiamondShopViewModel;

public abstract class TableActionsBinding2 extends BindingUtils {
    public static final int DEFAULT_VALUE;
    public final StatusTextBinding header;
    public final AppCompatImageView icon;
    public final ConstraintLayout container;
    public final ShopItemBinding footer;

    /**
     * Starts null until a view model is bound.
     */
    @Nullable
    public DiamondShopViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public TableActionsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable StatusTextBinding headerBinding, @Nullable AppCompatImageView iconView, @Nullable ConstraintLayout containerLayout, @Nullable ShopItemBinding footerBinding) {
        super(bindingComponent, root, 3);
        this.header = headerBinding;
        this.icon = iconView;
        this.container = containerLayout;
        this.footer = footerBinding;
    }

    public abstract void bindViewModel(@Nullable DiamondShopViewModel viewModel);

  public static TableActionsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, 2131558854, root, attachToRoot);
  }
}
