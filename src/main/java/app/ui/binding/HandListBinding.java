/*
 * Binding for a layout that holds only a RecyclerView and no bound expressions. It observes
 * nothing, so onFieldChange always returns false. executeBindings just clears the flag set by
 * invalidateAll.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class HandListBinding extends RecyclerBinding2 {
    /**
     * Starts at 0 and becomes 0x1 only through invalidateAll, so hasPendingBindings is true only
     * between an invalidateAll and the next executeBindings.
     */
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int fieldId, @Nullable Object caller, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    public HandListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
}
