/*
 * Binds one TransactionResult to a row. The amount goes to titleText and the name to subtitleText.
 * titleText also gets a text appearance chosen by getPositive and an end drawable chosen by
 * isCrystalTransaction. bindItem sets bit 1 and invalidateAll sets bit 2, and executeBindings
 * applies views only when one of these is set. Bits 4, 8, 16 and 32 are set only on the local copy
 * of the flags, to pick resources.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cashier2.TransactionResult;
import app.poker.ui.ViewExtensions;
import io.brivalia.client.R;

public final class StatusBinding extends ItemBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int endDrawable;
        boolean isCrypto = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TransactionResult item = this.item;
        boolean isWin = false;
        String amount = null;
        String name = null;
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                isCrypto = item.isCrystalTransaction();
                isWin = item.getPositive();
                amount = item.getAmount();
                name = item.getName();
            }
            // In the local copy, bit 8 selects the crystal drawable and bit 4 the other one. Bit
            // 32 selects the win appearance and bit 16 the other one.
            if ((dirtyFlags & 3) != 0) {
                if (isCrypto) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (isWin) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        }
        int textAppearance = 0;
        // Each resource is taken only when its bit was set, so the unselected one stays 0. For
        // example, a null item leaves isCrypto and isWin false, so bits 4 and 16 are set.
        // endDrawable then gets the fiatDrawable value, textAppearance gets loseAppearance, and
        // both texts are set to null.
        int loseAppearance = (dirtyFlags & 16) != 0 ? 2132083562 : 0;
        int winAppearance = (dirtyFlags & 32) != 0 ? 2132083563 : 0;
        int fiatDrawable = (dirtyFlags & 4) != 0 ? 2131165938 : 0;
        int cryptoDrawable = (dirtyFlags & 8) != 0 ? 2131165975 : 0;
        if ((dirtyFlags & 3) != 0) {
            endDrawable = isCrypto ? cryptoDrawable : fiatDrawable;
            textAppearance = isWin ? winAppearance : loseAppearance;
        } else {
            endDrawable = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // The appearance, the drawable and both texts are reapplied together whenever the item
            // changes or an invalidation arrives.
            ViewExtensions.setTextAppearanceRes(this.titleText, textAppearance);
            ViewExtensions.setEndDrawable(this.titleText, endDrawable);
            TextViewBindingAdapter.setText(this.titleText, amount);
            TextViewBindingAdapter.setText(this.subtitleText, name);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void bindItem(TransactionResult item) {
        // Storing the item and setting bit 1 makes the next executeBindings read all four of the
        // item's values.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public StatusBinding(DataBindingComponent bindingComponent, View root, MaterialTextView titleText, AppCompatImageView iconImage, TextView subtitleText) {
        // The three views pass positionally to ItemBindingBase.
        super(bindingComponent, root, titleText, iconImage, subtitleText);
    }

    static {
        // Maps two view ids to indices 3 and 4.
        VIEW_IDS.put(R.id.iconImage, 3);
        VIEW_IDS.put(R.id.searchButton, 4);
    }
}
