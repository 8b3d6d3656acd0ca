/*
 * Coroutine block that takes a list of items and passes it to the fragment's adapter through
 * submitList. invoke makes a fresh instance through create, which stores the list in items, and
 * then runs invokeSuspend on that instance. So no instance is reused across calls. The block
 * finishes without suspending and returns Unit.
 */
package agent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import io.brivalia.client.ui.clubs.melvario.agents.changeagent.MelvaRioChangeAgentDialogFragment;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "io.brivalia.client.ui.clubs.melvario.agents.changeagent.MelvaRioChangeAgentDialogFragment$initView$1", f = "MelvaRioChangeAgentDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class InitViewContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final MelvaRioChangeAgentDialogFragment fragment;

    public InitViewContinuation(MelvaRioChangeAgentDialogFragment melvaRioChangeAgentDialogFragment, Continuation<? super InitViewContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = melvaRioChangeAgentDialogFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        InitViewContinuation continuation2 = new InitViewContinuation(this.fragment, (Continuation) continuation);
        // The list is kept here because invokeSuspend only receives the result object, not the
        // list.
        continuation2.items = obj;
        return (Continuation<Unit>) (Continuation) continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((InitViewContinuation) (Object) create((List) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the adapter is touched.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        // The argument was already cast to List in invoke, so a value that is not a list fails
        // there and never reaches submitList.
        this.fragment.getAdapter().submitList(list);
        return Unit.INSTANCE;
    }
}
