/*
 * Decides whether the bomb pot ante should be shown from two boolean flags. invoke stores the
 * flags on a new instance and evaluates it immediately, without suspending.
 */
package app.table.flow;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Combines two flags into whether the bomb pot ante is visible: {@code bombPot && !anteShown}.
 */
@DebugMetadata(c = "io.brivalia.client.ui.table.TableStateVmLayer$bombPotAnteIsVisible$1", f = "TableStateVmLayer.kt", l = {}, m = "invokeSuspend")
public final class BombPotAnteVisibleFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean bombPot;
    public boolean anteShown;

    // invoke always passes arity 3: the two flags plus the continuation.
    public BombPotAnteVisibleFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        // The arguments are unboxed, so a null flag throws NullPointerException.
        boolean bombPotValue = (Boolean) first;
        boolean anteShownValue = (Boolean) second;
        BombPotAnteVisibleFunction function = new BombPotAnteVisibleFunction(3, (Continuation) continuation);
        function.bombPot = bombPotValue;
        function.anteShown = anteShownValue;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean isBombPot = this.bombPot;
        boolean isAnteShown = this.anteShown;
        // Only bombPot true with anteShown false gives true. A bomb pot whose ante is already
        // shown yields false.
        return isBombPot && !isAnteShown;
    }
}
