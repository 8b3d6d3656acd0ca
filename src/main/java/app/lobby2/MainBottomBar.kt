package app.lobby2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.BottomNavigation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import io.brivalia.client.ui.main.BottomNavPosition
import kotlinx.coroutines.flow.StateFlow

/**
 * The main page's bottom bar (LOBBY, and CLUB while [state] is true), which `MainFragmentContent`
 * composes, over [BottomNavContent].
 */
@Composable
fun MainBottomBar(state: StateFlow<Boolean>, navigator: StateFlow<BottomNavPosition>, onSelect: (BottomNavPosition) -> Unit) {
    val clubEnabled = state.collectAsState()
    val selected = navigator.collectAsState()
    BottomNavigation(Modifier.fillMaxWidth(), backgroundColor = colorResource(2131034152)) {
        BottomNavContent(clubEnabled, onSelect, selected)(this)
    }
}
