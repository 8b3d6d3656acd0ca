/*
 * Shows up to the first six items of a card list, one per included card layout, by giving each of
 * six child binders the item at its position or null. setItems and invalidateAll record changes as
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits, works out how many positions the current list reaches, and hands each child
 * its item. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also go to
 * all six children, so pending work in any child counts as pending here.
 */
package app.ui.binding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import app.poker.results.CardItem;

import java.util.List;

public final class HhCardsBinding extends ItemListBinding {
    /**
     * Filled once in the static block with six entries for the same card layout, at include
     * indices 1 to 6 under index 0.
     */
    public static final BindingUtils.IncludedLayouts INCLUDES;
    /**
     * Change bits: 64 means the list was replaced, 128 means a full invalidation, and 1 to 32 come
     * from onFieldChange; every access within this class is inside synchronized (this).
     */
    public long mDirtyFlags;

    /**
     * The six binders arrive in position order; executeBindings gives list index 0 to firstBinder
     * and so on up to index 5 for sixthBinder.
     */
    public HhCardsBinding(DataBindingComponent bindingComponent, View root, AbstractIconBinding firstBinder, AbstractIconBinding secondBinder, AbstractIconBinding thirdBinder, AbstractIconBinding fourthBinder, AbstractIconBinding fifthBinder, AbstractIconBinding sixthBinder) {
        super(bindingComponent, root, firstBinder, secondBinder, thirdBinder, fourthBinder, fifthBinder, sixthBinder);
    }

    static {
        INCLUDES = new BindingUtils.IncludedLayouts(7);
        String[] layouts = {"layout_hh_card", "layout_hh_card", "layout_hh_card", "layout_hh_card", "layout_hh_card", "layout_hh_card"};
        INCLUDES.setIncludes(0, layouts, new int[]{1, 2, 3, 4, 5, 6}, new int[]{2131558630, 2131558630, 2131558630, 2131558630, 2131558630, 2131558630});
    }

    @Override
    public final void setItems(List<CardItem> value) {
        // The list is stored before the bit is set, so a rebind started by requestRebind reads the
        // new value; bit 64 is one of the two bits (mask 192) that make executeBindings
        // redistribute the items.
        this.items = value;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: earlier pending bits are replaced by 128 alone, which
            // still falls in the 192 mask, so every position is recomputed.
            this.mDirtyFlags = 128;
        }
        // Children are invalidated as well, so their own layouts rebind and not only the item
        // assignment.
        this.firstBinder.invalidateAll();
        this.secondBinder.invalidateAll();
        this.thirdBinder.invalidateAll();
        this.fourthBinder.invalidateAll();
        this.fifthBinder.invalidateAll();
        this.sixthBinder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first under the lock; after that, the first child with pending
            // work ends the search with true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstBinder.hasPendingBindings()) {
            return true;
        }
        if (this.secondBinder.hasPendingBindings()) {
            return true;
        }
        if (this.thirdBinder.hasPendingBindings()) {
            return true;
        }
        if (this.fourthBinder.hasPendingBindings()) {
            return true;
        }
        if (this.fifthBinder.hasPendingBindings()) {
            return true;
        }
        if (this.sixthBinder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstBinder.setLifecycleOwner(lifecycleOwner);
        this.secondBinder.setLifecycleOwner(lifecycleOwner);
        this.thirdBinder.setLifecycleOwner(lifecycleOwner);
        this.fourthBinder.setLifecycleOwner(lifecycleOwner);
        this.fifthBinder.setLifecycleOwner(lifecycleOwner);
        this.sixthBinder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n maps to bit 2 to the n (1, 2, 4, 8, 16, 32 for fields 0 to 5); a change is
        // recorded and true returned only for change id 0.
        switch (localFieldId) {
            case 0:
                return markDirtyBit0(fieldId);
            case 1:
                return markDirtyBit1(fieldId);
            case 2:
                return markDirtyBit2(fieldId);
            case 3:
                return markDirtyBit3(fieldId);
            case 4:
                return markDirtyBit4(fieldId);
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Records bit 1 for local field 0 when the change id is 0 and returns true; any other id
     * leaves the flags alone and returns false. markDirtyBit1 to markDirtyBit4 follow the same
     * pattern with bits 2, 4, 8 and 16.
     */
    public final boolean markDirtyBit0(int subtarget) {
        switch (subtarget) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean markDirtyBit1(int subtarget) {
        switch (subtarget) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean markDirtyBit2(int subtarget) {
        switch (subtarget) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean markDirtyBit3(int subtarget) {
        switch (subtarget) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean markDirtyBit4(int subtarget) {
        switch (subtarget) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives while
            // bindings run sets a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        List<CardItem> items = this.items;
        // Nonzero after setItems (64) or invalidateAll (128); otherwise no position is recomputed
        // and the children keep their current view models, though they still run their own pending
        // bindings below.
        long itemsDirty = dirtyFlags & 192;
        boolean hasFirst;
        boolean hasSecond;
        boolean hasThird;
        boolean hasFourth;
        boolean hasFifth;
        boolean hasSixth;
        if (itemsDirty != 0) {
            int size;
            // A null list counts as empty, so every position later receives null.
            if (items != null) {
                size = items.size();
            } else {
                size = 0;
            }
            // Example: a list of 3 items gives hasFirst, hasSecond and hasThird true and the other
            // three false.
            hasFirst = size > 0;
            hasThird = size > 2;
            hasFifth = size > 4;
            hasSecond = size > 1;
            hasSixth = size > 5;
            hasFourth = size > 3;
            // Each card position is bound only when the list reaches that position
            if (itemsDirty != 0) {
                if (hasFirst) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            // Each position adds a present bit (512, 2048, 32768, 8192, 524288, 131072 for
            // positions one to six) or an absent bit (256, 1024, 16384, 4096, 262144, 65536); with
            // 3 items this adds 512, 2048, 32768, 4096, 262144 and 65536.
            if ((dirtyFlags & 192) != 0) {
                if (hasThird) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            if ((dirtyFlags & 192) != 0) {
                if (hasFifth) {
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 262144;
                }
            }
            if ((dirtyFlags & 192) != 0) {
                if (hasSecond) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if ((dirtyFlags & 192) != 0) {
                if (hasSixth) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }
            if ((dirtyFlags & 192) != 0) {
                if (hasFourth) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
        } else {
            hasFourth = false;
            hasFirst = false;
            hasThird = false;
            hasFifth = false;
            hasSecond = false;
            hasSixth = false;
        }
        // An item is fetched only when its present bit was set above, so with 3 items only get(0),
        // get(1) and get(2) run.
        CardItem second = (dirtyFlags & 2048) != 0 && items != null ? items.get(1) : null;
        CardItem first = (dirtyFlags & 512) != 0 && items != null ? items.get(0) : null;
        CardItem fourth = (dirtyFlags & 8192) != 0 && items != null ? items.get(3) : null;
        CardItem fifth = (dirtyFlags & 524288) != 0 && items != null ? items.get(4) : null;
        CardItem sixth = (dirtyFlags & 131072) != 0 && items != null ? items.get(5) : null;
        CardItem third = (dirtyFlags & 32768) != 0 && items != null ? items.get(2) : null;
        // The has flags null out positions past the end of the list; when the items did not change
        // every local is null, but the assignments below are skipped too, so none of them is
        // applied.
        if (itemsDirty != 0) {
            if (!hasFirst) {
                first = null;
            }
            if (!hasSecond) {
                second = null;
            }
            if (!hasFourth) {
                fourth = null;
            }
            if (!hasThird) {
                third = null;
            }
            if (!hasSixth) {
                sixth = null;
            }
            fifth = hasFifth ? fifth : null;
        } else {
            third = null;
            fifth = null;
            fourth = null;
            sixth = null;
            second = null;
            first = null;
        }
        if (itemsDirty != 0) {
            // Position n receives items.get(n - 1) or null; this happens only on an items change.
            this.firstBinder.setViewModel(first);
            this.secondBinder.setViewModel(second);
            this.thirdBinder.setViewModel(third);
            this.fourthBinder.setViewModel(fourth);
            this.fifthBinder.setViewModel(fifth);
            this.sixthBinder.setViewModel(sixth);
        }
        // Each child runs its pending bindings on every pass, so changes the children recorded
        // themselves are applied even when no items bit was set here.
        this.firstBinder.executePendingBindings();
        this.secondBinder.executePendingBindings();
        this.thirdBinder.executePendingBindings();
        this.fourthBinder.executePendingBindings();
        this.fifthBinder.executePendingBindings();
        this.sixthBinder.executePendingBindings();
    }
}
