/*
 * Concrete binding that styles four AppCompatTextView labels as a selector for a
 * TournamentTableInterval. The label that matches the current value gets one background and text
 * appearance, and the other three get another. setInterval sets bit 0x1 and invalidateAll sets
 * 0x2; either bit makes executeBindings recompute all eight resources. onFieldChange ignores every
 * change because nothing is observed. The labels map firstLabel to NLH, secondLabel to PLO4,
 * thirdLabel to PLO5 and fourthLabel to PLO6.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import app.poker.ui.ViewExtensions;
import io.brivalia.client.ui.addtable.createtournament.TournamentTableInterval;

public final class IntervalBinding2 extends TournamentIntervalBinding {
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void setInterval(@NonNull final TournamentTableInterval interval) {
        // Writes the field, marks bit 0x1 under the lock, notifies property id 27 and schedules
        // executeBindings, which then reads the new value.
        this.interval = interval;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass stays set for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TournamentTableInterval interval = this.interval;
        final long n = mDirtyFlags & 0x3L;
        boolean isPlo4;
        boolean isNlh;
        boolean isPlo6;
        boolean isPlo5;
        // When bit 0x1 or 0x2 is set, each label adds one pair of bits. For example, PLO4 adds
        // 0x220 for the second label and the default pairs 0x10040, 0x4004 and 0x1400 for the
        // others; with bit 0x1 this gives 0x15665.
        if (n != 0L) {
            isPlo4 = interval == TournamentTableInterval.PLO4;
            isNlh = interval == TournamentTableInterval.NLH;
            isPlo6 = interval == TournamentTableInterval.PLO6;
            isPlo5 = interval == TournamentTableInterval.PLO5;
            // each label sets either its selected or its default background and text appearance bits
            if (n != 0L) {
                mDirtyFlags |= isPlo4 ? 0x220L : 0x110L;
            }
            if ((mDirtyFlags & 0x3L) != 0L) {
                mDirtyFlags |= isNlh ? 0x20080L : 0x10040L;
            }
            if ((mDirtyFlags & 0x3L) != 0L) {
                mDirtyFlags |= isPlo6 ? 0x8008L : 0x4004L;
            }
            if ((mDirtyFlags & 0x3L) != 0L) {
                mDirtyFlags |= isPlo5 ? 0x2800L : 0x1400L;
            }
        } else {
            isPlo4 = false;
            isPlo5 = false;
            isNlh = false;
            isPlo6 = false;
        }
        // Each mask collects one bit from every label's pair, so a resource id is chosen only if
        // some label needs it. For 0x15665, the selected masks hit through 0x20 and 0x200, and
        // both default masks hit. If interval is null or none of the four values, no selected bit
        // is set and both selected values stay 0.
        final int selectedBackground = (mDirtyFlags & 0x22028L) != 0L ? 2131165651 : 0;
        final int defaultBackground = (mDirtyFlags & 0x11014L) != 0L ? 2131165654 : 0;
        final int selectedTextAppearance = (mDirtyFlags & 0x8a80L) != 0L ? 2132083874 : 0;
        final int defaultTextAppearance = (mDirtyFlags & 0x4540L) != 0L ? 2132083870 : 0;
        final long n2 = mDirtyFlags & 0x3L;
        int firstBackground;
        int firstTextAppearance;
        int secondBackground;
        int secondTextAppearance;
        int thirdBackground;
        int thirdTextAppearance;
        int fourthBackground;
        int fourthTextAppearance;
        // Chooses per label: with PLO4 only secondLabel gets the selected pair, and the other
        // three get the default pair.
        if (n2 != 0L) {
            fourthBackground = isPlo6 ? selectedBackground : defaultBackground;
            secondBackground = isPlo4 ? selectedBackground : defaultBackground;
            firstTextAppearance = isNlh ? selectedTextAppearance : defaultTextAppearance;
            secondTextAppearance = isPlo4 ? selectedTextAppearance : defaultTextAppearance;
            thirdTextAppearance = isPlo5 ? selectedTextAppearance : defaultTextAppearance;
            thirdBackground = isPlo5 ? selectedBackground : defaultBackground;
            fourthTextAppearance = isPlo6 ? selectedTextAppearance : defaultTextAppearance;
            firstBackground = isNlh ? selectedBackground : defaultBackground;
        } else {
            fourthBackground = 0;
            secondBackground = 0;
            firstTextAppearance = 0;
            secondTextAppearance = 0;
            thirdTextAppearance = 0;
            thirdBackground = 0;
            fourthTextAppearance = 0;
            firstBackground = 0;
        }
        // Views are touched only when bit 0x1 or 0x2 was set, so a pass with no pending change
        // leaves the labels as they are.
        if (n2 != 0L) {
            ViewExtensions.setBackgroundRes(firstLabel, firstBackground);
            ViewExtensions.setTextAppearanceRes(firstLabel, firstTextAppearance);
            ViewExtensions.setBackgroundRes(secondLabel, secondBackground);
            ViewExtensions.setTextAppearanceRes(secondLabel, secondTextAppearance);
            ViewExtensions.setBackgroundRes(thirdLabel, thirdBackground);
            ViewExtensions.setTextAppearanceRes(thirdLabel, thirdTextAppearance);
            ViewExtensions.setBackgroundRes(fourthLabel, fourthBackground);
            ViewExtensions.setTextAppearanceRes(fourthLabel, fourthTextAppearance);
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
            // Assigns 0x2, which drops any pending 0x1; bit 0x2 alone is enough for
            // executeBindings to restyle all four labels from the current interval.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public IntervalBinding2(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root,
        @Nullable final AppCompatTextView firstLabel,
        @Nullable final AppCompatTextView secondLabel,
        @Nullable final AppCompatTextView thirdLabel,
        @Nullable final AppCompatTextView fourthLabel) {
        super(bindingComponent, root, firstLabel, secondLabel, thirdLabel, fourthLabel);
    }
}
