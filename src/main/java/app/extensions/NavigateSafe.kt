package app.extensions

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the current destination knows the action (its own or a parent graph's), so a
 * second tap after the screen already moved on is dropped instead of throwing. Its
 * caller is the main activity's navigation action.
 */
fun NavController.navigateSafe(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}
