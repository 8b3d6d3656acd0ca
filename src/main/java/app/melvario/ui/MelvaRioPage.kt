/*
 * Names each page the club host pager can show, each keyed by a club id. MelvaRioPagerAdapter
 * matches on this sealed type to build the page's fragment, so a new subtype needs a branch there.
 * The toString overrides print a shorter name than the data-class default, without the Page
 * suffix.
 */
package app.melvario.ui

import io.brivalia.client.ui.widget.compose.StatType

/**
 * Represents different pages in the Club Host screen.
 */
public sealed interface MelvaRioPage {
    public data class DashboardPage(val clubId: String): MelvaRioPage {
        override fun toString(): String = "Dashboard(clubId=$clubId)"
    }

    public data class TransactionsPage(val clubId: String) : MelvaRioPage {
        override fun toString(): String = "Transactions(clubId=$clubId)"
    }

    public data class LeaguePage(val clubId: String) : MelvaRioPage {
        override fun toString(): String = "League(clubId=$clubId)"
    }

    public data class MembersPage(val clubId: String) : MelvaRioPage {
        override fun toString(): String = "Members(clubId=$clubId)"
    }

    public data class AgentsPage(val clubId: String) : MelvaRioPage {
        override fun toString(): String = "Agents(clubId=$clubId)"
    }

    public data class CashierPage(val clubId: String) : MelvaRioPage {
        override fun toString(): String = "Cashier(clubId=$clubId)"
    }

    /**
     * isLeagueManager defaults to false, and the pager adapter builds this page's fragment from
     * the club id alone.
     */
    public data class ManagerPage(val clubId: String, val isLeagueManager: Boolean = false) : MelvaRioPage {
        override fun toString(): String = "Manager(clubId=$clubId, isLeagueManager=$isLeagueManager)"
    }

    public data class SettingsPage(val clubId: String) : MelvaRioPage {
        override fun toString(): String = "Settings(clubId=$clubId)"
    }

    /**
     * type goes with the club id to the club details fragment.
     */
    public data class ClubDetailsPage(val clubId: String,val type: StatType) : MelvaRioPage {
        override fun toString(): String = "ClubDetails(clubId=$clubId, type=$type)"
    }

    /**
     * Defaults to true; the pager adapter passes true to the managers fragment for this type
     * whatever the field holds.
     */
    public data class LeagueManagerPage(val clubId: String, val isLeagueManager: Boolean = true) : MelvaRioPage {
        override fun toString(): String = "LeagueManager(clubId=$clubId, isLeagueManager=$isLeagueManager)"
    }

    /**
     * Only leagueDisplayId reaches the created fragment; clubId still takes part in equality and
     * toString.
     */
    public data class LeagueInfoPage(val clubId: String,val leagueDisplayId: String) : MelvaRioPage {
        override fun toString(): String = "LeagueInfo(clubId=$clubId, leagueDisplayId=$leagueDisplayId)"
    }







}
