/*
 * Handles a flow failure by doing nothing. It has the (collector, throwable, continuation) shape
 * of a flow error handler, but it ignores both the collector and the error. It emits no value and
 * does not rethrow, so the failure stops here.
 */
package app.createtable;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "io.brivalia.client.ui.addtable.createtable.CreateTableViewModel$dataName$2", f = "CreateTableViewModel.kt", l = {}, m = "invokeSuspend")
public final class DataNameErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    @Override
    public final Object invoke(Object collector, Object error, Object continuationArg) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable throwable = (Throwable) error;
        Continuation continuation = (Continuation) continuationArg;
        // A fresh instance runs on each call, so no state is kept between failures.
        return new DataNameErrorHandler(3, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public DataNameErrorHandler(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
