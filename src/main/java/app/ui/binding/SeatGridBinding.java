/*
 * Binds a static seat-grid layout with no variables and no observed fields. The constructor reads
 * slots 0 to 10 of the array from mapBindings and clears only the root ConstraintLayout's tag, and
 * executeBindings does nothing but clear dirtyFlags. onFieldChange always reports no change, so a
 * rebind is scheduled only through invalidateAll, which sets bit 1.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SeatGridBinding extends ComponentBinding {
    /**
     * Ten view-id keys paired with slots 1 to 10, which the private constructor reads.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(2131362089, 1);
        VIEW_ID_MAP.put(2131363192, 2);
        VIEW_ID_MAP.put(2131362443, 3);
        VIEW_ID_MAP.put(2131362609, 4);
        VIEW_ID_MAP.put(2131363639, 5);
        VIEW_ID_MAP.put(2131363640, 6);
        VIEW_ID_MAP.put(2131363641, 7);
        VIEW_ID_MAP.put(2131363642, 8);
        VIEW_ID_MAP.put(2131363643, 9);
        VIEW_ID_MAP.put(2131363644, 10);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only the -1 from construction or bit 1 from invalidateAll can make this true;
            // executeBindings only ever writes 0.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No bits are tested because nothing is bound; clearing the bits under the lock is all
            // that ends the pending state.
            this.dirtyFlags = 0;
        }
    }

    public SeatGridBinding(DataBindingComponent component, View root) {
        this(component, root, BindingUtils.mapBindings(component, root, 11, null, VIEW_ID_MAP));
    }

    private SeatGridBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // -1 marks everything dirty until invalidateAll() sets the flags to the single rebind bit, 1.
        this.dirtyFlags = -1;
        View connectorSeparatorView = (View) bindings[1];
        View dividerView = (View) bindings[4];
        View seat0View = (View) bindings[2];
        View seat1View = (View) bindings[3];
        View seat2View = (View) bindings[5];
        View seat3View = (View) bindings[6];
        View seat4View = (View) bindings[7];
        View seat5View = (View) bindings[8];
        View seat6View = (View) bindings[9];
        View seat7View = (View) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
