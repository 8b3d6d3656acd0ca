/*
 * Builds the navigation directions the club management frame uses to leave for the league host,
 * the game host or the club list. Each companion factory returns a NavDirections whose action id
 * the NavController follows and whose bundle carries the destination's arguments. The league host
 * and game host actions wrap their values in data classes. The club list action takes no
 * arguments. The outer class cannot be instantiated, so callers use the companion's factories.
 */
package io.brivalia.client.ui.clubs.melvario

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.brivalia.client.R

/**
 * The actions of the club management frame (`melvarioParentFragment`) that its screen `MelvaRioFragment` takes.
 */
class MelvarioParentFragmentDirections private constructor() {

    /**
     * As a data class, two instances with the same page index, tab count and admin flag compare
     * equal.
     */
    data class ActionMelvarioParentFragmentToLeagueHostFragment(
        val currentPageIndex: Int,
        val mainTabCount: Int,
        val isAdmin: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_melvarioParentFragment_to_leagueHostFragment

        /**
         * The getter builds a new Bundle on every read, so a receiver that edits it does not
         * change this object.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // These keys must match the argument names the league host reads, or it finds the
                // values missing.
                putInt("currentPageIndex", currentPageIndex)
                putInt("mainTabCount", mainTabCount)
                putBoolean("isAdmin", isAdmin)
            }
    }

    data class ActionMelvarioParentFragmentToGamehostParentFragment(val clubCode: String) : NavDirections {
        override val actionId: Int = R.id.action_melvarioParentFragment_to_gamehostParentFragment

        /**
         * clubCode is a non-null String, so the bundle always holds a value under this key.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putString("clubCode", clubCode) }
    }

    companion object {
        fun actionMelvarioParentFragmentToLeagueHostFragment(currentPageIndex: Int, mainTabCount: Int, isAdmin: Boolean): NavDirections =
            ActionMelvarioParentFragmentToLeagueHostFragment(currentPageIndex, mainTabCount, isAdmin)

        /**
         * With no arguments to pass, a plain action-only direction is enough.
         */
        fun actionMelvarioParentFragmentToClubListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_melvarioParentFragment_to_clubListFragment)

        fun actionMelvarioParentFragmentToGamehostParentFragment(clubCode: String): NavDirections =
            ActionMelvarioParentFragmentToGamehostParentFragment(clubCode)
    }
}
