/*
 * Binds two strings and a nullable Boolean onto a title view and a value view. Each setter stores
 * its value in the inherited field, sets one dirty bit (firstText 1, secondText 2, flag 4),
 * notifies its property id and requests a rebind. executeBindings then takes the bits and clears
 * them under the lock, and updates only the views whose bits are set. Bit 8, set by invalidateAll,
 * is part of every mask, so a full invalidation refreshes all three bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import app.poker.ui.ViewExtensions;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows firstText in the value view, secondText in the title, and hides the value while flag (the
 * callers' loading state) is true.
 */
public final class BoolTextBinding extends TextPairBinding3 {
    /**
     * Pending-change bits, read and written only inside synchronized(this) blocks, so a bit set
     * during a rebind is either seen by that pass or kept for the next one.
     */
    public long dirtyFlags;

    public BoolTextBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleView, TextView valueView) {
        super(bindingComponent, root, titleView, valueView);
    }

    @Override
    public final void executeBindings() {
        long currentDirtyFlags;
        synchronized (this) {
            // Taking the snapshot and clearing it is one locked step, so a setter that runs after
            // this keeps its bit for the next pass instead of having it wiped.
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String firstText = this.firstText;
        String secondText = this.secondText;
        Boolean flagValue = this.flag;
        boolean shouldHideValue = false;

        // Example: after setSecondText alone the flags are 2, so only maskSecond (2 | 8) is
        // non-zero and only the title is rewritten.
        long mask = currentDirtyFlags & 9;
        long maskSecond = currentDirtyFlags & 10;
        long maskFlag = currentDirtyFlags & 12;

        if (maskFlag != 0L) {
            // A null flag unboxes to false, so the value shows unless loading is explicitly true.
            shouldHideValue = safeUnbox(flagValue);
        }

        if (maskSecond != 0L) {
            TextViewBindingAdapter.setText(this.titleView, secondText);
        }

        if (maskFlag != 0L) {
            ViewExtensions.setHidden(this.valueView, shouldHideValue);
        }

        if (mask != 0L) {
            TextViewBindingAdapter.setText(this.valueView, firstText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending single-property bits are replaced
            // by 8, which every mask in executeBindings already includes.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object fieldValue, int operation) {
        // No observable fields are tracked, so field-change callbacks never mark anything dirty.
        return false;
    }

    @Override
    public final void setFlag(Boolean flagValue) {
        this.flag = flagValue;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void setSecondText(String text) {
        this.secondText = text;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final void setFirstText(String text) {
        this.firstText = text;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }
}
