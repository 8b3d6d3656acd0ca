/*
 * Saved state for suspending StatsApi.getMemberDetails. The L$ fields keep locals across
 * suspension points, and label says where to continue.
 */
package app.stats2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "io.brivalia.client.network.stats.StatsApi", f = "StatsApi.kt", l = {171, 173, 176, 81}, m = "getMemberDetails")
public final class MemberDetailsContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final StatsApi this$0;

    public MemberDetailsContinuation(StatsApi statsApi, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = statsApi;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit flags the re-entry as a resume while the low bits keep the step number. The
        // null arguments are passed because the real values live in this continuation's saved
        // fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getMemberDetails(null, null, null, null, null, null, null, this);
    }
}
