/*
 * Defines the navigation requests the app hands to the AndroidX Navigation controller, each a data
 * class pairing one fixed action id with the values that destination needs. A caller builds one of
 * these objects and passes it to navigation, which reads actionId to pick the action and reads
 * arguments to get a Bundle of named values. Every arguments getter builds a new Bundle on each
 * read, using keys that must match the argument names the destination declares. Plain strings and
 * booleans go in directly, while object-typed values go through a runtime check that chooses
 * between putParcelable and putSerializable. No state is shared between the nested types, and the
 * companion object covers actions that take no arguments.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.brivalia.client.R
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.entities.TournamentGameAddress
import io.brivalia.client.repo.RelationType
import io.brivalia.client.ui.auth.restore.RestorePasswordAction
import io.brivalia.client.ui.clubs.melvario.agents.common.AgentDetailsData
import io.brivalia.client.ui.clubs.melvario.clubdetails.ReportType
import io.brivalia.client.ui.clubs.melvario.transactions.transactionDetails.TransactionDetailsInfo
import io.brivalia.client.ui.email.EmailManagementAction
import io.brivalia.client.ui.table.chat.data.SameSeatPlayerItem
import io.brivalia.client.ui.tournament.v2.lobby.Tabs
import io.brivalia.client.ui.widget.compose.StatType
import java.io.Serializable

/**
 * The outer class holds no fields of its own; each nested class is a self-contained NavDirections
 * that can be built without an instance of NavigationActions.
 */
public class NavigationActions {
    /**
     * Opens the cashier transaction result dialog with an amount, a display name and a sign flag,
     * plus two flags whose values are fixed inside the class.
     */
    public data class CashierTransactionResultAction(
        val amount: String,
        val name: String,
        val positive: Boolean
    ) : NavDirections {
        /**
         * actionId is not a constructor parameter, so the generated equals and copy ignore it; it
         * is the same for every instance of this class.
         */
        public override val actionId: Int = R.id.action_global_melvaRioCashierFragmentToCashierTransactionResultDialog

        /**
         * A fresh Bundle is built on every read, so changing the returned Bundle does not affect
         * later reads or this object.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("amount", this.amount)
                result.putString("name", this.name)
                result.putBoolean("positive", this.positive)
                // These two flags are fixed here rather than taken from the constructor, so every
                // instance sends isAgentTransaction false and isCrystalTransaction true.
                result.putBoolean("isAgentTransaction", false)
                result.putBoolean("isCrystalTransaction", true)
                return result
            }

        public override fun hashCode(): Int {
            // The fixed isAgentTransaction=false and isCrystalTransaction=true are part of the hash
            val result = (amount.hashCode() * 31 + name.hashCode()) * 31 + positive.hashCode()
            // On the JVM, true hashes to 1231 and false to 1237, so amount "a" (97), name "b" (98)
            // and positive true give ((97*31+98)*31+1231) = 97486, then (97486*31+1237)*31+1231 =
            // 93723624; equals still compares only the three constructor values, and that stays
            // consistent because the added terms never change.
            return (result * 31 + false.hashCode()) * 31 + true.hashCode()
        }

        public override fun toString(): String =
            "ActionGlobalMelvaRioCashierFragmentToCashierTransactionResultDialog(amount=$amount, name=$name, " +
                "positive=$positive, isAgentTransaction=false, isCrystalTransaction=true)"
    }

    /**
     * Opens the league dialog in create or join mode for the given club.
     */
    public data class CreateOrJoinLeagueAction(
        val isCreate: Boolean,
        val clubId: String
    ) : NavDirections {
        /**
         * The two values are stored under the keys isCreate and clubId; a receiving screen that
         * reads other names would get defaults.
         */
        public override val actionId: Int = R.id.action_global_melvaRioJoinLeagueFragmentToCreateOrJoinLeagueDialog

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isCreate", this.isCreate)
                result.putString("clubId", this.clubId)
                return result
            }

        public override fun toString(): String =
            "ActionGlobalMelvaRioJoinLeagueFragmentToCreateOrJoinLeagueDialog(isCreate=$isCreate, clubId=$clubId)"
    }

    /**
     * Opens the list of clubs that belong to one league, identified only by its id string.
     */
    public data class LeagueClubsAction(
        val leagueId: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_melvaRioJoinLeagueFragmentToLeagueClubsDialog

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("leagueId", this.leagueId)
                return result
            }

        public override fun toString(): String =
            "ActionGlobalMelvaRioJoinLeagueFragmentToLeagueClubsDialog(leagueId=$leagueId)"
    }

    /**
     * Starts the credit flow for a player, sending the player's id, display name and club id as
     * three separate string arguments.
     */
    public data class NewPlayerCreditAction(
        val playerId: String,
        val playerName: String,
        val clubId: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_not_selected_player_to_credit_flow

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("playerId", this.playerId)
                result.putString("playerName", this.playerName)
                result.putString("clubId", this.clubId)
                return result
            }

        public override fun toString(): String =
            "ActionGlobalCreditChipsToNewPlayerDialog(playerId=$playerId, playerName=$playerName, clubId=$clubId)"
    }

    /**
     * Opens a generic dialog with a title, a message and a flag telling the destination whether to
     * present it as an error.
     */
    public data class DeeplinkRequestAction(
        val title: String,
        val message: String,
        val isError: Boolean
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_deeplinkRequestDialog

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("message", this.message)
                result.putBoolean("isError", this.isError)
                return result
            }

        public override fun toString(): String =
            "ActionGlobalDeeplinkRequestDialog(title=$title, message=$message, isError=$isError)"
    }

    /**
     * Opens the email configuration sheet and passes one EmailManagementAction value that tells
     * the sheet what to do.
     */
    public data class EmailConfigurationAction(
        val action: EmailManagementAction
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_emailConfigurationBottomSheet

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch is chosen from the declared class EmailManagementAction, not from the
                // runtime class of the value, so a Parcelable subclass of a non-Parcelable
                // declared type still goes to the Serializable branch or throws. Any enum that
                // does not implement Parcelable takes the Serializable branch, because every JVM
                // enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(EmailManagementAction::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EmailManagementAction::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    // The exception is thrown only when arguments is read, not when the object is
                    // built, so a bad type shows up at navigation time.
                    throw UnsupportedOperationException(EmailManagementAction::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun toString(): String =
            "ActionGlobalEmailConfigurationBottomSheet(action=$action)"
    }

    /**
     * Opens the follow information dialog for one user, with the relation tab or list chosen by
     * selectedRelation.
     */
    public data class FollowInfoAction(
        val userId: String,
        val selectedRelation: RelationType
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_followInfoDialog

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userId", this.userId)
                // The same Parcelable-then-Serializable check as above decides how
                // selectedRelation is written; the userId string is written first, whichever
                // branch follows.
                if (Parcelable::class.java.isAssignableFrom(RelationType::class.java)) {
                    result.putParcelable("selectedRelation", this.selectedRelation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RelationType::class.java)) {
                    result.putSerializable("selectedRelation", this.selectedRelation as Serializable)
                } else {
                    throw UnsupportedOperationException(RelationType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun toString(): String =
            "ActionGlobalFollowInfoDialog(userId=$userId, selectedRelation=$selectedRelation)"
    }

    /**
     * Opens the restore password screen; the single RestorePasswordAction value is stored under
     * the key action.
     */
    public data class RestorePasswordAction2(
        val action: RestorePasswordAction
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_restorePasswordFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // written with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(RestorePasswordAction::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RestorePasswordAction::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(RestorePasswordAction::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun toString(): String =
            "ActionGlobalRestorePasswordFragment(action=$action)"
    }

    /**
     * Shows a message dialog whose title is not a constructor parameter, so callers cannot set it
     * and it has no effect on equals.
     */
    public data class GalnoTixDialogAction(
        val message: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_showGalnoTixDialog

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The title key is always present in the Bundle with the same fixed string, so the
                // destination never falls back to its own default for it.
                result.putString("title", "")
                result.putString("message", this.message)
                return result
            }

        /**
         * The fixed title is printed with nothing after the equals sign, matching the value that
         * arguments writes.
         */
        public override fun toString(): String =
            "ActionGlobalShowGalnoTixDialog(title=, message=$message)"
    }

    /**
     * Shows the dialog for a cancelled tournament, given the message text and the tournament's
     * name.
     */
    public data class TournamentCanceledAction(
        val message: String,
        val tournamentName: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_showTournamentCanceledDialog

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("message", this.message)
                result.putString("tournamentName", this.tournamentName)
                return result
            }

        public override fun toString(): String =
            "ActionGlobalShowTournamentCanceledDialog(message=$message, tournamentName=$tournamentName)"
    }

    /**
     * Opens the add manager bottom sheet for a club, where isLeagueManager selects between the two
     * manager kinds.
     */
    public data class ManagerBottomSheetAction(
        val clubId: String,
        val isLeagueManager: Boolean
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_toAddManagerBottomSheetDialog

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("clubId", this.clubId)
                result.putBoolean("isLeagueManager", this.isLeagueManager)
                return result
            }

        public override fun toString(): String =
            "ActionGlobalToAddManagerBottomSheetDialog(clubId=$clubId, isLeagueManager=$isLeagueManager)"
    }

    /**
     * Opens the chat input dialog for a game, along with the players in the same seats and an
     * optional table id.
     */
    public data class ChatInputAction(
        val gameAddress: AbstractGameAddress,
        val listOfGamePlayers: Array<SameSeatPlayerItem>,
        val tableId: String?
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_to_chat_input_dialog

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // gameAddress is written through the Parcelable-or-Serializable check, which is
                // based on the declared type AbstractGameAddress.
                if (Parcelable::class.java.isAssignableFrom(AbstractGameAddress::class.java)) {
                    result.putParcelable("gameAddress", this.gameAddress as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AbstractGameAddress::class.java)) {
                    result.putSerializable("gameAddress", this.gameAddress as Serializable)
                } else {
                    throw UnsupportedOperationException(AbstractGameAddress::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                // putParcelableArray takes an array of Parcelable, so this call compiles only
                // while SameSeatPlayerItem is Parcelable; the array itself is put in the Bundle
                // rather than a copy of it.
                result.putParcelableArray("listOfGamePlayers", this.listOfGamePlayers)
                // A null tableId is still stored under its key, with a null value.
                result.putString("tableId", this.tableId)
                return result
            }

        /**
         * contentToString prints the elements of the array, whereas the default array toString
         * would print only its identity.
         */
        public override fun toString(): String =
            "ActionGlobalToChatInputDialog(gameAddress=$gameAddress, " +
                "listOfGamePlayers=${listOfGamePlayers.contentToString()}, tableId=$tableId)"
    }

    /**
     * Opens the agent details dialog, sending the club id as a string and the agent data through
     * the Parcelable-or-Serializable check.
     */
    public data class AgentDetailsAction(
        val clubId: String,
        val agentDetailsData: AgentDetailsData
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_melvaRioAgentDetailsDialogFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("clubId", this.clubId)
                if (Parcelable::class.java.isAssignableFrom(AgentDetailsData::class.java)) {
                    result.putParcelable("agentDetailsData", this.agentDetailsData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AgentDetailsData::class.java)) {
                    result.putSerializable("agentDetailsData",
                            this.agentDetailsData as Serializable)
                } else {
                    throw UnsupportedOperationException(AgentDetailsData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun toString(): String =
            "ActionGlobalToMelvaRioAgentDetailsDialogFragment(clubId=$clubId, agentDetailsData=$agentDetailsData)"
    }

    /**
     * Opens the member details dialog; agentId may be null when the member has no agent value to
     * pass.
     */
    public data class MemberDetailsAction(
        val memberId: String,
        val clubId: String,
        val agentId: String?
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_global_melvaRioMemberDetailsDialogFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("memberId", this.memberId)
                result.putString("clubId", this.clubId)
                // Bundle accepts a null string, so the agentId key is always present even when its
                // value is null.
                result.putString("agentId", this.agentId)
                return result
            }

        public override fun toString(): String =
            "ActionGlobalToMelvaRioMemberDetailsDialogFragment(memberId=$memberId, clubId=$clubId, agentId=$agentId)"
    }

    /**
     * Shows the dialog for club games that are not finished; a null error is stored as a null
     * value under the error key.
     */
    public data class GamesNotFinishedAction(
        val error: String?
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_dlgClubGamesNotFinished

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("error", this.error)
                return result
            }

        public override fun toString(): String =
            "ActionGlobalToDlgClubGamesNotFinished(error=$error)"
    }

    /**
     * Opens the export dialog for a club, where reportType selects the report and is written
     * through the type check.
     */
    public data class ExportDataAction(
        val clubId: String,
        val reportType: ReportType
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_exportDataDialog

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("clubId", this.clubId)
                if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
                    result.putParcelable("reportType", this.reportType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
                    result.putSerializable("reportType", this.reportType as Serializable)
                } else {
                    throw UnsupportedOperationException(ReportType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun toString(): String =
            "ActionGlobalToExportDataDialog(clubId=$clubId, reportType=$reportType)"
    }

    /**
     * Opens the game statistics dialog; the three plain values are written first, then type goes
     * through the Parcelable-or-Serializable check, which may throw.
     */
    public data class GameDataAction(
        val clubId: String,
        val gameId: String,
        val isTournament: Boolean,
        val type: StatType
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_gameDataDialog

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Because type is written last, the exception can only come after the plain keys
                // have been put in the local Bundle, and that Bundle is then discarded.
                result.putString("clubId", this.clubId)
                result.putString("gameId", this.gameId)
                result.putBoolean("isTournament", this.isTournament)
                if (Parcelable::class.java.isAssignableFrom(StatType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StatType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(StatType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun toString(): String =
            "ActionGlobalToGameDataDialog(clubId=$clubId, gameId=$gameId, isTournament=$isTournament, type=$type)"
    }

    /**
     * Opens the join club dialog; isFromOnboarding defaults to false, so JoinClubAction() and
     * JoinClubAction(false) are equal.
     */
    public data class JoinClubAction(
        val isFromOnboarding: Boolean = false
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_joinClubDialog

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromOnboarding", this.isFromOnboarding)
                return result
            }

        public override fun toString(): String =
            "ActionGlobalToJoinClubDialog(isFromOnboarding=$isFromOnboarding)"
    }

    /**
     * Opens the detail dialog for one club inside one league, passing the club's display name with
     * both ids.
     */
    public data class LeagueClubDetailAction(
        val clubId: String,
        val leagueId: String,
        val clubName: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_leagueClubDetailDialog

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("clubId", this.clubId)
                result.putString("leagueId", this.leagueId)
                result.putString("clubName", this.clubName)
                return result
            }

        public override fun toString(): String =
            "ActionGlobalToLeagueClubDetailDialog(clubId=$clubId, leagueId=$leagueId, clubName=$clubName)"
    }

    /**
     * Opens the manager filter dialog, with isLeagueManager choosing which manager list is
     * filtered.
     */
    public data class ManagerFilterAction(
        val isLeagueManager: Boolean
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_global_toManagerFilterDialogFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isLeagueManager", this.isLeagueManager)
                return result
            }

        public override fun toString(): String =
            "ActionGlobalToManagerFilterDialogFragment(isLeagueManager=$isLeagueManager)"
    }

    /**
     * Opens the queue dialog for one game address, written through the same type check as the
     * other address-carrying actions.
     */
    public data class QueueAction(
        val gameAddress: AbstractGameAddress
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_queueDialog

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AbstractGameAddress::class.java)) {
                    result.putParcelable("gameAddress", this.gameAddress as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AbstractGameAddress::class.java)) {
                    result.putSerializable("gameAddress", this.gameAddress as Serializable)
                } else {
                    throw UnsupportedOperationException(AbstractGameAddress::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun toString(): String =
            "ActionGlobalToQueueDialog(gameAddress=$gameAddress)"
    }

    /**
     * Opens the rebuy flow for a game, with an optional club id and an isManually flag that is
     * fixed inside the class.
     */
    public data class RebuyAction(
        val gameAddress: AbstractGameAddress,
        val clubId: String?
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_rebuy

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AbstractGameAddress::class.java)) {
                    result.putParcelable("gameAddress", this.gameAddress as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AbstractGameAddress::class.java)) {
                    result.putSerializable("gameAddress", this.gameAddress as Serializable)
                } else {
                    throw UnsupportedOperationException(AbstractGameAddress::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null clubId is stored as a null value under the clubId key rather than being
                // left out.
                result.putString("clubId", this.clubId)
                // isManually is not a constructor parameter, so every instance sends false and
                // callers cannot change it through this class.
                result.putBoolean("isManually", false)
                return result
            }

        // The fixed isManually=false is part of the hash
        public override fun hashCode(): Int =
            (gameAddress.hashCode() * 31 + (clubId?.hashCode() ?: 0)) * 31 + false.hashCode()

        public override fun toString(): String =
            "ActionGlobalToRebuy(gameAddress=$gameAddress, clubId=$clubId, isManually=false)"
    }

    /**
     * Shows the table closed dialog for a table id, with a reason that may be null.
     */
    public data class TableClosedAction(
        val reason: String?,
        val tableId: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_tableClosedDialog

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("reason", this.reason)
                result.putString("tableId", this.tableId)
                return result
            }

        public override fun toString(): String =
            "ActionGlobalToTableClosedDialog(reason=$reason, tableId=$tableId)"
    }

    /**
     * Opens the tables host screen, optionally focused on one table; with the default null, no
     * table is chosen.
     */
    public data class TablesHostAction(
        val initialTable: AbstractGameAddress? = null
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_tablesHostFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike most other actions here, there is no else branch: if AbstractGameAddress
                // were neither Parcelable nor Serializable, the key would simply be left out and
                // nothing would be thrown.
                if (Parcelable::class.java.isAssignableFrom(AbstractGameAddress::class.java)) {
                    // putParcelable accepts null, so a null initialTable still writes the key with
                    // a null value.
                    result.putParcelable("initialTable", this.initialTable as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AbstractGameAddress::class.java)) {
                    result.putSerializable("initialTable", this.initialTable as Serializable?)
                }
                return result
            }

        public override fun toString(): String =
            "ActionGlobalToTablesHostFragment(initialTable=$initialTable)"
    }

    /**
     * internal limits construction to this module; it opens the tournament lobby with an address,
     * an embed flag, a starting tab and two display flags.
     */
    internal data class TournamentLobbyAction(
        val tournamentAddress: TournamentGameAddress,
        val isEmbedded: Boolean,
        val initTab: Tabs,
        val isTableResultShown: Boolean,
        val tournamentAreaIsSuspended: Boolean
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_tournamentLobby

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch is decided by TournamentAddress's interfaces, while the value written
                // is the tournamentAddress property; this is the only address check in the class
                // that can throw.
                if (Parcelable::class.java.isAssignableFrom(TournamentAddress::class.java)) {
                    result.putParcelable("tournamentAddress", this.tournamentAddress as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TournamentAddress::class.java)) {
                    result.putSerializable("tournamentAddress",
                            this.tournamentAddress as Serializable)
                } else {
                    throw UnsupportedOperationException(TournamentAddress::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isEmbedded", this.isEmbedded)
                // initTab has no else branch, so if Tabs were neither Parcelable nor Serializable,
                // the key would be left out and the destination would not receive it.
                if (Parcelable::class.java.isAssignableFrom(Tabs::class.java)) {
                    result.putParcelable("initTab", this.initTab as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Tabs::class.java)) {
                    result.putSerializable("initTab", this.initTab as Serializable)
                }
                // These two flags are written after initTab, so their keys are present whether or
                // not the initTab key was written.
                result.putBoolean("isTableResultShown", this.isTableResultShown)
                result.putBoolean("tournamentAreaIsSuspended", this.tournamentAreaIsSuspended)
                return result
            }

        public override fun toString(): String =
            "ActionGlobalToTournamentLobby(tournamentAddress=$tournamentAddress, isEmbedded=$isEmbedded, " +
                "initTab=$initTab, isTableResultShown=$isTableResultShown, " +
                "tournamentAreaIsSuspended=$tournamentAreaIsSuspended)"
    }

    /**
     * Opens the transaction details dialog, passing one TransactionDetailsInfo through the
     * Parcelable-or-Serializable check.
     */
    public data class TransactionItemDetailsAction(
        val transactionItem: TransactionDetailsInfo
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_toTransactionItemDetailsDialog

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransactionDetailsInfo::class.java)) {
                    result.putParcelable("transactionItem", this.transactionItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransactionDetailsInfo::class.java)) {
                    result.putSerializable("transactionItem", this.transactionItem as Serializable)
                } else {
                    throw UnsupportedOperationException(TransactionDetailsInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun toString(): String =
            "ActionGlobalToTransactionItemDetailsDialog(transactionItem=$transactionItem)"
    }

    /**
     * Builds a NavDirections for an action that carries no arguments.
     */
    public companion object {
        /**
         * ActionOnlyNavDirections returns an empty Bundle for its arguments, and two of them are
         * equal exactly when their action ids are equal.
         */
        public fun actionFor(actionId: Int): NavDirections = ActionOnlyNavDirections(actionId)
    }

    /**
     * Opens the create table request dialog with a table name and a flag telling it whether the
     * request succeeded.
     */
    public data class CreateTableRequestDialog(
        val name: String,
        val hasSuccess: Boolean
    ) : NavDirections {
        public override val actionId: Int = R.id.action_dlgCreateTableRequest

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("name", this.name)
                result.putBoolean("hasSuccess", this.hasSuccess)
                return result
            }

        public override fun toString(): String =
            "DlgCreateTableRequest(name=$name, hasSuccess=$hasSuccess)"
    }

    /**
     * Opens the confirmation for deleting a table; tableName is nullable and is stored as a null
     * value when absent.
     */
    public data class DeleteTableRequest(
        val tableId: String,
        val tableName: String?
    ) : NavDirections {
        public override val actionId: Int = R.id.action_layoutDeleteTableRequest

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tableId", this.tableId)
                result.putString("tableName", this.tableName)
                return result
            }

        public override fun toString(): String =
            "LayoutDeleteTableRequest(tableId=$tableId, tableName=$tableName)"
    }

    /**
     * Opens the confirmation for deleting a tournament, with both id and name required as non-null
     * strings.
     */
    public data class DeleteTournamentRequest(
        val tournamentId: String,
        val tournamentName: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_layoutDeleteTournamentRequest

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tournamentId", this.tournamentId)
                result.putString("tournamentName", this.tournamentName)
                return result
            }

        public override fun toString(): String =
            "LayoutDeleteTournamentRequest(tournamentId=$tournamentId, tournamentName=$tournamentName)"
    }
}
