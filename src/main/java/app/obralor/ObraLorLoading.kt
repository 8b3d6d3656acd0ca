package app.obralor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The room kept under the end of a list (its last item), so the last row is not under the screen's buttons. */
@Composable
fun ObraLorLoading() {
    Box(Modifier.fillMaxWidth().height(72.dp))
}
