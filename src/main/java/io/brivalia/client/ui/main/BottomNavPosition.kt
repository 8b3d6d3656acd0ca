package io.brivalia.client.ui.main

/**
 * The two tab locations in the bottom nav.
 */
enum class BottomNavPosition(val position: Int) {
    /**
     * The value is the tab index, starting at zero.
     */
    LOBBY(0),
    CLUB(1)
}
