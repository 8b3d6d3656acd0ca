/*
 * Describes one bottom navigation tab: its position, an optional title string resource and an icon
 * resource.
 */
package app.host

import io.brivalia.client.ui.host.HostNavPosition

data class BottomItemData (
    @JvmField val position: HostNavPosition,
    val title: Int?,
    val icon: Int
)
