/*
 * A Function0 that returns a new CashierMemberAdapter on every invoke and keeps no state.
 */
package cashier;

import cashierlist.CashierMemberAdapter;

import kotlin.jvm.functions.Function0;

public final class CashierViewModelFactory implements Function0 {

    @Override
    public final Object invoke() {
        return new CashierMemberAdapter();
    }
}
