package app.transactions;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The transactions list's three type switches (sent out, claimed back, rake), all starting false;
 * the view model keeps at most one on, as the selected type says.
 */
public final class TransactionsState {

    public final MutableStateFlow<Boolean> sentOut;

    public final MutableStateFlow<Boolean> claimedBack;

    public final MutableStateFlow<Boolean> rake;

    public TransactionsState() {
        // A single boxed false is shared as the initial value of all three flows.
        Boolean valueOf = Boolean.valueOf(false);
        this.sentOut = StateFlowKt.MutableStateFlow(valueOf);
        this.claimedBack = StateFlowKt.MutableStateFlow(valueOf);
        this.rake = StateFlowKt.MutableStateFlow(valueOf);
    }
}
