/*
 * Decides whether the hero's cards are drawn darkened from a set, a list of seats and an optional
 * seat index. invoke makes a fresh arity-4 instance holding the three values and evaluates it at
 * once. invokeSuspend first scans the seat list for the highlighted index, then combines that
 * result with whether the list and the set are empty.
 */
package app.table.flow;

import app.poker.model.Seat;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * False when there are no seats, or when the winning set is empty and the
 * highlighted seat index belongs to one of the seats; true otherwise.
 */
@DebugMetadata(c = "io.brivalia.client.ui.table.TableStateVmLayer$isHeroCardsDarkened$1", f = "TableStateVmLayer.kt", l = {}, m = "invokeSuspend")
public final class HeroCardsDarkenedLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Set winningIds;
    // Holds Seat objects despite its name; each element is cast to Seat when it is scanned.
    public List heroCards;
    public Integer highlightId;
    
    @Override
    public final Object invoke(final Object set, final Object list, final Object n, final Object continuation) {
        final HeroCardsDarkenedLambda heroCardsDarkenedLambda = new HeroCardsDarkenedLambda(4, (Continuation) continuation);
        heroCardsDarkenedLambda.winningIds = (Set) set;
        heroCardsDarkenedLambda.heroCards = (List) list;
        heroCardsDarkenedLambda.highlightId = (Integer) n;
        return heroCardsDarkenedLambda.invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(o);
        final Set set = this.winningIds;
        final List list = this.heroCards;
        final Integer n = this.highlightId;
        boolean highlightedSeatFound = false;
        // Stops at the first seat whose index equals highlightId; with a null highlightId the loop
        // runs to the end and finds nothing.
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final byte seatIndex = ((Seat) iterator.next()).getSeatIndex();
            if (n != null && seatIndex == n.intValue()) {
                highlightedSeatFound = true;
                break;
            }
        }
        // Example: seats at indices 1 and 4, highlightId 4 and an empty winning set give false;
        // the same inputs with a non-empty set give true; an empty list gives false whatever the
        // other inputs are.
        return !(list.isEmpty() || set.isEmpty() && highlightedSeatFound);
    }
    
    public HeroCardsDarkenedLambda(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }
}
