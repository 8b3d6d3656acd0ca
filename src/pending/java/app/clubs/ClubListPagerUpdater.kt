/*
 * Pushes a club list into a pager through setItemsWithLoop, using the fragment's carousel adapter.
 * That adapter must be a non-null ClubsAdapter, or the cast throws.
 */
package app.clubs

import androidx.viewpager2.widget.ViewPager2
import app.poker.ui.setItemsWithLoop
import io.brivalia.client.ui.host.clubs.MainClubsFragment
import io.brivalia.client.ui.lobby.ClubListItem
import io.brivalia.client.ui.lobby.ClubsAdapter

class ClubListPagerUpdater(
    private val items: List<ClubListItem.ClubItem>,
    private val pager: ViewPager2,
    private val fragment: MainClubsFragment
) {

    suspend fun update() {
        setItemsWithLoop(pager, items, fragment.carouselAdapter.value as ClubsAdapter)
    }
}
