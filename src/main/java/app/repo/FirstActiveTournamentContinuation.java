/*
 * Coroutine lambda that takes a list of TournamentRequest and returns the first element that is a
 * Register or an Unregister, or null when there is none. invoke goes through create, which builds
 * a fresh instance holding the list, and then runs invokeSuspend on it at once. Nothing suspends,
 * so the answer comes back directly.
 */
package app.repo;

import app.tournament.TournamentRequest;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "io.brivalia.client.repo.LobbyRepo$observeTournaments$1$tournamentFlows$1$cmdFlow$1", f = "LobbyRepo.kt", l = {}, m = "invokeSuspend")
public final class FirstActiveTournamentContinuation extends SuspendLambda implements Function2<List<? extends TournamentRequest>, Continuation<? super TournamentRequest>, Object> {
    // Typed as Object, set only by create, and cast to List when the scan runs.
    public Object tournaments;

    public FirstActiveTournamentContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FirstActiveTournamentContinuation firstActiveTournamentContinuation = new FirstActiveTournamentContinuation(2, continuation);
        firstActiveTournamentContinuation.tournaments = obj;
        // The double cast changes only the static type. The object returned is still the new
        // instance, which invoke casts back before running it.
        return (Continuation<Unit>) (Continuation) firstActiveTournamentContinuation;
    }

    @Override
    public final Object invoke(List<? extends TournamentRequest> list, Continuation<? super TournamentRequest> continuation) {
        return ((FirstActiveTournamentContinuation) (Object) create(list, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Scans in list order, so with [Unregister, Register] the Unregister at index 0 is
        // returned. Null elements fail both instanceof tests and are skipped, and an empty list
        // yields null.
        Iterator iterator = ((List) this.tournaments).iterator();
        Object next;
        while (iterator.hasNext()) {
            next = iterator.next();
            TournamentRequest tournamentRequest = (TournamentRequest) next;
            if (tournamentRequest instanceof TournamentRequest.Register || tournamentRequest instanceof TournamentRequest.Unregister) {
                return next;
            }
        }
        next = null;
        return next;
    }
}
