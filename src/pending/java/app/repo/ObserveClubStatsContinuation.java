/*
 * Resume frame for MelvarioRepo.observeClubStats. It stores the latest result and a flagged label,
 * then calls observeClubStats with two null arguments and itself as the continuation.
 */
package app.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "io.brivalia.client.repo.MelvarioRepo", f = "MelvarioRepo.kt", l = {157}, m = "observeClubStats")
public final class ObserveClubStatsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MelvarioRepo this$0;

    public ObserveClubStatsContinuation(MelvarioRepo melvarioRepo, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = melvarioRepo;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit turns label 1 into 0x80000001, which the callee can test to know it
        // is being resumed.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.observeClubStats(null, null, this);
    }
}
