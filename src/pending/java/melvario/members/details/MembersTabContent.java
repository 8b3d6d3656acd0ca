/*
 * Compose content lambda that reads the current MembersTab from tabState and passes it, with a
 * club handler and a league handler, to MembersTabLayout.show. Each handler is kept in the
 * composer: a new setter bound to the current view model is built only when m reports the view
 * model changed or h() returns the Composer.a_2.a marker, and it is then stored with F.
 */
package melvario.members.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.u0_2;
import app.obralor.MembersTabLayout;
import io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment;
import io.brivalia.client.ui.widget.compose.MembersTab;

public final class MembersTabContent implements Na.p_2 {

	public final MelvaRioMemberDetailsDialogFragment fragment;
	public final u0_2 tabState;

	public MembersTabContent(MelvaRioMemberDetailsDialogFragment fragment, u0_2 tabState) {
		this.fragment = fragment;
		this.tabState = tabState;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer) p1;
		// Same guard as DialogContent: p2's low two bits equal to 2 together with t() returning
		// true means only w() runs.
		if ((((Number) p2).intValue() & 3) == 2 && composer.t()) {
			composer.w();
		} else {
			MembersTab state = (MembersTab) tabState.getValue();
			MelvaRioMemberDetailsDialogFragment fragment = this.fragment;
			MelvaRioMemberDetailsViewModel viewModel1 = fragment.getViewModel();
			composer.L(245792437);
			boolean clubChanged = composer.m(viewModel1);
			Object rememberedValue = composer.h();
			// A new setter is built only on these two conditions; otherwise the stored one is
			// reused, keeping the same object across runs.
			if (clubChanged || rememberedValue == Composer.a_2.a) {
				rememberedValue = new ClubMembersTabSetter(0, viewModel1, MelvaRioMemberDetailsViewModel.class, "onClubTabSelected", "onClubTabSelected()V", 0);
				composer.F(rememberedValue);
			}
			Ua.g_2 clubTabReference = (Ua.g_2) rememberedValue;
			composer.E();
			Na.a_2 clubClicked = (Na.a_2) clubTabReference;
			MelvaRioMemberDetailsViewModel viewModel2 = fragment.getViewModel();
			composer.L(245794807);
			boolean leagueChanged = composer.m(viewModel2);
			Object rememberedValue2 = composer.h();
			if (leagueChanged || rememberedValue2 == Composer.a_2.a) {
				rememberedValue2 = new LeagueMembersTabSetter(0, viewModel2, MelvaRioMemberDetailsViewModel.class, "onLeagueTabSelected", "onLeagueTabSelected()V", 0);
				composer.F(rememberedValue2);
			}
			Ua.g_2 leagueTabReference = (Ua.g_2) rememberedValue2;
			composer.E();
			MembersTabLayout.show(state, clubClicked, (Na.a_2) leagueTabReference, null, composer, 0);
		}
		return Aa.D_2.a;
	}
}
