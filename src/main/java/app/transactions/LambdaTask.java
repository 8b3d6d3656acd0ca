/*
 * Defers one of two actions, chosen by kind, until invoke. Kind 0 builds a TransactionsViewModel
 * through the factory's provider, and any other kind removes a table from the host view model and
 * returns Unit.
 */
package app.transactions;

import app.repo.GameAddressState;

import io.brivalia.client.entities.AbstractGameAddress;
import io.brivalia.client.ui.table.tableshost.TablesHostViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LambdaTask implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * Stores clubId as receiver and provider as argument. invoke casts both to the types its kind
     * needs, so a mismatch fails with ClassCastException.
     */
    public LambdaTask(Object clubId, int i, Object provider) {
        this.kind = i;
        this.receiver = clubId;
        this.argument = provider;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((TransactionsVmFactory) this.receiver).provider.create((String) this.argument);
            default:
                GameAddressState.ActiveGame activeGame = (GameAddressState.ActiveGame) this.argument;
                AbstractGameAddress address = activeGame.getAddress();
                ((TablesHostViewModel) this.receiver).removeTable(address);
                return Unit.INSTANCE;
        }
    }
}
