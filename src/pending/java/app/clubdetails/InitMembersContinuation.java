/*
 * Coroutine body run with each list of items for the league bottom sheet. It submits the list to
 * the ClubItemsState held by the fragment's itemsState and, if the list is not null, also passes
 * it to CollectionsKt.processList. create stores the received value in items on a new instance
 * that shares fragment and uiState. invoke then runs invokeSuspend on that instance at once, and
 * it returns Unit without suspending.
 */
package app.clubdetails;

import runtime.ResultKt;
import runtime.Unit;
import collections.CollectionsKt;
import coroutines.Continuation;
import suspend.DebugMetadata;
import suspend.SuspendLambda;
import functions.Function2;
import clubitems.ClubItemsState;
import clubitems.ClubUiState;

import io.brivalia.client.ui.clubs.melvario.clubdetails.LeagueDetailsBottomSheetFragment;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "io.brivalia.client.ui.clubs.melvario.clubdetails.LeagueDetailsBottomSheetFragment$initMembers$2", f = "LeagueDetailsBottomSheetFragment.kt", l = {}, m = "invokeSuspend")
public final class InitMembersContinuation extends SuspendLambda implements Function2 {

    public final LeagueDetailsBottomSheetFragment fragment;

    public final ClubUiState uiState;

    // Held as Object because create receives it untyped; invokeSuspend casts it back to List.
    public Object items;

    public InitMembersContinuation(LeagueDetailsBottomSheetFragment fragment, ClubUiState uiState, Continuation<? super InitMembersContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.uiState = uiState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        InitMembersContinuation initMembersContinuation = new InitMembersContinuation(this.fragment, this.uiState, (Continuation) continuation);
        initMembersContinuation.items = obj;
        return (Continuation<Unit>) ((Continuation) initMembersContinuation);
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        // A non-List argument throws ClassCastException here, before anything is submitted.
        return ((InitMembersContinuation) (Object) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        ((ClubItemsState) this.fragment.itemsState.getValue()).submitItems(list);
        // A null list is still submitted above; only processList is skipped.
        if (list != null) {
            CollectionsKt.processList(list);
        }
        return Unit.INSTANCE;
    }
}
