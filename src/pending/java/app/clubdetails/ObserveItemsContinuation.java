/*
 * Coroutine body that takes each list emitted for the club details screen and submits it to the
 * ClubItemsState in the fragment's itemsState. Afterwards, if the list is not null, it hands the
 * list to CollectionsKt.processList. create puts the received value into items on a fresh instance
 * that shares fragment and uiState. invoke then runs invokeSuspend on that instance immediately,
 * and it never suspends.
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

import io.brivalia.client.ui.clubs.melvario.clubdetails.ClubDetailsFragment;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "io.brivalia.client.ui.clubs.melvario.clubdetails.ClubDetailsFragment$observeItems$1", f = "ClubDetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class ObserveItemsContinuation extends SuspendLambda implements Function2 {

    public final ClubDetailsFragment fragment;

    public final ClubUiState uiState;

    // Untyped because create takes an Object; invokeSuspend casts it to List.
    public Object items;

    public ObserveItemsContinuation(ClubDetailsFragment clubDetailsFragment, ClubUiState clubUiState, Continuation<? super ObserveItemsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = clubDetailsFragment;
        this.uiState = clubUiState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ObserveItemsContinuation observeItemsContinuation = new ObserveItemsContinuation(this.fragment, this.uiState, (Continuation) continuation);
        observeItemsContinuation.items = obj;
        return (Continuation<Unit>) ((Continuation) observeItemsContinuation);
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        // Anything that is not a List fails this cast before the fragment's state is touched.
        return ((ObserveItemsContinuation) (Object) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        ((ClubItemsState) this.fragment.itemsState.getValue()).submitItems(list);
        // The order is fixed: submitItems sees the list, null included, before processList runs.
        if (list != null) {
            CollectionsKt.processList(list);
        }
        return Unit.INSTANCE;
    }
}
