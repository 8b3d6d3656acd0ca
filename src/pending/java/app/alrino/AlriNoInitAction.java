/*
 * Coroutine body run for each AlriNoScan value. invoke wraps the scan in a fresh instance, and
 * invokeSuspend checks whether the scan records a previous in-progress state whose current info
 * has stopped being in progress. When it has, the body emits Unit on the owning layer's events.
 */
package app.alrino;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "io.brivalia.client.ui.alrino.AlriNoVmLayer$1", f = "AlriNoVmLayer.kt", l = {}, m = "invokeSuspend")
public final class AlriNoInitAction extends SuspendLambda implements Function2 {
    public Object L$0;
    public final AlriNoVmLayer this$0;

    public AlriNoInitAction(AlriNoVmLayer alriNoVmLayer, Continuation<? super AlriNoInitAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = alriNoVmLayer;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        AlriNoInitAction alriNoInitAction = new AlriNoInitAction(this.this$0, (Continuation) continuation);
        // The scan is stored here so invokeSuspend can read it back from L$0.
        alriNoInitAction.L$0 = obj;
        return (Continuation<Unit>) (Continuation) alriNoInitAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy holding the scan in L$0, so calls share no state; obj must
        // be a AlriNoScan.
        return ((AlriNoInitAction) (Object) create((AlriNoScan) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Emits an event once tech works that were in progress are no longer in progress.
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj carries a failure result, this rethrows it, so a failed resume ends the body
        // before anything is emitted.
        ResultKt.throwOnFailure(obj);
        AlriNoScan alriNoScan = (AlriNoScan) this.L$0;
        // Example: prevWasInProgress true with a current isInProgress false emits. A null current,
        // a current still in progress, or prevWasInProgress false emits nothing.
        if (alriNoScan.prevWasInProgress) {
            AlriNoInfo current = alriNoScan.current;
            boolean finished = false;
            if (current != null && !current.isInProgress) {
                finished = true;
            }
            if (finished) {
                this.this$0.events.emit(Unit.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
