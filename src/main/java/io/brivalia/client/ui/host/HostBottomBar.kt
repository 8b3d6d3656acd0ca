/*
 * Keeps a local copy of the view model's page position and hands it, with a setter, to
 * BottomNavItems. Taps write viewModel.position, and the collector copies each new value back into
 * the local state.
 */
package io.brivalia.client.ui.host

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.BottomNavigation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.host.BottomNavItems
import app.host.HostFragmentViewModel

/**
 * The host's bottom bar (SHOP / MAIN / PROFILE): follows the view model's page and sets it on a
 * tap.
 */
@Composable
fun HostBottomBar(viewModel: HostFragmentViewModel) {
    // The state is seeded with the current value so the first frame highlights the right item
    // before collection starts.
    val selectedPosition = remember { mutableStateOf(viewModel.position.value) }
    // Keyed on the view model, the collector restarts only for a different view model and stops
    // when the bar leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.position.collect { selectedPosition.value = it }
    }
    BottomNavigation(Modifier.fillMaxWidth(), backgroundColor = colorResource(2131034152)) {
        BottomNavItems({ viewModel.position.value = it }, selectedPosition)
    }
}
