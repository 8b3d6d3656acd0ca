package app.obralor

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.host.BottomItemData
import io.brivalia.client.ui.host.HostNavPosition

/**
 * A bottom-bar tab's icon: the MAIN tab's
 * icon is drawn at 40 x 38, the others at their own size.
 */
@Composable
fun AvatarSelection(item: BottomItemData) {
    Icon(
        painterResource(item.icon),
        null,
        if (item.position == HostNavPosition.MAIN) Modifier.size(40.dp, 38.dp) else Modifier,
    )
}
