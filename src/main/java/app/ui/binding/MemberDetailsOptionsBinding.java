/*
 * Binds five included option rows, each a LabeledTextBinding, and tracks eleven observed slots
 * through bits in dirtyFlags. Slots 0, 1, 2, 4 and 6 hold the rows, slots 3, 5, 7, 8, 9 and 10
 * hold StateFlow or Flow objects, and 0x1000 is set by invalidateAll. executeBindings clears the
 * bits under the lock, updates the flow registration of each flow slot whose bit or 0x1000 is set,
 * then writes row flags, titles and subtitles under masks that pair one slot bit with 0x1000.
 * Every pass ends by running the five rows' pending bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class MemberDetailsOptionsBinding extends ActionBarBinding {

    /**
     * Static and shared by every instance, filled once by the static block below.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    /**
     * Slot n maps to bit 0x1 shifted left by n for n from 0 to 10, so slot 7 is 0x80 and slot 10
     * is 0x400; 0x1000 marks a full invalidate. Every access in this class is inside
     * synchronized(this).
     */
    public long dirtyFlags;

    static {
        // Five includes of the same item layout sit under root index 0 in slots 1 to 5, all with
        // the same layout resource id at matching array positions.
        String[] layouts = {"layout_member_details_options_item", "layout_member_details_options_item",
                "layout_member_details_options_item", "layout_member_details_options_item",
                "layout_member_details_options_item"};
        sIncludes.setIncludes(0, layouts, new int[]{1, 2, 3, 4, 5},
                new int[]{2131558648, 2131558648, 2131558648, 2131558648, 2131558648});
    }

    public MemberDetailsOptionsBinding(DataBindingComponent bindingComponent, View root, LabeledTextBinding actionOne, LabeledTextBinding actionTwo, LabeledTextBinding actionThree, LabeledTextBinding actionFour, LabeledTextBinding actionIcon) {
        super(bindingComponent, root, actionOne, actionTwo, actionThree, actionFour, actionIcon);
    }

    /**
     * Dispatches on slot; each cast checks the object type only, and each handler counts only
     * fieldId 0 as a change. Unknown slots return false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                LabeledTextBinding labeledTextBinding = (LabeledTextBinding) object;
                return onChangeSummaryTitle(fieldId);
            }
            case 1 : {
                LabeledTextBinding labeledTextBinding = (LabeledTextBinding) object;
                return onChangeSummaryVisibility(fieldId);
            }
            case 2 : {
                LabeledTextBinding labeledTextBinding = (LabeledTextBinding) object;
                return onChangeSummaryAvatar(fieldId);
            }
            case 3 : {
                StateFlow stateFlow = (StateFlow) object;
                return onChangeSelectedItemStatus(fieldId);
            }
            case 4 : {
                LabeledTextBinding labeledTextBinding = (LabeledTextBinding) object;
                return onChangeSummarySubtitle(fieldId);
            }
            case 5 : {
                StateFlow stateFlow = (StateFlow) object;
                return onChangeSelectedItemUser(fieldId);
            }
            case 6 : {
                LabeledTextBinding labeledTextBinding = (LabeledTextBinding) object;
                return onChangeSummaryEnabled(fieldId);
            }
            case 7 : {
                Flow statusFlow = (Flow) object;
                return onChangeStatusFlow(fieldId);
            }
            case 8 : {
                StateFlow stateFlow = (StateFlow) object;
                return onChangeGetClubInfoDialogViewModel(fieldId);
            }
            case 9 : {
                StateFlow stateFlow = (StateFlow) object;
                return onChangePrivacyFlow(fieldId);
            }
            case 10 : {
                StateFlow stateFlow = (StateFlow) object;
                return onChangeStatusFlowA(stateFlow, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each row in the order actionTwo, actionThree, actionIcon,
        // actionFour, actionOne, the same order used by hasPendingBindings, invalidateAll and the
        // end of executeBindings.
        super.setLifecycleOwner(lifecycleOwner);
        ((LabeledTextBinding) this.actionTwo).setLifecycleOwner(lifecycleOwner);
        ((LabeledTextBinding) this.actionThree).setLifecycleOwner(lifecycleOwner);
        ((LabeledTextBinding) this.actionIcon).setLifecycleOwner(lifecycleOwner);
        ((LabeledTextBinding) this.actionFour).setLifecycleOwner(lifecycleOwner);
        ((LabeledTextBinding) this.actionOne).setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each handler below sets its slot's bit only when fieldId is 0 and returns whether it did;
     * slot 0 sets 0x1.
     */
    public boolean onChangeSummaryTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeSummaryVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeSummaryAvatar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 sets 0x8; this bit later selects the re-registration of slot 3 and the subtitle of
     * actionTwo.
     */
    public boolean onChangeSelectedItemStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeSummarySubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeSelectedItemUser(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeSummaryEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 sets 0x80, the only bit apart from 0x1000 that rewrites the five row flags.
     */
    public boolean onChangeStatusFlow(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangeGetClubInfoDialogViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public boolean onChangePrivacyFlow(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 sets 0x400, which selects the actionThree subtitle in executeBindings.
     */
    private boolean onChangeStatusFlowA(StateFlow statusFlowA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared together under the lock, so a change arriving during the
        // pass stays pending for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Starts false; the slot-7 branch assigns the unboxed value, and safeUnbox turns a null
        // Boolean into false.
        boolean selectedItemStatusGetValue = false;

        // 0x1FA8 is the union of the six flow slots' bits (0x8, 0x20, 0x80, 0x100, 0x200, 0x400)
        // with 0x800 and 0x1000; changes in the row slots alone skip this block.
        if ((dirtyFlags & 0x1FA8L) != 0) {

                // Each inner mask is one flow slot's bit plus 0x1800, for example 0x1808 for slot
                // 3, so a full invalidate updates every flow slot's registration in a single pass.
                if ((dirtyFlags & 0x1808L) != 0) {
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, null);
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, null);
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 7, null);
                        selectedItemStatusGetValue = safeUnbox((Boolean) null);
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 8, null);
                }
                if ((dirtyFlags & 0x1A00L) != 0) {
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 9, null);
                }
                if ((dirtyFlags & 0x1C00L) != 0) {
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 10, null);
                }
        }
        // Uses the same mask as the slot-7 branch, so the flag is written to all five rows exactly
        // in the passes where it was computed.
        if ((dirtyFlags & 0x1880L) != 0) {

                ((LabeledTextBinding) this.actionOne).setFlag(selectedItemStatusGetValue);
                ((LabeledTextBinding) this.actionTwo).setFlag(selectedItemStatusGetValue);
                ((LabeledTextBinding) this.actionThree).setFlag(selectedItemStatusGetValue);
                ((LabeledTextBinding) this.actionFour).setFlag(selectedItemStatusGetValue);
                ((LabeledTextBinding) this.actionIcon).setFlag(selectedItemStatusGetValue);
        }
        // Titles depend on nothing observed, so they are written only on a full invalidate, read
        // from the root view's resources.
        if ((dirtyFlags & 0x1000L) != 0) {
            ((LabeledTextBinding) this.actionOne).setTitle(getRoot().getResources().getString(2132017202));
            ((LabeledTextBinding) this.actionTwo).setTitle(getRoot().getResources().getString(2132018082));
            ((LabeledTextBinding) this.actionThree).setTitle(getRoot().getResources().getString(2132018546));
            ((LabeledTextBinding) this.actionFour).setTitle(getRoot().getResources().getString(2132018558));
            ((LabeledTextBinding) this.actionIcon).setTitle(getRoot().getResources().getString(2132018560));
        }
        // Each row's subtitle follows one flow slot: actionOne slot 9, actionTwo slot 3,
        // actionThree slot 10, actionFour slot 8 and actionIcon slot 5; each is written with null
        // when its slot bit or 0x1000 is pending.
        if ((dirtyFlags & 0x1A00L) != 0) {
            ((LabeledTextBinding) this.actionOne).setSubtitle(null);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            ((LabeledTextBinding) this.actionTwo).setSubtitle(null);
        }
        if ((dirtyFlags & 0x1C00L) != 0) {
            ((LabeledTextBinding) this.actionThree).setSubtitle(null);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            ((LabeledTextBinding) this.actionFour).setSubtitle(null);
        }
        // After this last subtitle, the five rows run their pending bindings on every pass,
        // whatever bits were set.
        if ((dirtyFlags & 0x1820L) != 0) {
            ((LabeledTextBinding) this.actionIcon).setSubtitle(null);
        }
        ((LabeledTextBinding) this.actionTwo).executePendingBindings();
        ((LabeledTextBinding) this.actionThree).executePendingBindings();
        ((LabeledTextBinding) this.actionIcon).executePendingBindings();
        ((LabeledTextBinding) this.actionFour).executePendingBindings();
        ((LabeledTextBinding) this.actionOne).executePendingBindings();
    }
    /**
     * True when any own bit is set; otherwise each row is asked in turn and the first one with
     * pending work ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (((LabeledTextBinding) actionTwo).hasPendingBindings()) {
            return true;
        }
        if (((LabeledTextBinding) actionThree).hasPendingBindings()) {
            return true;
        }
        if (((LabeledTextBinding) actionIcon).hasPendingBindings()) {
            return true;
        }
        if (((LabeledTextBinding) actionFour).hasPendingBindings()) {
            return true;
        }
        if (((LabeledTextBinding) actionOne).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x1000, which every mask in executeBindings includes,
                // so the next pass rewrites titles, flags, subtitles and flow registrations.
                dirtyFlags = 0x1000L;
        }
        ((LabeledTextBinding) actionTwo).invalidateAll();
        ((LabeledTextBinding) actionThree).invalidateAll();
        ((LabeledTextBinding) actionIcon).invalidateAll();
        ((LabeledTextBinding) actionFour).invalidateAll();
        ((LabeledTextBinding) actionOne).invalidateAll();
        // Rows are invalidated first, so the single rebind requested here also covers their
        // pending work.
        super.requestRebind();
    }
}
