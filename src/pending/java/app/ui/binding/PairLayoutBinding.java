package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Layout with two id-looked-up views and no variables.
 */
public final class PairLayoutBinding extends EmptyIdBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // These put calls fill slots 1 and 2 of the bindings array.
        sViewsWithIds.put(2131362669, 1);
        sViewsWithIds.put(2131362670, 2);
    }

    @Override
    public final void o() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void y() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        E();
    }

    /**
     * No observable fields, so every change notification is rejected.
     */
    @Override
    public final boolean C(int localFieldId, int i, Object obj) {
        return false;
    }

    public PairLayoutBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
