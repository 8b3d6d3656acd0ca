/*
 * Scan step that combines the previous AlriNoScan with the latest AlriNoInfo. invoke stores both
 * in a fresh instance, and invokeSuspend builds the next scan from them. The next scan holds the
 * new info, records whether the previous scan's info was in progress, and passes false as its
 * third argument.
 */
package app.alrino;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "io.brivalia.client.ui.alrino.AlriNoVmLayer$scanFlow$1", f = "AlriNoVmLayer.kt", l = {}, m = "invokeSuspend")
public final class ScanFlowFunction extends SuspendLambda implements Function3 {
    public AlriNoScan L$0;
    public AlriNoInfo L$1;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AlriNoScan alriNoScan = (AlriNoScan) obj;
        AlriNoInfo alriNoInfo = (AlriNoInfo) obj2;
        Continuation continuation = (Continuation) obj3;
        ScanFlowFunction scanFlowFunction = new ScanFlowFunction(3, continuation);
        scanFlowFunction.L$0 = alriNoScan;
        scanFlowFunction.L$1 = alriNoInfo;
        return scanFlowFunction.invokeSuspend(Unit.INSTANCE);
    }

    public ScanFlowFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    // Folds the latest tech works info into the previous scan state.
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AlriNoScan alriNoScan = (AlriNoScan) this.L$0;
        AlriNoInfo alriNoInfo = (AlriNoInfo) this.L$1;
        // coldStartActive stays true only when the new info is in progress and the previous scan
        // was either first or already had coldStartActive. Example: in-progress info after a
        // non-first scan with coldStartActive false gives false. A null info always gives false.
        boolean coldStartActive = true;
        boolean infoInProgress = alriNoInfo != null && alriNoInfo.isInProgress;
        AlriNoInfo current = alriNoScan.current;
        boolean currentInProgress = current != null && current.isInProgress;
        if (!infoInProgress || (!alriNoScan.isFirst && !alriNoScan.coldStartActive)) {
            coldStartActive = false;
        }
        return new AlriNoScan(alriNoInfo, currentInProgress, false, coldStartActive);
    }
}
