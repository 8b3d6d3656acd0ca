/*
 * Binding around one text view with no bound expressions. invalidateAll sets the flag to 1 and
 * requests a rebind, and executeBindings only clears it again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class SingleTextBinding2 extends TextOnlyBinding
{
    public long dirtyFlags;

    public SingleTextBinding2(final DataBindingComponent dataBindingComponent, final View view, final TextView textView) {
        super(dataBindingComponent, view, textView);
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from an invalidateAll call until the next binding pass clears the flag.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
