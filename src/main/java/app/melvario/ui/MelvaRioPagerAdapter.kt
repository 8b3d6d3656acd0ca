/*
 * Supplies the view pager with one fragment per MelvaRioTab, in list order, turning each tab's
 * page description into a new fragment instance. FragmentStateAdapter calls createFragment as
 * pages are needed and may call it again for a position whose fragment was discarded, so each call
 * builds its fragment from the page data alone. ManagerPage and LeagueManagerPage both become
 * managers fragments, only the latter flagged true, and LeagueInfoPage forwards just its league
 * display id.
 */
package app.melvario.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.brivalia.client.ui.clubs.melvario.agents.MelvaRioAgentsFragment
import io.brivalia.client.ui.clubs.melvario.cashier.CashierFragment
import io.brivalia.client.ui.clubs.melvario.clubdetails.ClubDetailsFragment
import io.brivalia.client.ui.clubs.melvario.dashboard.DashboardFragment
import io.brivalia.client.ui.clubs.melvario.league.MelvaRioLeagueFragment
import io.brivalia.client.ui.clubs.melvario.managers.MelvaRioManagersFragment
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersFragment
import io.brivalia.client.ui.clubs.melvario.settings.MelvaRioSettingsFragment
import io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment

/**
 * pages is the same list the tab configurator reads titles from, so tab and page positions line
 * up.
 */
class MelvaRioPagerAdapter(
    fragment: Fragment,
    private val pages: List<MelvaRioTab>,
) : FragmentStateAdapter(fragment) {
    /**
     * Follows the list given at construction; a state with no tabs gives an empty pager.
     */
    public override fun getItemCount(): Int = pages.size

    /**
     * The when is exhaustive over the sealed MelvaRioPage, so adding a page type requires a branch
     * here.
     */
    public override fun createFragment(position: Int): Fragment = when(val page = pages[position]
        .page){
        is MelvaRioPage.DashboardPage -> DashboardFragment.newInstance(page.clubId)
        is MelvaRioPage.ClubDetailsPage -> ClubDetailsFragment.newInstance(page.clubId, page.type)
        is MelvaRioPage.LeaguePage -> MelvaRioLeagueFragment.newInstance(page.clubId)
        is MelvaRioPage.ManagerPage -> MelvaRioManagersFragment.newInstance(page.clubId)
        is MelvaRioPage.LeagueManagerPage -> MelvaRioManagersFragment.newInstance(page.clubId, true)
        is MelvaRioPage.AgentsPage -> MelvaRioAgentsFragment.newInstance(page.clubId)
        is MelvaRioPage.TransactionsPage -> TransactionsFragment.newInstance(page.clubId)
        is MelvaRioPage.CashierPage -> CashierFragment.newInstance(page.clubId)
        is MelvaRioPage.SettingsPage -> MelvaRioSettingsFragment.newInstance(page.clubId)
        is MelvaRioPage.MembersPage -> MelvaRioMembersFragment.newInstance(page.clubId)
        is MelvaRioPage.LeagueInfoPage->LeagueDisplayFragment.newInstance(page.leagueDisplayId)
    }
}
