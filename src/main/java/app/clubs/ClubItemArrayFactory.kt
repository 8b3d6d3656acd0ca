/*
 * Gives an all-null array with one slot per source flow, for those flows' items to fill.
 */
package app.clubs

import io.brivalia.client.ui.lobby.ClubListItem
import kotlinx.coroutines.flow.Flow

class ClubItemArrayFactory(
    private val sources: Array<Flow<ClubListItem.ClubItem>>
) : () -> Array<ClubListItem.ClubItem?> {

    override fun invoke(): Array<ClubListItem.ClubItem?> {
        return arrayOfNulls(sources.size)
    }
}
