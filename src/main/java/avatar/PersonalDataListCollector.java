/*
 * Suspend block that hands each emitted list to the fragment's AvatarListAdapter. create makes a
 * copy holding the list in L$0, invoke builds that copy and runs it at once, and invokeSuspend
 * passes L$0 to submitList without suspending.
 */
package avatar;

import io.brivalia.client.ui.personaldata.PersonalDataFragment;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The metadata names the source method and file for coroutine debugging; l is empty because the
 * block has no suspension points.
 */
@DebugMetadata(c = "io.brivalia.client.ui.personaldata.PersonalDataFragment$onViewCreated$1", f = "PersonalDataFragment.kt", l = {}, m = "invokeSuspend")
public final class PersonalDataListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final PersonalDataFragment fragment;

    public PersonalDataListCollector(PersonalDataFragment personalDataFragment, Continuation<? super PersonalDataListCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = personalDataFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PersonalDataListCollector personalDataListCollector = new PersonalDataListCollector(this.fragment, (Continuation) continuation);
        // A new instance per emission keeps each list apart from the next, so a later emission
        // cannot change what an earlier run submits.
        personalDataListCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) personalDataListCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to List here, so an emission of any other type throws before
        // anything is submitted.
        return ((PersonalDataListCollector) (Object) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the adapter is touched.
        ResultKt.throwOnFailure(obj);
        ((AvatarListAdapter) this.fragment.listAdapter.getValue()).submitList((List) this.L$0);
        // Returns at once because the block never suspends.
        return Unit.INSTANCE;
    }
}
