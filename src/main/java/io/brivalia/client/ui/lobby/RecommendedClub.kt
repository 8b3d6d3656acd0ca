/*
 * Lists known clubs by display id; fromDisplayId returns the matching entry, or null for null or
 * unknown ids.
 */
package io.brivalia.client.ui.lobby

enum class RecommendedClub(val displayId: String) {
    BLUFF_ROYAL_DEV("793065"),
    BLUFF_ROYAL_PROD("669161"),
    ATLANTICO("900009"),
    EP_KINGSMAN("007007");

    companion object {
        fun fromDisplayId(displayId: String?) = entries.firstOrNull { it.displayId == displayId }
    }
}
