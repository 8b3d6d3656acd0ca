/*
 * Resume frame for MelvarioRepo.observeClubsStatsForLeague. It stores the latest result and a
 * flagged label, then calls that method again with two null arguments and itself as the
 * continuation.
 */
package app.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "io.brivalia.client.repo.MelvarioRepo", f = "MelvarioRepo.kt", l = {169}, m = "observeClubsStatsForLeague")
public final class ObserveClubsStatsForLeagueContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MelvarioRepo this$0;

    public ObserveClubsStatsForLeagueContinuation(MelvarioRepo melvarioRepo, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = melvarioRepo;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit turns label 1 into 0x80000001, which the callee can test to tell a
        // resumption from a fresh call.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.observeClubsStatsForLeague(null, null, this);
    }
}
