/*
 * Binds a table host's action menu: eight Boolean StateFlows on TablesHostViewModel decide which
 * buttons and the divider are visible, and eleven click listeners route presses back into the view
 * model. Flow changes arrive through onFieldChange, which sets one bit per flow; setViewModel sets
 * bit 256 and invalidateAll resets the mask to 512. executeBindings takes and clears the mask
 * under the lock, re-registers and reads only the flows whose bit, or the view-model or full bit,
 * is set, applies visibility, and attaches listeners only on a full rebind. onItemClick turns a
 * listener id into a view-model call, event or dialog request.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;

import app.tables.host.DispatchAction;
import binding.ClickListener;
import app.table.flow.CallbackHolder;
import app.table.flow.TableCallbacks;
import io.brivalia.client.R;
import io.brivalia.client.entities.AbstractGameAddress;
import io.brivalia.client.entities.TableAddress;
import io.brivalia.client.entities.TournamentAddress;
import io.brivalia.client.ui.table.tableshost.TablesHostActions;
import io.brivalia.client.ui.table.tableshost.TablesHostViewModel;
import io.brivalia.client.ui.table.tableshost.TopUpEvent;
import io.brivalia.client.ui.tournament.v2.lobby.Tabs;
import app.poker.command.LeaveCommand;
import app.poker.command.SitOut;
import app.poker.model.TableState;
import app.nav.actions.NavigationActions;
import androidx.navigation.ActionOnlyNavDirections;
import app.poker.ui.ViewExtensions;

/**
 * Acts as the handler given to each ClickListener built in the constructor; the id each one
 * carries matches a case in onItemClick.
 */
public final class PagerItemTableBinding
    extends ButtonBarBinding implements ClickListener.ClickHandler
{
    /**
     * Ids carried by these listeners: manualTopUp 1, autoBuyInCancel 2, seat 3, close 4, cashier
     * 5, lobby 6, generalTab 7, reload 8, tableRefresh 9, autoBuyIn 10, card 11.
     */
    public final ClickListener autoBuyInCancelListener;
    public final ClickListener autoBuyInListener;
    public final ClickListener cardClickListener;
    public final ClickListener cashierListener;
    public final ClickListener closeListener;
    public final ClickListener generalTabListener;
    public final ClickListener lobbyListener;
    public final ClickListener manualTopUpListener;
    public final ClickListener reloadListener;
    public final ClickListener seatListener;
    public final ClickListener tableRefreshListener;

    public final AppCompatButton autoBuyInButton;

    /**
     * Shown and hidden from the same flow as manualTopUpButton, so the two always change together.
     */
    public final View divider;

    public final AppCompatButton cashierButton;

    public final AppCompatButton lobbyButton;

    public final AppCompatButton generalTabButton;

    public final AppCompatButton reloadButton;

    /**
     * Guarded by this binding's monitor; the flow registered under id n owns bit 1 << n, for
     * example id 6 (manualTopUpVisible) owns 64.
     */
    public long dirtyFlags;

    public final AppCompatButton manualTopUpButton;

    public PagerItemTableBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps 13 views into slots 0 to 12; each slot is read exactly once below.
        Object[] objA = BindingUtils.mapBindings(dataBindingComponent, view, 13, null, null);
        MaterialCardView cardConfirm = (MaterialCardView) objA[0];
        AppCompatButton buttonManual = (AppCompatButton) objA[1];
        AppCompatButton buttonAutobuy = (AppCompatButton) objA[2];
        View view2 = (View) objA[3];
        AppCompatButton buttonCashier = (AppCompatButton) objA[6];
        AppCompatButton buttonLobby = (AppCompatButton) objA[7];
        AppCompatButton buttonGeneral = (AppCompatButton) objA[8];
        AppCompatButton buttonReload = (AppCompatButton) objA[9];
        // The five bar buttons come from slots 12, 11, 10, 4 and 5 in that order, so slot order
        // does not follow first to fifth.
        AppCompatButton buttonFirst = (AppCompatButton) objA[12];
        AppCompatButton buttonSecond = (AppCompatButton) objA[11];
        AppCompatButton buttonThird = (AppCompatButton) objA[10];
        AppCompatButton buttonFourth = (AppCompatButton) objA[4];
        AppCompatButton buttonFifth = (AppCompatButton) objA[5];
        // Hands the five bar buttons to the base class, which exposes them as the buttonFirst to
        // buttonFifth fields used below.
        super(dataBindingComponent, view, buttonFirst, buttonSecond, buttonThird, buttonFourth, buttonFifth);
        // -1 sets every bit, so the binding counts as dirty until invalidateAll() replaces it with 512.
        this.dirtyFlags = -1L;
        // The root card is only cleared and tagged; no field of this class keeps it.
        cardConfirm.setTag(null);
        this.manualTopUpButton = buttonManual;
        buttonManual.setTag(null);
        this.autoBuyInButton = buttonAutobuy;
        buttonAutobuy.setTag(null);
        this.divider = view2;
        view2.setTag(null);
        this.cashierButton = buttonCashier;
        buttonCashier.setTag(null);
        this.lobbyButton = buttonLobby;
        buttonLobby.setTag(null);
        this.generalTabButton = buttonGeneral;
        buttonGeneral.setTag(null);
        this.reloadButton = buttonReload;
        buttonReload.setTag(null);
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        this.buttonThird.setTag(null);
        this.buttonFourth.setTag(null);
        this.buttonFifth.setTag(null);
        setRootTag(view);
        // Listeners are built only after every view is stored, each with this binding as handler
        // and its own id.
        this.cardClickListener = new ClickListener(this, 11);
        this.tableRefreshListener = new ClickListener(this, 9);
        this.generalTabListener = new ClickListener(this, 7);
        this.lobbyListener = new ClickListener(this, 6);
        this.seatListener = new ClickListener(this, 3);
        this.manualTopUpListener = new ClickListener(this, 1);
        this.autoBuyInListener = new ClickListener(this, 10);
        this.cashierListener = new ClickListener(this, 5);
        this.reloadListener = new ClickListener(this, 8);
        this.closeListener = new ClickListener(this, 4);
        this.autoBuyInCancelListener = new ClickListener(this, 2);
        // Schedules the first pass; because every visibility mask includes 512, that pass
        // registers all eight flows and attaches every listener.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration id that executeBindings gives to updateStateFlowRegistration, and
        // i2 the field id; only field id 0 marks a bit, any other returns false and causes no
        // rebind.
        switch (i) {
            case 0: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
                return onChangeStatus(i2);
            }
            case 1: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
                return onChangeSeats(i2);
            }
            case 2: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
                return onChangeChips(i2);
            }
            case 3: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
                return onChangeButton(i2);
            }
            case 4: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
                return onChangeBlind(i2);
            }
            case 5: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
                return onChangeMode(i2);
            }
            case 6: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
                return onChangeTimer(i2);
            }
            // Id 7 is the buttonFirstVisible flow; its bit 128 is set here directly, read back
            // through mask 896.
            case 7: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            }
            // Ids outside 0 to 7 are never registered by this binding, so they are ignored.
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(TablesHostViewModel tablesHostViewModel) {
        // Bit 256 is in every visibility mask (769 to 896), so a new view model makes
        // executeBindings re-register all eight flows against it.
        this.viewModel = tablesHostViewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    /**
     * Handles registration id 0, which executeBindings uses for autoBuyInVisible; sets bit 1, read
     * through mask 769. Returning true tells the caller a rebind is needed.
     */
    public final boolean onChangeStatus(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles registration id 4, the cashierVisible flow; sets bit 16, read through mask 784.
     */
    public final boolean onChangeBlind(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Handles registration id 5, the buttonSecondVisible flow; sets bit 32, read through mask 800.
     */
    public final boolean onChangeMode(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Handles registration id 1, the generalTabVisible flow; sets bit 2, read through mask 770.
     */
    public final boolean onChangeSeats(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles registration id 2, the lobbyVisible flow; sets bit 4, read through mask 772.
     */
    public final boolean onChangeChips(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles registration id 6, the manualTopUpVisible flow that also drives the divider; sets
     * bit 64, read through mask 832.
     */
    public final boolean onChangeTimer(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Handles registration id 3, the reloadVisible flow; sets bit 8, read through mask 776.
     */
    public final boolean onChangeButton(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void onItemClick(int i) {
        AbstractGameAddress abstractGameAddress;
        // Every case reads viewModel at click time and does nothing when it is null, for example
        // before setViewModel has run.
        switch (i) {
            // Id 1 (manualTopUpButton): hides the menu, then emits a manual top-up event only when
            // the active address is a TableAddress; a tournament or no address leaves just the
            // menu hidden.
            case 1:
                TablesHostViewModel tablesHostViewModel = this.viewModel;
                if (tablesHostViewModel != null) {
                    tablesHostViewModel.setMenuVisible(false);
                    Object value = tablesHostViewModel.activeTableAddress.getValue();
                    if (!(value instanceof TableAddress)) {
                        value = null;
                    }
                    TableAddress tableAddress = (TableAddress) value;
                    if (tableAddress != null) {
                        // tryEmit returns at once instead of suspending, which suits this plain
                        // click callback with no coroutine around it.
                        tablesHostViewModel.topUpBus.getEvents().tryEmit(new TopUpEvent(tableAddress, TopUpEvent.Source.MANUAL_TOP_UP, java.util.Map.of()));
                        break;
                    }
                }
                break;
            // Id 2 (autoBuyInButton): same path as id 1, but the event is tagged AUTO_BUY_IN; both
            // pass an empty extras map.
            case 2:
                TablesHostViewModel tablesHostViewModel2 = this.viewModel;
                if (tablesHostViewModel2 != null) {
                    tablesHostViewModel2.setMenuVisible(false);
                    Object value2 = tablesHostViewModel2.activeTableAddress.getValue();
                    if (!(value2 instanceof TableAddress)) {
                        value2 = null;
                    }
                    TableAddress tableAddress2 = (TableAddress) value2;
                    if (tableAddress2 != null) {
                        tablesHostViewModel2.topUpBus.getEvents().tryEmit(new TopUpEvent(tableAddress2, TopUpEvent.Source.AUTO_BUY_IN, java.util.Map.of()));
                        break;
                    }
                }
                break;
            // Id 3 (buttonFourth): the menu is hidden whatever the address type.
            case 3:
                TablesHostViewModel tablesHostViewModel3 = this.viewModel;
                if (tablesHostViewModel3 != null) {
                    tablesHostViewModel3.setMenuVisible(false);
                    Object value3 = tablesHostViewModel3.activeTableAddress.getValue();
                    // Only a tournament takes rebuys: the rebuy dialog on the shown tournament, asked for by hand.
                    if (value3 instanceof TournamentAddress) {
                        TournamentAddress tournamentAddress = (TournamentAddress) value3;
                        tablesHostViewModel3.getDialogRequests().setValue(new TablesHostActions.TablesHostToSeatRebuyAction(tournamentAddress, tournamentAddress.getReferrerId()));
                    }
                    break;
                }
                break;
            // Id 4 (buttonFifth): hides the menu and posts an action-only navigation direction as
            // a dialog request.
            case 4:
                TablesHostViewModel tablesHostViewModel4 = this.viewModel;
                if (tablesHostViewModel4 != null) {
                    tablesHostViewModel4.setMenuVisible(false);
                    ActionOnlyNavDirections dialogRequestA2 = new ActionOnlyNavDirections(2131361852);
                    tablesHostViewModel4.getDialogRequests().setValue(dialogRequestA2);
                    break;
                }
                break;
            // Id 5 (cashierButton): asks for a dialog carrying the active table name, with an
            // empty string when no name is set.
            case 5:
                TablesHostViewModel tablesHostViewModel5 = this.viewModel;
                if (tablesHostViewModel5 != null) {
                    String tableName = (String) tablesHostViewModel5.activeTableName.getValue();
                    TablesHostActions.TablesHostToCounterAction dialogRequestA3 = new TablesHostActions.TablesHostToCounterAction(tableName == null ? "" : tableName);
                    tablesHostViewModel5.getDialogRequests().setValue(dialogRequestA3);
                    break;
                }
                break;
            // Id 6 (lobbyButton): sends a SitOut command with no callback holder, then hides the
            // menu.
            case 6:
                TablesHostViewModel tablesHostViewModel6 = this.viewModel;
                if (tablesHostViewModel6 != null) {
                    tablesHostViewModel6.sendChatMessage(new SitOut(null), null);
                    tablesHostViewModel6.setMenuVisible(false);
                    break;
                }
                break;
            // Id 7 (generalTabButton): sends a LeaveCommand for the active game, then hides the
            // menu.
            case 7:
                TablesHostViewModel tablesHostViewModel7 = this.viewModel;
                if (tablesHostViewModel7 != null) {
                    // Falls back to a lookup by the active table state's id; with neither an
                    // active address nor a state id, the address stays null and the dispatch
                    // action below receives null.
                    AbstractGameAddress abstractGameAddress4 = (AbstractGameAddress) tablesHostViewModel7.activeTableAddress.getValue();
                    if (abstractGameAddress4 == null) {
                        TableState tableState = (TableState) tablesHostViewModel7.getActiveTableState().getValue();
                        String tableId = tableState != null ? tableState.getId() : null;
                        abstractGameAddress = tableId != null ? tablesHostViewModel7.findAddressByGameId(tableId) : null;
                    } else {
                        abstractGameAddress = abstractGameAddress4;
                    }
                    LeaveCommand callbackMessage = new LeaveCommand(null);
                    CallbackHolder callbackHolder = new CallbackHolder();
                    TableCallbacks tableCallbacks = new TableCallbacks();
                    // The DispatchAction built here becomes the holder's cancel callback; the
                    // other four callbacks come from the fresh TableCallbacks as it stands.
                    tableCallbacks.onDismiss = new DispatchAction(abstractGameAddress, 0, tablesHostViewModel7);
                    callbackHolder.setOnCancel(tableCallbacks.onDismiss);
                    callbackHolder.setOnConfirm(tableCallbacks.onConfirm);
                    callbackHolder.setOnDismiss(tableCallbacks.onNameChanged);
                    callbackHolder.setOnMessage(tableCallbacks.onTextChanged);
                    callbackHolder.setOnError(tableCallbacks.onError);
                    tablesHostViewModel7.sendChatMessage(callbackMessage, callbackHolder);
                    tablesHostViewModel7.setMenuVisible(false);
                    break;
                }
                break;
            // Id 8 (reloadButton): calls openTournamentTab with GENERAL.
            case 8:
                TablesHostViewModel tablesHostViewModel8 = this.viewModel;
                if (tablesHostViewModel8 != null) {
                    tablesHostViewModel8.openTournamentTab(Tabs.GENERAL);
                    break;
                }
                break;
            // Id 9 (buttonThird): hides the menu, then navigates back.
            case 9:
                TablesHostViewModel tablesHostViewModel9 = this.viewModel;
                if (tablesHostViewModel9 != null) {
                    tablesHostViewModel9.setMenuVisible(false);
                    tablesHostViewModel9.navigateBack();
                    break;
                }
                break;
            // Ids 10 (buttonSecond) and 11 (buttonFirst) share one action: joining the selected
            // table.
            case 10:
            case 11:
                TablesHostViewModel tablesHostViewModel10 = this.viewModel;
                if (tablesHostViewModel10 != null) {
                    tablesHostViewModel10.joinSelectedTable();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Taking and zeroing the mask in one locked step means a change flagged during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every flow below comes from the same view model even if setViewModel runs
        // meanwhile.
        TablesHostViewModel tablesHostViewModel = this.viewModel;
        boolean autoBuyInVisible;
        boolean generalTabVisible;
        boolean lobbyVisible;
        boolean reloadVisible;
        boolean cashierVisible;
        boolean buttonSecondVisible;
        boolean manualTopUpVisible;
        boolean buttonFirstVisible;
        // Bits 1..128 mark the observed visibility flows, 256 the view model, 512 a full rebind.
        if ((1023 & j) != 0) {
            // 769 = 512 | 256 | 1: a full rebind, a new view model or an autoBuyInVisible change.
            // Registering under id 0 again moves the observer to the current model's flow, or to
            // none when the model is null.
            if ((j & 769) != 0) {
                kotlinx.coroutines.flow.StateFlow flow = tablesHostViewModel != null ? tablesHostViewModel.autoBuyInVisible : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow);
                autoBuyInVisible = BindingUtils.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
            } else {
                autoBuyInVisible = false;
            }
            if ((j & 770) != 0) {
                kotlinx.coroutines.flow.StateFlow flow = tablesHostViewModel != null ? tablesHostViewModel.generalTabVisible : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow);
                generalTabVisible = BindingUtils.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
            } else {
                generalTabVisible = false;
            }
            if ((j & 772) != 0) {
                kotlinx.coroutines.flow.StateFlow flow = tablesHostViewModel != null ? tablesHostViewModel.lobbyVisible : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flow);
                lobbyVisible = BindingUtils.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
            } else {
                lobbyVisible = false;
            }
            if ((j & 776) != 0) {
                kotlinx.coroutines.flow.StateFlow flow = tablesHostViewModel != null ? tablesHostViewModel.reloadVisible : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flow);
                reloadVisible = BindingUtils.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
            } else {
                reloadVisible = false;
            }
            if ((j & 784) != 0) {
                kotlinx.coroutines.flow.StateFlow flow = tablesHostViewModel != null ? tablesHostViewModel.cashierVisible : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, flow);
                cashierVisible = BindingUtils.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
            } else {
                cashierVisible = false;
            }
            if ((j & 800) != 0) {
                kotlinx.coroutines.flow.StateFlow flow = tablesHostViewModel != null ? tablesHostViewModel.buttonSecondVisible : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, flow);
                buttonSecondVisible = BindingUtils.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
            } else {
                buttonSecondVisible = false;
            }
            if ((j & 832) != 0) {
                kotlinx.coroutines.flow.StateFlow flow = tablesHostViewModel != null ? tablesHostViewModel.manualTopUpVisible : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, flow);
                manualTopUpVisible = BindingUtils.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
            } else {
                manualTopUpVisible = false;
            }
            if ((j & 896) != 0) {
                kotlinx.coroutines.flow.StateFlow flow = tablesHostViewModel != null ? tablesHostViewModel.buttonFirstVisible : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, flow);
                buttonFirstVisible = BindingUtils.safeUnbox(flow != null ? (Boolean) flow.getValue() : null);
            } else {
                buttonFirstVisible = false;
            }
        } else {
            // Reached only when the mask is 0, and then every apply step below is skipped as well,
            // so these defaults never reach a view.
            lobbyVisible = false;
            autoBuyInVisible = false;
            generalTabVisible = false;
            manualTopUpVisible = false;
            reloadVisible = false;
            cashierVisible = false;
            buttonFirstVisible = false;
            buttonSecondVisible = false;
        }
        // 832 = 512 | 256 | 64. Example: after onChangeTimer alone the mask is 64, so only this
        // block runs, since no other mask below contains 64.
        if ((j & 832) != 0) {
            ViewExtensions.setVisibleIf(this.manualTopUpButton, manualTopUpVisible);
            ViewExtensions.setVisibleIf(this.divider, manualTopUpVisible);
        }
        // Listeners never change, so they are attached only on a full rebind (bit 512), not on
        // each flow change.
        if ((512 & j) != 0) {
            this.manualTopUpButton.setOnClickListener(this.manualTopUpListener);
            // autoBuyInButton gets the id 2 listener and buttonSecond the id 10 listener;
            // onItemClick tells them apart only by id.
            this.autoBuyInButton.setOnClickListener(this.autoBuyInCancelListener);
            this.cashierButton.setOnClickListener(this.cashierListener);
            this.lobbyButton.setOnClickListener(this.lobbyListener);
            this.generalTabButton.setOnClickListener(this.generalTabListener);
            this.reloadButton.setOnClickListener(this.reloadListener);
            this.buttonFirst.setOnClickListener(this.cardClickListener);
            this.buttonSecond.setOnClickListener(this.autoBuyInListener);
            this.buttonThird.setOnClickListener(this.tableRefreshListener);
            this.buttonFourth.setOnClickListener(this.seatListener);
            this.buttonFifth.setOnClickListener(this.closeListener);
        }
        if ((769 & j) != 0) {
            ViewExtensions.setVisibleIf(this.autoBuyInButton, autoBuyInVisible);
        }
        if ((784 & j) != 0) {
            ViewExtensions.setVisibleIf(this.cashierButton, cashierVisible);
        }
        if ((772 & j) != 0) {
            ViewExtensions.setVisibleIf(this.lobbyButton, lobbyVisible);
        }
        if ((770 & j) != 0) {
            ViewExtensions.setVisibleIf(this.generalTabButton, generalTabVisible);
        }
        if ((776 & j) != 0) {
            ViewExtensions.setVisibleIf(this.reloadButton, reloadVisible);
        }
        if ((j & 896) != 0) {
            ViewExtensions.setVisibleIf(this.buttonFirst, buttonFirstVisible);
        }
        if ((j & 800) != 0) {
            ViewExtensions.setVisibleIf(this.buttonSecond, buttonSecondVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own mask is checked; it holds no child bindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 alone is enough, since every mask in executeBindings contains it.
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }
}
