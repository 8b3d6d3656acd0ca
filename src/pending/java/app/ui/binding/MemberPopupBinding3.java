/*
 * Binds three child bindings (badge, avatar and header, inherited from ProfileCardBinding) to a
 * MelvaRioMemberDetailsViewModel through one dirtyFlags bit set. setProfile and the flow callbacks
 * set bits, and invalidateAll also invalidates each child; hasPendingBindings and
 * setLifecycleOwner likewise reach all three children. executeBindings re-registers four model
 * flows in slots 2, 3, 4 and 6 and pushes their values into the children. It also sets static
 * texts on a full rebind and finishes by running each child's pending bindings in the same pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import androidx.databinding.ViewDataBindingKtx;
import melvario.members.details.MelvaRioMemberDetailsViewModel;

/**
 * Popup binding that fills three included statistic layouts from a MelvaRioMemberDetailsViewModel.
 */
public final class MemberPopupBinding3 extends ProfileCardBinding {
    public static final BindingUtils.IncludedLayouts includedLayouts;
    public long dirtyFlags;

    static {
        // Three includes are registered under index 0 with indexes 1, 2 and 3; the first two use
        // the same layout name.
        includedLayouts = new BindingUtils.IncludedLayouts(4);
        MemberPopupBinding3.includedLayouts.setIncludes(0, new String[] { "layout_member_popup_statistic_item", "layout_member_popup_statistic_item", "layout_member_details_popup_statistic_hands" }, new int[] { 1, 2, 3 }, new int[] { 2131558656, 2131558656, 2131558651 });
    }

    public MemberPopupBinding3(final DataBindingComponent bindingComponent, final View view, final TextFieldBinding2 textFieldBinding2, final TextInputBinding textInputBinding, final TextInputBinding textInputBinding2) {
        // The constructor neither sets dirtyFlags nor requests a rebind, so nothing is bound until
        // setProfile or invalidateAll runs.
        super(bindingComponent, view, textFieldBinding2, textInputBinding, textInputBinding2);
    }

    /**
     * Slots 0, 1 and 5 hold child bindings and set bits 0, 1 and 5. These bits are in none of the
     * masks in executeBindings, so they only make hasPendingBindings true until the next pass
     * clears them.
     */
    public final boolean onFlag0Changed(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    public final boolean onFlag1Changed(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Slot 2 is the winRateText flow; bit 2 refreshes the avatar subtitle.
     */
    public final boolean onFlag2Changed(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    /**
     * Slot 3 is the winsText flow; bit 3 refreshes the header input text.
     */
    public final boolean onFlag3Changed(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Slot 4 is the dialogOpenState flow; bit 4 refreshes the header's enabled state and both
     * checked states.
     */
    public final boolean onFlag4Changed(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
        }
    }

    public final boolean onFlag5Changed(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only this binding's flags; the children are asked afterwards, in
            // badge, avatar, header order, and any one of them pending is enough.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.badge.hasPendingBindings()) {
            return true;
        }
        if (this.avatar.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so this rebinds every value and the
            // static texts; the children are invalidated too, so their own work is redone as well.
            this.dirtyFlags = 256L;
        }
        this.badge.invalidateAll();
        this.avatar.invalidateAll();
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Slot 6 is the roiText flow and sets bit 6, which refreshes the badge subtitle.
            case 6: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 5: {
                final TextInputBinding binding = (TextInputBinding) object;
                return this.onFlag5Changed(fieldId);
            }
            case 4: {
                final kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) object;
                return this.onFlag4Changed(fieldId);
            }
            case 3: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return this.onFlag3Changed(fieldId);
            }
            case 2: {
                final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
                return this.onFlag2Changed(fieldId);
            }
            case 1: {
                final TextInputBinding binding = (TextInputBinding) object;
                return this.onFlag1Changed(fieldId);
            }
            case 0: {
                final TextFieldBinding2 binding = (TextFieldBinding2) object;
                return this.onFlag0Changed(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner) {
        // Forwarded so the included bindings observe with the same owner as this one.
        super.setLifecycleOwner(owner);
        this.badge.setLifecycleOwner(owner);
        this.avatar.setLifecycleOwner(owner);
        this.header.setLifecycleOwner(owner);
    }

    @Override
    public final void setProfile(final MelvaRioMemberDetailsViewModel profile) {
        // Stored before bit 7 is set. Since 0x80 is in all four flow masks, one call re-registers
        // every flow and pushes all model values, but it leaves the 0x100 static texts alone.
        this.viewModel = profile;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(126);
        this.requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MelvaRioMemberDetailsViewModel viewModel = this.viewModel;
        String roi = null;
        boolean dialogOpen = false;
        String winRate;
        String wins;
        // 0x1DC covers bits 2, 3, 4, 6, 7 and 8, so the model is read only when a flow, the
        // profile or a full rebind is pending.
        if ((dirtyFlags & 0x1DCL) != 0x0L) {
            if ((dirtyFlags & 0x184L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow winRateFlow;
                if (viewModel != null) {
                    winRateFlow = viewModel.winRateText;
                }
                else {
                    winRateFlow = null;
                }
                // Each registration moves its slot to the current model's flow, or to null when
                // there is no model, so callbacks come from the model that is bound now.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, winRateFlow);
                if (winRateFlow != null) {
                    winRate = (String) winRateFlow.getValue();
                }
                else {
                    winRate = null;
                }
            }
            else {
                winRate = null;
            }
            if ((dirtyFlags & 0x188L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow winsFlow;
                if (viewModel != null) {
                    winsFlow = viewModel.winsText;
                }
                else {
                    winsFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, winsFlow);
                if (winsFlow != null) {
                    wins = (String) winsFlow.getValue();
                }
                else {
                    wins = null;
                }
            }
            else {
                wins = null;
            }
            if ((dirtyFlags & 0x190L) != 0x0L) {
                kotlinx.coroutines.flow.MutableStateFlow dialogOpenFlow;
                if (viewModel != null) {
                    dialogOpenFlow = viewModel.dialogOpenState;
                }
                else {
                    dialogOpenFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, dialogOpenFlow);
                dialogOpen = BindingUtils.safeUnbox(dialogOpenFlow != null ? (Boolean) dialogOpenFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x1C0L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow roiFlow;
                if (viewModel != null) {
                    roiFlow = viewModel.roiText;
                }
                else {
                    roiFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, roiFlow);
                if (roiFlow != null) {
                    roi = (String) roiFlow.getValue();
                }
            }
        }
        else {
            // These are the defaults for a pass with no relevant bit. Every value below is written
            // only under the same mask that read it, so these defaults never reach a view.
            roi = null;
            winRate = null;
            wins = null;
            dialogOpen = false;
        }
        // One dialogOpen value drives three views: the header's enabled state and the checked
        // state of both avatar and badge.
        if ((dirtyFlags & 0x190L) != 0x0L) {
            this.header.setEnabledState(dialogOpen);
            this.avatar.setChecked(dialogOpen);
            this.badge.setChecked(dialogOpen);
        }
        // These resource texts do not depend on the model, so they are set only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0x0L) {
            this.header.setHintText(this.root.getResources().getString(2132017677));
            BindingHelpers.bindTitle(this.root, 2132018082, this.avatar);
            BindingHelpers.bindTitle(this.root, 2132018546, this.badge);
        }
        if ((dirtyFlags & 0x188L) != 0x0L) {
            this.header.setInputText(wins);
        }
        if ((dirtyFlags & 0x184L) != 0x0L) {
            this.avatar.setSubtitle(winRate);
        }
        if ((dirtyFlags & 0x1C0L) != 0x0L) {
            this.badge.setSubtitle(roi);
        }
        // Run on every pass regardless of flags, so the values just set on the children are
        // applied within this pass.
        this.badge.executePendingBindings();
        this.avatar.executePendingBindings();
        this.header.executePendingBindings();
    }

}
