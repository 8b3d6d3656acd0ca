/*
 * Builds the bottom navigation row. A lobby item is always added, and a club item is added only
 * when the club flag is exactly true. Each item is marked selected when its position equals the
 * selected position, and a tap passes that item to onSelect through NavPositionAction.
 */
package app.lobby2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.obralor.NavItem
import io.brivalia.client.R
import io.brivalia.client.ui.main.BottomNavPosition

class BottomNavContent(
  private val clubEnabled: State<Boolean?>,
  private val onSelect: (BottomNavPosition) -> Unit,
  private val selectedPosition: State<BottomNavPosition>
) {
  @Suppress("UNCHECKED_CAST")
  @Composable
  operator fun invoke(rowScope: RowScope) {
    val listOf = buildList {
      add(BottomItemData(BottomNavPosition.LOBBY, R.string.lobby, R.drawable.ic_spades))
      // Null counts the same as false here.
      if (clubEnabled.value == true) {
        add(BottomItemData(BottomNavPosition.CLUB, R.string.club, R.drawable.ic_bottom_nav_club_icon))
      }
    }
    // Reading both State values during composition makes the row recompose when the club flag or
    // the selection changes.
    for (item in listOf) {
      rowScope.NavItem(
        stringResource(item.title),
        { Icon(painterResource(item.icon), contentDescription = null) },
        selectedPosition.value == item.position,
        NavPositionAction(onSelect, item) as () -> Unit
      )
    }
  }
}
