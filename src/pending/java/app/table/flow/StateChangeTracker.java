/*
 * Suspend lambda launched in a coroutine scope that adds the current hand's id to the view model's
 * selectedSeats when the captured table state has a hero seat and a hand. create ignores the scope
 * argument and copies the captured state and view model, and invokeSuspend finishes without
 * suspending.
 */
package app.table.flow;

import io.brivalia.client.ui.table.TableViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.poker.model.Hand;
import app.poker.model.TableState;

@DebugMetadata(c = "io.brivalia.client.ui.table.TableViewModel$onStateChanged$3", f = "TableViewModel.kt", l = {}, m = "invokeSuspend")
public final class StateChangeTracker extends SuspendLambda implements Function2 {
    // Captured once, so the check uses this state even if a newer one has arrived by the time the
    // body runs.
    public final TableState state;
    public final TableViewModel tracker;

    public StateChangeTracker(TableState tableState, TableViewModel tableViewModel,
            Continuation<? super StateChangeTracker> continuation) {
        super(2, (Continuation) continuation);
        this.state = tableState;
        this.tracker = tableViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StateChangeTracker(this.state, this.tracker, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StateChangeTracker) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TableState tableState = this.state;
        Hand hand2 = tableState.getHand();
        // Both conditions are required; with no hero seat or no hand nothing is added.
        if (tableState.getHeroSeatIndex() != null && hand2 != null) {
            // The hand id, not a seat index, is what goes into selectedSeats.
            this.tracker.selectedSeats.add(hand2.getId());
        }
        return Unit.INSTANCE;
    }
}
