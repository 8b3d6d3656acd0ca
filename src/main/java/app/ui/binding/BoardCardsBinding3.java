/*
 * Binds ten card views, held as two included groups of five, and two included skeleton panels to a
 * TableViewModel and an expanded flag. onFieldChange records each change in one bit of the shared
 * dirtyFlags word, and setState, setExpanded and invalidateAll set their own bits before
 * requesting a rebind. executeBindings takes and clears that word under the lock, then
 * re-registers and reads only the sources whose bits are set. It pushes card, highlight,
 * darkening, elevation, selection and visibility values into the child bindings and then runs
 * their bindings. Lifecycle owner, invalidation and pending-work checks are passed on to all
 * twelve child bindings.
 */
package app.ui.binding;

import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import app.poker.ui.ViewExtensions;
import app.table.flow.TableViewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.gazeborpc.gazebo.tables.poker.Card;

import io.brivalia.client.ui.table.BoardCardAppearance;
import io.brivalia.client.ui.util.CardOwner;

import java.util.Map;

/**
 * Every change source has a fixed bit in dirtyFlags. For localFieldId n, the bit is 1L << n, so
 * the cards from the second array use ids 9, 22, 5, 19 and 3 for indexes 0 to 4. Above those,
 * 0x1000000 marks a new state, 0x2000000 a new expanded value, and 0x4000000 a full invalidation.
 * Every mask tested in executeBindings includes the full-invalidation bit, so one invalidateAll
 * refreshes everything.
 */
public final class BoardCardsBinding3 extends TableBinding {

    /**
     * There are 15 binding slots. Slot 0 is the root, slots 1 and 2 are the two card containers,
     * slots 3 and 4 are the included panels, and slots 5 to 14 are the included card layouts.
     */
    public static final BindingUtils.IncludedLayouts sIncludes = new BindingUtils.IncludedLayouts(15);
    /**
     * Guarded by synchronized(this) wherever it is read or written. It starts with all bits set,
     * but the constructor's invalidateAll replaces that with the single full-invalidation bit.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0, the root, includes the same skeleton layout twice, into slots 3 and 4. Those two
        // slots become the panel bindings passed to the superclass.
        String[] skeletonLayouts = {"board_cards_skeleton", "board_cards_skeleton"};
        sIncludes.setIncludes(0, skeletonLayouts, new int[]{3, 4}, new int[]{2131558432, 2131558432});
        String[] firstBoardLayouts = {"board_card", "board_card", "board_card", "board_card", "board_card"};
        // Slot 1, the first LinearLayout, holds five card includes in slots 5 to 9. These receive
        // the first card array's entries in order.
        sIncludes.setIncludes(1, firstBoardLayouts, new int[]{5, 6, 7, 8, 9}, new int[]{2131558431, 2131558431, 2131558431, 2131558431, 2131558431});
        String[] secondBoardLayouts = {"board_card", "board_card", "board_card", "board_card", "board_card"};
        // Slot 2, the second LinearLayout, holds five card includes in slots 10 to 14. Slot 14 is
        // passed to the superclass second, right after slot 5.
        sIncludes.setIncludes(2, secondBoardLayouts, new int[]{10, 11, 12, 13, 14}, new int[]{2131558431, 2131558431, 2131558431, 2131558431, 2131558431});
    }

    /**
     * Public entry point. mapBindings walks the inflated root once and fills the 15-slot array,
     * using sIncludes to create the included child bindings.
     */
    public BoardCardsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 15, sIncludes, null));
    }
    /**
     * Passes the mapped slots to the superclass in its parameter order. Then it adopts each
     * included binding as a child, clears the tags on the three plain layouts, and forces a first
     * full bind.
     */
    private BoardCardsBinding3(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The card slots are not passed in index order: slot 14 comes second, then slots 6 to 13.
        // The casts fail if the inflated layout does not match the slot plan set up in the static
        // block.
        super(bindingComponent, root, (CardBinding2) bindings[5]
            , (CardBinding2) bindings[14]
            , (CardBinding2) bindings[6]
            , (CardBinding2) bindings[7]
            , (CardBinding2) bindings[8]
            , (CardBinding2) bindings[9]
            , (CardBinding2) bindings[10]
            , (CardBinding2) bindings[11]
            , (CardBinding2) bindings[12]
            , (CardBinding2) bindings[13]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (ComponentBindingBase) bindings[3]
            , (ComponentBindingBase) bindings[4]
            );
        // setContainedBinding links each included card binding to this one, so it is handled as a
        // child of this binding. The null checks let a layout variant without a given include
        // still construct.
        if (this.statCell1 != null) {
            setContainedBinding(this.statCell1);
        }
        if (this.statCell2 != null) {
            setContainedBinding(this.statCell2);
        }
        if (this.statCell3 != null) {
            setContainedBinding(this.statCell3);
        }
        if (this.statCell4 != null) {
            setContainedBinding(this.statCell4);
        }
        if (this.statCell5 != null) {
            setContainedBinding(this.statCell5);
        }
        if (this.statCell6 != null) {
            setContainedBinding(this.statCell6);
        }
        if (this.statCell7 != null) {
            setContainedBinding(this.statCell7);
        }
        if (this.statCell8 != null) {
            setContainedBinding(this.statCell8);
        }
        if (this.statCell9 != null) {
            setContainedBinding(this.statCell9);
        }
        if (this.statCell10 != null) {
            setContainedBinding(this.statCell10);
        }
        // These three views only serve as tag-marked lookup targets during mapBindings, so their
        // tags are cleared once the slots are filled.
        this.rowContainer.setTag(null);
        this.footerContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.leftPanel != null) {
            setContainedBinding(this.leftPanel);
        }
        if (this.rightPanel != null) {
            setContainedBinding(this.rightPanel);
        }
        // setRootTag must run before invalidateAll. The rebind it requests works on a root already
        // linked to this binding.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Resets this binding to a full refresh and cascades to every child, so the next
     * executeBindings pass rebinds the whole tree.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are dropped, which is harmless because
                // 0x4000000 is part of every mask checked during binding.
                dirtyFlags = 0x4000000l;
        }
        leftPanel.invalidateAll();
        rightPanel.invalidateAll();
        statCell1.invalidateAll();
        statCell3.invalidateAll();
        statCell4.invalidateAll();
        statCell5.invalidateAll();
        statCell6.invalidateAll();
        statCell7.invalidateAll();
        statCell8.invalidateAll();
        statCell9.invalidateAll();
        statCell10.invalidateAll();
        statCell2.invalidateAll();
        // Runs after all children are invalidated, so the single rebind it schedules covers their
        // state too.
        requestRebind();
    }
    /**
     * Returns true as soon as this binding or any child has unbound changes. Its own flags are
     * checked first, under the lock, and the lock is released before the children are asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (leftPanel.hasPendingBindings()) {
            return true;
        }
        if (rightPanel.hasPendingBindings()) {
            return true;
        }
        if (statCell1.hasPendingBindings()) {
            return true;
        }
        if (statCell3.hasPendingBindings()) {
            return true;
        }
        if (statCell4.hasPendingBindings()) {
            return true;
        }
        if (statCell5.hasPendingBindings()) {
            return true;
        }
        if (statCell6.hasPendingBindings()) {
            return true;
        }
        if (statCell7.hasPendingBindings()) {
            return true;
        }
        if (statCell8.hasPendingBindings()) {
            return true;
        }
        if (statCell9.hasPendingBindings()) {
            return true;
        }
        if (statCell10.hasPendingBindings()) {
            return true;
        }
        if (statCell2.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Passes one owner to all twelve children. Their LiveData observations then start and stop
     * with the same lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leftPanel.setLifecycleOwner(lifecycleOwner);
        rightPanel.setLifecycleOwner(lifecycleOwner);
        statCell1.setLifecycleOwner(lifecycleOwner);
        statCell3.setLifecycleOwner(lifecycleOwner);
        statCell4.setLifecycleOwner(lifecycleOwner);
        statCell5.setLifecycleOwner(lifecycleOwner);
        statCell6.setLifecycleOwner(lifecycleOwner);
        statCell7.setLifecycleOwner(lifecycleOwner);
        statCell8.setLifecycleOwner(lifecycleOwner);
        statCell9.setLifecycleOwner(lifecycleOwner);
        statCell10.setLifecycleOwner(lifecycleOwner);
        statCell2.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Called when a registered observable changes, with the id it was registered under. Each case
     * sets bit 1L << localFieldId and returns true only when fieldId is 0, meaning the whole value
     * changed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2, 3, 5, 6, 7, 9, 11, 13, 19, 22 and 23 match the registrations made in
        // executeBindings. For example, a change to the pot LiveData arrives as id 7 and sets
        // 0x80, which the appearance mask 0x5000080 picks up.
        switch (localFieldId) {
            case 0 :
                return stateGetTimerFlow(fieldId);
            case 1 :
                return statCell2(fieldId);
            case 2 :
                return stateGetFirstCardsArrayValueAtIndex1(fieldId);
            case 3 :
                return stateGetSecondCardsArrayValueAtIndex4(fieldId);
            case 4 :
                return statCell10(fieldId);
            case 5 :
                return stateGetSecondCardsArrayValueAtIndex2(fieldId);
            case 6 :
                return stateGetFirstCardsArrayValueAtIndex4(fieldId);
            case 7 :
                return stateGetPotLiveData(fieldId);
            case 8 :
                return statCell8(fieldId);
            case 9 :
                return stateGetSecondCardsArrayValueAtIndex0(fieldId);
            case 10 :
                return statCell7(fieldId);
            case 11 :
                return stateGetFirstCardsArrayValueAtIndex2(fieldId);
            case 12 :
                return statCell4(fieldId);
            case 13 :
                return stateGetFirstCardsArrayValueAtIndex0(fieldId);
            case 14 :
                return statCell1(fieldId);
            case 15 :
                return rightPanel(fieldId);
            case 16 :
                return statCell3(fieldId);
            case 17 :
                return statCell9(fieldId);
            case 18 :
                return leftPanel(fieldId);
            case 19 :
                return stateGetSecondCardsArrayValueAtIndex3(fieldId);
            case 20 :
                return statCell6(fieldId);
            case 21 :
                return statCell5(fieldId);
            case 22 :
                return stateGetSecondCardsArrayValueAtIndex1(fieldId);
            // Id 23 is the LiveData for the first array's index 3, handled inline. Its bit
            // 0x800000 is read by mask 0x5800000 to rebind statCell5's card.
            case 23 : {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x800000l;
                        changed = true;
                    }
                }
                return changed;
            }
            default :
                return false;
        }
    }
    /**
     * Handles id 0, the timer StateFlow, by setting 0x1 for the next pass. Any nonzero fieldId,
     * meaning a sub-property change, is ignored and returns false.
     */
    public final boolean stateGetTimerFlow(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for id 1. The other methods named after a child cell work the same way with bits
     * 0x10, 0x100, 0x400, 0x1000, 0x4000, 0x10000, 0x20000, 0x100000 and 0x200000.
     */
    public final boolean statCell2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for the first array's index 1. The mask 0x5000004 reads it to refresh statCell3's
     * card.
     */
    public final boolean stateGetFirstCardsArrayValueAtIndex1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    public final boolean stateGetSecondCardsArrayValueAtIndex4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    public final boolean statCell10(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    public final boolean stateGetSecondCardsArrayValueAtIndex2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    public final boolean stateGetFirstCardsArrayValueAtIndex4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 for the appearance map. Setting it causes a rerun of all ten highlight, darken,
     * elevation and translation updates.
     */
    public final boolean stateGetPotLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    public final boolean statCell8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    public final boolean stateGetSecondCardsArrayValueAtIndex0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    public final boolean statCell7(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    public final boolean stateGetFirstCardsArrayValueAtIndex2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    public final boolean statCell4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    public final boolean stateGetFirstCardsArrayValueAtIndex0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    public final boolean statCell1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x8000 and, in leftPanel, 0x40000 mark the two included panels.
     */
    public final boolean rightPanel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    public final boolean statCell3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    public final boolean statCell9(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    public final boolean leftPanel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    public final boolean stateGetSecondCardsArrayValueAtIndex3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000l;
            }
            return true;
        }
        return false;
    }
    public final boolean statCell6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100000l;
            }
            return true;
        }
        return false;
    }
    public final boolean statCell5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 for the second array's index 1. The mask 0x5400000 reads it to refresh
     * statCell8's card.
     */
    public final boolean stateGetSecondCardsArrayValueAtIndex1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the flag before setting bit 0x2000000, so the pass that reads mExpanded sees the new
     * value. The notifyPropertyChanged id is passed through to property observers unchanged.
     */
    @Override
    public final void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x2000000l;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    /**
     * Stores the model and sets 0x1000000. Every model-derived mask contains this bit, so a new
     * model makes every source re-register against it in the next pass.
     */
    @Override
    public final void setState(TableViewModel State) {
        this.mState = State;
        synchronized(this) {
            dirtyFlags |= 0x1000000l;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    /**
     * Runs on the binding thread after a rebind request. Each block runs only if its mask overlaps
     * the snapshot, and a block re-registers its source before reading it so later changes keep
     * arriving through onFieldChange.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change arriving mid-pass sets a
        // fresh bit and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied once so the whole pass uses one consistent model and flag, even if a
        // setter runs concurrently.
        TableViewModel state = mState;
        boolean expanded = mExpanded;

        // These defaults are what the views receive when their block is skipped or a source is
        // null: not highlighted, not darkened, zero elevation and a null card.
        boolean timerFlowValue = false;
        boolean highlighted0 = false;
        boolean highlighted1 = false;
        boolean highlighted2 = false;
        boolean highlighted3 = false;
        boolean highlighted4 = false;
        boolean highlighted5 = false;
        boolean highlighted6 = false;
        boolean highlighted7 = false;
        boolean highlighted8 = false;
        boolean highlighted9 = false;
        boolean darkened0 = false;
        boolean darkened1 = false;
        boolean darkened2 = false;
        boolean darkened3 = false;
        boolean darkened4 = false;
        boolean darkened5 = false;
        boolean darkened6 = false;
        boolean darkened7 = false;
        boolean darkened8 = false;
        boolean darkened9 = false;
        float elevation0 = 0F;
        float elevation1 = 0F;
        float elevation2 = 0F;
        float elevation3 = 0F;
        float elevation4 = 0F;
        float elevation5 = 0F;
        float elevation6 = 0F;
        float elevation7 = 0F;
        float elevation8 = 0F;
        float elevation9 = 0F;
        Card firstCard0 = null;
        Card firstCard1 = null;
        Card firstCard2 = null;
        Card firstCard3 = null;
        Card firstCard4 = null;
        Card secondCard0 = null;
        Card secondCard1 = null;
        Card secondCard2 = null;
        Card secondCard3 = null;
        Card secondCard4 = null;
        // 0x5c82aed is the union of every model-derived bit plus the state and full-invalidation
        // bits. The expanded bit is excluded, so setExpanded alone skips all model reads.
        if ((dirtyFlags & 0x5c82aedl) != 0) {
            // With a null model the timer flow is unregistered by passing null under id 0, and
            // null is handed to safeUnbox.
            if ((dirtyFlags & 0x5000001l) != 0) {
                kotlinx.coroutines.flow.StateFlow stateTimerFlow = null;
                if (state != null) {
                    stateTimerFlow = state.timerFlow;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateTimerFlow);
                // The StateFlow value is cast to Boolean and unboxed through
                // BindingUtils.safeUnbox. The result later drives the visibility of the second
                // card group and the right panel.
                timerFlowValue = BindingUtils.safeUnbox(stateTimerFlow != null ? (Boolean) stateTimerFlow.getValue() : null);
            }
            // Stored so that the first branch-recording check below can reuse it instead of
            // re-masking.
            long appearanceFlags = dirtyFlags & 0x5000080l;
            if (appearanceFlags != 0) {
                LiveData<?> statePotLiveData = null;
                if (state != null) {
                    statePotLiveData = state.potLiveData;
                }
                // Re-registering under id 7 replaces any observer on a previous model's map
                // LiveData, so only the current one reports changes.
                updateLiveDataRegistration(7, statePotLiveData);
                Map<?, ?> appearances = null;
                if (statePotLiveData != null) {
                    // The map is looked up with autoboxed Integer keys 0 to 9. A missing key or a
                    // null map leaves that card's appearance null.
                    appearances = (Map<?, ?>) statePotLiveData.getValue();
                }
                BoardCardAppearance appearance0 = null;
                BoardCardAppearance appearance1 = null;
                BoardCardAppearance appearance2 = null;
                BoardCardAppearance appearance3 = null;
                BoardCardAppearance appearance4 = null;
                BoardCardAppearance appearance5 = null;
                BoardCardAppearance appearance6 = null;
                BoardCardAppearance appearance7 = null;
                BoardCardAppearance appearance8 = null;
                BoardCardAppearance appearance9 = null;
                if (appearances != null) {
                    appearance3 = (BoardCardAppearance) appearances.get(3);
                    appearance8 = (BoardCardAppearance) appearances.get(8);
                    appearance0 = (BoardCardAppearance) appearances.get(0);
                    appearance5 = (BoardCardAppearance) appearances.get(5);
                    appearance2 = (BoardCardAppearance) appearances.get(2);
                    appearance7 = (BoardCardAppearance) appearances.get(7);
                    appearance4 = (BoardCardAppearance) appearances.get(4);
                    appearance9 = (BoardCardAppearance) appearances.get(9);
                    appearance1 = (BoardCardAppearance) appearances.get(1);
                    appearance6 = (BoardCardAppearance) appearances.get(6);
                }
                // The comparisons are by reference against the two enum constants. A null or any
                // other appearance leaves both flags false, so a card can never be both
                // highlighted and darkened.
                BoardCardAppearance darkenedAppearance = BoardCardAppearance.DARKENED;
                BoardCardAppearance highlightedAppearance = BoardCardAppearance.HIGHLIGHTED;
                // Keys 0 to 4 feed statCell1 and statCell3 to statCell6. Keys 5 to 8 feed
                // statCell7 to statCell10, and key 9 feeds statCell2. For example,
                // appearances.get(9) == HIGHLIGHTED lifts statCell2.
                darkened3 = appearance3 == darkenedAppearance;
                highlighted3 = appearance3 == highlightedAppearance;
                darkened8 = appearance8 == darkenedAppearance;
                highlighted8 = appearance8 == highlightedAppearance;
                highlighted0 = appearance0 == highlightedAppearance;
                darkened0 = appearance0 == darkenedAppearance;
                darkened5 = appearance5 == darkenedAppearance;
                highlighted5 = appearance5 == highlightedAppearance;
                highlighted2 = appearance2 == highlightedAppearance;
                darkened2 = appearance2 == darkenedAppearance;
                darkened7 = appearance7 == darkenedAppearance;
                highlighted7 = appearance7 == highlightedAppearance;
                highlighted4 = appearance4 == highlightedAppearance;
                darkened4 = appearance4 == darkenedAppearance;
                darkened9 = appearance9 == darkenedAppearance;
                highlighted9 = appearance9 == highlightedAppearance;
                highlighted1 = appearance1 == highlightedAppearance;
                darkened1 = appearance1 == darkenedAppearance;
                highlighted6 = appearance6 == highlightedAppearance;
                darkened6 = appearance6 == darkenedAppearance;
                // Records which branch each highlight condition took.
                if (appearanceFlags != 0) {
                    dirtyFlags |= highlighted3 ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x5000080l) != 0) {
                    dirtyFlags |= highlighted8 ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x5000080l) != 0) {
                    dirtyFlags |= highlighted0 ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 0x5000080l) != 0) {
                    dirtyFlags |= highlighted5 ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 0x5000080l) != 0) {
                    dirtyFlags |= highlighted2 ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x5000080l) != 0) {
                    dirtyFlags |= highlighted7 ? 17592186044416L : 8796093022208L;
                }
                if ((dirtyFlags & 0x5000080l) != 0) {
                    dirtyFlags |= highlighted4 ? 4398046511104L : 2199023255552L;
                }
                if ((dirtyFlags & 0x5000080l) != 0) {
                    dirtyFlags |= highlighted9 ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x5000080l) != 0) {
                    dirtyFlags |= highlighted1 ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x5000080l) != 0) {
                    dirtyFlags |= highlighted6 ? 70368744177664L : 35184372088832L;
                }
                // A highlighted card takes the first dimension resource and any other card takes
                // the second. getDimension returns pixels scaled for the device density.
                elevation3 = highlighted3 ? root.getResources().getDimension(2131100794) : root.getResources().getDimension(2131100792);
                elevation8 = highlighted8 ? root.getResources().getDimension(2131100794) : root.getResources().getDimension(2131100792);
                elevation0 = highlighted0 ? root.getResources().getDimension(2131100794) : root.getResources().getDimension(2131100792);
                elevation5 = highlighted5 ? root.getResources().getDimension(2131100794) : root.getResources().getDimension(2131100792);
                elevation2 = highlighted2 ? root.getResources().getDimension(2131100794) : root.getResources().getDimension(2131100792);
                elevation7 = highlighted7 ? root.getResources().getDimension(2131100794) : root.getResources().getDimension(2131100792);
                elevation4 = highlighted4 ? root.getResources().getDimension(2131100794) : root.getResources().getDimension(2131100792);
                elevation9 = highlighted9 ? root.getResources().getDimension(2131100794) : root.getResources().getDimension(2131100792);
                elevation1 = highlighted1 ? root.getResources().getDimension(2131100794) : root.getResources().getDimension(2131100792);
                elevation6 = highlighted6 ? root.getResources().getDimension(2131100794) : root.getResources().getDimension(2131100792);
            }
            // The second-array block runs if the model, a full invalidation, or any of its five
            // per-index LiveData bits (0x200, 0x400000, 0x20, 0x80000, 0x8) changed.
            if ((dirtyFlags & 0x5480228l) != 0) {
                SparseArray<LiveData<Card>> stateSecondCardsArray = null;
                if (state != null) {
                    stateSecondCardsArray = state.secondCardsArray;
                }
                // Each index is re-fetched and re-registered only when its own bit or a model-wide
                // bit is set. SparseArray.get returns null for an absent index, which unregisters
                // that id and leaves the card null.
                if ((dirtyFlags & 0x5000008l) != 0) {
                    LiveData<Card> cardLiveData = null;
                    if (stateSecondCardsArray != null) {
                        cardLiveData = stateSecondCardsArray.get(4);
                    }
                    updateLiveDataRegistration(3, cardLiveData);
                    if (cardLiveData != null) {
                        secondCard4 = cardLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x5000020l) != 0) {
                    LiveData<Card> cardLiveData = null;
                    if (stateSecondCardsArray != null) {
                        cardLiveData = stateSecondCardsArray.get(2);
                    }
                    updateLiveDataRegistration(5, cardLiveData);
                    if (cardLiveData != null) {
                        secondCard2 = cardLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x5000200l) != 0) {
                    LiveData<Card> cardLiveData = null;
                    if (stateSecondCardsArray != null) {
                        cardLiveData = stateSecondCardsArray.get(0);
                    }
                    updateLiveDataRegistration(9, cardLiveData);
                    if (cardLiveData != null) {
                        secondCard0 = cardLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x5080000l) != 0) {
                    LiveData<Card> cardLiveData = null;
                    if (stateSecondCardsArray != null) {
                        cardLiveData = stateSecondCardsArray.get(3);
                    }
                    updateLiveDataRegistration(19, cardLiveData);
                    if (cardLiveData != null) {
                        secondCard3 = cardLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x5400000l) != 0) {
                    LiveData<Card> cardLiveData = null;
                    if (stateSecondCardsArray != null) {
                        cardLiveData = stateSecondCardsArray.get(1);
                    }
                    updateLiveDataRegistration(22, cardLiveData);
                    if (cardLiveData != null) {
                        secondCard1 = cardLiveData.getValue();
                    }
                }
            }
            // The same per-index pattern for the first array, with bits 0x2000, 0x4, 0x800,
            // 0x800000 and 0x40 for indexes 0 to 4.
            if ((dirtyFlags & 0x5802844l) != 0) {
                SparseArray<LiveData<Card>> stateFirstCardsArray = null;
                if (state != null) {
                    stateFirstCardsArray = state.firstCardsArray;
                }
                if ((dirtyFlags & 0x5000004l) != 0) {
                    LiveData<Card> cardLiveData = null;
                    if (stateFirstCardsArray != null) {
                        cardLiveData = stateFirstCardsArray.get(1);
                    }
                    updateLiveDataRegistration(2, cardLiveData);
                    if (cardLiveData != null) {
                        firstCard1 = cardLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x5000040l) != 0) {
                    LiveData<Card> cardLiveData = null;
                    if (stateFirstCardsArray != null) {
                        cardLiveData = stateFirstCardsArray.get(4);
                    }
                    updateLiveDataRegistration(6, cardLiveData);
                    if (cardLiveData != null) {
                        firstCard4 = cardLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x5000800l) != 0) {
                    LiveData<Card> cardLiveData = null;
                    if (stateFirstCardsArray != null) {
                        cardLiveData = stateFirstCardsArray.get(2);
                    }
                    updateLiveDataRegistration(11, cardLiveData);
                    if (cardLiveData != null) {
                        firstCard2 = cardLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x5002000l) != 0) {
                    LiveData<Card> cardLiveData = null;
                    if (stateFirstCardsArray != null) {
                        cardLiveData = stateFirstCardsArray.get(0);
                    }
                    updateLiveDataRegistration(13, cardLiveData);
                    if (cardLiveData != null) {
                        firstCard0 = cardLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x5800000l) != 0) {
                    LiveData<Card> cardLiveData = null;
                    if (stateFirstCardsArray != null) {
                        cardLiveData = stateFirstCardsArray.get(3);
                    }
                    updateLiveDataRegistration(23, cardLiveData);
                    if (cardLiveData != null) {
                        firstCard3 = cardLiveData.getValue();
                    }
                }
            }
        }
        // Computed from the snapshot, which may carry extra branch bits, but the 0x6000000 mask
        // ignores them.
        long expandedFlags = dirtyFlags & 0x6000000l;
        // Applies highlight, darken and elevation together so all three stay in step with the same
        // appearance map read.
        if ((dirtyFlags & 0x5000080l) != 0) {
            // animateTranslationY gets the same highlighted flag as setHighlighted, so the
            // movement and the highlight state cannot disagree.
            ViewExtensions.animateTranslationY(this.statCell1.root, highlighted0);
            this.statCell1.setDarkened(darkened0);
            this.statCell1.setHighlighted(highlighted0);
            ViewExtensions.animateTranslationY(this.statCell2.root, highlighted9);
            this.statCell2.setDarkened(darkened9);
            this.statCell2.setHighlighted(highlighted9);
            ViewExtensions.animateTranslationY(this.statCell3.root, highlighted1);
            this.statCell3.setDarkened(darkened1);
            this.statCell3.setHighlighted(highlighted1);
            ViewExtensions.animateTranslationY(this.statCell4.root, highlighted2);
            this.statCell4.setDarkened(darkened2);
            this.statCell4.setHighlighted(highlighted2);
            ViewExtensions.animateTranslationY(this.statCell5.root, highlighted3);
            this.statCell5.setDarkened(darkened3);
            this.statCell5.setHighlighted(highlighted3);
            ViewExtensions.animateTranslationY(this.statCell6.root, highlighted4);
            this.statCell6.setDarkened(darkened4);
            this.statCell6.setHighlighted(highlighted4);
            ViewExtensions.animateTranslationY(this.statCell7.root, highlighted5);
            this.statCell7.setDarkened(darkened5);
            this.statCell7.setHighlighted(highlighted5);
            ViewExtensions.animateTranslationY(this.statCell8.root, highlighted6);
            this.statCell8.setDarkened(darkened6);
            this.statCell8.setHighlighted(highlighted6);
            ViewExtensions.animateTranslationY(this.statCell9.root, highlighted7);
            this.statCell9.setDarkened(darkened7);
            this.statCell9.setHighlighted(highlighted7);
            ViewExtensions.animateTranslationY(this.statCell10.root, highlighted8);
            this.statCell10.setDarkened(darkened8);
            this.statCell10.setHighlighted(highlighted8);
            // View.setElevation exists only from API 21, so older devices keep their default
            // elevation and still get highlight and translation.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.statCell1.root.setElevation(elevation0);
                this.statCell2.root.setElevation(elevation9);
                this.statCell3.root.setElevation(elevation1);
                this.statCell4.root.setElevation(elevation2);
                this.statCell5.root.setElevation(elevation3);
                this.statCell6.root.setElevation(elevation4);
                this.statCell7.root.setElevation(elevation5);
                this.statCell8.root.setElevation(elevation6);
                this.statCell9.root.setElevation(elevation7);
                this.statCell10.root.setElevation(elevation8);
            }
        }
        // statCell1 shows the first array's index 0. The remaining card assignments follow further
        // down, ordered by cell rather than by array index.
        if ((dirtyFlags & 0x5002000l) != 0) {
            this.statCell1.setCard(firstCard0);
        }
        // Scale and owner never change with the model, so they are set only on a full
        // invalidation. All ten cells get the same fraction resource and CardOwner.TABLE.
        if ((dirtyFlags & 0x4000000l) != 0) {
            this.statCell1.setScale(root.getResources().getFraction(2131296261, 1, 1));
            CardOwner owner = CardOwner.TABLE;
            this.statCell1.setOwner(owner);
            this.statCell2.setScale(root.getResources().getFraction(2131296261, 1, 1));
            this.statCell2.setOwner(owner);
            this.statCell3.setScale(root.getResources().getFraction(2131296261, 1, 1));
            this.statCell3.setOwner(owner);
            this.statCell4.setScale(root.getResources().getFraction(2131296261, 1, 1));
            this.statCell4.setOwner(owner);
            this.statCell5.setScale(root.getResources().getFraction(2131296261, 1, 1));
            this.statCell5.setOwner(owner);
            this.statCell6.setScale(root.getResources().getFraction(2131296261, 1, 1));
            this.statCell6.setOwner(owner);
            this.statCell7.setScale(root.getResources().getFraction(2131296261, 1, 1));
            this.statCell7.setOwner(owner);
            this.statCell8.setScale(root.getResources().getFraction(2131296261, 1, 1));
            this.statCell8.setOwner(owner);
            this.statCell9.setScale(root.getResources().getFraction(2131296261, 1, 1));
            this.statCell9.setOwner(owner);
            this.statCell10.setScale(root.getResources().getFraction(2131296261, 1, 1));
            this.statCell10.setOwner(owner);
        }
        // Runs for a setExpanded call or a full invalidation, giving all ten cells the same
        // selected state.
        if (expandedFlags != 0) {
            this.statCell1.setSelected(expanded);
            this.statCell2.setSelected(expanded);
            this.statCell3.setSelected(expanded);
            this.statCell4.setSelected(expanded);
            this.statCell5.setSelected(expanded);
            this.statCell6.setSelected(expanded);
            this.statCell7.setSelected(expanded);
            this.statCell8.setSelected(expanded);
            this.statCell9.setSelected(expanded);
            this.statCell10.setSelected(expanded);
        }
        // Only the five cells fed by the second card array, plus the right panel, depend on the
        // timer flow. The first group and the left panel are never toggled here.
        if ((dirtyFlags & 0x5000001l) != 0) {
            ViewExtensions.setVisibleIf(this.statCell2.root, timerFlowValue);
            ViewExtensions.setVisibleIf(this.statCell7.root, timerFlowValue);
            ViewExtensions.setVisibleIf(this.statCell8.root, timerFlowValue);
            ViewExtensions.setVisibleIf(this.statCell9.root, timerFlowValue);
            ViewExtensions.setVisibleIf(this.statCell10.root, timerFlowValue);
            ViewExtensions.setVisibleIf(this.rightPanel.root, timerFlowValue);
        }
        // statCell2 shows the second array's index 4, matching its position as the last include in
        // slot 14 and its appearance key 9.
        if ((dirtyFlags & 0x5000008l) != 0) {
            this.statCell2.setCard(secondCard4);
        }
        if ((dirtyFlags & 0x5000004l) != 0) {
            this.statCell3.setCard(firstCard1);
        }
        if ((dirtyFlags & 0x5000800l) != 0) {
            this.statCell4.setCard(firstCard2);
        }
        if ((dirtyFlags & 0x5800000l) != 0) {
            this.statCell5.setCard(firstCard3);
        }
        if ((dirtyFlags & 0x5000040l) != 0) {
            this.statCell6.setCard(firstCard4);
        }
        if ((dirtyFlags & 0x5000200l) != 0) {
            this.statCell7.setCard(secondCard0);
        }
        if ((dirtyFlags & 0x5400000l) != 0) {
            this.statCell8.setCard(secondCard1);
        }
        if ((dirtyFlags & 0x5000020l) != 0) {
            this.statCell9.setCard(secondCard2);
        }
        if ((dirtyFlags & 0x5080000l) != 0) {
            this.statCell10.setCard(secondCard3);
        }
        // Children run after this binding has pushed its values. Without this, setCard and the
        // other values set above would wait for each child's own scheduled pass.
        executeBindingsOn(this.leftPanel);
        executeBindingsOn(this.rightPanel);
        executeBindingsOn(this.statCell1);
        executeBindingsOn(this.statCell3);
        executeBindingsOn(this.statCell4);
        executeBindingsOn(this.statCell5);
        executeBindingsOn(this.statCell6);
        executeBindingsOn(this.statCell7);
        executeBindingsOn(this.statCell8);
        executeBindingsOn(this.statCell9);
        executeBindingsOn(this.statCell10);
        executeBindingsOn(this.statCell2);
    }

}
