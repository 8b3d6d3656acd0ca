/*
 * Feeds the tournament lobby's ViewPager2 one fragment per Tabs entry, in the enum's order. Each
 * fragment made gets a fresh bundle that holds only the tournament's address under
 * "tournamentAddress".
 */
package app.tournament.lobby

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.ui.tournament.v2.award.TournamentAwardsFragment
import io.brivalia.client.ui.tournament.v2.detail.TournamentDetailFragment
import io.brivalia.client.ui.tournament.v2.lobby.Tabs
import io.brivalia.client.ui.tournament.v2.participant.TournamentParticipantsFragment
import io.brivalia.client.ui.tournament.v2.tables.TournamentTablesFragment

/**
 * The tournament lobby's pages in the order of [Tabs] (game, players, tables, prize); each page gets
 * the tournament's address as its "tournamentAddress" argument.
 */
class LobbyTabsAdapter(fragment: Fragment, val tournamentAddress: TournamentAddress) : FragmentStateAdapter(fragment) {
    /**
     * The position indexes Tabs.entries directly, so positions run from 0 to the entry count minus
     * one.
     */
    override fun getItemCount(): Int = Tabs.entries.size

    /**
     * The when covers the enum, so a new Tabs entry does not compile until it is given a page
     * here.
     */
    override fun createFragment(position: Int): Fragment = when (Tabs.entries[position]) {
        Tabs.GENERAL -> TournamentDetailFragment()
        // The players page is whatever TableActionHandler(3, this) returns, cast to Fragment; it
        // then gets the same address argument as the others.
        Tabs.PLAYERS -> app.table.flow.TableActionHandler(3, this)() as Fragment
        Tabs.TABLES -> TournamentTablesFragment()
        Tabs.PRIZE -> TournamentAwardsFragment()
    }.apply { arguments = bundleOf("tournamentAddress" to tournamentAddress) }
}
