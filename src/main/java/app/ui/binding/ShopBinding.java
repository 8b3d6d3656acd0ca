package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.BindingUtils;
import app.shop.ShopViewModel;

/**
 * Binding of frag_shop as ShopFragment uses it: inflate, the
 * view model variable and the root. The mapper builds FragShopBinding.
 */
public abstract class ShopBinding extends BindingUtils {
    public ShopViewModel viewModel;

    public ShopBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(ShopViewModel viewModel);

    public static ShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, 2131558584, root, attachToRoot);
    }
}
