/*
 * Supplies composable content for the second onboarding page fragment. Each invoke prepares four
 * Function0 actions bound to that fragment and passes them, in order, to
 * OnboardingScreenKt.OnboardingContent with a changed value of 0. Each action is rebuilt and
 * passed to composer.F only when composer.m(fragment) is true or composer.h() returns
 * Composer.Companion.getEmpty(). Otherwise the object from h() is reused.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;

import app.clubdetails.DetailsSwitchSupplier;
import app.clubdetails.ProviderThunk;

import io.brivalia.client.ui.onboarding.OnBoardingPageSecondFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingSecondContent implements Function2 {
   public final OnBoardingPageSecondFragment fragment;

   public OnboardingSecondContent(OnBoardingPageSecondFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      // For example, with changed = 2 and t() true, w() is called and no actions are prepared.
      // With changed = 0 or 1, the else branch always runs.
      if ((((Number)changed).intValue() & 3) == 2 && composer.t()) {
         composer.w();
      } else {
         composer.L(2018835280);
         OnBoardingPageSecondFragment fragment = this.fragment;
         boolean fragmentChanged = composer.m(fragment);
         Object remembered = composer.h();
         Object empty = Composer.Companion.getEmpty();
         if (fragmentChanged || remembered == empty) {
            remembered = new OnboardingActionDispatch(0, fragment);
            composer.F(remembered);
         }

         Function0 firstAction = (Function0)remembered;
         composer.E();
         composer.L(2018837391);
         fragmentChanged = composer.m(fragment);
         remembered = composer.h();
         if (fragmentChanged || remembered == empty) {
            remembered = new ProviderThunk(1, fragment);
            composer.F(remembered);
         }

         Function0 secondAction = (Function0)remembered;
         composer.E();
         composer.L(2018841310);
         fragmentChanged = composer.m(fragment);
         remembered = composer.h();
         if (fragmentChanged || remembered == empty) {
            // The second and third actions come from the clubdetails package as kind 1 of
            // ProviderThunk and DetailsSwitchSupplier.
            remembered = new DetailsSwitchSupplier(1, fragment);
            composer.F(remembered);
         }

         Function0 thirdAction = (Function0)remembered;
         composer.E();
         composer.L(2018844030);
         fragmentChanged = composer.m(fragment);
         remembered = composer.h();
         if (fragmentChanged || remembered == empty) {
            // The fourth action is OnboardingSecondLambda of kind 0, which calls
            // finishOnboarding(false) on the fragment's view model when invoked.
            remembered = new OnboardingSecondLambda(0, fragment);
            composer.F(remembered);
         }

         Function0 fourthAction = (Function0)remembered;
         composer.E();
         OnboardingScreenKt.OnboardingContent(firstAction, secondAction, thirdAction, fourthAction, composer, 0);
      }

      return Unit.INSTANCE;
   }
}
