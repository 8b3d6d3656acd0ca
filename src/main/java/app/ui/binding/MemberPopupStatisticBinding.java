/*
 * Binds a member-statistics popup made of eight included item layouts to a
 * GameMemberDetailsViewModel. Setting the view model or invalidating sets dirty bits.
 * executeBindings then subscribes to the model's StateFlow fields, reads their current strings and
 * a loading Boolean, and pushes them into the child bindings before running each child's own pass.
 * When a subscribed flow emits, onFieldChange maps its local field id to one bit, so the next pass
 * re-reads only that flow and updates only its child. The bit set in mDirtyFlags is shared by all
 * these steps and is only touched under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import app.melvario.memberdetails.GameMemberDetailsViewModel;

public final class MemberPopupStatisticBinding extends StatsBinding {
    /**
     * Ten slots: the root at 0 holds the eight includes in slots 1 to 8, and VIEW_ID_MAP places
     * one plain view id in slot 9.
     */
    public static final IncludedLayouts INCLUDES =
            new IncludedLayouts(10);
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        String[] includeLayouts = {"layout_member_popup_statistic_item", "layout_member_popup_statistic_rake", "layout_member_popup_statistic_item", "layout_member_popup_statistic_item", "layout_member_popup_statistic_item", "layout_member_details_popup_statistic_hands", "layout_member_popup_statistic_item", "layout_member_popup_statistic_item", };
        INCLUDES.setIncludes(0, includeLayouts, new int[]{1, 2, 3, 4, 5, 6, 7, 8, }, new int[]{2131558656, 2131558657, 2131558656, 2131558656, 2131558656, 2131558651, 2131558656, 2131558656, });
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131363039, 9);
    }

    /**
     * Bit n pairs with local field id n for ids 0 to 16 (for example, id 12 is bit 0x1000);
     * 0x20000 marks a new view model and 0x40000 a full refresh.
     */
    public long mDirtyFlags;

    public MemberPopupStatisticBinding(DataBindingComponent bindingComponent, View rootView, TextInputBinding itemName, TextInputBinding naming, TextFieldBinding2 action, TextInputBinding identity, TextInputBinding hintText, AbstractStringToggleBinding navigation, TextInputBinding text, TextInputBinding subtitleText) {
        super(bindingComponent, rootView, itemName, naming, action, identity, hintText, navigation, text, subtitleText);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the whole popup pending, even while this binding's own
        // bits are clear.
        if (sixthStatItem.hasPendingBindings()) {
            return true;
        }
        if (handsItem.hasPendingBindings()) {
            return true;
        }
        if (secondStatItem.hasPendingBindings()) {
            return true;
        }
        if (fourthStatItem.hasPendingBindings()) {
            return true;
        }
        if (thirdStatItem.hasPendingBindings()) {
            return true;
        }
        if (rakeItem.hasPendingBindings()) {
            return true;
        }
        if (fifthStatItem.hasPendingBindings()) {
            return true;
        }
        if (firstStatItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.sixthStatItem.setLifecycleOwner(lifecycleOwner);
        this.handsItem.setLifecycleOwner(lifecycleOwner);
        this.secondStatItem.setLifecycleOwner(lifecycleOwner);
        this.fourthStatItem.setLifecycleOwner(lifecycleOwner);
        this.thirdStatItem.setLifecycleOwner(lifecycleOwner);
        this.rakeItem.setLifecycleOwner(lifecycleOwner);
        this.fifthStatItem.setLifecycleOwner(lifecycleOwner);
        this.firstStatItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Dispatches on the local field id given at registration; ids 1, 5, 6, 8, 10, 12, 13, 14
        // and 15 are the flow slots that executeBindings subscribes. Each branch sets a bit only
        // when fieldId is 0, and any other fieldId returns false.
        switch (localFieldId) {
            case 0 : {
                TextInputBinding binding = (TextInputBinding) object;
                return setItemFlag(fieldId);
            }
            case 1 : {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return setNameFlag(fieldId);
            }
            case 2 : {
                AbstractStringToggleBinding binding = (AbstractStringToggleBinding) object;
                return setLabelFlag(fieldId);
            }
            case 3 : {
                TextInputBinding binding = (TextInputBinding) object;
                return setStatisticsFlag(fieldId);
            }
            case 4 : {
                TextInputBinding binding = (TextInputBinding) object;
                return setPotFlag(fieldId);
            }
            case 5 : {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return setPercentFlag(fieldId);
            }
            case 6 : {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return setTitleFlag(fieldId);
            }
            case 7 : {
                TextInputBinding binding = (TextInputBinding) object;
                return setValueFlag(fieldId);
            }
            case 8 : {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return setSubtitleFlag(fieldId);
            }
            case 9 : {
                TextInputBinding binding = (TextInputBinding) object;
                return setRakeFlag(fieldId);
            }
            case 10 : {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return setAmountFlag(fieldId);
            }
            case 11 : {
                TextFieldBinding2 binding = (TextFieldBinding2) object;
                return setRakeBindingFlag(fieldId);
            }
            case 12 : {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return setColorFlag(fieldId);
            }
            case 13 : {
                kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) object;
                return setCountFlag(fieldId);
            }
            case 14 : {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return setIconFlag(fieldId);
            }
            case 15 : {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return setTotalFlag(fieldId);
            }
            case 16 : {
                TextInputBinding binding = (TextInputBinding) object;
                // Sets 0x10000 inline instead of through a helper; changed stays false for any
                // other fieldId.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    /**
     * Each helper below ORs one bit under the lock and returns true only when fieldId is 0; this
     * one records local field 0 as 0x1.
     */
    public final boolean setItemFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local field 1, the sixthStatText flow, tested in executeBindings by mask 0x60002.
     */
    public final boolean setNameFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean setLabelFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean setStatisticsFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean setPotFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local field 5, the thirdStatText flow, tested by mask 0x60020.
     */
    public final boolean setPercentFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local field 6, the firstStatText flow, tested by mask 0x60040.
     */
    public final boolean setTitleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean setValueFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local field 8, the secondStatText flow, tested by mask 0x60100.
     */
    public final boolean setSubtitleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    public final boolean setRakeFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local field 10, the fourthStatText flow, tested by mask 0x60400.
     */
    public final boolean setAmountFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }
    public final boolean setRakeBindingFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local field 12, the handsText flow, tested by mask 0x61000.
     */
    public final boolean setColorFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local field 13, the loading flow, tested by mask 0x62000; this is the only slot that
     * onFieldChange casts to Flow rather than StateFlow.
     */
    public final boolean setCountFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local field 14, the fifthStatText flow, tested by mask 0x64000.
     */
    public final boolean setIconFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local field 15, the rakeText flow, tested by mask 0x68000.
     */
    public final boolean setTotalFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns only the full-refresh bit; because 0x40000 lies in every mask, the next pass
            // re-reads every flow and also resets the fixed labels. The children are invalidated
            // before requestRebind so the scheduled pass finds them dirty too.
            mDirtyFlags = 0x40000L;
        }
        this.sixthStatItem.invalidateAll();
        this.handsItem.invalidateAll();
        this.secondStatItem.invalidateAll();
        this.fourthStatItem.invalidateAll();
        this.thirdStatItem.invalidateAll();
        this.rakeItem.invalidateAll();
        this.fifthStatItem.invalidateAll();
        this.firstStatItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setViewModel( GameMemberDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20000 lies in every flow mask, so a new model, or null, makes the next pass
            // re-register each flow slot against it; the fixed labels are not reset.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears in one locked step, so a bit set by a flow emission after this point
        // survives for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against a single model, even if setViewModel swaps the
        // field meanwhile.
        GameMemberDetailsViewModel viewModel = this.viewModel;
        java.lang.String rakeText = null;
        boolean loading = false;
        java.lang.String sixthStatText;
        java.lang.String thirdStatText;
        java.lang.String firstStatText;
        java.lang.String secondStatText;
        java.lang.String fourthStatText;
        java.lang.String handsText;
        java.lang.String fifthStatText;

        // 0x6f562 is the union of the nine flow bits with 0x20000 and 0x40000; when none of them
        // is set, no flow is read and the else branch fills in defaults.
        if ((dirtyFlags & 0x6f562L) != 0) {
            // Example: a sixthStatText emission sets 0x2, and 0x2 & 0x60002 is nonzero, while
            // every other flow mask gives 0, so only this read and the sixth subtitle update run.
            if ((dirtyFlags & 0x60002L) != 0) {
                kotlinx.coroutines.flow.StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.sixthStatText;
                } else {
                    flow = null;
                }
                // Registers on every pass so slot 1 follows the current model's flow; with a null
                // model the slot is given null, which drops its earlier subscription.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow);
                if (flow != null) {
                    // A null flow leaves the text null, and that null is then passed on to the
                    // child as is.
                    sixthStatText = (java.lang.String) flow.getValue();
                } else {
                    sixthStatText = null;
                }
            } else {
                sixthStatText = null;
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                kotlinx.coroutines.flow.StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.thirdStatText;
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, flow);
                if (flow != null) {
                    thirdStatText = (java.lang.String) flow.getValue();
                } else {
                    thirdStatText = null;
                }
            } else {
                thirdStatText = null;
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                kotlinx.coroutines.flow.StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.firstStatText;
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, flow);
                if (flow != null) {
                    firstStatText = (java.lang.String) flow.getValue();
                } else {
                    firstStatText = null;
                }
            } else {
                firstStatText = null;
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                kotlinx.coroutines.flow.StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.secondStatText;
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, flow);
                if (flow != null) {
                    secondStatText = (java.lang.String) flow.getValue();
                } else {
                    secondStatText = null;
                }
            } else {
                secondStatText = null;
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                kotlinx.coroutines.flow.StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.fourthStatText;
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, flow);
                if (flow != null) {
                    fourthStatText = (java.lang.String) flow.getValue();
                } else {
                    fourthStatText = null;
                }
            } else {
                fourthStatText = null;
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                kotlinx.coroutines.flow.StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.handsText;
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, flow);
                if (flow != null) {
                    handsText = (java.lang.String) flow.getValue();
                } else {
                    handsText = null;
                }
            } else {
                handsText = null;
            }
            // When this mask misses, loading keeps its false initializer, but the loading setters
            // below use the same mask, so that default is never pushed.
            if ((dirtyFlags & 0x62000L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow loadingFlow;
                if (viewModel != null) {
                    loadingFlow = viewModel.loadingState;
                } else {
                    loadingFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, loadingFlow);
                // A null model or flow passes null to safeUnbox instead of reading a value.
                loading = BindingUtils.safeUnbox(loadingFlow != null ? (java.lang.Boolean) loadingFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                kotlinx.coroutines.flow.StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.fifthStatText;
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, flow);
                if (flow != null) {
                    fifthStatText = (java.lang.String) flow.getValue();
                } else {
                    fifthStatText = null;
                }
            } else {
                fifthStatText = null;
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                kotlinx.coroutines.flow.StateFlow flow;
                if (viewModel != null) {
                    flow = viewModel.rakeText;
                } else {
                    flow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, flow);
                // rakeText keeps its null initializer when the flow is null or when the mask
                // misses.
                if (flow != null) {
                    rakeText = (java.lang.String) flow.getValue();
                }
            }
        } else {
            // With none of the gate bits set, every later mask also fails, so these defaults reach
            // no view and only the children's own passes run.
            rakeText = null;
            sixthStatText = null;
            thirdStatText = null;
            firstStatText = null;
            secondStatText = null;
            fourthStatText = null;
            handsText = null;
            fifthStatText = null;
            loading = false;
        }
        // The same loading value goes to all eight children; the rake child takes it through
        // setEnabledState, the hands child through setEnabled, and the rest through setChecked.
        if ((dirtyFlags & 0x62000L) != 0) {
            this.firstStatItem.setChecked(loading);
            this.secondStatItem.setChecked(loading);
            this.rakeItem.setEnabledState(loading);
            this.thirdStatItem.setChecked(loading);
            this.fourthStatItem.setChecked(loading);
            this.handsItem.setEnabled(loading);
            this.fifthStatItem.setChecked(loading);
            this.sixthStatItem.setChecked(loading);
        }
        // The labels come from string resources on the root view's Resources and do not depend on
        // the model, so they are set only on a full refresh.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.firstStatItem.setTitle(getRoot().getResources().getString(2132017293));
            this.secondStatItem.setTitle(getRoot().getResources().getString(2132018502));
            this.rakeItem.setHintText(getRoot().getResources().getString(2132017677));
            this.thirdStatItem.setTitle(getRoot().getResources().getString(2132018091));
            this.fourthStatItem.setTitle(getRoot().getResources().getString(2132018125));
            this.handsItem.setSubtitle(getRoot().getResources().getString(2132017407));
            this.fifthStatItem.setTitle(getRoot().getResources().getString(2132018503));
            this.sixthStatItem.setTitle(getRoot().getResources().getString(2132017679));
        }
        // Each text is written under the same mask that read it, so a child is never overwritten
        // with the null default of a flow that was not read.
        if ((dirtyFlags & 0x60040L) != 0) {
            this.firstStatItem.setSubtitle(firstStatText);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            this.secondStatItem.setSubtitle(secondStatText);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            this.rakeItem.setInputText(rakeText);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            this.thirdStatItem.setSubtitle(thirdStatText);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            this.fourthStatItem.setSubtitle(fourthStatText);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            this.handsItem.setTitle(handsText);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            this.fifthStatItem.setSubtitle(fifthStatText);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            this.sixthStatItem.setSubtitle(sixthStatText);
        }
        // The children run after the parent has pushed values into them, so each child's pass sees
        // this pass's values; the order matches hasPendingBindings.
        executeBindingsOn(this.sixthStatItem);
        executeBindingsOn(this.handsItem);
        executeBindingsOn(this.secondStatItem);
        executeBindingsOn(this.fourthStatItem);
        executeBindingsOn(this.thirdStatItem);
        executeBindingsOn(this.rakeItem);
        executeBindingsOn(this.fifthStatItem);
        executeBindingsOn(this.firstStatItem);
    }
}
