/*
 * Composable body that draws the profile screen from a TournamentAwardsFragment's view model. It
 * collects three of the view model's flows as Compose state, so each new emission triggers
 * recomposition. It then passes their current values, together with getFlagOne, to profileScreen.
 */
package app.ui.members;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import app.tournament.TournamentAwardUiState;

import io.brivalia.client.ui.tournament.v2.award.TournamentAwardsFragment;

public final class AwardsContent implements Function2 {

    public final TournamentAwardsFragment fragment;

    public AwardsContent(TournamentAwardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Skips only when the low two bits of the changed flags equal 2 and the composer allows
        // skipping, keeping the previous output.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        TournamentAwardsFragment frag = this.fragment;
        MembersViewModel vm = frag.getViewModel();

        // The three collectAsState calls must keep this order on every recomposition, because
        // Compose matches remembered state by call position.
        State stateState = SnapshotStateKt.collectAsState(frag.getViewModel().getUiState(), null, composer, 0, 1);
        State scrollState = SnapshotStateKt.collectAsState(frag.getViewModel().getFlagThree(), null, composer, 0, 1);
        State avatarState = SnapshotStateKt.collectAsState(frag.getViewModel().getFlagTwo(), null, composer, 0, 1);

        TournamentAwardUiState state = (TournamentAwardUiState) stateState.getValue();
        // Both flows must emit Boolean; a null value would throw when unboxed, and flag two's
        // value goes third and flag three's fourth in profileScreen.
        boolean avatar = ((Boolean) avatarState.getValue()).booleanValue();
        boolean scroll = ((Boolean) scrollState.getValue()).booleanValue();

        ProfileContentKt.profileScreen(state, vm.getFlagOne(), avatar, scroll, composer, 0);

        return Unit.INSTANCE;
    }
}
