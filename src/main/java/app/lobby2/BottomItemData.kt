/*
 * Describes one bottom navigation entry: its position plus integer title and icon values.
 */
package app.lobby2

import io.brivalia.client.ui.main.BottomNavPosition

data class BottomItemData(
        @JvmField val position: BottomNavPosition,
        val title: Int,
        val icon: Int
)
