/*
 * Supplies composable content for an application-sent fragment. Each invoke prepares three
 * Function0 actions bound to that fragment and passes them, in a fixed order, to
 * ComposeHelpers.ScaffoldContent with a changed value of 0. Each action is rebuilt and passed to
 * composer.F only when composer.m(fragment) is true or composer.h() returns
 * Composer.Companion.getEmpty(). Otherwise the object from h() is reused.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;

import io.brivalia.client.ui.onboarding.OnBoardingPageApplicationSentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ApplicationSentContent implements Function2 {
   public final OnBoardingPageApplicationSentFragment fragment;

   public ApplicationSentContent(OnBoardingPageApplicationSentFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      // Only the low two bits of changed are tested. For example, changed = 2 gives (2 & 3) == 2,
      // and if t() is also true, w() is called and no actions are prepared or passed on. With
      // changed = 0 or 3, the else branch always runs.
      if ((((Number)changed).intValue() & 3) == 2 && composer.t()) {
         composer.w();
      } else {
         composer.L(-563051054);
         OnBoardingPageApplicationSentFragment fragment = this.fragment;
         boolean fragmentChanged = composer.m(fragment);
         Object remembered = composer.h();
         Object empty = Composer.Companion.getEmpty();
         if (fragmentChanged || remembered == empty) {
            remembered = new FragmentFactorySupplier(0, fragment);
            composer.F(remembered);
         }

         Function0 firstAction = (Function0)remembered;
         composer.E();
         composer.L(-563048623);
         fragmentChanged = composer.m(fragment);
         remembered = composer.h();
         if (fragmentChanged || remembered == empty) {
            remembered = new ActionSupplier(0, fragment);
            composer.F(remembered);
         }

         Function0 secondAction = (Function0)remembered;
         composer.E();
         composer.L(-563046543);
         fragmentChanged = composer.m(fragment);
         remembered = composer.h();
         if (fragmentChanged || remembered == empty) {
            remembered = new ApplicationSentAction(0, fragment);
            composer.F(remembered);
         }

         Function0 thirdAction = (Function0)remembered;
         composer.E();
         // The third action is ApplicationSentAction of kind 0, which posts the host fragment
         // navigation when invoked.
         ComposeHelpers.ScaffoldContent(firstAction, secondAction, thirdAction, composer, 0);
      }

      return Unit.INSTANCE;
   }
}
