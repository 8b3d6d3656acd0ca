/*
 * Coroutine body that sets the captured Boolean state flow to false each time it runs, which
 * clears a loading mark. create copies the lambda with a new continuation but the same state,
 * invoke runs that copy at once, and invokeSuspend does the work without ever suspending.
 */
package app.table.result;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "io.brivalia.client.ui.table.tableresult.TableResultViewModel$bindLoadingTo$2", f = "TableResultViewModel.kt", l = {}, m = "invokeSuspend")
public final class BindLoadingClearCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public BindLoadingClearCollector(MutableStateFlow<Boolean> flowValue, Continuation continuation) {
        super(2, continuation);
        this.loadingState = flowValue;
    }

    public final MutableStateFlow<Boolean> loadingState;

    // The incoming value is not stored; only the continuation changes between copies, so all of
    // them write to the same state.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BindLoadingClearCollector(this.loadingState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        // Running a new copy on each call keeps invocations from sharing continuation state.
        return ((BindLoadingClearCollector) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the resumed result holds a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        Boolean boolFalse = false;
        MutableStateFlow<Boolean> flowValue = this.loadingState;
        // Throws NullPointerException if no state was given, so a missing flow fails here and not
        // inside setValue.
        flowValue.getClass();
        // Clears the loading mark on the bound state.
        flowValue.setValue(boolFalse);
        return Unit.INSTANCE;
    }
}
