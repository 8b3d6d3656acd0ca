/*
 * Resume frame for ConnectionMonitor.getCurrentContext. It keeps the label, the latest result and
 * a monitor field, and on resume calls getCurrentContext again with itself.
 */
package app.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "io.brivalia.client.repo.ConnectionMonitorService", f = "ConnectionMonitorService.kt", l = {164}, m = "getCurrentContext")
public final class CurrentContextContinuation extends ContinuationImpl {
    public ConnectionMonitor monitor;
    public int label;
    public Object result;
    public final ConnectionMonitor this$0;

    public CurrentContextContinuation(ConnectionMonitor connectionMonitor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = connectionMonitor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is set, so label 1 becomes 0x80000001, to flag a resumption rather than a
        // fresh call.
        this.label |= IntCompanionObject.MIN_VALUE;
        // getCurrentContext is static here and takes the monitor explicitly, followed by this
        // frame.
        return ConnectionMonitor.getCurrentContext(this.this$0, this);
    }
}
