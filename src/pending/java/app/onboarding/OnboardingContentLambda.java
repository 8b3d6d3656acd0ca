/*
 * Composable content for the first onboarding page. It builds three button callbacks bound to the
 * fragment and hands them to ActionButtons. For each callback it reads composer.h(); it makes and
 * stores a new callback with composer.F only when composer.m(fragment) returns true or the read
 * value is the Composer.a_2.a marker. Otherwise it reuses the value it read. The second callback
 * is an OnboardingSwitchLambda of kind 0, which starts the view model's coroutine and posts the
 * directions to the second page.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;

import io.brivalia.client.ui.onboarding.OnBoardingPageFirstFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingContentLambda implements Function2 {
    public final OnBoardingPageFirstFragment fragment;

    public OnboardingContentLambda(OnBoardingPageFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // skip the content when nothing changed and the composer allows skipping
        if ((((Number) p1).intValue() & 3) != 2 || !composer.t()) {
            composer.L(-658430581);

            // The same fragment is checked again before each of the three slots, so a different
            // fragment causes all three callbacks to be rebuilt.
            OnBoardingPageFirstFragment self = this.fragment;
            boolean changed2 = composer.m(self);

            Object it = composer.h();
            Composer.a_2.a empty = Composer.a_2.a;

            if (changed2 || it == empty) {
                it = new OnboardingFirstLambda(0, self);
                composer.F(it);
            }
            // The value read back from the slot is cast to Function0, so the slot must hold only
            // the callback stored here.
            Function0 function0 = (Function0) it;
            composer.E();
            composer.L(-658427802);
            boolean changed = composer.m(self);
            Object it1 = composer.h();
            if (changed || it1 == empty) {
                it1 = new OnboardingSwitchLambda(0, self);
                composer.F(it1);
            }
            Function0 function02 = (Function0) it1;
            composer.E();
            composer.L(-658425352);

            boolean changed3 = composer.m(self);
            Object it2 = composer.h();
            if (changed3 || it2 == empty) {
                it2 = new OnboardingThirdLambda(0, self);
                composer.F(it2);
            }
            Function0 function03 = (Function0) it2;
            composer.E();
            // ActionButtons gets the three callbacks in order (first, switch, third) and 0 as its
            // flags.
            ActionButtonsKt.ActionButtons(function0, function02, function03, composer, 0);

        } else
            composer.w();

        return Unit.INSTANCE;
    }
}
