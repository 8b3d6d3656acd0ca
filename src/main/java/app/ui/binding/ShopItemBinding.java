/*
 * Keeps three AppCompatTextView references and a ShopType field; a concrete subclass implements
 * setShopType and does the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

import io.brivalia.client.ui.shop.ShopType;

public abstract class ShopItemBinding extends BindingUtils {
    public final AppCompatTextView firstView;
    public final AppCompatTextView secondView;
    public final AppCompatTextView thirdView;
    public ShopType shopType;

    public ShopItemBinding(DataBindingComponent component, View root, AppCompatTextView firstView, AppCompatTextView secondView, AppCompatTextView thirdView) {
        // Passes 0 as the base's third argument, as the other bindings without observed fields in
        // this package do.
        super(component, root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public abstract void setShopType(ShopType shopType);
}
