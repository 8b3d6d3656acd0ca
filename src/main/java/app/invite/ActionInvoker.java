/*
 * Wraps a no-argument Kotlin function so that invoking the wrapper runs it and returns
 * Unit.INSTANCE in place of the wrapped function's own result.
 */
package app.invite;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final Function0 action;
    public final int kind;

    public ActionInvoker(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches do the same thing, so any kind value runs the action once and returns
        // Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
