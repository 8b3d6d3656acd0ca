package app.tellaria

import io.brivalia.client.ui.lobby.ClubListItem
import io.brivalia.client.ui.lobby.leaveclubdialog.LeaveClubDialog

/**
 * Applied when a club's checkbox changes: p1 is the new checked state and id names that club.
 * Unselected lists and items that are not ClubItem pass through unchanged.
 */
class LeaveClubAreaToggle(private val dialog: LeaveClubDialog) : (Boolean, String) -> Unit {
    override fun invoke(p1: Boolean, id: String) {
        val toggledOn = p1
        val areaMap = dialog.viewModel.areas.value
        // True only when the club with this id was selected and is now being unchecked; in that
        // case no other club is touched.
        val allUncheckedOnly =
            areaMap.any { it is ClubListItem.ClubItem && it.id == id && it.isSelected && !toggledOn }

        dialog.viewModel.areas.value = areaMap.map { area ->
            if (area is ClubListItem.ClubItem) {
                if (area.id == id) {
                    // Toggle the selected state
                    area.withSelected(toggledOn)
                } else {
                    // A club whose isMyClub is true or null is never flipped here; only clubs with
                    // isMyClub false follow the inverse rule.
                    if (allUncheckedOnly || area.isMyClub != false) {
                        // Unchanged after the requested club was deselected, and for own or unknown clubs
                        area
                    } else {
                        // Other clubs take the opposite state
                        area.withSelected(!toggledOn)
                    }
                }
            } else {
                area
            }
        }
    }
}
