/*
 * Binds a row with a label, a checkbox and confirm and cancel buttons to a
 * CreateOrJoinLeagueViewModel held in item. Each change source sets a bit in pendingFlags under
 * the object lock and asks for a rebind. The member-count flow sets 1, the loading flow sets 2,
 * setItem sets 4 and invalidateAll sets 8. executeBindings takes and clears those bits, reruns
 * only the view updates whose masks they hit, and registers the two flows so later emissions come
 * back through onFieldChange.
 */
package app.ui.binding;

import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import binding.ClickListener;
import app.poker.ui.ViewExtensions;
import melvario.league.createorjoin.CreateOrJoinLeagueViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ActionButtonsBinding3 extends ActionRowBinding2 implements ClickListener.ClickHandler {
    /**
     * Dirty bits not yet applied by executeBindings; read and written only while synchronized on
     * this.
     */
    public long pendingFlags;
    public final ClickListener cancelClickHandler;
    public final ClickListener confirmClickHandler;
    /**
     * Maps two view ids to slots 5 and 6 of the seven-slot array built by mapBindings.
     */
    public static final SparseIntArray viewIndexById;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(2131362222, 5);
        sparseIntArray.put(2131363457, 6);
    }

    public ActionButtonsBinding3(DataBindingComponent parent, View root) {
        // Slots hold 0 the root frame, 1 the label, 2 the checkbox, 3 confirm, 4 cancel and 5 the
        // image; slot 6 is mapped but not handed to the superclass.
        this(parent, root, BindingUtils.mapBindings(parent, root, 7, null, viewIndexById));
    }

    private ActionButtonsBinding3(DataBindingComponent parent, View root, Object[] bindings) {
        super(parent, root, (AppCompatImageView) bindings[5], (MaterialButton) bindings[3], (MaterialButton) bindings[4], (AppCompatCheckBox) bindings[2], (TextView) bindings[1]);
        // Replaced by 8 when invalidateAll runs at the end of this constructor.
        this.pendingFlags = -1;
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.checkBox.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // The id passed to each handler is what onItemClick switches on, so 1 is confirm and 2 is
        // cancel.
        this.cancelClickHandler = new ClickListener(this, 2);
        this.confirmClickHandler = new ClickListener(this, 1);
        // Runs after both handlers exist, because the first pass (bit 8) attaches them to the
        // buttons.
        invalidateAll();
    }

    /**
     * Local field 0 is the member-count flow and 1 the loading flow, as registered in
     * executeBindings. Only fieldId 0 sets a bit; any other id returns false, so no rebind
     * follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                StateFlow stateFlow = (StateFlow) obj;
                return markDirtyFlag(fieldId);
            case 1:
                MutableStateFlow flowField = (MutableStateFlow) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    pendingFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 4 reruns every block that reads the view model: the member-count text, the loading state
     * and the visibility calls. The listeners and label, which need bit 8, are left alone.
     */
    @Override
    public final void setItem(CreateOrJoinLeagueViewModel createOrJoinLeagueViewModel) {
        this.item = createOrJoinLeagueViewModel;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    /**
     * Marks the member-count flow dirty (bit 1) for fieldId 0, otherwise reports no change.
     */
    public final boolean markDirtyFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            pendingFlags |= 1;
        }
        return true;
    }

    /**
     * Ids 1 and 2 both set the view model's isNameFieldEnabled flow to true; any other id, or a
     * null item, does nothing.
     */
    @Override
    public final void onItemClick(int i) {
        if (i != 1) {
            if (i != 2) {
                return;
            }
            CreateOrJoinLeagueViewModel createOrJoinLeagueViewModel = this.item;
            if (createOrJoinLeagueViewModel != null) {
                Boolean bool = Boolean.TRUE;
                MutableStateFlow<Boolean> flowValue = createOrJoinLeagueViewModel.isNameFieldEnabled();
                flowValue.setValue(bool);
                return;
            }
            return;
        }
        CreateOrJoinLeagueViewModel createOrJoinLeagueViewModel2 = this.item;
        if (createOrJoinLeagueViewModel2 != null) {
            Boolean bool = Boolean.TRUE;
            MutableStateFlow<Boolean> flowValue = createOrJoinLeagueViewModel2.isNameFieldEnabled();
            flowValue.setValue(bool);
        }
    }

    @Override
    public final void executeBindings() {
        boolean z;
        String str;
        boolean z2;
        String str2;
        boolean z4;
        StateFlow liveDataFlow;
        String str3;
        long pendingFlags;
        // Bits are read and zeroed together, so a change that lands mid-run sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        CreateOrJoinLeagueViewModel createOrJoinLeagueViewModel = this.item;
        z = false;
        // 15 covers bits 1, 2, 4 and 8, so the view model is read only when at least one of them
        // is set.
        if ((15 & pendingFlags) != 0) {
            // Mask 13 (bits 1, 4, 8) re-registers the member-count flow as local field 0, which
            // swaps the registration when the item changed. It then formats the flow's value into
            // a string; with a null item the value passed is null.
            if ((pendingFlags & 13) != 0) {
                if (createOrJoinLeagueViewModel != null) {
                    liveDataFlow = createOrJoinLeagueViewModel.getMemberCount();
                } else {
                    liveDataFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveDataFlow);
                if (liveDataFlow != null) {
                    str3 = (String) liveDataFlow.getValue();
                } else {
                    str3 = null;
                }
                str2 = this.cancelButton.getResources().getString(2132017507, new Object[]{str3});
            } else {
                str3 = null;
                str2 = null;
            }
            // Mask 14 (bits 2, 4, 8): a null flow or value unboxes to false. The checkbox takes
            // that value and both buttons take its negation.
            if ((14 & pendingFlags) != 0) {
                MutableStateFlow<Boolean> flowValue7 = createOrJoinLeagueViewModel != null ? createOrJoinLeagueViewModel.isLoading2() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flowValue7);
                z4 = BindingUtils.safeUnbox(flowValue7 != null ? (Boolean) flowValue7.getValue() : null);
                z2 = !z4;
                // Mask 12 is a subset of 14, so whenever the visibility block below runs, this
                // branch has already set z to true.
                if ((pendingFlags & 12) != 0) {
                    z = true;
                }
                str = str3;
            } else {
                str = str3;
                z4 = false;
                z2 = false;
            }
        } else {
            str = null;
            str2 = null;
            z = false;
            z2 = false;
            z4 = false;
        }
        // Example: after setItem alone pendingFlags is 4, which hits 15, 13, 14 and 12. Both
        // strings, the loading value and visibility are recomputed, while the block for 8 is
        // skipped. Cancel is passed false on every run of this block.
        if ((12 & pendingFlags) != 0) {
            ViewExtensions.setVisibleIf(this.confirmButton, z);
            ViewExtensions.setVisibleIf(this.cancelButton, false);
        }
        // Only a full invalidation reattaches the click handlers and sets the label from a fixed
        // resource.
        if ((pendingFlags & 8) != 0) {
            this.confirmButton.setOnClickListener(this.confirmClickHandler);
            this.cancelButton.setOnClickListener(this.cancelClickHandler);
            TextView labelView = this.label;
            TextViewBindingAdapter.setText(labelView, labelView.getResources().getString(2132017504));
        }
        if ((pendingFlags & 14) != 0) {
            ViewExtensions.setDisabledWithAlpha(this.confirmButton, z2);
            ViewExtensions.setDisabledWithAlpha(this.cancelButton, z2);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, z4);
        }
        if ((13 & pendingFlags) != 0) {
            MaterialButton materialButton = this.cancelButton;
            // Redraws the cancel button from the formatted string and the raw member count, with a
            // drawable loaded through the button's context.
            ViewExtensions.setInlineDrawableAfter(materialButton, str2, str, androidx.core.content.ContextCompat.getDrawable(materialButton.getContext(), 2131165976));
        }
    }

    /**
     * True while any dirty bit awaits executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Bit 8 is part of every mask in executeBindings, so the next pass refreshes every view.
        synchronized (this) {
            this.pendingFlags = 8;
        }
        requestRebind();
    }
}
