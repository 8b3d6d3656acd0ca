/*
 * Runs one of several fixed actions on an untyped target, chosen by an integer code, and returns
 * that action's result or Unit. Each branch casts target to the type it expects, so if kind and
 * target do not match, invoke throws ClassCastException. Any kind outside 0 to 5 falls through to
 * the last branch.
 */
package app.clubdetails

import androidx.compose.runtime.q_2
import androidx.compose.runtime.s1_2
import app.clubsettings.ClubSettingsFactory
import app.ui.FloatStateHolder
import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.ui.clubs.melvario.clubdetails.LeagueDetailsBottomSheetFragment
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersKickDialog
import io.brivalia.client.ui.clubs.melvario.settings.MelvaRioSettingsFragment
import io.brivalia.client.ui.onboarding.OnBoardingPageSecondFragment

// Shared provider for several call sites; kind selects which body runs on target.
class ProviderThunk(
    val kind: Int,
    val target: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val _leagueDetailsBottomSheetFragment =
                    target as LeagueDetailsBottomSheetFragment
                // clubId and statType are read from navArgs on every call, so each invocation
                // passes the current argument values.
                _leagueDetailsBottomSheetFragment.factoryProvider.createStatFlow(
                    _leagueDetailsBottomSheetFragment.navArgs.value.clubId,
                    _leagueDetailsBottomSheetFragment.navArgs.value.statType,
                )
            }
            1 -> {
                val _onBoardingPageSecondFragment =
                    target as OnBoardingPageSecondFragment
                _onBoardingPageSecondFragment.viewModel.setLoading(true)
                // Returning Unit here means this branch yields Unit whatever setLoading returns.
                Unit
            }
            2 -> {
                val _melvaRioMembersKickDialog =
                    target as MelvaRioMembersKickDialog
                // Hands back the dialog's existing factory, while kind 3 builds a new one.
                _melvaRioMembersKickDialog.viewModelFactory
            }
            3 -> {
                val _melvaRioSettingsFragment =
                    target as MelvaRioSettingsFragment
                // A new factory is built on every invocation from the fragment's provider and club
                // id.
                ProviderViewModelFactory(
                    ClubSettingsFactory(
                        _melvaRioSettingsFragment.factoryProvider,
                        _melvaRioSettingsFragment.args.value.clubId,
                    ),
                )
            }
            4 -> {
                val _composer = target as q_2
                _composer.Q()
            }
            5 -> {
                // The Unit type argument is erased, so only the Function0 part of this cast is
                // checked at runtime.
                val _lambda = target as Function0<Unit>
                _lambda.invoke()
                Unit
            }
            else -> {
                val _floatStateHolder = target as FloatStateHolder
                (_floatStateHolder.state.floatState as s1_2).j()
            }
        }
    }
}
