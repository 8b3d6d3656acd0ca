/*
 * Saved state for suspending StatsApi.postYourClubs. L$0 and L$1 keep values across suspension
 * points, and label holds the step to continue from.
 */
package app.stats2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "io.brivalia.client.network.stats.StatsApi", f = "StatsApi.kt", l = {167, 169, 172, 93}, m = "postYourClubs")
public final class PostClubsContinuation extends ContinuationImpl {
    public StatsApi L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final StatsApi this$0;

    public PostClubsContinuation(StatsApi statsApi, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = statsApi;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit while keeping the step bits follows the Kotlin resume convention.
        // postYourClubs is then re-entered with a null argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.postYourClubs(null, this);
    }
}
