/*
 * Stores the arguments of one of two composable calls so they can be made again. Kind 0 calls
 * ComposeHelpers.ScaffoldContent again with three actions, and kind 1 calls DashboardContent again
 * with a text, an action and a Modifier. The constructor used fixes kind. second and third are
 * typed Object so that both forms fit, and invoke casts them back according to kind.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import dashboard.DashboardContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWithActionsWrapper implements Function2 {
   public final int flags;
   public final Function0 first;
   public final int kind;
   public final Object second;
   public final Object third;

   /**
    * Kind 0: the arguments must be Function0 values, because invoke casts second and third back to
    * Function0.
    */
   public ContentWithActionsWrapper(Function0 first, Function0 second, Function0 third, int flags) {
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flags = flags;
   }

   public ContentWithActionsWrapper(String text, Function0 first, Modifier modifier, int flags) {
      this.kind = 1;
      this.second = text;
      this.first = first;
      this.third = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      switch(this.kind) {
      case 0: {
         // Both branches ignore invoke's changed argument and pass updateChangedFlags(flags | 1)
         // built from the stored flags.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         ComposeHelpers.ScaffoldContent(this.first, (Function0)this.second, (Function0)this.third, composer, updatedFlags);
         return Unit.INSTANCE;
      }
      default: {
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         DashboardContentKt.DashboardContent((String)this.second, this.first, (Modifier)this.third, composer, updatedFlags);
         return Unit.INSTANCE;
      }
      }
   }
}
