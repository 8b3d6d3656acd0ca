/*
 * Writes one fixed string resource into the text view of an IconTextBinding. Nothing is observed
 * and no variable can be set, so invalidateAll is the only trigger: it sets dirty bit 2 and asks
 * for a rebind, and executeBindings then sets the text.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class EmptyStateBinding4 extends IconTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // A static table shared by all instances that maps two view ids to binding slots 2 and 3.
        sparseIntArray.put(2131363975, 2);
        sparseIntArray.put(2131362222, 3);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long j;
        // The flags are read and cleared in one synchronized block, so a request that arrives
        // during binding is kept for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 2) != 0) {
            TextView textView = this.textView;
            // The string is looked up through the view's own resources on each pass, so the text
            // follows the view's current configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, textView.getResources().getString(2132017222));
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
    public EmptyStateBinding4(View view, TextView textView, AppCompatImageView appCompatImageView, DataBindingComponent dataBindingComponent) {
        super(view, textView, appCompatImageView, dataBindingComponent);
    }
}
