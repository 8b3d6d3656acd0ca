/*
 * Combines a break-timer text and a Boolean into whether the main break timer should show, which
 * is true only when the text is non-blank and the Boolean is false. invoke builds a fresh instance
 * for each call, stores both values in it and runs invokeSuspend directly, without going through
 * create. invokeSuspend returns without suspending.
 */
package app.table.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

@DebugMetadata(c = "io.brivalia.client.ui.table.TournamentVmLayer$isMainBreakTimerVisible$1", f = "TournamentVmLayer.kt", l = {}, m = "invokeSuspend")
public final class BreakTimerVisibleLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public String breakTimerText;
    public boolean breakTimerVisible;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        // A null Boolean throws NullPointerException while it is being unboxed.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Continuation continuation = (Continuation) obj3;
        BreakTimerVisibleLambda breakTimerVisibleLambda = new BreakTimerVisibleLambda(3, continuation);
        breakTimerVisibleLambda.breakTimerText = str;
        breakTimerVisibleLambda.breakTimerVisible = booleanValue;
        return breakTimerVisibleLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.breakTimerText;
        boolean z = this.breakTimerVisible;
        // This mirrors the small-timer check with the Boolean inverted, so for non-blank text
        // exactly one of the two timers shows, while blank or whitespace-only text hides both.
        return Boolean.valueOf(!StringsKt.isBlank(str) && !z);
    }

    // invoke passes arity 3, matching its text, flag and continuation arguments.
    public BreakTimerVisibleLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
