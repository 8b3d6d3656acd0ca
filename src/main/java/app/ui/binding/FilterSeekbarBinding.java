/*
 * Concrete binding for a filter seek bar layout whose two thumb sub-layouts are included bindings,
 * stored in the inherited secondaryButton and primaryButton. Change notifications from the
 * includes arrive through onFieldChange and set bit 0x1 or 0x2 in mDirtyFlags, and invalidateAll
 * sets bit 0x4. executeBindings clears the flags and forwards the pass to both includes.
 * hasPendingBindings and setLifecycleOwner also consult or update both includes, so the three
 * bindings stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import io.brivalia.client.R;

public final class FilterSeekbarBinding extends PairedButtonBindingBase {
    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;
    public long mDirtyFlags;

    static {
        // The include table is built with 13, and setIncludes at index 0 registers the same thumb
        // layout twice, at view slots 1 and 2.
        INCLUDES = new IncludedLayouts(13);
        FilterSeekbarBinding.INCLUDES.setIncludes(0, new String[] { "layout_filter_seekbar_thumb", "layout_filter_seekbar_thumb" }, new int[] { 1, 2 }, new int[] { R.layout.layout_filter_seekbar_thumb, R.layout.layout_filter_seekbar_thumb });
        // Maps each plain view id to a fixed slot from 3 through 12, after the two include slots;
        // the bots labels take 10 (small) and 9 (large).
        SPARSE_VIEW_IDS = new SparseIntArray();
        FilterSeekbarBinding.SPARSE_VIEW_IDS.put(R.id.textViewFilterMin, 3);
        FilterSeekbarBinding.SPARSE_VIEW_IDS.put(R.id.textViewFilterMax, 4);
        FilterSeekbarBinding.SPARSE_VIEW_IDS.put(R.id.textViewBottomSmall, 5);
        FilterSeekbarBinding.SPARSE_VIEW_IDS.put(R.id.textViewBottomLarge, 6);
        FilterSeekbarBinding.SPARSE_VIEW_IDS.put(R.id.textViewBigGameSmall, 7);
        FilterSeekbarBinding.SPARSE_VIEW_IDS.put(R.id.textViewBigGameLarge, 8);
        FilterSeekbarBinding.SPARSE_VIEW_IDS.put(R.id.textViewBotsSmall, 10);
        FilterSeekbarBinding.SPARSE_VIEW_IDS.put(R.id.textViewBotsLarge, 9);
        FilterSeekbarBinding.SPARSE_VIEW_IDS.put(R.id.textView_game_type, 11);
        FilterSeekbarBinding.SPARSE_VIEW_IDS.put(R.id.circle_btn_filter_game_type, 12);
    }

    public FilterSeekbarBinding(
        final DataBindingComponent bindingComponent, final View root, final DualTextBinding includedBigGameThumb, final DualTextBinding includedBotsThumb) {
        super(bindingComponent, root, includedBigGameThumb, includedBotsThumb);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                final DualTextBinding thumb = (DualTextBinding)object;
                return this.onChangeInclude2(fieldId);
            }
            case 1: {
                return this.onChangeInclude((DualTextBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included thumb bindings observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.secondaryButton.setLifecycleOwner(lifecycleOwner);
        this.primaryButton.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeInclude2(final int fieldId) {
        if (fieldId == 0) {
            // The flags are changed under the same lock that executeBindings and
            // hasPendingBindings take when they read them.
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInclude(final DualTextBinding dualTextBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // This class binds no values from mDirtyFlags itself, so it only resets the flags before
        // each include runs its own pending bindings.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.secondaryButton.executePendingBindings();
        this.primaryButton.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own flags are checked first; otherwise the result is true if either
            // include still has work pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.secondaryButton.hasPendingBindings()) {
            return true;
        }
        if (this.primaryButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than OR-ing it in, which discards 0x1 and 0x2. It then
            // invalidates both includes before requesting a single rebind of this binding.
            this.mDirtyFlags = 4L;
        }
        this.secondaryButton.invalidateAll();
        this.primaryButton.invalidateAll();
        this.requestRebind();
    }
}
