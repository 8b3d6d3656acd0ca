/*
 * Provides a binding for a club detail layout that has no bound variables: executeBindings only
 * clears the pending flag and writes nothing to views. invalidateAll sets bit 1 and requests a
 * rebind, and hasPendingBindings reports that bit until the next pass clears it. Field changes are
 * ignored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import io.brivalia.client.R;

public final class ClubDetailBinding extends DataBindingBase {

    /**
     * Maps twelve layout view ids to the slots 1 to 12; slot 0 is not in the table.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();
    static {
        sparseIds.put(R.id.mainConstraint, 1);
        sparseIds.put(R.id.ivFounder, 2);
        sparseIds.put(R.id.ivCopy, 3);
        sparseIds.put(R.id.ivCreated, 4);
        sparseIds.put(R.id.ivClubColor, 5);
        sparseIds.put(R.id.tvClubBonus, 6);
        sparseIds.put(R.id.btnClaim, 7);
        sparseIds.put(R.id.ivSubtitle, 8);
        sparseIds.put(R.id.tvSubtitle, 9);
        sparseIds.put(R.id.tvDescription, 10);
        sparseIds.put(R.id.ivCurrency, 11);
        sparseIds.put(R.id.tvCurrency, 12);
    }

    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll is called.
     */
    public long dirtyFlags;

    public ClubDetailBinding(Object object, View view, int localFieldId) {
        super(object, view, localFieldId);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
