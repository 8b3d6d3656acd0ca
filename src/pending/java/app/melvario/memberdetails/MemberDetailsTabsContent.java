/*
 * Composable content that draws the member details tab selector. It reads the selected MembersTab
 * from the MutableState passed in by MemberDetailsContent. It then passes that tab along with two
 * callbacks tied to the view model's onClubTabSelected and onLeagueTabSelected. Each callback is
 * remembered in its own replace group, keyed on the view model instance, so recompositions reuse
 * the same objects until the view model changes.
 */
package app.melvario.memberdetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.obralor.LeagueClubDetailViewModel;

import io.brivalia.client.ui.gamedata.memberdetails.GameMemberDetailsDialog;
import io.brivalia.client.ui.widget.compose.MembersTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class MemberDetailsTabsContent implements Function2 {
    public final GameMemberDetailsDialog dialog;
    public final MutableState tabState;

    public MemberDetailsTabsContent(final GameMemberDetailsDialog dialog, final MutableState tabState) {
        this.dialog = dialog;
        this.tabState = tabState;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        // When the low two bits equal 2 on a skipping composer, the previous selector is kept;
        // otherwise it is redrawn.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            MembersTab membersTab = (MembersTab) tabState.getValue();
            GameMemberDetailsDialog dialog = this.dialog;
            GameMemberDetailsViewModel viewModel = dialog.getViewModel();
            composer.startReplaceGroup(-335410991);
            boolean changed = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            // This sentinel marks a slot with nothing remembered yet, so both groups build their
            // callback on first composition.
            Object empty = Composer.Companion.getEmpty();
            if (changed || rememberedValue == empty) {
                rememberedValue = new ClubTabSelectAction(0, viewModel, GameMemberDetailsViewModel.class, "onClubTabSelected", "onClubTabSelected()V", 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered object is cast to KFunction and then to Function0, so the action
            // classes must implement both or the casts throw.
            KFunction clubFunction = (KFunction) rememberedValue;
            composer.endReplaceGroup();
            Function0<Unit> function0 = (Function0) clubFunction;
            // The view model is fetched again for the second group; if it is the same instance,
            // this group also reuses its remembered callback.
            GameMemberDetailsViewModel viewModel2 = dialog.getViewModel();
            composer.startReplaceGroup(-335408621);
            boolean changed2 = composer.changedInstance(viewModel2);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new LeagueTabSelectAction(0, viewModel2, GameMemberDetailsViewModel.class, "onLeagueTabSelected", "onLeagueTabSelected()V", 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            KFunction leagueFunction = (KFunction) rememberedValue2;
            composer.endReplaceGroup();
            LeagueClubDetailViewModel.TabSelector(membersTab, function0, (Function0) leagueFunction, null, composer, 0);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
