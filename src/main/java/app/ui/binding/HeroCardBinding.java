/*
 * Binds a table screen's root ConstraintLayout and six included card bindings to three inputs: a
 * TableViewModel, a progress flag and a MarkToShowActionHandler. Setters and observed LiveData or
 * StateFlow changes set bits in dirtyFlags and request a rebind. executeBindings takes a snapshot
 * of those bits and clears them, reads only the values whose bits are set, and pushes them into
 * the child cards by list index 0 to 5. It then flushes each child's own bindings. Clicks on a
 * child's root travel through a ClickListener id from 1 to 6 to executeAction(id - 1) on the
 * current helper.
 */
package app.ui.binding;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import app.binding.BindingUtils;
import binding.ClickListener;
import app.poker.model.PocketCard;
import app.poker.ui.CardStackParams;
import app.poker.ui.StackLayoutKt;
import app.poker.ui.ViewExtensions;
import app.table.cards.HeroCardsState;
import app.table.flow.TableViewModel;
import io.brivalia.client.ui.table.helper.MarkToShowActionHandler;
import io.brivalia.client.ui.util.ViewVisibility;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Acts as the shared ClickHandler for all six listeners. The inherited children seatsView,
 * potView, chipsView, actionsView, timerView and infoView are used throughout as card indices 0 to
 * 5 in that order, both for the model's lists and for the action index passed to the helper.
 */
public final class HeroCardBinding extends TableScreenBinding implements ClickListener.ClickHandler {
    /**
     * Seven binding slots are used. Slot 0 is the root layout and slots 1 to 6 are the included
     * card layouts registered in the static block below; mapBindings uses this table to fill the
     * array the private constructor reads.
     */
    public static final BindingUtils.IncludedLayouts sIncludes = new BindingUtils.IncludedLayouts(7);
    // One bit per observed field; bit 32 marks a full rebind.
    public long dirtyFlags = -1L;
    /**
     * Root view taken from binding slot 0. It is cast to ViewGroup when applyStackLayout
     * rearranges it from the hero cards' stack parameters.
     */
    public final ConstraintLayout root;
    /**
     * The listener ids are 1 to 6 and do not follow the field order. Listener n is attached to the
     * child in slot n, which is card index n - 1, and it reaches onItemClick as sourceId n.
     */
    public final ClickListener clickListenerSlot3;
    public final ClickListener clickListenerSlot4;
    public final ClickListener clickListenerSlot5;
    public final ClickListener clickListenerSlot1;
    public final ClickListener clickListenerSlot6;
    public final ClickListener clickListenerSlot2;

    static {
        // Registers six includes of the same hero_card layout under the root at slot 0 and maps
        // them to slots 1 to 6. All six entries use the same layout resource id, so every card is
        // built from one layout.
        sIncludes.setIncludes(0, new String[]{"hero_card", "hero_card", "hero_card", "hero_card", "hero_card", "hero_card"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{2131558595, 2131558595, 2131558595, 2131558595, 2131558595, 2131558595});
    }

    /**
     * Maps the inflated view tree into the seven slots described by sIncludes, then hands the
     * resulting array to the private constructor.
     */
    public HeroCardBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, BindingUtils.mapBindings(dataBindingComponent, view, 7, sIncludes, null));
    }

    /**
     * Expects bindings[0] to be a ConstraintLayout and bindings[1] to bindings[6] to be card
     * bindings in slot order. A layout that does not match fails with a ClassCastException here.
     */
    private HeroCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (CheckableBinding) bindings[1], (CheckableBinding) bindings[2], (CheckableBinding) bindings[3], (CheckableBinding) bindings[4], (CheckableBinding) bindings[5], (CheckableBinding) bindings[6]);
        // Each child that is present is registered as contained by this binding. The null checks
        // only guard this registration; later methods call the children without checking.
        BindingUtils viewDataBinding = this.seatsView;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        BindingUtils viewDataBinding2 = this.potView;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        BindingUtils viewDataBinding3 = this.chipsView;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        BindingUtils viewDataBinding4 = this.actionsView;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        BindingUtils viewDataBinding5 = this.timerView;
        if (viewDataBinding5 != null) {
            setContainedBinding(viewDataBinding5);
        }
        BindingUtils viewDataBinding6 = this.infoView;
        if (viewDataBinding6 != null) {
            setContainedBinding(viewDataBinding6);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.root = constraintLayout;
        // The root's tag is cleared before setRootTag tags the inflated view, so the root keeps no
        // tag from inflation.
        constraintLayout.setTag(null);
        setRootTag(view);
        // One listener is created per card, each passing its fixed id back into onItemClick on
        // this instance.
        this.clickListenerSlot3 = new ClickListener(this, 3);
        this.clickListenerSlot4 = new ClickListener(this, 4);
        this.clickListenerSlot5 = new ClickListener(this, 5);
        this.clickListenerSlot1 = new ClickListener(this, 1);
        this.clickListenerSlot6 = new ClickListener(this, 6);
        this.clickListenerSlot2 = new ClickListener(this, 2);
        // Runs last, so the children and all six listeners exist before invalidateAll touches the
        // children and requests the first full rebind.
        invalidateAll();
    }

    @Override // app.binding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBit0(fieldId);
            case 1:
                return onChangeBit1(fieldId);
            case 2:
                return onChangeBit2(fieldId);
            case 3:
                return onChangeBit3(fieldId);
            case 4:
                return onChangeBit4(fieldId);
            case 5:
                return onChangeBit5(fieldId);
            case 6:
                return onChangeBit6(fieldId);
            case 7:
                return onChangeBit7(fieldId);
            case 8:
                return onChangeBit8(fieldId);
            case 9:
                return onChangeBit9(fieldId);
            case 10:
                return onChangeBit10(fieldId);
            case 11:
                return onChangeBit11(fieldId);
            case 12:
                return onChangeBit12(fieldId);
            case 13:
                return onChangeBit13(fieldId);
            case 14:
                return onChangeBit14(fieldId);
            case 15:
                return onChangeBit15(fieldId);
            case 16:
                return onChangeBit16(fieldId);
            case 17:
                return onChangeBit17(fieldId);
            case 18:
                return onChangeBit18(fieldId);
            case 19:
                return onChangeBit19(fieldId);
            case 20:
                return onChangeBit20(fieldId);
            case 21:
                return onChangeBit21(fieldId);
            case 22:
                return onChangeBit22(fieldId);
            case 23:
                return onChangeBit23(fieldId);
            case 24:
                return onChangeBit24(fieldId);
            case 25:
                return onChangeBit25(fieldId);
            case 26:
                return onChangeBit26(fieldId);
            case 27:
                return onChangeBit27(fieldId);
            case 28:
                // Id 28 is the pocket-card flow at index 2, which feeds chipsView. 268435456 is 1L
                // << 28, matching the pattern of the numbered handlers.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 268435456;
                }
                return true;
            // Any id above 28 is not registered by this binding, so it reports no change.
            default:
                return false;
        }
    }

    @Override // app.binding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.seatsView.setLifecycleOwner(lifecycleOwner);
        this.potView.setLifecycleOwner(lifecycleOwner);
        this.chipsView.setLifecycleOwner(lifecycleOwner);
        this.actionsView.setLifecycleOwner(lifecycleOwner);
        this.timerView.setLifecycleOwner(lifecycleOwner);
        this.infoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.ui.binding.HeroCardBindingBase
    public final void setShowProgress(boolean value) {
        this.showProgress = value;
        synchronized (this) {
            this.dirtyFlags |= 1073741824;
        }
        // Notifies property listeners with this setter's property id, then requests a rebind so
        // the new value reaches the cards.
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override // app.ui.binding.HeroCardBindingBase
    public final void setTableHelper(MarkToShowActionHandler value) {
        this.tableHelper = value;
        synchronized (this) {
            this.dirtyFlags |= 2147483648L;
        }
        notifyPropertyChanged(109);
        requestRebind();
    }

    @Override // app.ui.binding.HeroCardBindingBase
    public final void setTableModel(TableViewModel value) {
        this.tableModel = value;
        synchronized (this) {
            this.dirtyFlags |= 536870912;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    /**
     * Only fieldId 0 counts as a change of the observed value; any other fieldId returns false and
     * leaves the bits alone. Every handler below follows the same pattern with bit 1L << n for
     * local id n.
     */
    public final boolean onChangeBit0(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeBit1(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeBit2(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeBit3(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Id 4 is the visibility flow at index 3, so this bit refreshes actionsView's visibility.
     */
    public final boolean onChangeBit4(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeBit5(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeBit6(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeBit7(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Id 8 observes heroCards.checked; its value is applied to the five cards after the first.
     */
    public final boolean onChangeBit8(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Id 9 observes heroCards.stackParams; its bit makes the root layout be rearranged again.
     */
    public final boolean onChangeBit9(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Id 10 is the hero-cards LiveData; its Boolean value is applied to all six cards as their
     * selected state.
     */
    public final boolean onChangeBit10(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    public final boolean onChangeBit11(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    public final boolean onChangeBit12(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    public final boolean onChangeBit13(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    public final boolean onChangeBit14(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    public final boolean onChangeBit15(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    public final boolean onChangeBit16(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    public final boolean onChangeBit17(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        return true;
    }

    public final boolean onChangeBit18(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        return true;
    }

    public final boolean onChangeBit19(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 524288;
        }
        return true;
    }

    /**
     * Id 20 is the fold flow, whose SparseBooleanArray sets the visible state of all six cards at
     * once.
     */
    public final boolean onChangeBit20(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1048576;
        }
        return true;
    }

    public final boolean onChangeBit21(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2097152;
        }
        return true;
    }

    public final boolean onChangeBit22(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4194304;
        }
        return true;
    }

    public final boolean onChangeBit23(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8388608;
        }
        return true;
    }

    public final boolean onChangeBit24(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16777216;
        }
        return true;
    }

    public final boolean onChangeBit25(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 33554432;
        }
        return true;
    }

    public final boolean onChangeBit26(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 67108864;
        }
        return true;
    }

    /**
     * Id 27 is the visibility flow at index 2, which feeds chipsView.
     */
    public final boolean onChangeBit27(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 134217728;
        }
        return true;
    }

    @Override // app.listener.ClickListener.ClickHandler
    public final void onItemClick(int sourceId) {
        if (sourceId == 1) {
            MarkToShowActionHandler markToShowActionHandler = this.tableHelper;
            if (markToShowActionHandler != null) {
                markToShowActionHandler.executeAction(0);
                return;
            }
        } else if (sourceId == 2) {
            MarkToShowActionHandler markToShowActionHandler2 = this.tableHelper;
            if (markToShowActionHandler2 != null) {
                markToShowActionHandler2.executeAction(1);
                return;
            }
        } else if (sourceId == 3) {
            MarkToShowActionHandler markToShowActionHandler3 = this.tableHelper;
            if (markToShowActionHandler3 != null) {
                markToShowActionHandler3.executeAction(2);
                return;
            }
        } else if (sourceId == 4) {
            MarkToShowActionHandler markToShowActionHandler4 = this.tableHelper;
            if (markToShowActionHandler4 != null) {
                markToShowActionHandler4.executeAction(3);
                return;
            }
        } else if (sourceId == 5) {
            MarkToShowActionHandler markToShowActionHandler5 = this.tableHelper;
            if (markToShowActionHandler5 != null) {
                markToShowActionHandler5.executeAction(4);
                return;
            }
        } else if (sourceId == 6) {
            MarkToShowActionHandler markToShowActionHandler6 = this.tableHelper;
            if (markToShowActionHandler6 != null) {
                markToShowActionHandler6.executeAction(5);
            }
        }
    }

    @Override // app.binding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the snapshot and clears it under the lock. A change that arrives after this point
        // sets its bit again and leads to another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The three inputs are read once, so the whole pass works from one model, one flag and one
        // helper even if a setter runs meanwhile.
        TableViewModel tableViewModel = this.tableModel;
        boolean showProgress = this.showProgress;
        MarkToShowActionHandler markToShowActionHandler = this.tableHelper;
        PocketCard pocketCard0;
        PocketCard pocketCard1;
        PocketCard pocketCard2;
        PocketCard pocketCard3;
        PocketCard pocketCard4;
        PocketCard pocketCard5;
        ViewVisibility visibility0;
        ViewVisibility visibility1;
        ViewVisibility visibility2;
        ViewVisibility visibility3;
        ViewVisibility visibility4;
        ViewVisibility visibility5;
        boolean visible0;
        boolean visible1;
        boolean visible2;
        boolean visible3;
        boolean visible4;
        boolean visible5;
        boolean selected;
        boolean checkedFirst;
        boolean checkedRest;
        CardStackParams stackParams;
        // 0x1387cf770 is the union of the full-rebind bit 32, the model bit 29 and every
        // model-derived registration bit (4 to 6, 8 to 10, 12 to 15, 18 to 22, 27 and 28). When
        // none of these is set, nothing from the model is read.
        if ((dirtyFlags & 0x1387cf770L) != 0L) {
            // 0x120000400 is bit 10 plus bits 29 and 32. A new model or a full rebind therefore
            // re-registers the LiveData even if it did not emit.
            if ((dirtyFlags & 0x120000400L) != 0L) {
                LiveData cardsSelected = tableViewModel != null ? tableViewModel.getHeroCardsLiveData() : null;
                updateLiveDataRegistration(10, cardsSelected);
                // safeUnbox turns a missing LiveData or a null value into false, so selected is
                // never null.
                selected = BindingUtils.safeUnbox(cardsSelected != null ? (Boolean) cardsSelected.getValue() : null);
            } else {
                selected = false;
            }
            // The visibility flows are taken from list indices 0 to 5 and registered under ids 12,
            // 18, 27, 4, 13 and 22 in index order. 0x128443010 is those six bits plus bits 29 and
            // 32.
            if ((dirtyFlags & 0x128443010L) != 0L) {
                List cardVisibilities = tableViewModel != null ? tableViewModel.getSeatViewFlows() : null;
                if ((dirtyFlags & 0x120000010L) != 0L) {
                    StateFlow flow = cardVisibilities != null ? (StateFlow) BindingUtils.getFromList(cardVisibilities, 3) : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, flow);
                    visibility3 = flow != null ? (ViewVisibility) flow.getValue() : null;
                } else {
                    visibility3 = null;
                }
                if ((dirtyFlags & 0x120001000L) != 0L) {
                    StateFlow flow = cardVisibilities != null ? (StateFlow) BindingUtils.getFromList(cardVisibilities, 0) : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 12, flow);
                    visibility0 = flow != null ? (ViewVisibility) flow.getValue() : null;
                } else {
                    visibility0 = null;
                }
                if ((dirtyFlags & 0x120002000L) != 0L) {
                    StateFlow flow = cardVisibilities != null ? (StateFlow) BindingUtils.getFromList(cardVisibilities, 4) : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 13, flow);
                    visibility4 = flow != null ? (ViewVisibility) flow.getValue() : null;
                } else {
                    visibility4 = null;
                }
                if ((dirtyFlags & 0x120040000L) != 0L) {
                    StateFlow flow = cardVisibilities != null ? (StateFlow) BindingUtils.getFromList(cardVisibilities, 1) : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 18, flow);
                    visibility1 = flow != null ? (ViewVisibility) flow.getValue() : null;
                } else {
                    visibility1 = null;
                }
                if ((dirtyFlags & 0x120400000L) != 0L) {
                    StateFlow flow = cardVisibilities != null ? (StateFlow) BindingUtils.getFromList(cardVisibilities, 5) : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 22, flow);
                    visibility5 = flow != null ? (ViewVisibility) flow.getValue() : null;
                } else {
                    visibility5 = null;
                }
                if ((dirtyFlags & 0x128000000L) != 0L) {
                    StateFlow flow = cardVisibilities != null ? (StateFlow) BindingUtils.getFromList(cardVisibilities, 2) : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 27, flow);
                    visibility2 = flow != null ? (ViewVisibility) flow.getValue() : null;
                } else {
                    visibility2 = null;
                }
            } else {
                visibility2 = null;
                visibility1 = null;
                visibility0 = null;
                visibility5 = null;
                visibility4 = null;
                visibility3 = null;
            }
            // The fold flow holds one SparseBooleanArray keyed by card index. It stays null unless
            // bit 20, 29 or 32 is set, and the matching apply step uses the same mask.
            SparseBooleanArray visibleStates = null;
            if ((dirtyFlags & 0x120100000L) != 0L) {
                StateFlow visibleCardsFlow = tableViewModel != null ? tableViewModel.getFoldFlow() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 20, visibleCardsFlow);
                visibleStates = visibleCardsFlow != null ? (SparseBooleanArray) visibleCardsFlow.getValue() : null;
            }
            // Missing keys read as false. For example, an array holding only 2 → true makes
            // chipsView visible and sets the other five cards not visible.
            if (visibleStates != null) {
                visible2 = visibleStates.get(2, false);
                visible1 = visibleStates.get(1, false);
                visible3 = visibleStates.get(3, false);
                visible4 = visibleStates.get(4, false);
                visible5 = visibleStates.get(5, false);
                visible0 = visibleStates.get(0, false);
            } else {
                visible0 = false;
                visible2 = false;
                visible1 = false;
                visible3 = false;
                visible4 = false;
                visible5 = false;
            }
            // The pocket-card flows come from indices 0 to 5 and are registered under ids 15, 6,
            // 28, 21, 14 and 5 in index order. 0x13020c060 is those bits plus bits 29 and 32.
            if ((dirtyFlags & 0x13020c060L) != 0L) {
                List pocketCards = tableViewModel != null ? tableViewModel.getSeatFlows() : null;
                if ((dirtyFlags & 0x120000020L) != 0L) {
                    StateFlow flow = pocketCards != null ? (StateFlow) BindingUtils.getFromList(pocketCards, 5) : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, flow);
                    pocketCard5 = flow != null ? (PocketCard) flow.getValue() : null;
                } else {
                    pocketCard5 = null;
                }
                if ((dirtyFlags & 0x120000040L) != 0L) {
                    StateFlow flow = pocketCards != null ? (StateFlow) BindingUtils.getFromList(pocketCards, 1) : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, flow);
                    pocketCard1 = flow != null ? (PocketCard) flow.getValue() : null;
                } else {
                    pocketCard1 = null;
                }
                if ((dirtyFlags & 0x120004000L) != 0L) {
                    StateFlow flow = pocketCards != null ? (StateFlow) BindingUtils.getFromList(pocketCards, 4) : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 14, flow);
                    pocketCard4 = flow != null ? (PocketCard) flow.getValue() : null;
                } else {
                    pocketCard4 = null;
                }
                if ((dirtyFlags & 0x120008000L) != 0L) {
                    StateFlow flow = pocketCards != null ? (StateFlow) BindingUtils.getFromList(pocketCards, 0) : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 15, flow);
                    pocketCard0 = flow != null ? (PocketCard) flow.getValue() : null;
                } else {
                    pocketCard0 = null;
                }
                if ((dirtyFlags & 0x120200000L) != 0L) {
                    StateFlow flow = pocketCards != null ? (StateFlow) BindingUtils.getFromList(pocketCards, 3) : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 21, flow);
                    pocketCard3 = flow != null ? (PocketCard) flow.getValue() : null;
                } else {
                    pocketCard3 = null;
                }
                if ((dirtyFlags & 0x130000000L) != 0L) {
                    StateFlow flow = pocketCards != null ? (StateFlow) BindingUtils.getFromList(pocketCards, 2) : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 28, flow);
                    pocketCard2 = flow != null ? (PocketCard) flow.getValue() : null;
                } else {
                    pocketCard2 = null;
                }
            } else {
                pocketCard2 = null;
                pocketCard0 = null;
                pocketCard3 = null;
                pocketCard5 = null;
                pocketCard1 = null;
                pocketCard4 = null;
            }
            // The same heroCards.checked flow is registered twice: under id 19 for the seatsView
            // value and under id 8 for the value shared by the other five cards. stackParams is
            // registered under id 9. A null heroCards yields false for both checked values and
            // null stack parameters.
            if ((dirtyFlags & 0x120080300L) != 0L) {
                HeroCardsState heroCards = tableViewModel != null ? tableViewModel.heroCards : null;
                if ((dirtyFlags & 0x120000100L) != 0L) {
                    StateFlow checkedFlow = heroCards != null ? heroCards.checked : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, checkedFlow);
                    checkedRest = BindingUtils.safeUnbox(checkedFlow != null ? (Boolean) checkedFlow.getValue() : null);
                } else {
                    checkedRest = false;
                }
                if ((dirtyFlags & 0x120000200L) != 0L) {
                    StateFlow stackParamsFlow = heroCards != null ? heroCards.stackParams : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 9, stackParamsFlow);
                    stackParams = stackParamsFlow != null ? (CardStackParams) stackParamsFlow.getValue() : null;
                } else {
                    stackParams = null;
                }
                if ((dirtyFlags & 0x120080000L) != 0L) {
                    StateFlow checkedFlow = heroCards != null ? heroCards.checked : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 19, checkedFlow);
                    checkedFirst = BindingUtils.safeUnbox(checkedFlow != null ? (Boolean) checkedFlow.getValue() : null);
                } else {
                    checkedFirst = false;
                }
            } else {
                checkedFirst = false;
                checkedRest = false;
                stackParams = null;
            }
        } else {
            pocketCard0 = null;
            visibility1 = null;
            visibility0 = null;
            stackParams = null;
            visibility5 = null;
            visibility4 = null;
            pocketCard3 = null;
            visibility3 = null;
            pocketCard2 = null;
            visibility2 = null;
            pocketCard5 = null;
            pocketCard1 = null;
            pocketCard4 = null;
            checkedFirst = false;
            visible3 = false;
            selected = false;
            visible4 = false;
            visible5 = false;
            visible0 = false;
            visible2 = false;
            visible1 = false;
            checkedRest = false;
        }
        // Non-zero when the progress bit 30 or the full-rebind bit is set. It is applied below as
        // the highlighted state of all six cards.
        long showProgressChanged = dirtyFlags & 0x140000000L;
        boolean expanded0;
        boolean expanded1;
        boolean expanded2;
        boolean expanded3;
        boolean expanded4;
        boolean expanded5;
        // 0x18602080c covers bits 31 and 32 plus the mark-flag registrations 17, 11, 3, 26, 25 and
        // 2 for card indices 0 to 5.
        if ((dirtyFlags & 0x18602080cL) != 0L) {
            // The helper's markFlags value is read directly, with no registration of its own. The
            // list is therefore re-read only when the helper bit or the full-rebind bit is set,
            // while each element flow is observed separately.
            List markFlags = markToShowActionHandler != null ? (List) markToShowActionHandler.markFlags.getValue() : null;
            if ((dirtyFlags & 0x180000004L) != 0L) {
                StateFlow flow = markFlags != null ? (StateFlow) BindingUtils.getFromList(markFlags, 5) : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow);
                // A missing list, a missing element or a null Boolean all unbox to false, which
                // collapses that card.
                expanded5 = BindingUtils.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
            } else {
                expanded5 = false;
            }
            if ((dirtyFlags & 0x180000008L) != 0L) {
                StateFlow flow = markFlags != null ? (StateFlow) BindingUtils.getFromList(markFlags, 2) : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow);
                expanded2 = BindingUtils.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
            } else {
                expanded2 = false;
            }
            if ((dirtyFlags & 0x180000800L) != 0L) {
                StateFlow flow = markFlags != null ? (StateFlow) BindingUtils.getFromList(markFlags, 1) : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, flow);
                expanded1 = BindingUtils.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
            } else {
                expanded1 = false;
            }
            if ((dirtyFlags & 0x180020000L) != 0L) {
                StateFlow flow = markFlags != null ? (StateFlow) BindingUtils.getFromList(markFlags, 0) : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 17, flow);
                expanded0 = BindingUtils.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
            } else {
                expanded0 = false;
            }
            if ((dirtyFlags & 0x182000000L) != 0L) {
                StateFlow flow = markFlags != null ? (StateFlow) BindingUtils.getFromList(markFlags, 4) : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 25, flow);
                expanded4 = BindingUtils.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
            } else {
                expanded4 = false;
            }
            if ((dirtyFlags & 0x184000000L) != 0L) {
                StateFlow flow = markFlags != null ? (StateFlow) BindingUtils.getFromList(markFlags, 3) : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 26, flow);
                expanded3 = BindingUtils.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
            } else {
                expanded3 = false;
            }
        } else {
            expanded0 = false;
            expanded1 = false;
            expanded2 = false;
            expanded3 = false;
            expanded4 = false;
            expanded5 = false;
        }
        // Apply phase: each setter runs under exactly the mask its value was read under. A value
        // whose bits were clear is skipped, and the child keeps what it had.
        if ((dirtyFlags & 0x120001000L) != 0L) {
            ViewExtensions.setViewVisibility(this.seatsView.getRoot(), visibility0);
        }
        // The listeners never change after construction, so they are attached only on a full
        // rebind. Listener n goes to the card at index n - 1.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            this.seatsView.getRoot().setOnClickListener(this.clickListenerSlot1);
            this.potView.getRoot().setOnClickListener(this.clickListenerSlot2);
            this.chipsView.getRoot().setOnClickListener(this.clickListenerSlot3);
            this.actionsView.getRoot().setOnClickListener(this.clickListenerSlot4);
            this.timerView.getRoot().setOnClickListener(this.clickListenerSlot5);
            this.infoView.getRoot().setOnClickListener(this.clickListenerSlot6);
        }
        // seatsView takes its checked state from the id 19 registration, while the other cards use
        // id 8 further down.
        if ((dirtyFlags & 0x120080000L) != 0L) {
            this.seatsView.setChecked(checkedFirst);
        }
        if ((dirtyFlags & 0x120008000L) != 0L) {
            this.seatsView.setItem(pocketCard0);
        }
        // One selected value from the hero-cards LiveData is shared by all six cards.
        if ((dirtyFlags & 0x120000400L) != 0L) {
            this.seatsView.setSelected(selected);
            this.potView.setSelected(selected);
            this.chipsView.setSelected(selected);
            this.actionsView.setSelected(selected);
            this.timerView.setSelected(selected);
            this.infoView.setSelected(selected);
        }
        // The progress flag is applied unchanged to every card as its highlighted state.
        if (showProgressChanged != 0L) {
            this.seatsView.setHighlighted(showProgress);
            this.potView.setHighlighted(showProgress);
            this.chipsView.setHighlighted(showProgress);
            this.actionsView.setHighlighted(showProgress);
            this.timerView.setHighlighted(showProgress);
            this.infoView.setHighlighted(showProgress);
        }
        // Each card takes the fold-array entry for its own index, with absent keys already turned
        // into false.
        if ((dirtyFlags & 0x120100000L) != 0L) {
            this.seatsView.setVisible(visible0);
            this.potView.setVisible(visible1);
            this.chipsView.setVisible(visible2);
            this.actionsView.setVisible(visible3);
            this.timerView.setVisible(visible4);
            this.infoView.setVisible(visible5);
        }
        if ((dirtyFlags & 0x180020000L) != 0L) {
            this.seatsView.setExpanded(expanded0);
        }
        if ((dirtyFlags & 0x120040000L) != 0L) {
            ViewExtensions.setViewVisibility(this.potView.getRoot(), visibility1);
        }
        // The five cards after seatsView share the checked value read under registration 8.
        if ((dirtyFlags & 0x120000100L) != 0L) {
            this.potView.setChecked(checkedRest);
            this.chipsView.setChecked(checkedRest);
            this.actionsView.setChecked(checkedRest);
            this.timerView.setChecked(checkedRest);
            this.infoView.setChecked(checkedRest);
        }
        if ((dirtyFlags & 0x120000040L) != 0L) {
            this.potView.setItem(pocketCard1);
        }
        if ((dirtyFlags & 0x180000800L) != 0L) {
            this.potView.setExpanded(expanded1);
        }
        if ((dirtyFlags & 0x128000000L) != 0L) {
            ViewExtensions.setViewVisibility(this.chipsView.getRoot(), visibility2);
        }
        if ((dirtyFlags & 0x130000000L) != 0L) {
            this.chipsView.setItem(pocketCard2);
        }
        if ((dirtyFlags & 0x180000008L) != 0L) {
            this.chipsView.setExpanded(expanded2);
        }
        if ((dirtyFlags & 0x120000010L) != 0L) {
            ViewExtensions.setViewVisibility(this.actionsView.getRoot(), visibility3);
        }
        if ((dirtyFlags & 0x120200000L) != 0L) {
            this.actionsView.setItem(pocketCard3);
        }
        if ((dirtyFlags & 0x184000000L) != 0L) {
            this.actionsView.setExpanded(expanded3);
        }
        if ((dirtyFlags & 0x120002000L) != 0L) {
            ViewExtensions.setViewVisibility(this.timerView.getRoot(), visibility4);
        }
        if ((dirtyFlags & 0x120004000L) != 0L) {
            this.timerView.setItem(pocketCard4);
        }
        if ((dirtyFlags & 0x182000000L) != 0L) {
            this.timerView.setExpanded(expanded4);
        }
        if ((dirtyFlags & 0x120400000L) != 0L) {
            ViewExtensions.setViewVisibility(this.infoView.getRoot(), visibility5);
        }
        if ((dirtyFlags & 0x120000020L) != 0L) {
            this.infoView.setItem(pocketCard5);
        }
        if ((dirtyFlags & 0x180000004L) != 0L) {
            this.infoView.setExpanded(expanded5);
        }
        // Runs whenever bit 9, the model bit or the full-rebind bit is set, even when the value
        // read is null. StackLayoutKt then decides how the root's children are placed.
        if ((dirtyFlags & 0x120000200L) != 0L) {
            StackLayoutKt.applyStackLayout((ViewGroup) this.root, stackParams);
        }
        // The children are flushed at the end of every pass in index order, so the values set
        // above reach their views in this same pass.
        executeBindingsOn(this.seatsView);
        executeBindingsOn(this.potView);
        executeBindingsOn(this.chipsView);
        executeBindingsOn(this.actionsView);
        executeBindingsOn(this.timerView);
        executeBindingsOn(this.infoView);
    }

    @Override // app.binding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.seatsView.hasPendingBindings()) {
            return true;
        }
        if (this.potView.hasPendingBindings()) {
            return true;
        }
        if (this.chipsView.hasPendingBindings()) {
            return true;
        }
        if (this.actionsView.hasPendingBindings()) {
            return true;
        }
        if (this.timerView.hasPendingBindings()) {
            return true;
        }
        if (this.infoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // app.binding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4294967296L;
        }
        this.seatsView.invalidateAll();
        this.potView.invalidateAll();
        this.chipsView.invalidateAll();
        this.actionsView.invalidateAll();
        this.timerView.invalidateAll();
        this.infoView.invalidateAll();
        requestRebind();
    }
}
