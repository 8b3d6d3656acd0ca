/*
 * Forwards each text change of a bound field to a listener together with a fixed index, so one
 * listener can tell several fields apart.
 */
package binding;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingUtils;

public final class ValidationListener implements TextViewBindingAdapter.AfterTextChanged {
    public final BindingUtils target;
    public final int index;

    public ValidationListener(Listener listener, int toIntExact) {
        // The listener must also be a BindingUtils or this cast throws; afterTextChanged casts it
        // back to Listener on each edit.
        this.target = (BindingUtils) listener;
        this.index = toIntExact;
    }

    /** Each edit of the watched field asks the listener to validate it again. */
    @Override
    public final void afterTextChanged(Editable s) {
        ((Listener) this.target).onSelect(this.index);
    }

    public interface Listener
     {
        void onSelect(int index);
    }
}
