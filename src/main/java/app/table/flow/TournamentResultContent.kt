/*
 * Shows the tournament result by reading the result state and the finality flag from the
 * fragment's view model. A ShowDialog state shows a result dialog wired to three click handlers.
 * NoDialog starts a one-time launched effect. Any other state, such as the view model's initial
 * HiddenDialog, shows nothing.
 */
package app.table.flow

import app.lobby2.DeferredProvider
import app.lobby2.FragmentThunk
import app.table.flow.PlayerResultsDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import io.brivalia.client.ui.table.TableFragment

@Composable
internal fun TournamentResultContent(fragment: TableFragment) {
    val rawState = fragment.viewModel.tournamentVm.resultFlow.collectAsState()
    val rawFinal = fragment.viewModel.isResultFinal.collectAsState()
    val resultState = rawState.value
    when (resultState) {
        is DialogState.ShowDialog -> {
            val state = rawState.value as DialogState.ShowDialog
            val result = state.data
            val isFinal = rawFinal.value
            // The handlers are remembered per fragment, so recomposition reuses them. The
            // change-button action is also keyed on the state, so it always carries the result
            // currently shown.
            val lobbyClickListener = remember(fragment) { FragmentThunk(2, fragment) }
            val changeButtonClickListener = remember(fragment, state) { TableCleanupAction(fragment, 0, state) }
            val leaveListener = remember(fragment) { DeferredProvider(1, fragment) }
            PlayerResultsDialog(
                result.place,
                result.amount,
                isFinal,
                result.lateRegEnabled,
                state.tournamentIsDead,
                result.tournamentName,
                lobbyClickListener,
                changeButtonClickListener,
                leaveListener
            )
        }
        is DialogState.NoDialog -> {
            val effect = remember(fragment) { FragmentSetupLambda(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit }
            // Keyed on Unit, the effect runs once while this branch stays in composition and does
            // not restart on recomposition.
            LaunchedEffect(Unit, effect)
        }
        else -> {
        }
    }
}
