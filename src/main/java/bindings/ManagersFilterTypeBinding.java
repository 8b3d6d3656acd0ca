/*
 * Binds the managers filter header's row. The public constructor finds the button and the label by
 * their ids. setItem and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings then clears the flags and copies the header's manager count and filter flag onto
 * the two views. dirtyFlags is only read and written while holding the binding's own lock.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import app.ui.binding.ButtonRowBinding2;
import io.brivalia.client.R;
import melvario.managers.ManagerListItem;

/**
 * The managers list's filter header ({@code list_item_managers_filter_type}; the mapper's case names this class):
 * the label shows how many managers the list holds, the button opens the filter.
 */
public final class ManagersFilterTypeBinding extends ButtonRowBinding2 {
    /**
     * These are the slots that mapBindings fills: the button goes to index 1 and the label to
     * index 2, and the private constructor casts those two indexes to their view types.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.button, 1);
        VIEW_IDS.put(R.id.label, 2);
    }
    private long dirtyFlags = -1;

    public ManagersFilterTypeBinding(DataBindingComponent component, View root) {
        this(component, root, BindingUtils.mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private ManagersFilterTypeBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (AppCompatImageButton) views[1], (AppCompatTextView) views[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(ManagerListItem.HeaderFilter item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ManagerListItem.HeaderFilter header = item;
        // When no header is set, the views keep whatever they last showed.
        if (header != null) {
            label.setText(String.valueOf(header.getManagersCount()));
            button.setEnabled(header.isFiltersEnabled());
        }
    }
}
