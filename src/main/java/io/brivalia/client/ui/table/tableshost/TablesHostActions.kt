/*
 * Builds navigation directions for the tables host and its table screens. Each nested class
 * implements NavDirections: it pairs an action id from R with a Bundle filled from its constructor
 * values under fixed string keys. A navigation caller reads actionId and arguments, so those keys
 * must match what the destination reads. Address and tab values go in as Parcelable or
 * Serializable, chosen at runtime from the interfaces their declared class implements.
 */
package io.brivalia.client.ui.table.tableshost

import androidx.navigation.NavDirections

import android.os.Bundle
import android.os.Parcelable

import io.brivalia.client.R
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.ui.tournament.v2.lobby.Tabs

import java.io.Serializable

class TablesHostActions {

    companion object

    /**
     * Being a data class, equality and hashing come from both fields. The bundle carries the keys
     * "tournamentAddress" and "initTab".
     */
    data class ShowTournamentLobbyAction(
        val tournamentAddress: TournamentAddress,
        val initTab: Tabs
    ): NavDirections {
        /**
         * Each read of arguments builds a new Bundle, so changes to a returned bundle never reach
         * later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The test looks at the declared class TournamentAddress, not the runtime object.
            // Parcelable is tried first, so a class implementing both interfaces is parcelled. If
            // it implements neither, every read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(TournamentAddress::class.java)) {
                result.putParcelable("tournamentAddress", tournamentAddress as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TournamentAddress::class.java)) {
                result.putSerializable("tournamentAddress", tournamentAddress as Serializable)
            } else {
                throw UnsupportedOperationException(TournamentAddress::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike the address, a Tabs type that is neither Parcelable nor Serializable just
            // leaves "initTab" out of the bundle, with no exception.
            if (Parcelable::class.java.isAssignableFrom(Tabs::class.java)) {
                result.putParcelable("initTab", initTab as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Tabs::class.java)) {
                result.putSerializable("initTab", initTab as Serializable)
            }
            return result
        }

        override val actionId: Int get() = R.id.action_show_tournament_lobby

        /**
         * This replaces the data-class text form so that it shows the action's name.
         */
        override fun toString(): String =
            "ActionShowTournamentLobby(tournamentAddress=$tournamentAddress, initTab=$initTab)"

    }

    // The constructor takes the game address first, while equality, hashing and
    // the text form follow the argument order tableId, userId, clubId, gameAddress.
    class TableFragmentToUserInfoAction(
        val gameAddress: AbstractGameAddress?,
        val tableId: String,
        val userId: String,
        val clubId: String?,
    ) : NavDirections {

        override val arguments: Bundle get() {
            val result = Bundle()
            // putString accepts null, so a null clubId is stored as a null entry under its key.
            result.putString("tableId", tableId)
            result.putString("userId", userId)
            result.putString("clubId", clubId)
            if (Parcelable::class.java.isAssignableFrom(AbstractGameAddress::class.java)) {
                // The nullable cast lets a null gameAddress be stored as null instead of failing
                // the cast.
                result.putParcelable("gameAddress", gameAddress as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AbstractGameAddress::class.java)) {
                result.putSerializable("gameAddress", gameAddress as Serializable?)
            } else {
                throw UnsupportedOperationException(AbstractGameAddress::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override val actionId: Int get() = R.id.action_table_fragment_to_user_info_dialog

        /**
         * The fields are combined in the order tableId, userId, clubId, gameAddress, and null ones
         * add 0. With clubId and gameAddress null the result is (tableId.hashCode() * 31 +
         * userId.hashCode()) * 961.
         */
        override fun hashCode(): Int {
            var result = tableId.hashCode()
            result = result * 31 + userId.hashCode()
            result = result * 31 + (clubId?.hashCode() ?: 0)
            result = result * 31 + (gameAddress?.hashCode() ?: 0)
            return result
        }

        /**
         * The same four fields as hashCode are compared, so equal actions always hash alike. This
         * class is not a data class, so both are written out.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TableFragmentToUserInfoAction) {
                return false
            }
            if (tableId != other.tableId) {
                return false
            }
            if (userId != other.userId) {
                return false
            }
            if (clubId != other.clubId) {
                return false
            }
            if (gameAddress != other.gameAddress) {
                return false
            }
            return true
        }

        override fun toString(): String =
            "ActionTableFragmentToUserInfoDialog(tableId=$tableId, userId=$userId, clubId=$clubId, gameAddress=$gameAddress)"
    }

    /**
     * The counter dialog gets only the club id. The data-class equality and hashing cover that
     * single field.
     */
    data class TablesHostToCounterAction(val clubId: String) : NavDirections {
        override val actionId: Int get() = R.id.action_tables_host_fragment_to_counter_dialog

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("clubId", clubId)
            return result
        }

        override fun toString(): String = "ActionTablesHostFragmentToCounterDialog(clubId=$clubId)"
    }

    /** The menu's rebuy: the rebuy dialog on the shown tournament, asked for by hand (isManually). */
    data class TablesHostToSeatRebuyAction(val gameAddress: AbstractGameAddress, val clubId: String?) : NavDirections {
        override val actionId: Int get() = R.id.navigation_tables_host_to_seat_rebuy

        override val arguments: Bundle get() {
            val result = Bundle()
            // putParcelable is called directly here, so AbstractGameAddress must be Parcelable at
            // compile time, unlike the runtime checks in the other actions. Without a toString
            // override, the data-class default text is used.
            result.putParcelable("gameAddress", gameAddress)
            result.putString("clubId", clubId)
            result.putBoolean("isManually", true)
            return result
        }
    }

    /**
     * This action carries the same address and tab as ShowTournamentLobbyAction plus three flags.
     * It targets a different action id.
     */
    data class TableFragmentToTournamentLobbyAction(
        val tournamentAddress: TournamentAddress,
        val isEmbedded: Boolean,
        val initTab: Tabs,
        val isTableResultShown: Boolean,
        val tournamentAreaIsSuspended: Boolean,
    ) : NavDirections {

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TournamentAddress::class.java)) {
                result.putParcelable("tournamentAddress", tournamentAddress as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TournamentAddress::class.java)) {
                result.putSerializable("tournamentAddress", tournamentAddress as Serializable)
            } else {
                throw UnsupportedOperationException(TournamentAddress::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The flags are written unchanged. Their position among the puts does not matter,
            // since the bundle is read by key.
            result.putBoolean("isEmbedded", isEmbedded)
            // A Tabs type that is neither Parcelable nor Serializable again leaves "initTab" out
            // without an error.
            if (Parcelable::class.java.isAssignableFrom(Tabs::class.java)) {
                result.putParcelable("initTab", initTab as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Tabs::class.java)) {
                result.putSerializable("initTab", initTab as Serializable)
            }
            result.putBoolean("isTableResultShown", isTableResultShown)
            result.putBoolean("tournamentAreaIsSuspended", tournamentAreaIsSuspended)
            return result
        }

        /**
         * This id must name an action in the navigation graph that is reachable from the current
         * destination.
         */
        override val actionId: Int get() = R.id.action_table_fragment_to_tournament_lobby_fragment

        override fun toString(): String =
            "ActionTableFragmentToTournamentLobbyFragment(tournamentAddress=$tournamentAddress" +
                    ", isEmbedded=$isEmbedded, initTab=$initTab, isTableResultShown=$isTableResultShown" +
                    ", tournamentAreaIsSuspended=$tournamentAreaIsSuspended)"

    }

}
