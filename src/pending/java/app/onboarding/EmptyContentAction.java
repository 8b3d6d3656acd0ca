/*
 * Kind 0 does nothing and returns Unit. Any other kind returns a new material3 u_2 on each invoke.
 */
package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyContentAction implements Function0 {
   public final int kind;

   public EmptyContentAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return Unit.INSTANCE;
      default:
         return new androidx.compose.material3.u_2();
      }
   }
}
