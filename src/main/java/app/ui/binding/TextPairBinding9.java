/*
 * Concrete binding for a row with an icon, two texts and a ConstraintLayout, with no bound
 * expressions. Its lifecycle methods only manage one dirty bit so that pending-binding checks
 * report correctly.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.brivalia.client.R;

public final class TextPairBinding9 extends StatisticItemBinding {
    public static final SparseIntArray sIdsMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // These entries map three view ids to slots 1, 2 and 3 of a binding array, while the views
        // themselves arrive through the constructor.
        sIdsMap.put(R.id.text, 1);
        sIdsMap.put(R.id.title, 2);
        sIdsMap.put(R.id.dot, 3);
    }

    public TextPairBinding9(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, appCompatImageView, constraintLayout, textView, textView2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing is all executeBindings does; after it, hasPendingBindings returns false
            // until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
