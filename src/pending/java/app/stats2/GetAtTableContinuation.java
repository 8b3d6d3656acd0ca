/*
 * Saved state for suspending StatsApi.getAtTable. The L$ fields hold values kept across suspension
 * points, and label records which point to resume at. invokeSuspend stores the resume result and
 * re-enters getAtTable with this object.
 */
package app.stats2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "io.brivalia.client.network.stats.StatsApi", f = "StatsApi.kt", l = {171, 173, 176, 53}, m = "getAtTable")
public final class GetAtTableContinuation extends ContinuationImpl {
    public StatsApi L$0;
    public String L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final StatsApi this$0;

    public GetAtTableContinuation(StatsApi statsApi, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = statsApi;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower label bits, following the Kotlin coroutine
        // convention that marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAtTable(null, null, null, null, this);
    }
}
