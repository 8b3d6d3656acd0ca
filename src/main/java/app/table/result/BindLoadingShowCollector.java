/*
 * Coroutine body that sets the captured Boolean state flow to true each time it runs, which marks
 * loading. It is the counterpart of BindLoadingClearCollector. Both capture the same kind of flow,
 * so one can be paired with the other to switch a flag on and then off.
 */
package app.table.result;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "io.brivalia.client.ui.table.tableresult.TableResultViewModel$bindLoadingTo$1", f = "TableResultViewModel.kt", l = {}, m = "invokeSuspend")
public final class BindLoadingShowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public BindLoadingShowCollector(MutableStateFlow<Boolean> flowValue, Continuation continuation) {
        super(2, continuation);
        this.loadingState = flowValue;
    }

    public final MutableStateFlow<Boolean> loadingState;

    // Returns a new copy bound to the same state flow and to the given continuation; the value
    // argument is dropped.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BindLoadingShowCollector(this.loadingState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        // Casts the first argument to FlowCollector, so a value of another type fails with
        // ClassCastException before the body runs.
        return ((BindLoadingShowCollector) (Object) create((FlowCollector) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, and the state stays unchanged.
        ResultKt.throwOnFailure(result);
        Boolean boolTrue = true;
        MutableStateFlow<Boolean> flowValue = this.loadingState;
        // A null state fails here with NullPointerException.
        flowValue.getClass();
        // Marks the bound state as loading.
        flowValue.setValue(boolTrue);
        return Unit.INSTANCE;
    }
}
