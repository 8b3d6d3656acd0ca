/*
 * Binds one Integer counter to a text view through a formatted string resource. setCounter and
 * invalidateAll each set a dirty bit and request a rebind, and executeBindings rewrites the text
 * when either bit is set.
 */
package app.ui.binding;

import io.brivalia.client.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IntTextBinding extends CounterBinding {
    /**
     * Value 1 marks a new counter and value 2 a full invalidation; it is only changed while
     * synchronized on this.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int i, Object obj, int localFieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void setCounter(Integer num) {
        this.counter = num;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }



    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String string;
        // Reading and clearing in one locked step means a setCounter arriving during binding sets
        // its bit again for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer num = this.counter;
        // Mask 3 accepts either bit: after setCounter(5) the flags are 1, 1 & 3 = 1, so the text
        // is formatted with 5 and set.
        if ((dirtyFlags & 3) != 0) {
            string = this.counterView.getResources().getString(R.string.pager_counter_text, new Object[]{num});
        } else {
            string = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.counterView, string);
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
            // Value 2 also passes mask 3, so the next pass rewrites the text from the current
            // counter.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    public IntTextBinding(DataBindingComponent component, View view, TextView textView) {
        super(component, view, textView);
    }
}
