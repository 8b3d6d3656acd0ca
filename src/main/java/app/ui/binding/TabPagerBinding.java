/*
 * Binding for a layout with a ViewPager2 and a TabLayout in a ConstraintLayout root. It binds no
 * expressions, so its flag only records that the initial pass is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;

public final class TabPagerBinding extends TabsBinding {
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    public long pendingFlags = -1;

    static {
        // The two ids map to index 1, passed as the TabLayout, and index 2, the ViewPager2; index
        // 0 is the root.
        VIEW_INDEX_MAP.put(2131363751, 1);
        VIEW_INDEX_MAP.put(2131363285, 2);
    }

    public TabPagerBinding(DataBindingComponent component, View root) {
        Object[] bindings = mapBindings(component, root, 3, null, VIEW_INDEX_MAP);
        super(component, root, (ViewPager2) bindings[2], (ConstraintLayout) bindings[0], (TabLayout) bindings[1]);
        // Clears the root's mapping tag before setRootTag stores this binding on it, and
        // invalidateAll then schedules the first pass.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flag makes hasPendingBindings return false.
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        // No observed fields, so every change report is ignored.
        return false;
    }
}
