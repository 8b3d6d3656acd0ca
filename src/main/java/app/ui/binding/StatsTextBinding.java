/*
 * Concrete binding for a header with two MaterialTextViews that have no data source, so
 * executeBindings only clears both texts. invalidateAll sets bit 2 and onFieldChange never reports
 * a change, so the clearing follows an invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.brivalia.client.R;

public final class StatsTextBinding extends ProfileHeaderBinding5 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 3 covers bits 1 and 2. Since invalidateAll sets 2, 2 & 3 is nonzero and both texts
        // are set to null.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText((MaterialTextView) this.primaryView, null);
            TextViewBindingAdapter.setText((MaterialTextView) this.secondaryView, null);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The outer root comes first and the DataBindingComponent last, in the order
     * ProfileHeaderBinding5 takes them.
     */
    public StatsTextBinding(View root, ConstraintLayout header, MaterialTextView primaryView, MaterialTextView secondaryView, DataBindingComponent bindingComponent) {
        super(root, header, primaryView, secondaryView, bindingComponent);
    }

    static {
        // Maps two more view ids, to indices 3 and 4.
        VIEW_IDS.put(R.id.estimateColumn, 3);
        VIEW_IDS.put(R.id.values, 4);
    }
}
