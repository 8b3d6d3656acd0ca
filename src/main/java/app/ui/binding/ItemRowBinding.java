/*
 * Wraps a row layout that has no binding expressions. The constructor maps six views, clears the
 * root ConstraintLayout's tag and calls invalidateAll. executeBindings has nothing to write and
 * only clears the flag, so hasPendingBindings turns false after one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;

import io.brivalia.client.R;

public final class ItemRowBinding extends PlainBindingBase {

    /**
     * Starts at -1; the constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock is the whole pass; no views change.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    static {
        // Maps five layout ids to indexes 1 to 5 of the six-slot array that mapBindings fills;
        // index 0 is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.textTitleLayout, 2);
        sViewsWithIds.put(R.id.textSubtitleLayout, 3);
        sViewsWithIds.put(R.id.progressLayout, 4);
        sViewsWithIds.put(R.id.infoLayout, 5);
    }

    public ItemRowBinding(DataBindingComponent dataBindingComponent, View view) {
        // The six slots match the size given here: the root at 0 plus the five ids from
        // sViewsWithIds.
        Object[] mapBindings = BindingUtils.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds);
        View view2 = (View) mapBindings[5];
        View view3 = (View) mapBindings[4];
        View view4 = (View) mapBindings[1];
        View view5 = (View) mapBindings[2];
        View view6 = (View) mapBindings[3];
        super(dataBindingComponent, view, 0);
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        setRootTag(view);
        // Runs last, after the root tags are set, so the first pass sees a fully built binding.
        invalidateAll();
    }
}
