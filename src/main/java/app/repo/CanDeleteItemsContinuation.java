/*
 * Coroutine lambda of arity three that joins a CanDeleteClubItems and a CanDeleteLeagueItems into
 * a kotlin Pair. Each invoke builds a fresh instance holding the two arguments and runs its body
 * at once. The body has no suspension point, so the pair is returned directly.
 */
package app.repo;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "io.brivalia.client.repo.AreaRepo$observeIsUserCanDeleteItems$1", f = "AreaRepo.kt", l = {}, m = "invokeSuspend")
public final class CanDeleteItemsContinuation extends SuspendLambda implements Function3<CanDeleteClubItems, CanDeleteLeagueItems, Continuation<? super Pair<? extends CanDeleteClubItems, ? extends CanDeleteLeagueItems>>, Object> {
    // These two fields are set by invoke on the new instance just before invokeSuspend reads them,
    // and the receiver of invoke keeps its own values.
    public CanDeleteClubItems clubItems;
    public CanDeleteLeagueItems leagueItems;

    public CanDeleteItemsContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(CanDeleteClubItems canDeleteClubItems, CanDeleteLeagueItems canDeleteLeagueItems, Continuation<? super Pair<? extends CanDeleteClubItems, ? extends CanDeleteLeagueItems>> continuation) {
        // A new instance per call keeps overlapping invocations from overwriting each other's
        // arguments.
        CanDeleteItemsContinuation canDeleteItemsContinuation = new CanDeleteItemsContinuation(3, continuation);
        canDeleteItemsContinuation.clubItems = canDeleteClubItems;
        canDeleteItemsContinuation.leagueItems = canDeleteLeagueItems;
        return canDeleteItemsContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumption value carries a failure; invoke passes Unit, so nothing is
        // thrown on that path.
        ResultKt.throwOnFailure($result);
        // Club flags go first and league flags second, e.g. (CanDeleteClubItems(true,false),
        // CanDeleteLeagueItems(false,true)).
        return new Pair(this.clubItems, this.leagueItems);
    }
}
