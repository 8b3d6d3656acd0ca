package app.ui.members

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

/** The line under each prize place of the awards list, in the loading rows' divider colour. */
@Composable
fun placeDivider() {
    Divider(color = colorResource(2131035113))
}
