/*
 * Holds resumption state for AppInfoLogger's suspending logClientInfo, keeping its builder, label
 * and latest result between suspensions; each resume re-enters that method with this object.
 */
package app.logging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "io.brivalia.client.devtools.log.AppInfoLogger",
        f = "AppInfoLogger.kt",
        l = {48},
        m = "appendUser")
public final class AppendUserContinuation extends ContinuationImpl {

    public final AppInfoLogger outer;
    public StringBuilder sb;
    public int label;
    public Object result;

    public AppendUserContinuation(
            AppInfoLogger appInfoLogger, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = appInfoLogger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering logClientInfo with a null first argument
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.logClientInfo(null, this);
    }
}
