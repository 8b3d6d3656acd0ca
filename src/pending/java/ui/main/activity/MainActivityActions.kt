package ui.main.activity

import androidx.navigation.NavDirections
import app.extensions.navigateSafe
import app.replayer.ReplayListItem
import app.ui.binding.CommunityCardsBinding
import io.brivalia.client.ui.main.activity.MainActivity

/**
 * Navigates to [NavDirections] with the activity's nav controller.
 */
internal fun navigateAction(activity: MainActivity): (NavDirections) -> Unit = { directions ->
    activity.navController.navigateSafe(directions)
}

/**
 * Binds a replay list item to the given binding.
 */
internal fun bindReplayItemAction(binding: CommunityCardsBinding): (ReplayListItem) -> Unit = { item ->
    binding.setIsSelected(item.isSelected)
    binding.setTitle(item.title)
    binding.setPreview(null)
}
