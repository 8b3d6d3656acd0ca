/*
 * Wraps another Function0 so that invoking it runs the stored action, throws away that action's
 * result, and returns Unit.
 */
package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingLambda implements Function0 {
    public final Function0 action;

    public ForwardingLambda(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.action;
        action.invoke();
        return Unit.INSTANCE;
    }
}
