/*
 * Concrete list-item binding that shows a DailyRewardItem: its day and reward amount become the
 * title and subtitle text, and the root and divider backgrounds depend on whether the item is
 * passed. setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings turns the passed
 * state into selector bits, picks the resources and applies them along with the progress
 * visibility. onFieldChange ignores all changes because no field is observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.poker.ui.ViewExtensions;
import io.brivalia.client.R;
import app.lobby3.DailyRewardItem;

public final class PlayerInfoBinding3 extends ListItemBinding {
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        SPARSE_VIEW_IDS.put(R.id.header, 5);
    }

    public PlayerInfoBinding3(final DataBindingComponent bindingComponent, final View root, final ConstraintLayout root1, final TextView titleView, final TextView subtitleView, final View divider) {
        super(bindingComponent, root, root1, titleView, subtitleView, divider);
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void setViewModel(@Nullable final DailyRewardItem viewModel) {
        // Writes the field, marks bit 0x1 under the lock, notifies property id 71 and schedules a
        // rebind.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        DailyRewardItem viewModel;
        int rewardTextColor;
        int containerBackground;
        int passedDividerColor;
        int n4;
        String day;
        boolean isPassed;
        int n5;
        boolean isProgressVisible;
        long n6;
        String rewardAmount2;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter call during the pass is kept
            // for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        viewModel = this.viewModel;
        day = null;
        n6 = (mDirtyFlags & 0x3L);
        containerBackground = 0;
        passedDividerColor = 0;
        if (n6 != 0L) {
            // A null model binds as not passed, with null day and amount texts and false for
            // progress visibility.
            if (viewModel != null) {
                isPassed = viewModel.isPassed;
                day = viewModel.day;
                isProgressVisible = viewModel.isProgressVisible;
                rewardAmount2 = viewModel.rewardAmount;
            } else {
                isPassed = false;
                rewardAmount2 = null;
                isProgressVisible = false;
            }
            // passed items set bits 0x8 and 0x20, the others 0x4 and 0x10
            if (n6 != 0L) {
                if (isPassed) {
                    mDirtyFlags |= 0x28L;
                } else {
                    mDirtyFlags |= 0x14L;
                }
            }
        } else {
            isPassed = false;
            rewardAmount2 = null;
            isProgressVisible = false;
        }
        // Resources are resolved bit by bit, so any selector bit left unset keeps its matching
        // variable at 0.
        if ((mDirtyFlags & 0x20L) != 0x0L) {
            rewardTextColor = 2131035118;
        } else {
            rewardTextColor = 0;
        }
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            containerBackground = 2131165560;
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            n4 = 2131165561;
        } else {
            n4 = 0;
        }
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            passedDividerColor = 2131034313;
        }
        // A passed item keeps the 0x8 resource for the root and takes the 0x20 resource for the
        // divider. A not-passed item takes the 0x4 resource for the root and keeps the 0x10
        // resource for the divider. For example, setViewModel on a passed item gives flags 0x29,
        // so the root gets the 0x8 resource and the divider the 0x20 one.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            if (!isPassed) {
                containerBackground = n4;
            }
            if (isPassed) {
                passedDividerColor = rewardTextColor;
            }
            n5 = passedDividerColor;
            n4 = containerBackground;
        } else {
            n5 = 0;
        }
        // Views are written only when bit 0x1 or 0x2 was set.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            ViewExtensions.setBackgroundRes(root, n4);
            TextViewBindingAdapter.setText(titleView, day);
            TextViewBindingAdapter.setText(subtitleView, rewardAmount2);
            ViewExtensions.setBackgroundRes(divider, n5);
            ViewExtensions.setVisibleIf(divider, isProgressVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x2 makes the next pass reread the whole model.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
