/*
 * Binding for a layout that includes two child bindings, primaryButton and secondaryButton, and
 * hands both the same ListItemTableViewModel. setViewModel sets bit 0x4 and invalidateAll sets
 * 0x8; only those bits push the view model down. Every pass also runs the children's bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to both children so the
 * pair behaves as one unit.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lobby3.ListItemTableViewModel;

public final class PagerBinding4 extends ScreenBinding {

    public static final BindingUtils.IncludedLayouts sIncludes =
        new BindingUtils.IncludedLayouts(3);

    public long mDirtyFlags;

    static {
        // The two included layouts fill binding slots 1 and 2 inside the view at slot 0, within
        // the three slots sIncludes was sized for.
        String[] layouts = {"pager_item_table_common", "preview_table_7"};
        sIncludes.setIncludes(0, layouts, new int[]{1, 2}, new int[]{2131558833, 2131558842});
    }

    public PagerBinding4(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root,
        final SevenItemBinding sevenItemBinding,
        final PlayerCardBinding3 buttonHolder) {
        super(bindingComponent, root, sevenItemBinding, buttonHolder);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags =
                mDirtyFlags;

            mDirtyFlags =
                0L;
        }

        ListItemTableViewModel viewModel =
            this.viewModel;

        // 0xC is setViewModel (0x4) or a full invalidate (0x8). Bits 0x1 and 0x2 from
        // onFieldChange are not in this mask, so they only keep hasPendingBindings true until this
        // pass clears them.
        if ((dirtyFlags & 0xCL) != 0L) {
            secondaryButton.setViewModel(viewModel);
            // Both children get the same view model, through setViewModel on one and setViewState
            // on the other.
            primaryButton.setViewState(viewModel);
        }

        // The children are executed on every pass, whatever the parent's flags.
        executeBindingsOn(primaryButton);
        executeBindingsOn(secondaryButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // A child with pending work makes the whole binding report pending.
        if (primaryButton.hasPendingBindings()) {
            return true;
        }

        if (secondaryButton.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags =
                8L;
        }

        primaryButton.invalidateAll();
        secondaryButton.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int mLocalFieldId, final Object object, final int fieldId) {
        switch (mLocalFieldId) {
            case 0:
                return onChangeViewModel(fieldId);

            case 1:
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    mDirtyFlags |=
                        0x2L;
                }

                return true;
        }

        return false;
    }

    public final boolean onChangeViewModel(
        final int flag) {
        if (flag != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |=
                0x1L;
        }

        return true;
    }

    @Override
    public final void setLifecycleOwner(
        @Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        primaryButton.setLifecycleOwner(lifecycleOwner);
        secondaryButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(
        @Nullable final ListItemTableViewModel viewModel) {
        this.viewModel =
            viewModel;

        synchronized (this) {
            mDirtyFlags |=
                0x4L;
        }

        notifyPropertyChanged(126);

        requestRebind();
    }
}
