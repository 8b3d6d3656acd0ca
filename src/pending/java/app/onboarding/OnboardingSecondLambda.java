/*
 * Chooses a behaviour by kind and casts target to match. Kind 0 calls finishOnboarding(false) on
 * the second page fragment's view model and returns Unit. Kind 1 scans the e list of a text k_2
 * and returns a float. Any other kind returns a Boolean comparing two j() readings on a p0_2
 * state.
 */
package app.onboarding;

import androidx.compose.runtime.s1_2;

import io.brivalia.client.ui.onboarding.OnBoardingPageSecondFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import x.p0_2;

public final class OnboardingSecondLambda implements Function0 {
   public final int kind;
   public final Object target;

   public OnboardingSecondLambda(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         ((OnBoardingPageSecondFragment)this.target).getViewModel().finishOnboarding(false);
         return Unit.INSTANCE;
      case 1: {
         // Entry with the largest b() value; 0 when there are no entries.
         ArrayList entries = ((androidx.compose.ui.text.k_2)this.target).e;
         Object maxEntry;
         if (entries.isEmpty()) {
            maxEntry = null;
         } else {
            maxEntry = entries.get(0);
            float maxValue = ((androidx.compose.ui.text.n_2)maxEntry).a.b();
            int lastIndex = CollectionsKt.getLastIndex(entries);
            int index = 1;
            // The loop starts at index 1 because entry 0 seeds the maximum; a one-entry list never
            // enters the loop.
            if (1 <= lastIndex) {
               while (true) {
                  Object entry = entries.get(index);
                  float value = ((androidx.compose.ui.text.n_2)entry).a.b();
                  // The maximum is replaced only on a strictly larger value, so the first of equal
                  // maxima is kept; with b() values 2, 5, 5 the second entry wins. Float.compare
                  // ranks NaN above every number.
                  if (Float.compare(maxValue, value) < 0) {
                     maxEntry = entry;
                     maxValue = value;
                  }

                  if (index == lastIndex) {
                     break;
                  }

                  index++;
               }
            }
         }

         androidx.compose.ui.text.n_2 result = (androidx.compose.ui.text.n_2)maxEntry;
         return result != null ? result.a.b() : 0.0F;
      }
      default: {
         p0_2 state = (p0_2)this.target;
         // True when the j() of state.a is strictly less than the j() of state.d.
         return ((s1_2)state.a).j() < ((s1_2)state.d).j();
      }
      }
   }
}
