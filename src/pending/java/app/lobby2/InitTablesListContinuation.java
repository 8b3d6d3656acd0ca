package app.lobby2;

import io.brivalia.client.ui.main.LobbyViewModel;

import app.lobby3.LobbyAdapter;
import app.lobby3.SpacingItemDecoration;
import io.brivalia.client.ui.main.LobbyFragment;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@Ga.e_2(c = "io.brivalia.client.ui.main.LobbyFragment$initTablesList$2", f = "LobbyFragment.kt", l = {}, m = "invokeSuspend")
public final class InitTablesListContinuation extends Ga.i_2 implements Na.p_2 {

    public Object tables = null;

    public final SpacingItemDecoration selection;
    public final LobbyAdapter adapter;
    public final LobbyFragment fragment;

    public InitTablesListContinuation(LobbyAdapter adapter, LobbyFragment fragment, SpacingItemDecoration selection, Ea.d_2<? super InitTablesListContinuation> completion) {
        super(2, (Ea.d_2) completion);
        this.adapter = adapter;
        this.fragment = fragment;
        this.selection = selection;
    }

    @Override
    public final Ea.d_2<Aa.D_2> create(final Object obj, Ea.d_2<?> completion) {
        final LobbyAdapter adapter = this.adapter;
        final LobbyFragment fragment = this.fragment;
        final SpacingItemDecoration selection = this.selection;
        final InitTablesListContinuation s = new InitTablesListContinuation(adapter, fragment, selection, (Ea.d_2) completion);

        // Keeps the emitted list on the new instance, because invokeSuspend reads it from the
        // field, not from its argument.
        s.tables = obj;

        return (Ea.d_2<Aa.D_2>) (Ea.d_2) s;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        return ((InitTablesListContinuation)(Object) this.create((List) obj, (Ea.d_2) p2)).invokeSuspend(Aa.D_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        CoroutineSingletons thisIsASuspendIntrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        Aa.n_2.b(obj);
        List tables = (List) this.tables;

        final LobbyAdapter lobbyAdapter = this.adapter;
        lobbyAdapter.n(tables);

        final LobbyViewModel viewModel = this.fragment.getViewModel();

        final ClearUserMessagesJob job = new ClearUserMessagesJob(viewModel, null);
        // Clearing user messages runs as its own job in the view model's scope, so it outlives
        // this block.
        A1.k_2.e(androidx.lifecycle.i0_2.a(viewModel), null, null, job, 3);

        lobbyAdapter.a.b();

        final SpacingItemDecoration selection = this.selection;
        // A null list gives -1, meaning there is no last item; otherwise it is the last index, so
        // 5 tables give 4.
        int lastPosition = -1;
        if (tables != null) {
            final int lastIndex = Ba.s_2.o(tables);
            lastPosition = lastIndex;
        } else {
            lastPosition = -1;
        }
        selection.lastPosition = lastPosition;

        return Aa.D_2.a;
    }
}
