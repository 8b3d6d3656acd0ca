/*
 * Kind 0 runs target as a function and returns Unit. Any other kind treats target as a q0_2 node:
 * it passes the node and j0_2.a to ui.node.i_2.a, stores the result in the node's b0, and sets c0
 * to that result's a(), or to null when the result is null.
 */
package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import x.i0_2;
import x.j0_2;
import x.q0_2;

public final class OnboardingSecondEffect implements Function0 {
   public final int kind;
   public final Object target;

   public OnboardingSecondEffect(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         ((Function0)this.target).invoke();
         return Unit.INSTANCE;
      default:
         androidx.compose.runtime.L_2 local = j0_2.a;
         q0_2 node = (q0_2)this.target;
         i0_2 value = (i0_2)androidx.compose.ui.node.i_2.a(node, local);
         node.b0 = value;
         if (value != null) {
            node.c0 = value.a();
         } else {
            node.c0 = null;
         }

         return Unit.INSTANCE;
      }
   }
}
