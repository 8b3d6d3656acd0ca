package agent;

import Aa.D_2;
import Aa.n_2;

import Ga.i_2;

import Na.p_2;

import io.brivalia.client.ui.clubs.melvario.agents.changeagent.MelvaRioChangeAgentDialogFragment;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that pushes each emitted list of agents into the fragment's adapter.
 */
@Ga.e_2(c = "io.brivalia.client.ui.clubs.melvario.agents.changeagent.MelvaRioChangeAgentDialogFragment$initView$1", f = "MelvaRioChangeAgentDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class InitViewContinuation extends i_2 implements p_2 {
    public Object items;
    public final MelvaRioChangeAgentDialogFragment fragment;

    public InitViewContinuation(MelvaRioChangeAgentDialogFragment melvaRioChangeAgentDialogFragment, Ea.d_2<? super InitViewContinuation> continuation) {
        super(2, (Ea.d_2) continuation);
        this.fragment = melvaRioChangeAgentDialogFragment;
    }

    @Override
    public final Ea.d_2<D_2> create(Object obj, Ea.d_2<?> continuation) {
        InitViewContinuation continuation2 = new InitViewContinuation(this.fragment, (Ea.d_2) continuation);
        // The emitted value is kept on the fresh instance so invokeSuspend can read it.
        continuation2.items = obj;
        return (Ea.d_2<D_2>) (Ea.d_2) continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A new instance is created per emission, so items never leaks between calls.
        return ((InitViewContinuation) (Object) create((List) obj, (Ea.d_2) continuation)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure before any work is done.
        n_2.b(obj);
        List list = (List) this.items;
        // Runs without suspending, so the suspended marker above is never returned.
        this.fragment.adapter.n(list);
        return D_2.a;
    }
}
