/*
 * Compose content for two fragment screens, chosen by kind. Kind 0 draws the invite-players
 * ActionRow from the view model's club name and three callbacks tied to the fragment. Any other
 * kind draws the tournament detail scaffold from the view model's details, name and loading state.
 * Both branches check the low two bits of the changed argument and the composer before drawing.
 */
package app.invite;

import androidx.compose.foundation.lazy.layout.q_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.fragment.app.Fragment;

import app.results.ResultScreens;
import app.results.TournamentDetailViewModel;
import app.tournament.TournamentDetailData;

import components.ActionRow;

import io.brivalia.client.ui.clubs.createclub.InvitePlayersFragment;
import io.brivalia.client.ui.tournament.v2.detail.TournamentDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import resources.CloseableUtil;

public final class FragmentContentLambda implements Function2 {
    public final Fragment fragment;
    public final int kind;

    public FragmentContentLambda(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The kind set at construction chooses the branch, and this.fragment is cast to that
        // branch's fragment type, so a mismatched pair fails with ClassCastException.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The branch draws unless the low two bits of changed equal 2 and t() also returns
                // true; for example, changed 6 (6 & 3 = 2) reaches the else branch only when t()
                // is true.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.t()) {
                    InvitePlayersFragment invitePlayersFragment = (InvitePlayersFragment) this.fragment;
                    State clubNameState = SnapshotStateKt.a(invitePlayersFragment.getViewModel().clubName, composer);
                    // The resource text is read on every pass and later captured by the second
                    // callback.
                    String inviteText = CloseableUtil.stringResource(composer, R.string.invite_to_club_text);
                    String clubName = (String) clubNameState.getValue();
                    // Each callback block is wrapped in an L call with its own constant key and
                    // closed by a matching E call, so the three blocks must keep their order and
                    // pairing.
                    composer.L(-368895007);
                    boolean changed = composer.m(invitePlayersFragment);
                    Object remembered = composer.h();
                    Object empty = Composer.Companion.Empty;
                    // A new callback is built only when the fragment changed or the value from h()
                    // equals Composer.Companion.Empty; otherwise the earlier object is reused, and
                    // F receives only new ones.
                    if (changed || remembered == empty) {
                        remembered = new q_2(1, invitePlayersFragment);
                        composer.F(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    composer.E();
                    composer.L(-368892975);
                    // This check also includes the invite text, so a changed string rebuilds the
                    // callback that captures it.
                    boolean changed2 = composer.m(invitePlayersFragment) | composer.K(inviteText);
                    Object remembered2 = composer.h();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new UserInfoViewModel(invitePlayersFragment, 0, inviteText);
                        composer.F(remembered2);
                    }
                    Function0 function02 = (Function0) remembered2;
                    composer.E();
                    composer.L(-368890504);
                    boolean changed3 = composer.m(invitePlayersFragment);
                    Object remembered3 = composer.h();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new FragmentLambda(0, invitePlayersFragment);
                        composer.F(remembered3);
                    }
                    Function0 function03 = (Function0) remembered3;
                    composer.E();
                    // The club name is drawn with flags 0, together with the three callbacks kept
                    // by the blocks above.
                    ActionRow.render(clubName, function0, function02, function03, composer, 0);
                } else {
                    // Runs only when the drawing branch was skipped.
                    composer.w();
                }
                return Unit.INSTANCE;
            default:
                Composer detailComposer = (Composer) composerArg;
                // Uses the same two-bit check as kind 0, but on the detail composer.
                if ((((Number) changedArg).intValue() & 3) != 2 || !detailComposer.t()) {
                    TournamentDetailFragment tournamentDetailFragment = (TournamentDetailFragment) this.fragment;
                    State detailsState = SnapshotStateKt.a(tournamentDetailFragment.getViewModel().tournamentDetails, detailComposer);
                    // The three calls to getViewModel() are made separately; countdownText,
                    // timerState and isTracked are read from them directly, not through the
                    // composer.
                    TournamentDetailViewModel countdownViewModel = tournamentDetailFragment.getViewModel();
                    TournamentDetailViewModel timerViewModel = tournamentDetailFragment.getViewModel();
                    TournamentDetailViewModel trackedViewModel = tournamentDetailFragment.getViewModel();
                    State nameState = SnapshotStateKt.a(tournamentDetailFragment.getViewModel().tournamentName, detailComposer);
                    State loadingState = SnapshotStateKt.a(tournamentDetailFragment.getViewModel().isLoading, detailComposer);
                    // The details value is cast to TournamentDetailData and the loading value is
                    // unboxed, so a null loading value throws NullPointerException here.
                    ResultScreens.showScaffold((TournamentDetailData) detailsState.getValue(), (String) nameState.getValue(), countdownViewModel.countdownText, timerViewModel.timerState, ((Boolean) loadingState.getValue()).booleanValue(), trackedViewModel.isTracked, detailComposer, 0);
                } else {
                    // Reached only when the detail branch was skipped.
                    detailComposer.w();
                }
                return Unit.INSTANCE;
        }
    }
}
