/*
 * Binds a LeaveClubDialogViewModel to an icon, a button and a list from RecyclerListBinding. The
 * icon gets cancelListener and the button gets confirmListener; onItemClick then either calls
 * navigateBack on the model or launches a LeaveClubCoroutine with it. executeBindings subscribes
 * slot 0 to the model's noneSelected flow and passes its value to setDisabledWithAlpha for the
 * button. Flow emissions, a new model and invalidateAll therefore all refresh the button's state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import androidx.databinding.ViewDataBindingKtx;
import app.coroutines.CoroutineLauncher;
import app.tellaria.LeaveClubCoroutine;
import app.tellaria.LeaveClubDialogViewModel;
import binding.ClickListener;
import app.poker.ui.ViewExtensions;
import app.viewmodel.CommonViewModel;

public final class ActionPanelBinding extends RecyclerListBinding implements ClickListener.ClickHandler {
    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ClickListener confirmListener;
    public final ClickListener cancelListener;

    static {
        ActionPanelBinding.idToIndex.put(2131362394, 3);
        ActionPanelBinding.idToIndex.put(2131363493, 4);
        ActionPanelBinding.idToIndex.put(2131362458, 5);
    }

    public ActionPanelBinding(final DataBindingComponent bindingComponent, final View view) {
        // Six slots: idToIndex places views at 3, 4 and 5, and the private constructor reads slot
        // 1 as the icon, slot 2 as the button and slot 5 as the RecyclerView.
        this(bindingComponent, view, BindingUtils.mapBindings(bindingComponent, view, 6, null, ActionPanelBinding.idToIndex));
    }

    private ActionPanelBinding(final DataBindingComponent bindingComponent, final View view, final Object[] mapBindings) {
        super(bindingComponent, view, (AppCompatImageView) mapBindings[1], (RecyclerView) mapBindings[5], (AppCompatButton) mapBindings[2]);
        final TextView titleView = (TextView) mapBindings[3];
        final TextView subtitleView = (TextView) mapBindings[4];
        this.icon.setTag(null);
        this.button.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.setRootTag(view);
        this.confirmListener = new ClickListener(this, 2);
        this.cancelListener = new ClickListener(this, 1);
        // Sets bit 2 so the first pass attaches both listeners; this replaces the field
        // initializer's -1.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only slot 0, the noneSelected flow, is observed, and only fieldId 0 sets bit 0.
        if (localFieldId != 0) {
            return false;
        }
        final kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setAdapterModel(final LeaveClubDialogViewModel adapterModel) {
        // The model is stored before bit 1 is set, so the pass that requestRebind schedules reads
        // the new model; the listeners are not reattached because bit 2 stays clear.
        this.adapterModel = adapterModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(126);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int sourceId) {
        // Id 2 is confirmListener's id, attached to the button, and id 1 is cancelListener's,
        // attached to the icon. With a null model either click does nothing, and so does any other
        // id.
        if (sourceId != 1) {
            if (sourceId == 2) {
                final LeaveClubDialogViewModel adapterModel = this.adapterModel;
                if (adapterModel != null) {
                    // The LeaveClubCoroutine gets the model and is started through
                    // CoroutineLauncher with a value obtained from the model by
                    // androidx.lifecycle.i0_2.a.
                    CoroutineLauncher.launch(androidx.lifecycle.i0_2.a(adapterModel), null, null, new LeaveClubCoroutine(adapterModel, null), 3);
                }
            }
        }
        else {
            final CommonViewModel viewModel = this.adapterModel;
            if (viewModel != null) {
                viewModel.navigateBack();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LeaveClubDialogViewModel adapterModel = this.adapterModel;
        boolean noneSelected = false;
        // Bit 0: selection flow changed, bit 1: view model set, bit 2: full rebind.
        final long modelChanged = 0x7L & dirtyFlags;
        // Any of the three bits re-reads the model. For example, setAdapterModel alone leaves 0x2,
        // so modelChanged is 0x2, the flow is re-registered and the button state is refreshed,
        // while the listener block is skipped.
        if (modelChanged != 0L) {
            kotlinx.coroutines.flow.StateFlow noneSelectedFlow;
            if (adapterModel != null) {
                noneSelectedFlow = adapterModel.noneSelected;
            }
            else {
                noneSelectedFlow = null;
            }
            // Registering replaces whatever flow slot 0 watched before, with null when there is no
            // model.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, noneSelectedFlow);
            noneSelected = BindingUtils.safeUnbox(noneSelectedFlow != null ? (Boolean) noneSelectedFlow.getValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.icon.setOnClickListener(this.cancelListener);
            this.button.setOnClickListener(this.confirmListener);
        }
        if (modelChanged != 0L) {
            ViewExtensions.setDisabledWithAlpha(this.button, noneSelected);
        }
    }
}
