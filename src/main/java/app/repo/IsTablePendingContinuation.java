/*
 * Coroutine lambda of arity four that decides whether a table is still pending. It uses three
 * inputs: a pending flag, a pair whose first part is the hero's participation state, and a table
 * address. Each invoke unboxes the flag into a fresh instance, stores the other two inputs, and
 * evaluates at once without suspending.
 */
package app.repo;

import io.brivalia.client.entities.TableAddress;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import tournament.HeroParticipationState;

@DebugMetadata(c = "io.brivalia.client.repo.TournamentRepo$observeIsTablePending$1", f = "TournamentRepo.kt", l = {}, m = "invokeSuspend")
public final class IsTablePendingContinuation extends SuspendLambda implements Function4<Boolean, Pair<? extends HeroParticipationState, ? extends Boolean>, TableAddress, Continuation<? super Boolean>, Object> {
    public TableAddress address;
    public boolean isPending;
    public Pair<? extends HeroParticipationState, ? extends Boolean> pendingState;

    public IsTablePendingContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Boolean bool, Pair<? extends HeroParticipationState, ? extends Boolean> pair, TableAddress tableAddress, Continuation<? super Boolean> continuation) {
        IsTablePendingContinuation isTablePendingContinuation = new IsTablePendingContinuation(4, continuation);
        // The flag is unboxed here, so a null Boolean argument throws NullPointerException before
        // the body runs.
        isTablePendingContinuation.isPending = bool.booleanValue();
        isTablePendingContinuation.pendingState = pair;
        isTablePendingContinuation.address = tableAddress;
        return isTablePendingContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        boolean pending = this.isPending;
        Pair<? extends HeroParticipationState, ? extends Boolean> pair = this.pendingState;
        TableAddress tableAddress = this.address;
        // Only the first component of the pair is read; its Boolean second component never affects
        // the result.
        HeroParticipationState heroState = pair.component1();
        boolean hasNoResult = true;
        // hasNoResult stays true only when a hero state exists and its game result is still null.
        // A missing state counts the same as a finished game.
        if (heroState == null || heroState.getGameResult() != null) {
            hasNoResult = false;
        }
        // All three must hold. With pending true, a state whose game result is null and no
        // address, the result is true; it turns false once an address arrives or a game result is
        // set.
        return Boolean.valueOf(pending && hasNoResult && tableAddress == null);
    }
}
