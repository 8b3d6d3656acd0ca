package app.ui.members;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.F1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.w1_2;

import app.tournament.TournamentAwardUiState;

import io.brivalia.client.ui.tournament.v2.award.TournamentAwardsFragment;

/**
 * Compose root for the awards screen, reading the view model's flows as state.
 */
public final class AwardsContent implements Function2 {

    public final TournamentAwardsFragment fragment;

    public AwardsContent(TournamentAwardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        n_2 composer = (n_2) p1;
        int changed = ((Number) p2).intValue();
        // When the low change bits equal 2 and the composer allows skipping, nothing changed and
        // this pass is skipped.
        if ((changed & 3) == 2 && composer.t()) {
            composer.w();
            return Unit.INSTANCE;
        }

        TournamentAwardsFragment frag = this.fragment;
        AvatarItem vm = frag.getViewModel();

        // Each collected flow is a separate state, so a change in any one recomposes this content.
        F1_2 stateState = w1_2.a(frag.getViewModel().uiState, composer);
        F1_2 scrollState = w1_2.a(frag.getViewModel().flagThree, composer);
        F1_2 avatarState = w1_2.a(frag.getViewModel().flagTwo, composer);

        TournamentAwardUiState state = (TournamentAwardUiState) stateState.getValue();
        boolean avatar = ((Boolean) avatarState.getValue()).booleanValue();
        boolean scroll = ((Boolean) scrollState.getValue()).booleanValue();

        // Note the argument order: the avatar flag is passed before the scroll flag.
        ProfileContentKt.profileScreen(state, vm.flagOne, avatar, scroll, composer, 0);

        return Unit.INSTANCE;
    }
}
