/*
 * Names the two row kinds of a club list.
 */
package io.brivalia.client.ui.lobby

enum class ClubListItemType {
    PENDING, MY_CLUB
}
