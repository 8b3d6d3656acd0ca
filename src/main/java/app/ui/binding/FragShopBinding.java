/*
 * Holds a shop view model for a layout whose text and image are found by id. No value is bound
 * from the model, so each pass only clears one pending flag. The constructor neither maps views
 * nor requests a first pass, and setViewModel stores the model without asking for a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.shop.ShopViewModel;
import io.brivalia.client.R;

/**
 * The binding the mapper builds for frag_shop: its text and
 * image are looked up by id; the view model binds nothing into them.
 */
public class FragShopBinding extends ShopBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at zero; only invalidateAll sets it.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.shopText, 1);
        sViewsWithIds.put(R.id.shopImage, 2);
    }

    public FragShopBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Override
    public void setViewModel(ShopViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
