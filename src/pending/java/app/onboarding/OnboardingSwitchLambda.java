/*
 * A single Function0 class whose behaviour is picked by kind. owner is cast to the type the chosen
 * branch expects, so pairing a kind with the wrong owner throws ClassCastException. Kind 0 moves
 * onboarding to its second page, kind 1 builds an avatar section adapter, kind 2 resets the
 * members screen to Idle, and every other kind works out a progress fraction from anchor state.
 */
package app.onboarding;

import androidx.compose.runtime.u1_2;
import androidx.lifecycle.i0_2;

import io.brivalia.client.R;
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersFragment;
import io.brivalia.client.ui.onboarding.OnBoardingPageFirstFragment;
import io.brivalia.client.ui.personaldata.AvatarFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.coroutines2.CoroutineLauncher;
import app.navigation.ActionIdDirections;
import app.repo.MembersUiState;
import app.ui.support.SwitchingLambda;
import avatar.AvatarSectionAdapter;
import avatar.AvatarEventHandler;

public final class OnboardingSwitchLambda implements Function0 {
    public final int kind;
    public final Object owner;

    public OnboardingSwitchLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                OnBoardingPageFirstViewModel viewModel = ((OnBoardingPageFirstFragment) owner).getViewModel();
                // The NavigateToSecondPageAction coroutine is launched in the view model's scope
                // first; the directions are posted straight after, without waiting for it.
                CoroutineLauncher.async(i0_2.a(viewModel), null, null, new NavigateToSecondPageAction(viewModel, null), 3);
                int i = R.id.actionNavOnBoardingPageFirstFragmentToOnboardingPageSecondFragment;
                ActionIdDirections directions = new ActionIdDirections(i);
                viewModel.navigation.k(directions);
                return Unit.INSTANCE;
            case 1:
                AvatarFragment fragment = (AvatarFragment) owner;
                AvatarSectionAdapter adapter = new AvatarSectionAdapter(new SwitchingLambda(1, fragment),
                        new AvatarEventHandler(0, fragment));
                // The adapter is returned as the result, unlike the other branches, which return
                // Unit or a Float.
                return adapter;
            case 2:
                MelvaRioMembersFragment membersFragment = (MelvaRioMembersFragment) owner;
                // The state is set to the Idle singleton, which replaces whatever members state
                // was showing.
                membersFragment.getViewModel().uiState.setValue(MembersUiState.Idle.INSTANCE);
                return Unit.INSTANCE;
            default:
                // This branch runs for any kind other than 0, 1 or 2, negative values included.
                androidx.compose.material.p_2 state = (androidx.compose.material.p_2) owner;
                float from = state.d().d(((u1_2) state.g).getValue());
                float distance = state.d().d(state.i.getValue()) - from;
                float absDistance = Math.abs(distance);
                boolean isNaN = Float.isNaN(absDistance);
                // progress between the two anchors, clamped to [0, 1]
                float fraction = 1.0f;
                // When the distance is NaN or no more than 1e-6, fraction stays 1. Example:
                // from=10, the other anchor=30 and state.e()=15 give distance 20 and progress
                // 0.25, so 0.25 is returned; with state.e()=35, progress is 1.25 and the result
                // stays 1.
                if (!isNaN && absDistance > 1.0E-6f) {
                    float progress = (state.e() - from) / distance;
                    // Any progress below 1e-6, negative values included, becomes 0.
                    if (progress < 1.0E-6f) {
                        fraction = 0.0f;
                    } else if (!(progress > 0.999999f)) {
                        fraction = progress;
                    }
                }
                // The float is returned boxed as a Float.
                return fraction;
        }
    }

}
