/*
 * Builds the three bottom navigation tabs from fixed data and emits one NavItem for each entry
 * inside the caller's row. Selection is read from the shared MutableState, and each click goes
 * through TabSelectAction, which is built from the callback and the item.
 */
package app.host

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import io.brivalia.client.R
import io.brivalia.client.ui.host.HostNavPosition
import app.obralor.NavItem
import app.obralor.AvatarSelection

@Suppress("UNCHECKED_CAST")
@Composable
fun RowScope.BottomNavItems(
    onItemSelected: (HostNavPosition) -> Unit,
    selectedPosition: MutableState<HostNavPosition>
) {
    // List order sets the order in which the tabs are laid out in the row.
    val data = listOf(
        BottomItemData(HostNavPosition.SHOP, R.string.shop, R.drawable.shop_bottom_nav),
        BottomItemData(HostNavPosition.MAIN, null, R.drawable.main_bottom_nav),
        BottomItemData(HostNavPosition.PROFILE, R.string.profile, R.drawable.profile_bottom_nav)
    )

    data.onEach {
        // MAIN has no title, so it gets an empty label. Reading selectedPosition.value here makes
        // the items recompose when the selection changes.
        NavItem(
            title = if (it.title != null) stringResource(id = it.title) else "",
            icon = { AvatarSelection(it) },
            selected = selectedPosition.value == it.position,
            onClick = TabSelectAction(onItemSelected, it) as () -> Unit)
    }
}
