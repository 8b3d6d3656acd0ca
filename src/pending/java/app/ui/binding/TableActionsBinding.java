/*
 * Wires three clickable views of a table action bar to the advice helper of a TableViewModel. The
 * constructor maps seven slots: 0 is the root, 1 to 3 are the views passed to the superclass, and
 * 4 to 6 are id-only views kept as locals. It then creates three ClickListeners with source ids 1
 * to 3 that call back into onItemClick. executeBindings attaches the listeners when bit 2 is set.
 * onItemClick chooses an action by id and acts only when tableSeat and its roomState are both
 * non-null. setTableSeat only stores the model and sets bit 1, so the wiring does not depend on
 * it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.soltetia.DeferredAction;
import binding.ClickListener;
import commands.DismissAdviceCommand;
import commands.ShowAdviceCommand;
import app.table.flow.CallbackHolder;
import app.table.flow.TableCallbacks;
import io.brivalia.client.R;
import io.brivalia.client.ui.table.TableViewModel;
import io.brivalia.client.ui.table.helper.TableAdviceHelper;
import io.brivalia.client.ui.widget.ProgressMaterialButton;
import app.repo.ServiceProvider;

public final class TableActionsBinding extends ActionButtonsBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;
    public final ClickListener foldListener;
    public final ClickListener raiseListener;
    public final ClickListener callListener;

    static {
        // These three ids fill slots 4 to 6. Those views are held only as local variables in the
        // constructor.
        sViewsWithIds.put(R.id.fab_minimize, 4);
        sViewsWithIds.put(R.id.pot_odds_label, 5);
        sViewsWithIds.put(R.id.pot_odds_text, 6);
    }

    public TableActionsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, BindingUtils.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private TableActionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ProgressMaterialButton) bindings[3], (AppCompatImageView) bindings[1], (ProgressMaterialButton) bindings[2]);
        View view2 = (View) bindings[4];
        TextView textView = (TextView) bindings[6];
        TextView textView2 = (TextView) bindings[5];
        this.callButton.setTag(null);
        this.iconImage.setTag(null);
        this.raiseButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        // The second argument is the id that comes back as n in onItemClick.
        this.foldListener = new ClickListener(this, 2);
        this.raiseListener = new ClickListener(this, 3);
        this.callListener = new ClickListener(this, 1);
        // Runs after the listeners exist, because executeBindings attaches them.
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the full-refresh bit wires the views. The result is: callButton gets id 3 (dismiss
        // command), iconImage gets id 1 (direct dismiss) and raiseButton gets id 2 (show command).
        // Each handler reads tableSeat at click time, so a later setTableSeat takes effect without
        // rewiring.
        if ((l & 2L) != 0L) {
            this.callButton.setOnClickListener(this.raiseListener);
            this.iconImage.setOnClickListener(this.callListener);
            this.raiseButton.setOnClickListener(this.foldListener);
        }
    }

    @Override
    public final void setTableSeat(TableViewModel tableViewModel) {
        this.tableSeat = tableViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Bit 1 triggers no view work in executeBindings. The stored model is used only by
        // onItemClick.
        this.notifyPropertyChanged(126);
        this.requestRebind();
    }

    // n is the source id given to each ClickListener in the constructor.
    @Override
    public final void onItemClick(int n) {
        // Dispatch by listener id. Id 1 calls dismiss directly, id 2 routes a ShowAdviceCommand
        // and id 3 routes a DismissAdviceCommand. Any other id does nothing.
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    TableViewModel tableViewModel = this.tableSeat;
                    if (tableViewModel != null) {
                        TableAdviceHelper tableAdviceHelper = tableViewModel.roomState;
                        if (tableAdviceHelper != null) {
                            DismissAdviceCommand command = new DismissAdviceCommand();
                            CallbackHolder callbackHolder = new CallbackHolder();
                            TableCallbacks tableCallbacks = new TableCallbacks();
                            // The callback built around the helper becomes the holder's onCancel.
                            // The other holder slots take whatever a new TableCallbacks provides.
                            tableCallbacks.onDismiss = new DeferredAction(1, tableAdviceHelper);
                            Aa.D_2 unit = Aa.D_2.a;
                            callbackHolder.onCancel = tableCallbacks.onDismiss;
                            callbackHolder.onConfirm = tableCallbacks.getOnConfirm();
                            callbackHolder.onDismiss = tableCallbacks.onNameChanged;
                            callbackHolder.onMessage = tableCallbacks.onTextChanged;
                            callbackHolder.helper = tableCallbacks.onError;
                            // Sends the command through the helper's router together with the
                            // holder of callbacks.
                            tableAdviceHelper.router.handle(command, callbackHolder);
                        }
                    }
                }
            } else {
                TableViewModel tableViewModel = this.tableSeat;
                if (tableViewModel != null) {
                    TableAdviceHelper tableAdviceHelper = tableViewModel.roomState;
                    if (tableAdviceHelper != null) {
                        ShowAdviceCommand command = new ShowAdviceCommand();
                        CallbackHolder callbackHolder = new CallbackHolder();
                        TableCallbacks tableCallbacks = new TableCallbacks();
                        // Same holder layout as id 3, but onCancel is built with a ServiceProvider
                        // around the helper.
                        tableCallbacks.onDismiss = new ServiceProvider(1, tableAdviceHelper);
                        Aa.D_2 unit = Aa.D_2.a;
                        callbackHolder.onCancel = tableCallbacks.onDismiss;
                        callbackHolder.onConfirm = tableCallbacks.getOnConfirm();
                        callbackHolder.onDismiss = tableCallbacks.onNameChanged;
                        callbackHolder.onMessage = tableCallbacks.onTextChanged;
                        callbackHolder.helper = tableCallbacks.onError;
                        tableAdviceHelper.router.handle(command, callbackHolder);
                    }
                }
            }
        } else {
            TableViewModel tableViewModel = this.tableSeat;
            if (tableViewModel != null) {
                TableAdviceHelper tableAdviceHelper = tableViewModel.roomState;
                if (tableAdviceHelper != null) {
                    // Id 1 skips the router and its callbacks entirely.
                    tableAdviceHelper.dismiss();
                }
            }
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }
}
