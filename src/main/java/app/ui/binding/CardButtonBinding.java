/*
 * Concrete binding for a toolbar button wrapped in a card. The constructor maps the root into two
 * slots, the card at 0 and the button at 1, clears their tags and invalidates. executeBindings
 * then sets card and button visibility and resets the button's click listener, each step gated by
 * its own dirty bits. A full invalidation sets bit 0x8, which is part of every mask tested, so the
 * first pass runs every step.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.poker.ui.ViewExtensions;

public final class CardButtonBinding extends ToolbarButtonBinding {

    public final CardView card;

    public CardButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the bound views into a two-slot array, passing no include table and no id
        // table; the private constructor unpacks it.
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 2, null, null));
    }
    private CardButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageButton) bindings[1]
            );
        this.button.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        // Runs last, once button and card are assigned, because it schedules a rebind that reads
        // both.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-bits starting value is replaced. Because 0x8
                // & 0x9, 0x8 & 0xa and 0x8 & 0xc are all nonzero, one invalidation reapplies both
                // visibilities and the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock. A bit set while the pass runs therefore
            // lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cardVisibleJavaLangBooleanFalse = false;
        boolean buttonVisibleJavaLangBooleanFalse = false;

        // The card's step uses bit 0x1 and the button's uses 0x2, each joined with the shared 0x8.
        // The listener step pairs 0x8 with 0x4.
        if ((dirtyFlags & 0x9L) != 0) {
            // the bound value is null here
            cardVisibleJavaLangBooleanFalse = BindingUtils.safeUnbox((Boolean) null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // the bound value is null here
            buttonVisibleJavaLangBooleanFalse = BindingUtils.safeUnbox((Boolean) null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewExtensions.setVisibleIf(this.button, buttonVisibleJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.button.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewExtensions.setVisibleIf(this.card, cardVisibleJavaLangBooleanFalse);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
