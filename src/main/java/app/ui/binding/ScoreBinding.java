/*
 * Binds a page index to a single text view. setPageIndex sets bit 1, invalidateAll sets bit 2, and
 * executeBindings rebuilds the text whenever either bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ScoreBinding extends PageIndexBinding {
    public long pendingFlags;

    @Override
    public final boolean onFieldChange(int arg1, Object binding, int field) {
        return false;
    }

    public ScoreBinding(DataBindingComponent parent, View root, TextView indexView) {
        super(parent, root, indexView);
    }

    /**
     * Stores the value, which may be null, notifies the property id and schedules executeBindings.
     */
    @Override
    public final void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
        synchronized (this) {
            this.pendingFlags |= 0x0000000000000001;
        }
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String text;
        Integer index;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        index = this.pageIndex;

        text = null;

        // Mask 3 covers both bits. The resource string is joined with ": " and the index, so index
        // 3 gives text ending in ": 3", while a null index is concatenated as "null".
        if ((flags & 0x3) != 0) {
            String label = this.indexView.getResources().getString(2132017402);
            text = label + ": " + index;
        }

        if ((flags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.indexView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0)
                return true;
            return false;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still hits mask 3, so the text is set even before any index was given.
            this.pendingFlags = 0x0000000000000002;
        }
        this.requestRebind();
    }
}
