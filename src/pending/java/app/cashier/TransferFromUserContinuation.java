/*
 * Holds the suspended state of CashierViewModel.handleTransferFromUserToClub: fields for the view
 * model, an amount and a flag, plus label and pendingResult.
 */
package app.cashier;

import Ga.ContinuationImpl;
import Ga.DebugMetadata;

@DebugMetadata(c = "io.brivalia.client.ui.clubs.melvario.cashier.CashierViewModel",
               f = "CashierViewModel.kt",
               l = {657},
               m = "handleTransferFromUserToClub")
public final class TransferFromUserContinuation extends ContinuationImpl {
    public int label;
    public final CashierViewModel owner;
    public Object pendingResult;
    public CashierViewModel viewModel;
    public long amount;
    public boolean enabled;

    public TransferFromUserContinuation(CashierViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        this.pendingResult = arg1;
        // The top bit is ORed in, leaving the low bits of label intact, before the method is
        // entered again with this object.
        this.label |= 0x80000000;
        return CashierViewModel.handleTransferFromUserToClub(this.owner, null, 0L, false, this);
    }
}
