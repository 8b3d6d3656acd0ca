/*
 * Suspend lambda that takes two lists and returns one merged ArrayList. The result holds the items
 * of the first list that pass GameFilter, which is built over the second list, followed by the
 * items of the second list that pass a filter built over the merged result. Nothing in it
 * suspends, so invokeSuspend returns the list directly.
 */
package app.shareable;

import Rb.e_2$a;

import androidx.lifecycle.f0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@Ga.e_2(c = "io.brivalia.client.repo.shareable.ShareableLobbyService$ongoingGames$1$3", f = "ShareableLobbyService.kt", l = {}, m = "invokeSuspend")
public final class OngoingGamesMerge extends Ga.i_2 implements Na.q_2 {
    // Set by invoke on a fresh instance just before invokeSuspend reads them; the instance that
    // receives the invoke call keeps its own fields untouched.
    public List localGames;
    public List remoteGames;

    public OngoingGamesMerge(int arity, Ea.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        List list2 = (List) obj2;
        Ea.d_2 continuation = (Ea.d_2) obj3;
        OngoingGamesMerge ongoingGamesMerge = new OngoingGamesMerge(3, continuation);
        ongoingGamesMerge.localGames = list;
        ongoingGamesMerge.remoteGames = list2;
        return ongoingGamesMerge.invokeSuspend(Aa.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Aa.n_2.b(obj);
        List list = this.localGames;
        List list2 = this.remoteGames;
        // Filtered local games first, then the filtered remote games are appended
        Ba.x_2 localSequence = Ba.z_2.F(list);
        GameFilter gameFilter = new GameFilter(0, list2);
        ArrayList merged = Rb.u_2.G(new Rb.e_2<>(localSequence, true, gameFilter));
        Ba.x_2 remoteSequence = Ba.z_2.F(list2);
        // remoteFilter holds a reference to merged, which the loop below keeps growing, so by the
        // time each remote item is tested, merged already contains the remote items appended
        // before it.
        f0_2 remoteFilter = new f0_2(1, merged);
        Rb.e_2 filteringSequence = new Rb.e_2<>(remoteSequence, true, remoteFilter);
        e_2$a iterator = new e_2$a(filteringSequence);
        while (iterator.hasNext()) {
            merged.add(iterator.next());
        }
        return merged;
    }
}
