/*
 * Stores four actions and a flags value so that OnboardingContent can be called again with the
 * same inputs. invoke casts its first argument to Composer and reads but ignores the changed
 * argument.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingSecondContentWrapper implements Function2 {
   public final Function0 first;
   public final int flags;
   public final Function0 fourth;
   public final Function0 second;
   public final Function0 third;

   /**
    * The actions are stored in the order OnboardingContent takes them, and flags is kept exactly
    * as given.
    */
   public OnboardingSecondContentWrapper(Function0 first, Function0 second, Function0 third, Function0 fourth, int flags) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      // The value passed on is updateChangedFlags(flags | 1), not the stored flags or the changed
      // argument.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      OnboardingScreenKt.OnboardingContent(this.first, this.second, this.third, this.fourth, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
