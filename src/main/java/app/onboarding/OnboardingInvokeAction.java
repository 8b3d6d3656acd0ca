/*
 * Wraps another no-argument function: invoking this one runs the wrapped function, discards its
 * result and returns Unit.
 */
package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingInvokeAction implements Function0 {
   public final Function0 action;

   public OnboardingInvokeAction(Function0 action) {
      this.action = action;
   }

   @Override
   public final Object invoke() {
      this.action.invoke();
      return Unit.INSTANCE;
   }
}
