/*
 * Coroutine lambda bound to one TournamentAddress that turns a string key and a Cancelled event
 * into a TournamentCancellation. The result carries the tournament id, the key and the
 * cancellation reason. Each invoke makes a new instance with the same address, stores the two
 * arguments on it and runs it at once; nothing suspends.
 */
package app.repo;

import app.tournament.TournamentCancellation;

import io.brivalia.client.entities.TournamentAddress;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.Unit;

import tournament.Cancelled;

@DebugMetadata(c = "io.brivalia.client.repo.LobbyRepo$observeTournamentCancellations$2$1$1", f = "LobbyRepo.kt", l = {}, m = "invokeSuspend")
public final class TournamentCancellationContinuation extends SuspendLambda implements Function3<String, Cancelled, Continuation<? super TournamentCancellation>, Object> {
    public String key;
    // Fixed at construction and handed to every instance that invoke creates, so all results from
    // one lambda carry the same tournament id.
    public final TournamentAddress $tournamentAddress;
    public Cancelled source;

    public TournamentCancellationContinuation(TournamentAddress tournamentAddress, Continuation<? super TournamentCancellationContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.$tournamentAddress = tournamentAddress;
    }

    @Override
    public final Object invoke(String key, Cancelled cancelled, Continuation<? super TournamentCancellation> continuation) {
        // A fresh instance per call keeps overlapping invocations from sharing key and source.
        TournamentCancellationContinuation tournamentCancellationContinuation = new TournamentCancellationContinuation(this.$tournamentAddress, (Continuation) continuation);
        tournamentCancellationContinuation.key = key;
        tournamentCancellationContinuation.source = cancelled;
        return tournamentCancellationContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The order is id from the address, then the key, then the reason read from source.
        return new TournamentCancellation(this.$tournamentAddress.getTournamentId(), this.key, this.source.getCancellationReason());
    }
}
