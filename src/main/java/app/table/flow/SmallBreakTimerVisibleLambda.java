/*
 * Combines a break-timer text and a Boolean into whether the small break timer should show, which
 * is true only when the text is non-blank and the Boolean is true. invoke builds a fresh instance
 * per call, copies both values into it and runs invokeSuspend directly, without going through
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

@DebugMetadata(c = "io.brivalia.client.ui.table.TournamentVmLayer$isSmallBreakTimerVisible$1", f = "TournamentVmLayer.kt", l = {}, m = "invokeSuspend")
public final class SmallBreakTimerVisibleLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public String breakTimerText;
    public boolean breakTimerVisible;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        // A null Boolean throws NullPointerException while it is being unboxed.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Continuation continuation = (Continuation) obj3;
        SmallBreakTimerVisibleLambda smallBreakTimerVisibleLambda = new SmallBreakTimerVisibleLambda(3, continuation);
        smallBreakTimerVisibleLambda.breakTimerText = str;
        smallBreakTimerVisibleLambda.breakTimerVisible = booleanValue;
        return smallBreakTimerVisibleLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.breakTimerText;
        boolean z = this.breakTimerVisible;
        // For example, "04:59" with true gives true, and the same text with false gives false,
        // which is the case where the main timer shows instead; blank text always gives false.
        return Boolean.valueOf(!StringsKt.isBlank(str) && z);
    }

    // invoke passes arity 3, matching its text, flag and continuation arguments.
    public SmallBreakTimerVisibleLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
