package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lobby3.ListItemTableViewModel;

/**
 * Pager item that forwards one ListItemTableViewModel to its two included child bindings and
 * drives their passes.
 */
public final class PagerBinding4 extends ScreenBinding {

    public static final t1.k_2.d_2 sIncludes =
        new t1.k_2.d_2(3);

    public long mDirtyFlags;

    static {
        String[] layouts = {"pager_item_table_common", "preview_table_7"};
        // Two included layouts fill slots 1 and 2 of the root at index 0. This array and the names
        // at the same index must stay in step.
        sIncludes.a(0, new int[]{1, 2}, new int[]{2131558833, 2131558842}, layouts);
    }

    public PagerBinding4(
        @NonNull final t1.e_2 bindingComponent,
        @NonNull final View root,
        final SevenItemBinding sevenItemBinding,
        final ButtonHolder buttonHolder) {
        super(bindingComponent, root, sevenItemBinding, buttonHolder);
    }

    @Override
    public final void o() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags =
                mDirtyFlags;

            mDirtyFlags =
                0L;
        }

        ListItemTableViewModel viewModel =
            cardState;

        // 0xC covers a new view model (0x4) and a full rebind (0x8); children are updated before
        // their own passes run.
        if ((dirtyFlags & 0xCL) != 0L) {
            secondaryButton.setViewModel(viewModel);
            cardView.setViewModel(viewModel);
        }

        cardView.p();
        secondaryButton.p();
    }

    /**
     * Also reports true when either child has pending changes, so a parent pass reaches nested
     * updates.
     */
    @Override
    public final boolean w() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (cardView.w()) {
            return true;
        }

        if (secondaryButton.w()) {
            return true;
        }

        return false;
    }

    @Override
    public final void y() {
        synchronized (this) {
            mDirtyFlags =
                8L;
        }

        cardView.y();
        secondaryButton.y();

        E();
    }

    @Override
    public final boolean C(
        final int mLocalFieldId,
        final int fieldId,
        final Object object) {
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

    /**
     * The lifecycle owner is passed down so children observing live data follow the same
     * lifecycle.
     */
    @Override
    public final void I(
        @Nullable final androidx.lifecycle.y_2 lifecycleOwner) {
        super.I(lifecycleOwner);

        cardView.I(lifecycleOwner);
        secondaryButton.I(lifecycleOwner);
    }

    @Override
    public final void setViewModel(
        @Nullable final ListItemTableViewModel viewModel) {
        this.cardState =
            viewModel;

        synchronized (this) {
            mDirtyFlags |=
                0x4L;
        }

        k(126);

        E();
    }
}
