/*
 * Defines three sort keys for the members list: rake, hands and rating.
 */
package io.brivalia.client.ui.clubs.melvario.members

enum class MelvarioMembersListSorting {

    RAKE,
    HANDS,
    RATING

}
