package app.transactions;

import kotlinx.coroutines.flow.t0_2;
import kotlinx.coroutines.flow.u0_2;

/**
 * Three independent boolean state flows, all starting false; each one changes on its own.
 */
public final class TransactionsState {

    public final t0_2 loading;

    public final t0_2 refreshing;

    public final t0_2 dialogVisible;

    public TransactionsState() {
        // A single boxed false is shared as the initial value of all three flows.
        Boolean valueOf = Boolean.valueOf(false);
        this.loading = u0_2.a(valueOf);
        this.refreshing = u0_2.a(valueOf);
        this.dialogVisible = u0_2.a(valueOf);
    }
}
