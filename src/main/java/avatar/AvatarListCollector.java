/*
 * Suspend block that hands each emitted list to the fragment's AvatarSectionAdapter. create makes
 * a copy holding the list in L$0, invoke builds that copy and runs it at once, and invokeSuspend
 * passes L$0 to submitList without suspending.
 */
package avatar;

import io.brivalia.client.ui.personaldata.AvatarFragment;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "io.brivalia.client.ui.personaldata.AvatarFragment$initUi$3", f = "AvatarFragment.kt", l = {}, m = "invokeSuspend")
public final class AvatarListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final AvatarFragment this$0;

    public AvatarListCollector(AvatarFragment avatarFragment, Continuation<? super AvatarListCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = avatarFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AvatarListCollector avatarListCollector = new AvatarListCollector(this.this$0, (Continuation) continuation);
        // Each emission gets a new instance with its own list, so repeated emissions never read
        // one another's L$0.
        avatarListCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) avatarListCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to List here, so an emission of any other type throws before
        // anything is submitted.
        return ((AvatarListCollector) (Object) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown before the adapter is touched.
        ResultKt.throwOnFailure(obj);
        ((AvatarSectionAdapter) this.this$0.adapter.getValue()).submitList((List) this.L$0);
        // Returns at once because the block never suspends.
        return Unit.INSTANCE;
    }
}
