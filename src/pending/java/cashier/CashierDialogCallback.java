/*
 * A Function1 whose behaviour is picked by kind. Kind 0 takes a CashierTransactionMember and
 * passes a one-element list of it to n on the CashierTransactionDialog's adapter, returning Unit.
 * Any other kind scans the owner's item provider from position 0 upward and returns a boxed
 * Integer position.
 */
package cashier;

import app.cashier2.CashierTransactionMember;

import androidx.compose.foundation.lazy.layout.B_2;
import androidx.compose.foundation.lazy.layout.f0_2;

import cashierlist.CashierMemberAdapter;

import io.brivalia.client.ui.clubs.melvario.transaction.CashierTransactionDialog;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CashierDialogCallback implements Function1 {
    public final int kind;
    public final Object owner;

    public CashierDialogCallback(int kind, Object obj) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue;
        switch (this.kind) {
            case 0:
                // A null argument passes this cast and is put into the list as is.
                CashierTransactionMember cashierTransactionMember = (CashierTransactionMember) obj;
                ((CashierMemberAdapter) ((CashierTransactionDialog) this.owner).adapter.getValue()).n(CollectionsKt.listOf(cashierTransactionMember));
                return Unit.INSTANCE;
            default:
                // index of the item whose key equals obj, or -1
                B_2 itemProvider = (B_2) ((f0_2) this.owner).O.invoke();
                // The count is read once, so the scan covers only the items present when it
                // starts.
                int itemCount = itemProvider.h();
                intValue = 0;
                // With h() at 3 and only b(1) equal to obj, the loop checks 0, then 1 and returns
                // 1; with no match it reaches 3 and gives -1; with h() at 0 it gives -1 at once.
                while (true) {
                    if (intValue < itemCount) {
                        // equals is called on b's result, so a null obj never matches, since
                        // equals(null) is false.
                        if (itemProvider.b(intValue).equals(obj)) {
                            break;
                        } else {
                            intValue++;
                        }
                    } else {
                        intValue = -1;
                        break;
                    }
                }
                return Integer.valueOf(intValue);
        }
    }
}
