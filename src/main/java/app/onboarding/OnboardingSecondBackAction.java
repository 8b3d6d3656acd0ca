/*
 * When invoked, it takes the second-page fragment's view model, sets the onboarding step to 1
 * through its persistentSettingsRepo, then calls updateState on the same view model, and returns
 * Unit.
 */
package app.onboarding;

import io.brivalia.client.ui.onboarding.OnBoardingPageSecondFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingSecondBackAction implements Function0 {
   public final OnBoardingPageSecondFragment fragment;

   public OnboardingSecondBackAction(OnBoardingPageSecondFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      OnBoardingPageSecondViewModel viewModel = this.fragment.getViewModel();
      viewModel.persistentSettingsRepo.setOnboardingStep(1);
      viewModel.updateState();
      return Unit.INSTANCE;
   }
}
