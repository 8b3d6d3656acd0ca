/*
 * Binds a content layout whose ConstraintLayout root has no bound expressions, so a binding pass
 * only clears the dirty flag. The constructor maps six views, with slots 1 to 5 looked up by id
 * through VIEWS_WITH_IDS. It then tags the root and requests a first rebind. After that pass,
 * hasPendingBindings stays false until invalidateAll is called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public final class ContentLayoutBinding extends BaseItemBinding {
    /**
     * Maps five view ids to slots 1 to 5 of the mapped array. Slot 0 is the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    public ContentLayoutBinding(final DataBindingComponent component, final View view) {
        final Object[] values = BindingUtils.mapBindings(component, view, 6, null, ContentLayoutBinding.VIEWS_WITH_IDS);
        final View materialDivider = (View)values[4];
        final View linearLayout = (View)values[1];
        final View constraintLayout = (View)values[5];
        final View materialProgressBar = (View)values[2];
        final View frameLayout = (View)values[3];
        super(component, view, 0);
        // The -1 start value is replaced by 1 when invalidateAll runs at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)values[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, a pass only resets the flag, which turns hasPendingBindings false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        (VIEWS_WITH_IDS = new SparseIntArray()).put(2131362089, 1);
        ContentLayoutBinding.VIEWS_WITH_IDS.put(2131363192, 2);
        ContentLayoutBinding.VIEWS_WITH_IDS.put(2131363293, 3);
        ContentLayoutBinding.VIEWS_WITH_IDS.put(2131362051, 4);
        ContentLayoutBinding.VIEWS_WITH_IDS.put(2131362550, 5);
    }
}
