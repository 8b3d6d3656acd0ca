/*
 * Coroutine body run for each emitted list of lobby tables. It submits the list to the adapter,
 * launches a ClearUserMessagesJob in the view model scope, forces a full adapter refresh, and
 * gives the spacing decoration the index of the last table. create copies the captured adapter,
 * fragment and decoration into a fresh instance and stores the emitted value in tables. invoke
 * chains create and invokeSuspend, so each emission runs on its own instance.
 */
package app.lobby2;

import io.brivalia.client.ui.main.LobbyViewModel;

import app.lobby3.LobbyAdapter;
import app.lobby3.SpacingItemDecoration;
import io.brivalia.client.ui.main.LobbyFragment;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.brivalia.client.ui.main.LobbyFragment$initTablesList$2", f = "LobbyFragment.kt", l = {}, m = "invokeSuspend")
public final class InitTablesListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Set by create from the emitted value and read once in invokeSuspend as the table list; it
    // may be null.
    public Object tables = null;

    public final SpacingItemDecoration selection;
    public final LobbyAdapter adapter;
    public final LobbyFragment fragment;

    public InitTablesListContinuation(LobbyAdapter adapter, LobbyFragment fragment, SpacingItemDecoration selection, Continuation<? super InitTablesListContinuation> completion) {
        super(2, (Continuation) completion);
        this.adapter = adapter;
        this.fragment = fragment;
        this.selection = selection;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, Continuation<?> completion) {
        final LobbyAdapter adapter = this.adapter;
        final LobbyFragment fragment = this.fragment;
        final SpacingItemDecoration selection = this.selection;
        final InitTablesListContinuation s = new InitTablesListContinuation(adapter, fragment, selection, (Continuation) completion);

        s.tables = obj;

        return (Continuation<Unit>) (Continuation) s;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        return ((InitTablesListContinuation)(Object) this.create((List) obj, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        CoroutineSingletons thisIsASuspendIntrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure; the body has no suspension point, so it
        // runs straight through once.
        ResultKt.throwOnFailure(obj);
        List tables = (List) this.tables;

        final LobbyAdapter lobbyAdapter = this.adapter;
        lobbyAdapter.submitList(tables);

        final LobbyViewModel viewModel = this.fragment.getViewModel();

        // The job is launched with default start and is not awaited, so this body continues at
        // once with the refresh below.
        final ClearUserMessagesJob job = new ClearUserMessagesJob(viewModel);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);

        // Forces every bound row to rebind, in addition to whatever submitList did with the new
        // list.
        lobbyAdapter.notifyDataSetChanged();

        final SpacingItemDecoration selection = this.selection;
        // Example: a list of 5 tables gives lastIndex 4. A null list gives -1, and so does an
        // empty list, since getLastIndex is size minus one.
        int lastPosition = -1;
        if (tables != null) {
            final int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(tables);
            lastPosition = lastIndex;
        } else {
            lastPosition = -1;
        }
        selection.setLastPosition(lastPosition);

        return Unit.INSTANCE;
    }
}
