/*
 * Compose content lambda: unless the guard on p2 and composer.t() holds, it reads the view model's
 * memberDetails and selectedClubState through w1_2.a, and while memberDetails is true it passes a
 * MembersTabContent for the club state to i5.d_2.a.
 */
package melvario.members.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.F1_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.runtime.w1_2;
import io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment;

public final class DialogContent implements Na.p_2 {

	public final MelvaRioMemberDetailsDialogFragment fragment;

	public DialogContent(MelvaRioMemberDetailsDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer) p1;
		// Only when p2's low two bits equal 2, for example 6 & 3 = 2, and t() returns true does it
		// call w() and skip the body.
		if ((((Number) p2).intValue() & 3) == 2 && composer.t()) {
			composer.w();
		} else {
			MelvaRioMemberDetailsDialogFragment fragment = this.fragment;
			F1_2 memberDetails = w1_2.a(fragment.getViewModel().memberDetails, composer);
			u0_2 selectedClubState = w1_2.a(fragment.getViewModel().selectedClubState, composer);
			if (((Boolean) memberDetails.getValue()).booleanValue()) {
				i5.d_2.a(null, false, false, false, false, false,
						U.g_2.c(-1621282099, new MembersTabContent(fragment, selectedClubState), composer),
						composer, 1572864);
			}
		}
		return Aa.D_2.a;
	}
}
