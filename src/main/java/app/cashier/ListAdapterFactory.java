/*
 * Function0 that builds a new CashierListAdapter on every invoke call.
 */
package app.cashier;

import cashierlist.CashierListAdapter;

import kotlin.jvm.functions.Function0;

public final class ListAdapterFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new CashierListAdapter();
    }
}
