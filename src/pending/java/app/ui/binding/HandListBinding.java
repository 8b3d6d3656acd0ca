package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a layout that has only a RecyclerView and no bound expressions; the dirty flag
 * exists just to mark a full refresh.
 */
public final class HandListBinding extends RecyclerBinding2 {
    public long mDirtyFlags;

    @Override
    public final boolean C(int fieldId, int localFieldId, @Nullable Object caller) {
        return false;
    }

    @Override
    public final void o() {
        // There are no expressions, so running it only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void y() {
        synchronized (this) {
            // One bit is enough, as the full refresh is the only state.
            mDirtyFlags = 0x1L;
        }
        super.E();
    }

    public HandListBinding(@NonNull t1.e_2 bindingComponent, @NonNull View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
}
