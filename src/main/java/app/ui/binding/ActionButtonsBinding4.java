/*
 * Binds a queue layout to a QueueReserveTipsViewModel. The view model's secondsRemaining StateFlow
 * drives the label's timer text, and two ClickListeners on the icon and the action button route
 * back into onItemClick, which calls leaveQueue. Callers set the view model through
 * setButtonLabel, and flow changes arrive through onFieldChange. Both record bits in dirtyFlags,
 * which executeBindings reads and clears under the object's lock. Bit 1 marks a flow change, bit 2
 * a new view model and bit 4 a full invalidation, and only bit 4 reattaches the click listeners.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import binding.ClickListener;
import app.queue.QueueReserveTipsViewModel;

import app.poker.ui.ViewExtensions;

public final class ActionButtonsBinding4 extends ButtonTextBinding2 implements ClickListener.ClickHandler {
    /**
     * Static view-id keys paired with the bindings slots 4, 5 and 6 that the private constructor
     * reads; filled once in the static block.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Pending-change bits; outside the constructor they are read and written only under
     * synchronized(this). The constructor sets -1, and invalidateAll then narrows that to 4.
     */
    public long dirtyFlags;
    /**
     * The id given to each ClickListener comes back as the argument of onItemClick: 1 for the
     * icon's listener, 2 for the action button's listener.
     */
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;
    static {
        VIEW_ID_MAP.put(2131362803, 4);
        VIEW_ID_MAP.put(2131363939, 5);
        VIEW_ID_MAP.put(2131363768, 6);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 left from construction.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them, so only bit 4 remains; executeBindings
            // treats bit 4 as covering both the timer text (mask 7) and the listeners.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field id 0, the secondsRemaining flow registered in executeBindings, is
        // tracked; any other id reports no change.
        if (i != 0) {
            return false;
        }
        kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
        // A nonzero second code is ignored; only 0 sets bit 1, so the next rebind refreshes the
        // timer text.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setButtonLabel(QueueReserveTipsViewModel viewModel) {
        // Stored before bit 2 is set, so the requested rebind reads the new view model. A null
        // view model makes executeBindings register null at slot 0 and pass null to setTimerText.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public final void onItemClick(int i) {
        // Both ids lead to leaveQueue, and a click while no view model is set does nothing.
        if (i != 1) {
            if (i == 2 && this.viewModel != null) {
                this.viewModel.leaveQueue();
            }
        } else if (this.viewModel != null) {
            this.viewModel.leaveQueue();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        kotlinx.coroutines.flow.StateFlow secondsFlow;
        Integer num;
        synchronized (this) {
            // Snapshotting and clearing under the lock means bits set while the rebind runs are
            // kept for the next pass instead of being wiped.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bits 1, 2 and 4 each require re-reading the seconds. For example, after setButtonLabel
        // the bits are 2, so j2 is 2: the timer text is refreshed but the listeners are not
        // reattached.
        long j2 = j & 7;
        Integer num2 = null;
        if (j2 != 0) {
            QueueReserveTipsViewModel queueReserveTipsViewModel = this.viewModel;
            if (queueReserveTipsViewModel != null) {
                secondsFlow = queueReserveTipsViewModel.getSecondsRemaining();
            } else {
                secondsFlow = null;
            }
            // Re-registering on every pass moves observation to the current view model's flow, so
            // a later emission reaches onFieldChange with id 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, secondsFlow);
            if (secondsFlow != null) {
                num = (Integer) secondsFlow.getValue();
            } else {
                num = null;
            }
            num2 = num;
        }
        // The listeners are attached only on bit 4, which invalidateAll sets, including the call
        // made once by the constructor.
        if ((j & 4) != 0) {
            this.iconView.setOnClickListener(this.firstClickListener);
            this.actionButton.setOnClickListener(this.secondClickListener);
        }
        if (j2 != 0) {
            // num2 is null when there is no view model or no flow.
            ViewExtensions.setTimerText(this.labelView, num2);
        }
    }

    public ActionButtonsBinding4(DataBindingComponent component, View root) {
        // The private constructor reads slots 0 through 6 of the array returned here.
        this(component, root, BindingUtils.mapBindings(component, root, 7, null, VIEW_ID_MAP));
    }

    private ActionButtonsBinding4(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatImageView) bindings[2], (MaterialButton) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        TextView leaveQueueView = (TextView) bindings[4];
        MaterialButton confirmQueueButton = (MaterialButton) bindings[6];
        TextView queueTimerView = (TextView) bindings[5];
        this.iconView.setTag(null);
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll(), because the rebind in o() attaches them and they
        // would still be null otherwise.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }
}
