/*
 * Shows a header's count in the toolbar title by formatting it into a string resource. A two-bit
 * dirty mask drives the work: setViewModel sets bit 1, invalidateAll sets bit 2, and
 * executeBindings takes and clears the mask under the lock, then rewrites the title when either
 * bit is set.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.soltetia.SolteTiaState;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CounterTextBinding extends ToolbarTitleBinding {

    /**
     * Pending-change bits; in this class they are read and written only inside synchronized
     * blocks.
     */
    public long dirtyFlags;

    public CounterTextBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView) {
        super(dataBindingComponent, view, appCompatTextView);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void setViewModel(SolteTiaState.HeaderClub header) {
        this.viewModel = header;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String string;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SolteTiaState.HeaderClub header = this.viewModel;
        if ((j & 3) != 0) {
            // With no header the count falls back to 0, so the title is still formatted and shown.
            string = this.titleText.getResources().getString(2132017440, Short.valueOf(header != null ? header.getCount() : (short) 0));
        } else {
            string = null;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops bit 1; that is harmless because executeBindings
            // tests both bits together with mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
