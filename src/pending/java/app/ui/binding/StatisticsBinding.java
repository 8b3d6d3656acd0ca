/*
 * Binds a statistics layout built from six included child bindings: three TextInputBinding and
 * three text-pair bindings. It watches seven Flow slots and the six children through thirteen
 * local-field slots. onFieldChange maps each slot to one dirty bit, bindChildren adds a bit of its
 * own, and invalidateAll sets the full-rebind bit 0x4000 and cascades to the children.
 * executeBindings takes a snapshot of the bits and clears them, re-registers each dirty Flow slot,
 * pushes checked states and texts into the children, and then has each child flush its own
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.Flow;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import io.brivalia.client.R;

public final class StatisticsBinding extends PokerTableBaseBinding {

    /**
     * Records which child layouts the root at index 0 includes, and at which view-array indices;
     * it is built once in the static block.
     */
    public static final BindingUtils.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 5, 6, 7, 8, 10 and 12 hold Flow objects; slots 1, 3 and 4 hold TextInputBinding
        // children; slots 2, 9 and 11 hold the three text-pair children. Each case forwards
        // fieldId to a helper that sets the slot's bit only when fieldId is 0.
        switch (localFieldId) {
            case 0: {
                Flow flow = (Flow) object;
                return markPopupHeader(fieldId);
            }
            case 1: {
                TextInputBinding binding = (TextInputBinding) object;
                return markChipsVisible(fieldId);
            }
            case 2: {
                TextPairBinding4 binding = (TextPairBinding4) object;
                return markChipsLabel(fieldId);
            }
            case 3: {
                TextInputBinding binding = (TextInputBinding) object;
                return markPlayerVisible(fieldId);
            }
            case 4: {
                TextInputBinding binding = (TextInputBinding) object;
                return markTableVisible(fieldId);
            }
            case 5: {
                Flow flow = (Flow) object;
                return markPopupValue(fieldId);
            }
            case 6: {
                Flow flow = (Flow) object;
                return markPopupFooter(fieldId);
            }
            case 7: {
                Flow flow = (Flow) object;
                return markPopupTitle(fieldId);
            }
            case 8: {
                Flow flow = (Flow) object;
                return markPopupStatistic(fieldId);
            }
            case 9: {
                TextPairBinding7 binding = (TextPairBinding7) object;
                return markPlayerLabel(fieldId);
            }
            case 10: {
                Flow flow = (Flow) object;
                return markPopupBody(fieldId);
            }
            case 11: {
                TextPairBinding8 binding = (TextPairBinding8) object;
                return markTableLabel(fieldId);
            }
            case 12: {
                Flow flow = (Flow) object;
                // Slot 12 is handled inline and sets 0x1000. Together with 0x2000 and 0x4000, this
                // bit forms the mask 0x7000 that executeBindings tests before writing the second
                // text-pair child's title.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Unknown slot indices report no change.
        return false;
    }

    /**
     * The helpers' bits follow slot numbers, not helper names: slot 1 gives 0x2, slot 2 gives 0x4,
     * slot 3 gives 0x8, slot 4 gives 0x10, slot 9 gives 0x200 and slot 11 gives 0x800, so the bit
     * is 1 << slot in every case.
     */
    public final boolean markChipsVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean markPlayerVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean markTableVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean markChipsLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean markPlayerLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean markTableLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The Flow-slot helpers set 0x100, 0x80, 0x20, 0x40, 0x1 and 0x400, which are bits
     * executeBindings reads. The child-slot bits 0x2, 0x4, 0x8, 0x10, 0x200 and 0x800 appear in no
     * mask there, so they only make hasPendingBindings true until the next pass clears them.
     */
    public final boolean markPopupStatistic(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean markPopupTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean markPopupValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean markPopupFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean markPopupHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean markPopupBody(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The six included children get the same owner as this binding, so any lifecycle-bound
        // observers inside them follow it.
        super.setLifecycleOwner(lifecycleOwner);
        firstViewModel.setLifecycleOwner(lifecycleOwner);
        secondViewModel.setLifecycleOwner(lifecycleOwner);
        thirdViewModel.setLifecycleOwner(lifecycleOwner);
        secondButton.setLifecycleOwner(lifecycleOwner);
        firstButton.setLifecycleOwner(lifecycleOwner);
        thirdButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void bindChildren() {
        synchronized (this) {
                // Sets 0x2000, a bit above the per-slot range 0x1 to 0x1000. Every Flow-related
                // mask in executeBindings includes this bit, so the next pass re-registers every
                // Flow slot and resets the child values. It still skips the fixed labels, which
                // are guarded by 0x4000 alone.
                mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a flag set while this pass runs is
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false unless slot 6, 0x2000 or 0x4000 is dirty. This single value feeds every
        // checked and toggle state set below.
        boolean poker = false;
        // 0x75e1 is the union of every mask tested inside: bits 0x1, 0x20, 0x40, 0x80, 0x100,
        // 0x400 and 0x1000 for slots 0, 5, 6, 7, 8, 10 and 12, plus 0x2000 and 0x4000. If none of
        // these is set, no registration step runs.
        if ((dirtyFlags & 0x75e1L) != 0) {
                if ((dirtyFlags & 0x6001L) != 0) {
                        // Each mask pairs one slot bit with 0x6000, so a change in that slot, a
                        // bindChildren call or invalidateAll triggers it. For example, slot 0
                        // alone gives 0x1 & 0x6001 = 0x1, so only slot 0 is re-registered.
                        // Registering null leaves no flow observed in the slot.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, null);
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, null);
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 6, null);
                            poker = BindingUtils.safeUnbox((Boolean) null);
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 7, null);
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 8, null);
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 10, null);
                }
                if ((dirtyFlags & 0x7000L) != 0) {
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 12, null);
                }
        }
        // Uses the same mask as the slot-6 registration, so this block runs only in passes where
        // poker was computed above.
        if ((dirtyFlags & 0x6040L) != 0) {
            this.firstButton.setChecked(poker);
            this.secondButton.setChecked(poker);
            this.thirdButton.setChecked(poker);
            this.firstViewModel.setToggleState(poker);
            this.secondViewModel.setToggleState(poker);
            this.thirdViewModel.setToggleState(poker);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // static labels, set once on a full rebind
            BindingHelpers.bindTitle(this.rootView, 2132017199, this.firstButton);
            BindingHelpers.bindTitle(this.rootView, 2132017413, this.secondButton);
            BindingHelpers.bindTitle(this.rootView, 2132017385, this.thirdButton);
            // Three children receive strings resolved from the root view's resources, while the
            // other three receive their labels through BindingHelpers.bindTitle with the root view
            // and an ID.
            this.firstViewModel.setTitle(this.rootView.getResources().getString(2132017542));
            this.secondViewModel.setSubtitle(this.rootView.getResources().getString(2132017388));
            this.thirdViewModel.setPrimaryText(this.rootView.getResources().getString(2132018270));
        }
        // Each of the following blocks matches one registration mask above and writes one child
        // text. Slot 8 sets the first button's subtitle, slot 7 the second button's and slot 0 the
        // third button's. Slot 5 sets the first pair's subtitle, slot 12 the second pair's title,
        // and slot 10 the third pair's secondary text.
        if ((dirtyFlags & 0x6100L) != 0) {
            this.firstButton.setSubtitle(null);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.secondButton.setSubtitle(null);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.thirdButton.setSubtitle(null);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.firstViewModel.setSubtitle(null);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            this.secondViewModel.setTitle(null);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.thirdViewModel.setSecondaryText(null);
        }
        // The children flush last, after this pass has set their values, so what they render
        // includes the values just pushed.
        firstViewModel.executePendingBindings();
        secondViewModel.executePendingBindings();
        thirdViewModel.executePendingBindings();
        secondButton.executePendingBindings();
        firstButton.executePendingBindings();
        thirdButton.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this level's own bits first, including child-slot bits that executeBindings
            // never reads, and then each child in turn until one reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstViewModel.hasPendingBindings()) {
            return true;
        }
        if (secondViewModel.hasPendingBindings()) {
            return true;
        }
        if (thirdViewModel.hasPendingBindings()) {
            return true;
        }
        if (secondButton.hasPendingBindings()) {
            return true;
        }
        if (firstButton.hasPendingBindings()) {
            return true;
        }
        if (thirdButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is enough, because every mask in executeBindings
                // contains 0x4000. This single bit therefore runs every step, including the fixed
                // labels that need 0x4000 itself.
                mDirtyFlags = 0x4000L;
        }
        // The children are invalidated as well, so the full rebind reaches every included layout.
        firstViewModel.invalidateAll();
        secondViewModel.invalidateAll();
        thirdViewModel.invalidateAll();
        secondButton.invalidateAll();
        firstButton.invalidateAll();
        thirdButton.invalidateAll();
        requestRebind();
    }

    // one bit per observed slot, 0x2000 for the notified property, 0x4000 for a full rebind
    public long mDirtyFlags;

    public StatisticsBinding(DataBindingComponent bindingComponent, View root, TextInputBinding firstButton, TextInputBinding secondButton, TextInputBinding thirdButton, TextPairBinding4 firstViewModel, TextPairBinding7 secondViewModel, TextPairBinding8 thirdViewModel) {
        // The six children go to the PokerTableBaseBinding constructor. The fields used in this
        // class under those names are not declared here, so they are inherited.
        super(bindingComponent, root, firstButton, secondButton, thirdButton, firstViewModel, secondViewModel, thirdViewModel);
    }

    static {
        // Sized 8 for view-array indices 0 to 7: the root at 0, six includes at 1 to 6, and the
        // table view at 7.
        sIncludes = new BindingUtils.IncludedLayouts(8);
            // Entries line up by position across the three arrays, and the last three entries
            // reuse one layout, at indices 4, 5 and 6.
            String[] includesArray = {
                    "layout_manager_statistics_chips_item",
                    "layout_manager_statistics_player_item",
                    "layout_manager_statistics_table_item",
                    "layout_member_popup_statistic_item",
                    "layout_member_popup_statistic_item",
                    "layout_member_popup_statistic_item",
            };
            int[] includesResArray = {
                    1,
                    2,
                    3,
                    4,
                    5,
                    6,
            };
            int[] includesIdArray = {
                    R.layout.layout_manager_statistics_chips_item,
                    R.layout.layout_manager_statistics_player_item,
                    R.layout.layout_manager_statistics_table_item,
                    R.layout.layout_member_popup_statistic_item,
                    R.layout.layout_member_popup_statistic_item,
                    R.layout.layout_member_popup_statistic_item,
            };
            // Index 0 is the root layout that holds the six includes.
            sIncludes.setIncludes(0, 
            includesResArray, includesIdArray, includesArray
            );
        sViewsWithIds = new SparseIntArray();
        // The one plain view with an ID takes index 7, after the last include.
        sViewsWithIds.put(R.id.table, 7);
    }
}
