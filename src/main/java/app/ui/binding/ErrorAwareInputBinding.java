/*
 * Wraps a text-input layout whose only generated work is attaching a text watcher to its edit
 * field. The constructor finds the two views with mapBindings, creates textListener with id 1 and
 * calls invalidateAll, which sets bit 2. The next executeBindings sees that bit and installs the
 * watcher. Nothing is observed, so onFieldChange never marks anything.
 */
package app.ui.binding;

import android.view.View;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.ValueChangeHandler;
import io.brivalia.client.ui.widget.ErrorAwareEditText;
import io.brivalia.client.ui.widget.ErrorAwareTextInputLayout;

public final class ErrorAwareInputBinding extends CheckBinding implements ValueChangeHandler.TextChangeHandler {

    /**
     * Starts at -1, meaning every bit is set, but the constructor's invalidateAll replaces it with
     * 2 before any pass runs.
     */
    public long dirtyFlags = -1;
    public final ValueChangeHandler textListener;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ErrorAwareInputBinding(DataBindingComponent dataBindingComponent, View view) {
        // Index 0 holds the ErrorAwareTextInputLayout and index 1 the ErrorAwareEditText. The
        // superclass takes the edit text first, as status, and the layout second, as container.
        Object[] mapBindings = BindingUtils.mapBindings(dataBindingComponent, view, 2, null, null);
        super(dataBindingComponent, view, (ErrorAwareEditText) mapBindings[1], (ErrorAwareTextInputLayout) mapBindings[0]);
        ((ErrorAwareEditText) this.status).setTag(null);
        ((ErrorAwareTextInputLayout) this.container).setTag(null);
        setRootTag(view);
        // Must exist before invalidateAll runs on the next line, since the pass that bit 2
        // triggers attaches this listener.
        this.textListener = new ValueChangeHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 2, so the watcher is attached once per full rebind and never
        // from field changes.
        if ((j & 2) != 0) {
            // textListener fills the third position, and the other three callback positions are
            // null.
            TextViewBindingAdapter.setTextWatcher((ErrorAwareEditText) this.status, null, this.textListener, null, null);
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
            // Assigned, not ORed: bit 2 is the only bit executeBindings checks.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final void onTextEntered(int i, CharSequence charSequence) {
    }
}
